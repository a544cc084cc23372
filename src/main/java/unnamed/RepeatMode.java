package unnamed;

/** How a background image repeats, parsed by ExpoInteropUtils.parseRepeatMode. */
public enum RepeatMode {
    NoRepeat,
    Repeat,
    Round,
    Space
}
