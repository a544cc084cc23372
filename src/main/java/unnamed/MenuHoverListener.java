/*
 * Receives hover enter and exit events for items of a menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
