package unnamed;

import kotlin.jvm.functions.Function1;

/** Moves a scroll target towards its resting offset; may return the suspension marker. */
public interface SnapApproach {
    Object approach(ScrollTarget target, Float offset, Float velocity, Function1 onStep, Suspension suspension);
}
