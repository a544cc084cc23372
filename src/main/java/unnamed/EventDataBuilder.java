package unnamed;

import com.facebook.react.bridge.WritableMap;

/** Writes a gesture handler's own data into an event payload; handlerTag identifies the handler. */
public abstract class EventDataBuilder {
    public final int handlerTag;

    protected EventDataBuilder(int handlerTag) {
        this.handlerTag = handlerTag;
    }

    public abstract void buildEventData(WritableMap map);
}
