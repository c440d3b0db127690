/*
 * Iterates an int progression from first toward last by step, and ends once it has returned last.
 */
package math.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public boolean hasRemaining;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        int compare = step > 0 ? Integer.compare(first, last) : Integer.compare(first, last);
        // The progression is non-empty when first ≤ last for a positive step, or first ≥ last for
        // a zero or negative step. For example, (1, 5, 2) yields 1, 3, 5.
        if (step <= 0 ? compare >= 0 : compare <= 0) {
            hasElements = true;
        }
        this.hasRemaining = hasElements;
        // An empty iterator parks next on last with hasRemaining false, so nextInt throws
        // NoSuchElementException at once.
        this.next = hasElements ? first : last;
    }

    @Override // collection.BaseIntIterator
    public final int nextInt() {
        // Stopping depends on next landing exactly on last, so last must be first plus a whole
        // number of steps.
        int value = this.next;
        // The last element is returned once, then the iterator is exhausted.
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
            return value;
        }
        this.next = value + this.step;
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    public final int step;
}
