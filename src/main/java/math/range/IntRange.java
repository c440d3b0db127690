/*
 * Closed int range with step 1 whose equality and hash treat every empty range alike.
 */
package math.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, so 3..1 equals 5..2. Otherwise
            // both first and last must match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (((IntRange) other).getFirst() != this.getFirst() || ((IntRange) other).getLast() != this.getLast()) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty ranges all hash to -1, which matches equals; a non-empty range such as 2..4 hashes
        // to 2·31+4 = 66.
        return isEmpty() ? -1 : (this.getFirst() * 31) + this.getLast();
    }

    @Override
    public final boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public final String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
