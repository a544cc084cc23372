package expo.modules.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Props of a split button: spacing between its parts in dp, or null for the default, and modifiers. */
public class SplitButtonLayoutProps {
    public Float spacing;
    public List<Map<String, Object>> modifiers = new ArrayList<>();

    public Float getSpacing() {
        return spacing;
    }

    public List<Map<String, Object>> getModifiers() {
        return modifiers;
    }
}
