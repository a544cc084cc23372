package unnamed;

import android.view.Menu;

/** A menu opened from an item of a parent menu; its root is the root of the parent. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItemModel item;

    public SubMenuModel(Menu base, MenuModel parentMenu, MenuItemModel item) {
        super(base);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
