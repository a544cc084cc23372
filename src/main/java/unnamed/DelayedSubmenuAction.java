package unnamed;

/**
 * Runs when the pointer has rested on an item: the menu after the hovered one leaves the cascade
 * and closes, then the item's action is performed in its menu, which opens its submenu if it has
 * one.
 */
public final class DelayedSubmenuAction implements Runnable {
    /** The hover listener whose value is the CascadingMenu. */
    public final VariantHolder owner;
    public final MenuEntry next;
    public final MenuItemModel item;
    public final MenuModel menu;
    /** Passed to performIdentifierAction. */
    public final int flags;

    public DelayedSubmenuAction(VariantHolder owner, MenuEntry next, MenuItemModel item, MenuModel menu, int flags) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (next != null) {
            ((CascadingMenu)owner.value).menus.remove(next);
            next.menu.close(false);
        }
        menu.performIdentifierAction(item.id, flags);
    }
}
