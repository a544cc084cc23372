package unnamed;

import android.graphics.Typeface;

/** Something drawn with a typeface that arrives later. */
public interface TypefaceTarget {
    /** Takes the typeface; returns whether it was taken. */
    boolean applyTypeface(Typeface typeface);

    void refresh(boolean relayout);
}
