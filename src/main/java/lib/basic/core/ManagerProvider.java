/*
 * A process-wide registry that maps names to BaseManager instances. registerManager stores a
 * manager and at once calls its onCreate with this provider, and getManager returns the manager as
 * an Object for the caller to cast.
 */
package lib.basic.core;

import java.util.HashMap;
import java.util.Map;

import lib.basic.core.manager.BaseManager;

/**
 * Holds the app's managers by name. A manager's onCreate runs when it is registered.
 */
public class ManagerProvider {

    private static final ManagerProvider INSTANCE = new ManagerProvider();

    private final Map<String, BaseManager> managers = new HashMap<>();

    public static ManagerProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void registerManager(String name, BaseManager manager) {
        // A second registration under the same name replaces the first.
        managers.put(name, manager);
        // Runs while the lock is held; the lock is reentrant, so onCreate may call getManager on
        // this thread.
        manager.onCreate(this);
    }

    public synchronized Object getManager(String name) {
        // Returns null for a name that was never registered.
        return managers.get(name);
    }
}
