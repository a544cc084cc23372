/*
 * Robolectric tests for four ExpoInteropUtils helpers reached from gesture and bridge code: pooled
 * gesture state-change events, the state-change map, Glide module creation from a class name, and
 * repeat-mode parsing. The shared BUILDER supplies handler tag 12 and writes its own keys, and the
 * tests check which of them survive beside the values the utilities add. The event test relies on
 * call order, because releasing an event lets the next obtain call hand back that same object with
 * new field values.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureAndBridgeTest {
    /**
     * Tag 12 ends up as the map's handlerTag. The builder's own "state" of 99 lets the map test
     * show that the utility's state argument replaces it.
     */
    private static final EventDataBuilder BUILDER = new EventDataBuilder(12) {
        @Override
        public void buildEventData(WritableMap map) {
            map.putString("pointerType", "touch");
            map.putInt("state", 99);
        }
    };

    @Test
    public void stateChangeEventCarriesHandlerDataAndIsReused() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // The root's id becomes the event's surfaceId (9) and the child's id becomes its viewTag
        // (5), so the view must be attached before the event is obtained.
        root.setId(9);
        View view = new View(root.getContext());
        view.setId(5);
        root.addView(view);
        GestureHandlerRef handler = new GestureHandlerRef(view);
        // The integer arguments come in this order: newState 4, oldState 2, handler type 3.
        GestureStateEvent event = ExpoInteropUtils.obtainStateChangeEvent(handler, 4, 2, 3, BUILDER,
                EventPayloadType.MAP);
        assertEquals(9, event.surfaceId);
        assertEquals(5, event.viewTag);
        assertEquals(4, event.newState);
        assertEquals(2, event.oldState);
        assertEquals(3, event.handlerType);
        assertSame(BUILDER, event.dataBuilder);
        assertEquals(EventPayloadType.MAP, event.payload);
        // Release must come before the next obtain. That call returns this same instance and
        // overwrites its fields, so any code still holding the old event sees the new state and
        // payload.
        event.release();
        assertSame(event, ExpoInteropUtils.obtainStateChangeEvent(handler, 5, 4, 1, BUILDER, EventPayloadType.EVENT));
        assertEquals(5, event.newState);
        assertEquals(EventPayloadType.EVENT, event.payload);
    }

    @Test
    public void stateChangeMapHoldsStatesOverBuilderData() {
        // The map carries the builder's keys and the builder's tag as handlerTag. The state
        // arguments are written over the builder's entries, so "state" reads 4, not 99.
        WritableMap map = ExpoInteropUtils.createStateChangeMap(BUILDER, 4, 2);
        assertEquals("touch", map.getString("pointerType"));
        assertEquals(12, map.getInt("handlerTag"));
        assertEquals(4, map.getInt("state"));
        assertEquals(2, map.getInt("oldState"));
    }

    @Test
    public void parseGlideModuleCreatesModuleByName() {
        assertTrue(ExpoInteropUtils.parseGlideModule(OkHttpGlideModule.class.getName()) instanceof OkHttpGlideModule);
        // A name that no class matches is reported as IllegalArgumentException, with the
        // ClassNotFoundException kept as its cause.
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> ExpoInteropUtils.parseGlideModule("unnamed.NoSuchModule"));
        assertTrue(missing.getCause() instanceof ClassNotFoundException);
        // A class that loads but is not a GlideModule fails with a plain RuntimeException instead.
        RuntimeException other = assertThrows(RuntimeException.class,
                () -> ExpoInteropUtils.parseGlideModule("java.lang.StringBuilder"));
        assertEquals("Expected instanceof GlideModule, but found: ", other.getMessage());
    }

    @Test
    public void throwInstantiationErrorNamesClassAndKeepsCause() {
        // Runnable is an interface with no constructor, so the cause is NoSuchMethodException. The
        // message uses Class.toString, which gives "interface java.lang.Runnable".
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> ExpoInteropUtils.parseGlideModule("java.lang.Runnable"));
        assertEquals("Unable to instantiate GlideModule implementation for interface java.lang.Runnable",
                e.getMessage());
        assertTrue(e.getCause() instanceof NoSuchMethodException);
    }

    @Test
    public void parseRepeatModeMatchesExactWords() {
        WritableMap map = Arguments.createMap();
        // The two arrays run in parallel. Matching is exact and case-sensitive, so "Repeat" gives
        // null, and a stored null string also gives null.
        String[] words = {"repeat", "no-repeat", "round", "space", "Repeat", null};
        RepeatMode[] modes = {RepeatMode.Repeat, RepeatMode.NoRepeat, RepeatMode.Round, RepeatMode.Space, null, null};
        for (int i = 0; i < words.length; i++) {
            map.putString("mode", words[i]);
            assertEquals(modes[i], ExpoInteropUtils.parseRepeatMode(map, "mode"));
        }
        // A value that is not a string gives null, just like a missing key.
        map.putInt("mode", 1);
        assertNull(ExpoInteropUtils.parseRepeatMode(map, "mode"));
        assertNull(ExpoInteropUtils.parseRepeatMode(map, "other"));
    }
}
