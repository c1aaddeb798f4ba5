/*
 * Tells whether a class is a ProtoMsg body type; null counts as not one.
 */
package unnamed;

import com.yw.proto.base.ProtoMsg;

public class ProtoTypes {
    /** True for the protocol bodies, the subclasses of ProtoMsg. */
    public static boolean isProto(Class<?> clazz) {
        return clazz != null && ProtoMsg.class.isAssignableFrom(clazz);
    }
}
