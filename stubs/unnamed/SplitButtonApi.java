// Stand-in for the UI toolkit's material split button parts (an outside library no registry
// serves): each button composes its content and keeps its handlers and colors where a test, in
// place of a user, can reach them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SplitButtonApi {
    public static final SplitButtonApi INSTANCE = new SplitButtonApi();
    /** Space between the two parts, in dp, when the props give none. */
    public static final float DEFAULT_SPACING = 2.0F;
    public Callback0 onClick;
    public Function1 onCheckedChange;
    public ButtonColorSet colors;

    private SplitButtonApi() {
    }

    public void leadingButton(Callback0 onClick, ModifierRef modifier, boolean enabled, Object shapes,
            ButtonColorSet colors, Object elevation, Object border, ComposableBlock content, ComposerApi composer,
            int changed) {
        this.onClick = onClick;
        this.colors = colors;
        content.invoke(composer, 0);
    }

    public void trailingButton(boolean checked, Function1 onCheckedChange, ModifierRef modifier, boolean enabled,
            Object shapes, ButtonColorSet colors, Object elevation, Object border, ComposableBlock content,
            ComposerApi composer, int changed) {
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
        content.invoke(composer, 0);
    }
}
