/*
 * Only collects commands and uploads in lists, and an upload needs an existing photo file.
 */
package terminal;

import com.yw.shoot.IShoot;
import com.yw.shoot.ShootCmd;
import com.yw.shoot.ShootInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for the terminal's shoot service: keeps the photo commands and the uploads it is
 * given.
 */
public class ShootService extends IShoot.Stub {
    public final List<ShootCmd> commands = new CopyOnWriteArrayList<>();
    public final List<ShootInfo> uploads = new CopyOnWriteArrayList<>();

    @Override
    public boolean shoot(ShootCmd cmd) {
        return cmd != null && commands.add(cmd);
    }

    /** Only a photo whose file exists can be uploaded. */
    @Override
    public boolean justUpload(ShootCmd cmd, ShootInfo shootInfo) {
        if (cmd == null || shootInfo == null || shootInfo.photoPath == null || !new File(shootInfo.photoPath).exists()) {
            return false;
        }
        return uploads.add(shootInfo);
    }
}
