/*
 * Callback interface that receives a Typeface once one is ready.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceReady(Typeface typeface);
}
