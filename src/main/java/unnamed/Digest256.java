/*
 * Immutable value of four long words; equals and hashCode both use all four words, from word0 to
 * word3.
 */
package unnamed;

/**
 * Value made of four 64-bit words.
 */
public final class Digest256 {

    public final long word0;
    public final long word1;
    public final long word2;
    public final long word3;

    /**
     * Stores the words as given, with no checks.
     */
    public Digest256(long word0, long word1, long word2, long word3) {
        this.word0 = word0;
        this.word1 = word1;
        this.word2 = word2;
        this.word3 = word3;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Digest256)) return false;
        final Digest256 that = (Digest256) obj;
        // Checks stop at the first word pair that WordEquality.areEqual rejects.
        if (!WordEquality.areEqual(this.word0, that.word0)) return false;
        if (!WordEquality.areEqual(this.word1, that.word1)) return false;
        if (!WordEquality.areEqual(this.word2, that.word2)) return false;
        if (!WordEquality.areEqual(this.word3, that.word3)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // word0's hash is multiplied by 31, WordHashing.fold then folds in word1 and word2, and
        // word3's hash is added last.
        int result = Long.hashCode(this.word0) * 31;
        result = WordHashing.fold(result, 31, this.word1);
        result = WordHashing.fold(result, 31, this.word2);
        return Long.hashCode(this.word3) + result;
    }
}
