package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/** Appends updates log entries, one JSON object a line, to updates.log under the given directory. */
public final class UpdatesLogger {
    private final File logFile;

    public UpdatesLogger(File filesDir) {
        logFile = new File(filesDir, "updates.log");
    }

    public void error(String message, Exception exception, UpdatesErrorCode code, String updateId) {
        StringWriter trace = new StringWriter();
        exception.printStackTrace(new PrintWriter(trace));
        write("error", message, code, updateId, null, trace.toString());
    }

    public void warn(String message, UpdatesErrorCode code, String updateId, String assetId) {
        write("warn", message, code, updateId, assetId, null);
    }

    // Null values leave their key out. An entry that can't be written is dropped.
    private void write(String level, String message, UpdatesErrorCode code, String updateId, String assetId,
            String stackTrace) {
        try (FileWriter out = new FileWriter(logFile, true)) {
            out.write(new JSONObject().put("timestamp", System.currentTimeMillis()).put("level", level)
                    .put("message", message).put("code", code.name()).put("updateId", updateId)
                    .put("assetId", assetId).put("stackTrace", stackTrace) + "\n");
        } catch (IOException | JSONException e) {
            // logging must not break initialization
        }
    }
}
