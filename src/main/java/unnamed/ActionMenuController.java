package unnamed;

/** Controls the menu of an action bar and remembers which submenu was opened last. */
public final class ActionMenuController {
    public final MenuModel menu;
    public MenuCallback callback;
    /** Item id of the last opened submenu, 0 before any. */
    public int openSubMenuId;

    public ActionMenuController(MenuModel menu) {
        this.menu = menu;
    }
}
