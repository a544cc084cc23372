// Stand-in for the UI toolkit's modifier chain (an outside library no registry serves): an
// ordered list of elements, equal when the elements are.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModifierRef {
    public static final ModifierRef EMPTY = new ModifierRef(Collections.emptyList());
    public final List<Object> elements;

    private ModifierRef(List<Object> elements) {
        this.elements = elements;
    }

    public ModifierRef then(Object element) {
        List<Object> list = new ArrayList<>(elements);
        list.add(element);
        return new ModifierRef(Collections.unmodifiableList(list));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierRef && elements.equals(((ModifierRef) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
