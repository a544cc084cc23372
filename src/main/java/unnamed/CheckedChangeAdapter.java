package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes the trailing button's new checked value on to onCheckedChange. */
public final class CheckedChangeAdapter implements Function1 {
    /** The lambda's number; nothing depends on it. */
    public final int kind;
    public final Function1 onCheckedChange;

    public CheckedChangeAdapter(int kind, Function1 onCheckedChange) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public Object invoke(Object checked) {
        onCheckedChange.invoke(checked);
        return Unit.INSTANCE;
    }
}
