package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for Realm's database handle. Every handle works on one shared in-process object
 * store.
 *
 * <p>Persistence: {@link #init(Context)} points the store at {@code files/default.realm} in the
 * app's files folder. The first {@link #getDefaultInstance()} after that loads the file, and every
 * committed write saves the whole store back to it as JSON. Calling {@code init} again drops the
 * in-memory data (objects held from before become unmanaged) so the next
 * {@code getDefaultInstance} re-reads the file, which is how a test simulates an app restart.
 */
public class Realm {
    private static final Realm DEFAULT = new Realm(ObjectStore.INSTANCE);

    private final ObjectStore store;

    private Realm(ObjectStore store) {
        this.store = store;
    }

    public static void init(Context context) {
        ObjectStore.INSTANCE.configure(context.getFilesDir());
    }

    /** Throws IllegalStateException before {@link #init(Context)}. */
    public static Realm getDefaultInstance() {
        ObjectStore.INSTANCE.open();
        // Every thread gets this one shared handle, whereas Realm gives each thread its own
        // instance, which has to be closed.
        return DEFAULT;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Deep, unmanaged copies of the given objects, including nested objects and lists. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return store.copyOut(objects);
    }

    /**
     * Stores a deep copy of the object and returns the stored instance. An
     * object whose primary key is already stored updates that instance in place; nested objects
     * are handled the same way. Outside a transaction it runs and saves as its own transaction.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // Realm itself throws IllegalStateException when this runs outside a write transaction.
        return store.copyIn(object);
    }

    /** Holds the store's lock until {@link #commitTransaction()} on this thread. */
    public void beginTransaction() {
        store.begin();
    }

    /** Saves the store to its file and releases the lock. */
    public void commitTransaction() {
        store.commit();
    }

    /** Removes every stored object of every class. */
    public void deleteAll() {
        store.deleteAll();
    }

    /**
     * Runs the transaction at once on the calling thread, then saves. If it throws, its changes
     * are rolled back. The outcome is posted to the calling thread's Looper (the main Looper when
     * the thread has none) and delivered unless the returned task is cancelled first.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        RealmAsyncTask task = new RealmAsyncTask();
        // Realm runs the transaction on a background thread with a Realm instance of its own; here
        // it runs before this method returns, on this handle.
        Throwable failure = store.runTransaction(() -> transaction.execute(this));
        handler.post(() -> {
            if (task.isCancelled()) {
                return;
            }
            if (failure == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(failure);
            }
        });
        return task;
    }

    /**
     * Stand-in for Realm's transaction callback.
     */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
