/*
 * Picks the delay source in the public static field once, during class initialization: the
 * fallback executor unless the system property enables the main dispatcher and that dispatcher
 * also implements DelaySource.
 */
package app.coroutines;

import app.internal.MainDispatcherHolder;
import app.internal.SystemProps;
import app.scheduling.PoolDispatcher;

public final class MainDispatcherLoader {
    public static final DelaySource dispatcher;

    static {
        int cpuCount = SystemProps.cpuCount;
        String property = null;
        // If a security manager refuses the property read, property stays null and the fallback is
        // selected.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DelaySource selected;
        // The main dispatcher is used only when the property enables it
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            selected = FallbackExecutor.INSTANCE;
        } else {
            PoolDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            mainDispatcher.ensureLoaded();
            selected = !(mainDispatcher instanceof DelaySource) ? FallbackExecutor.INSTANCE : (DelaySource) mainDispatcher;
        }
        dispatcher = selected;
    }
}
