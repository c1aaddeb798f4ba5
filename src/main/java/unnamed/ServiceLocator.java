/*
 * Keeps one service instance per class for the whole process. A ConcurrentHashMap lets threads
 * register services and look them up without extra locking.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-process services by type. The terminal's core process registers its own, such as
 * GpioManager.Internal; elsewhere get answers null.
 */
public class ServiceLocator {
    private static final Map<Class<?>, Object> sServices = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> clazz, T service) {
        // Registering the same class again replaces the earlier service; a null service makes
        // ConcurrentHashMap throw.
        sServices.put(clazz, service);
    }

    public static <T> T get(Class<T> clazz) {
        // A class that was never registered gives null, because cast passes null through.
        return clazz.cast(sServices.get(clazz));
    }
}
