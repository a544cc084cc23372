package unnamed;

import java.util.ArrayDeque;

/**
 * A gesture handler's state change, sent to a view of a surface. Instances come from EVENTS_POOL and
 * go back to it through release once dispatched.
 */
public class GestureStateEvent {
    public static final Pool EVENTS_POOL = new Pool(7);

    public int surfaceId;
    public int viewTag;
    public EventDataBuilder dataBuilder;
    public int newState;
    public int oldState;
    public int handlerType;
    public EventPayloadType payload;

    public void init(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }

    /** Drops the data builder and returns this event to the pool. */
    public void release() {
        dataBuilder = null;
        EVENTS_POOL.release(this);
    }

    /** Keeps up to a fixed number of released events for reuse. */
    public static final class Pool {
        private final int maxSize;
        private final ArrayDeque<GestureStateEvent> free = new ArrayDeque<>();

        Pool(int maxSize) {
            this.maxSize = maxSize;
        }

        /** A released event, or null when none is kept. */
        public synchronized GestureStateEvent acquire() {
            return free.poll();
        }

        synchronized void release(GestureStateEvent event) {
            if (free.size() < maxSize) {
                free.push(event);
            }
        }
    }
}
