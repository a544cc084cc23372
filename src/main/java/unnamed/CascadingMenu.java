package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Menus shown side by side, each opened from an item of the one before; the handler runs the
 * delayed hover actions.
 */
public final class CascadingMenu {
    public final Handler handler;
    public final ArrayList<MenuEntry> menus = new ArrayList<>();

    public CascadingMenu(Handler handler) {
        this.handler = handler;
    }
}
