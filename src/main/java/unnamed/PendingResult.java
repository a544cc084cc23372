package unnamed;

/** A result not yet known, completed by VariantHolder.setFailure or by a value. */
public final class PendingResult extends ResultBase {
}
