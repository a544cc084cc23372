package unnamed;

/** Outcome of checking the updates settings; initializeWithoutStarting switches on the ordinal. */
public enum ConfigValidity {
    VALID,
    DISABLED,
    INVALID_URL,
    NO_RUNTIME_VERSION
}
