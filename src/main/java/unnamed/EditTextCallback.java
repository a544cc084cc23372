package unnamed;

import android.widget.EditText;

/** A callback bound to one EditText. */
public final class EditTextCallback {
    public final EditText editText;
    public final int kind;

    public EditTextCallback(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}
