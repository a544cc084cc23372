package unnamed;

/**
 * Exponential decay of a fling: the velocity shrinks by e^(-friction * seconds) until it reaches
 * threshold.
 */
public final class DecaySpec {
    public final float friction;
    public final float threshold;

    public DecaySpec(float friction, float threshold) {
        this.friction = friction;
        this.threshold = threshold;
    }

    public float velocityAfter(float velocity, float seconds) {
        return velocity * (float)Math.exp(-friction * seconds);
    }
}
