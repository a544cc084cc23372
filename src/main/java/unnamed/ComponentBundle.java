package unnamed;

import android.content.Context;

/** A context with the two factories built for it, tagged by kind. */
public final class ComponentBundle {
    public final Context context;
    public final IndexedFactory firstFactory;
    public final IndexedFactory secondFactory;
    public final int kind;

    public ComponentBundle(Context context, IndexedFactory firstFactory, IndexedFactory secondFactory, int kind) {
        this.context = context;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        this.kind = kind;
    }
}
