/*
 * The base class for managers; onCreate is an empty hook that ManagerProvider calls when the
 * manager is registered.
 */
package lib.basic.core.manager;

import lib.basic.core.ManagerProvider;

/**
 * A long-lived manager that ManagerProvider creates once and hands out by name.
 */
public abstract class BaseManager {

    public void onCreate(ManagerProvider provider) {
    }
}
