/*
 * Lazily creates and caches one instance per class in a static map.
 */
package adkit.platform.sdk.internal.service;

import java.util.HashMap;
import java.util.Map;

/** The ad kit's helpers, one shared instance per class, made on first use. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private ServiceLocator() {
    }

    /**
     * Synchronized on the class, so two threads asking for a new type still get one instance.
     */
    public static synchronized <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            try {
                // Each type needs a no-argument constructor. Without one, or if the constructor
                // throws, the call fails with IllegalStateException and nothing is cached, so the
                // next call tries again.
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            SERVICES.put(type, service);
        }
        return type.cast(service);
    }
}
