package unnamed;

import kotlin.jvm.functions.Function1;

/** Placement of popups and decay animation of scrolling. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /**
     * Places a span of the given size at position, keeping it within 0 and limit: left to right
     * the span starts at position, right to left it ends there. A span larger than limit starts
     * at 0.
     */
    public static int alignWithin(int position, int size, int limit, boolean ltr) {
        int start = ltr ? position : position - size;
        return Math.max(0, Math.min(start, limit - size));
    }

    /**
     * Scrolls the target frame by frame while the velocity decays, stopping at offset, when the
     * velocity falls to the spec's threshold or when the target consumes less than asked. With no
     * frame handler in the suspension the frames run at once and the outcome is returned;
     * otherwise they are posted one per frame time, the suspension marker is returned and the
     * outcome goes to the suspension when done. onStep gets each scrolled amount.
     */
    public static Object animateDecay(ScrollTarget target, float offset, AnimationStates state, DecaySpec spec, Function1 onStep,
            Suspension suspension) {
        if (suspension.frames == null) {
            while (step(target, offset, state, spec, onStep)) {
            }
            return new AnimationOutcome(offset - state.value, state);
        }
        suspension.frames.post(new Runnable() {
            @Override
            public void run() {
                if (step(target, offset, state, spec, onStep)) {
                    suspension.frames.postDelayed(this, state.frameMillis);
                } else {
                    suspension.resumeWith(new AnimationOutcome(offset - state.value, state));
                }
            }
        });
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    /** Moves one frame; false once the animation has stopped. */
    private static boolean step(ScrollTarget target, float offset, AnimationStates state, DecaySpec spec, Function1 onStep) {
        if (Math.abs(state.velocity) <= spec.threshold || state.value == offset) {
            return false;
        }
        float seconds = state.frameMillis / 1000.0f;
        float next = state.value + state.velocity * seconds;
        // reached once the next value is at or past offset, seen from the current value
        boolean reached = (next - offset) * (state.value - offset) <= 0.0f;
        if (reached) {
            next = offset;
        }
        float delta = next - state.value;
        float consumed = target.scrollBy(delta);
        state.value += consumed;
        state.velocity = spec.velocityAfter(state.velocity, seconds);
        onStep.invoke(consumed);
        return !reached && consumed == delta;
    }
}
