package unnamed;

/** What a lookup asks for; keys compare by identity. */
public final class LookupKey {
}
