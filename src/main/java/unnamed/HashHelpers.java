package unnamed;

/** Hashing for the compact hash tables. */
public final class HashHelpers {
    private HashHelpers() {
    }

    /**
     * Spreads the key's hash code over all bits, so that the low bits used as bucket index depend
     * on the high bits too: multiply, rotate left by 15, multiply again. Both factors are odd, so
     * distinct hash codes stay distinct. A null key hashes as 0.
     */
    public static int smearedHash(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
