package android.hardware;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the terminal's vendor framework class (the host). It keeps the bundle last
 * published under each info id and tells the callbacks requested for that id when a new one is
 * published, as the terminal's framework does for its services.
 */
public class YuweiInfo {
    private static final Map<Integer, Bundle> sBundles = new ConcurrentHashMap<>();
    private static final Map<Integer, List<YuweiInfoCallback>> sCallbacks = new ConcurrentHashMap<>();

    public interface YuweiInfoCallback {
        void onYuweiInfoReceived(int infoId, Bundle data);

        Bundle onRemoteCall(int infoId, Bundle data);
    }

    /** The bundle last published under infoId, null when none. */
    public static Bundle getBundle(int infoId) {
        return sBundles.get(infoId);
    }

    public static void requestCallback(YuweiInfoCallback callback, int[] infoIds) {
        for (int infoId : infoIds) {
            List<YuweiInfoCallback> callbacks = sCallbacks.computeIfAbsent(infoId, k -> new CopyOnWriteArrayList<>());
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    /** What a terminal service does: stores its bundle and tells every callback requested for the id. */
    public static void publish(int infoId, Bundle bundle) {
        sBundles.put(infoId, bundle);
        for (YuweiInfoCallback callback : sCallbacks.getOrDefault(infoId, new CopyOnWriteArrayList<>())) {
            callback.onYuweiInfoReceived(infoId, bundle);
        }
    }
}
