package unnamed;

/** One menu shown in a cascade. */
public final class MenuEntry {
    public final MenuModel menu;

    public MenuEntry(MenuModel menu) {
        this.menu = menu;
    }
}
