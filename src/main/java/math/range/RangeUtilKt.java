/*
 * Builds int progressions from ranges: a stepped copy of a range, and a half-open range.
 */
package math.range;

import kotlin.ranges.IntProgression;

import util.NumberUtil;

public class RangeUtilKt extends NumberUtil {
    public static final IntProgression withStep(IntRange intRange, int step) {
        // compare is 1 only for a positive step, so a zero or negative step throws below.
        int compare = step > 0 ? Integer.compare(step, 0) : 0;
        Integer boxedStep = Integer.valueOf(step);
        if (compare > 0) {
            int first = intRange.getFirst();
            int last = intRange.getLast();
            // The sign follows the range's own step, which keeps a descending progression
            // descending.
            if (intRange.getStep() <= 0) {
                step = -step;
            }
            return new IntProgression(first, last, step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
    }

    /** Range from start up to, but not including, end. */
    public static final IntRange rangeUntil(int start, int end) {
        // Here end - 1 would overflow to Integer.MAX_VALUE, so the empty range is returned
        // instead. Otherwise rangeUntil(2, 5) gives 2..4.
        if (end <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(start, end - 1);
    }
}
