/*
 * A singleton event bus that holds a list of subscriber objects. post copies the list under the
 * lock. Then, outside the lock, it scans each subscriber's public methods for one-parameter
 * Subscribe methods whose parameter type accepts the event, and calls them on the posting thread.
 * If a handler throws, delivery to the remaining handlers stops and the exception reaches the
 * poster.
 */
package lib.basic.core.app.helper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import base.event.bus.Subscribe;

/**
 * The app's event bus. Screens register themselves, and each posted event reaches the
 * {@link Subscribe} methods whose parameter type accepts it, on the posting thread.
 */
public class ActivityRegistry {

    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private final List<Object> subscribers = new ArrayList<>();

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    public static ActivityRegistry getDefault() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        // The check uses equals, so registering the same object twice still delivers each event
        // once.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void postEvent(Object event) {
        post(event);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            // The copy lets handlers register or unregister during delivery without disturbing the
            // loop, and keeps the lock free while handlers run.
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            // getMethods sees only public methods, inherited ones included, so a non-public
            // Subscribe method is never called.
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.isAnnotationPresent(Subscribe.class) && params.length == 1
                        && params[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        // Unchecked exceptions from a handler are rethrown unchanged; checked ones
                        // are wrapped.
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
    }
}
