// Stand-in for the UI toolkit runtime's composer (an outside library no registry serves): a small
// slot table. Each group keeps its slots by position and its child groups in order; a pass walks
// them again, comparing and remembering values, and a skipped group keeps what it had.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A small slot table with a stack of frames, one per open group, where every call works on the top
 * frame, so starts and ends must pair; a group not skipped drops the slots and children its pass
 * left unread.
 */
public final class ComposerImplementation implements ComposerApi {
    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        final RestartScope scope = new RestartScope();

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserted;
        int slot;
        int child;
        boolean skipped;

        Frame(Group group, boolean inserted) {
            this.group = group;
            this.inserted = inserted;
        }
    }

    private final Group root = new Group(0);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    /** Values provided through LocalProviders around the code now running. */
    Map<CompositionLocalKey, Object> locals = new HashMap<>();

    /** Runs one pass of content over the slot table, dropping what the pass no longer reached. */
    public void compose(ComposableBlock content) {
        frames.push(new Frame(root, false));
        content.invoke(this, 0);
        endRestartGroup();
    }

    @Override
    public void startRestartGroup(int key) {
        Frame parent = frames.peek();
        List<Group> children = parent.group.children;
        Group group = parent.child < children.size() ? children.get(parent.child) : null;
        // A key that differs from the group at this position replaces that group and loses its
        // state, unlike the real composer, which first looks among later sibling groups for one
        // with a matching key and moves it.
        boolean inserted = group == null || group.key != key;
        if (inserted) {
            group = new Group(key);
            if (parent.child < children.size()) {
                children.set(parent.child, group);
            } else {
                children.add(group);
            }
        }
        parent.child++;
        frames.push(new Frame(group, inserted));
    }

    @Override
    public RestartScope endRestartGroup() {
        Frame frame = frames.pop();
        if (!frame.skipped) {
            List<Object> slots = frame.group.slots;
            slots.subList(frame.slot, slots.size()).clear();
            List<Group> children = frame.group.children;
            children.subList(frame.child, children.size()).clear();
        }
        return frame.group.scope;
    }

    @Override
    public void skipToGroupEnd() {
        frames.peek().skipped = true;
    }

    @Override
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return forced != 0 || parametersChanged || frames.peek().inserted;
    }

    @Override
    public boolean changed(Object value) {
        return store(value, false);
    }

    @Override
    public boolean changedInstance(Object value) {
        return store(value, true);
    }

    private boolean store(Object value, boolean byInstance) {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        int index = frame.slot++;
        if (index == slots.size()) {
            slots.add(value);
            return true;
        }
        Object old = slots.get(index);
        if (byInstance ? old == value : Objects.equals(old, value)) {
            return false;
        }
        slots.set(index, value);
        return true;
    }

    @Override
    public Object rememberedValue() {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        int index = frame.slot++;
        if (index == slots.size()) {
            slots.add(ComposerConstants.EMPTY);
        }
        return slots.get(index);
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        frame.group.slots.set(frame.slot - 1, value);
    }

    @Override
    public Object consume(CompositionLocalKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue;
    }
}
