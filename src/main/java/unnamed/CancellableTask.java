package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A waiting task that ends once, either resumed with a result or cancelled; onCancel runs on
 * cancellation, for example to drop the request that holds the task.
 */
public class CancellableTask {
    public Object result;
    public CancellationException cancelCause;
    public Runnable onCancel;

    private boolean isDone() {
        return result != null || cancelCause != null;
    }

    public void resumeWith(Object value) {
        if (!isDone()) {
            result = value;
        }
    }

    public void cancel(CancellationException cause) {
        if (isDone()) {
            return;
        }
        cancelCause = cause;
        if (onCancel != null) {
            onCancel.run();
        }
    }
}
