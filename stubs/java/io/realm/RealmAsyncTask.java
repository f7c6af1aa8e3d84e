package io.realm;

/**
 * Stand-in for Realm's handle on an async transaction. Cancelling stops the pending success or
 * error callback; the write itself has already run.
 */
public class RealmAsyncTask {
    private volatile boolean cancelled;

    RealmAsyncTask() {
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
