/*
 * Mutable holder for the leading part's props. A field that is never set keeps its default:
 * enabled, colors left to the defaults, and no modifiers.
 */
package expo.modules.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Props of a split button's leading part. */
public class SplitButtonLeadingButtonProps {
    public boolean enabled = true;
    /**
     * Starts with every color null, so each color falls back to the default.
     */
    public SplitButtonColors colors = new SplitButtonColors();
    public List<Map<String, Object>> modifiers = new ArrayList<>();

    public boolean getEnabled() {
        return enabled;
    }

    public SplitButtonColors getColors() {
        return colors;
    }

    public List<Map<String, Object>> getModifiers() {
        return modifiers;
    }
}
