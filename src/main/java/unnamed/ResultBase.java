package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A result set once; value stays null until a value or a FailureValue is stored. */
public abstract class ResultBase {
    public static final Atomics atomics = new Atomics();
    public volatile Object value;

    /** Wakes every thread waiting on the result once its value is set. */
    public static void complete(ResultBase result) {
        synchronized (result) {
            result.notifyAll();
        }
    }

    public static final class Atomics {
        private static final AtomicReferenceFieldUpdater<ResultBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ResultBase.class, Object.class, "value");

        public boolean compareAndSetValue(ResultBase result, Object expected, Object update) {
            return VALUE.compareAndSet(result, expected, update);
        }
    }
}
