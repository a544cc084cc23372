package unnamed;

import android.util.Log;

/** Reports an unexpected state without throwing, so the caller can go on. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e("ErrorReporter", message, new IllegalStateException(message));
    }
}
