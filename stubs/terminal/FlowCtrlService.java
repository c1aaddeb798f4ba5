/*
 * Records each setFirewall call in rules under "uid/interface"; a later call for the same pair
 * replaces the earlier value.
 */
package terminal;

import com.yw.flow.IFlowCtrl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in for the terminal's flow-control service: keeps the firewall rule per uid and interface.
 */
public class FlowCtrlService extends IFlowCtrl.Stub {
    /** Allowed or not, by "uid/interface". */
    public final Map<String, Boolean> rules = new ConcurrentHashMap<>();

    @Override
    public void setFirewall(int uid, String ifName, boolean isWhite) {
        rules.put(uid + "/" + ifName, isWhite);
    }
}
