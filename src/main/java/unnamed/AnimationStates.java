package unnamed;

/** The running value and velocity of an animation that advances by frameMillis per frame. */
public final class AnimationStates {
    public float value;
    public float velocity;
    public final int frameMillis;

    private AnimationStates(float value, float velocity, int frameMillis) {
        this.value = value;
        this.velocity = velocity;
        this.frameMillis = frameMillis;
    }

    public static AnimationStates create(float value, float velocity, int frameMillis) {
        return new AnimationStates(value, velocity, frameMillis);
    }
}
