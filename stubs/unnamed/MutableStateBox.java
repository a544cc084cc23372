// Stand-in for the UI toolkit runtime's mutable state (an outside library no registry serves): a
// plain box; nothing observes writes in this small runtime, so the policy is only kept.
package unnamed;

public final class MutableStateBox implements StateHolder {
    private Object value;
    public final SharedDefaults policy;

    public MutableStateBox(Object value, SharedDefaults policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
