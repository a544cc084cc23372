package unnamed;

/** An item of a menu, known by its id. */
public final class MenuItemModel {
    public final int id;

    public MenuItemModel(int id) {
        this.id = id;
    }
}
