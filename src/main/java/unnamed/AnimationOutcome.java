package unnamed;

/** How a finished animation ended: the offset still to go and the final state. */
public final class AnimationOutcome {
    public final float remaining;
    public final AnimationStates state;

    public AnimationOutcome(float remaining, AnimationStates state) {
        this.remaining = remaining;
        this.state = state;
    }
}
