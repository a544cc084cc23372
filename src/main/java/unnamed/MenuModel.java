/*
 * Wraps a platform Menu so that closing can be reported to a MenuCallback, while every Menu
 * operation is delegated straight to base, so items, groups and shortcuts exist only there. The
 * no-argument close() is the same as close(true), so a plain close reports that all menus are
 * closing. The callback is optional and may be assigned at any time after construction; while it
 * is null, closing only closes the base menu.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * A menu that knows its root and tells its callback when it closes; the items live in the
 * platform menu it wraps, to which every Menu operation is passed on.
 */
public class MenuModel implements Menu {
    public final Menu base;
    /**
     * Left null until a caller assigns it; close checks for null before calling it.
     */
    public MenuCallback callback;

    public MenuModel(Menu base) {
        this.base = base;
    }

    /** The menu at the top of the chain; a plain menu is its own root. */
    public MenuModel getRootMenu() {
        // No parent link is kept here, so the root is this instance itself.
        return this;
    }

    /** Closes the menu and tells the callback, which learns whether all menus are closing. */
    public void close(boolean allMenusAreClosing) {
        // The base menu's close call returns before the callback is told, so the callback runs
        // after the wrapped menu has been asked to close.
        base.close();
        if (callback != null) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }

    @Override
    public void close() {
        // The platform close carries no flag, so it is treated as closing every menu.
        close(true);
    }

    @Override
    public MenuItem add(CharSequence title) {
        return base.add(title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return base.add(titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return base.add(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return base.add(groupId, itemId, order, titleRes);
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return base.addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return base.addSubMenu(titleRes);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return base.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return base.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent,
            int flags, MenuItem[] outSpecificItems) {
        // The options are added to base, and this wrapper passes outSpecificItems through without
        // reading or changing it.
        return base.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }

    @Override
    public void removeItem(int id) {
        base.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        base.removeGroup(groupId);
    }

    @Override
    public void clear() {
        // Only the items in base are removed; the callback stays assigned.
        base.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        base.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        base.setGroupVisible(group, visible);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        base.setGroupEnabled(group, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return base.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        return base.findItem(id);
    }

    @Override
    public int size() {
        return base.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return base.getItem(index);
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return base.performShortcut(keyCode, event, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return base.isShortcutKey(keyCode, event);
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return base.performIdentifierAction(id, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        base.setQwertyMode(isQwerty);
    }
}
