// Stand-in for the UI toolkit runtime's mutable state interface (an outside library no registry
// serves): one value to read and write.
package unnamed;

public interface StateHolder {
    Object getValue();

    void setValue(Object value);
}
