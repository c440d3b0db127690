/*
 * Defines a generic test on one value plus ways to build new predicates from existing ones. The
 * default methods and, or and negate each return a lambda that calls test on this predicate only
 * when the new predicate is evaluated. The static methods isEqual and not build a predicate from a
 * reference value or from another predicate.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import androidx.core.content.d_2;
import androidx.core.content.g;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {
    /**
     * Calls equals on targetRef, so a null targetRef throws NullPointerException here rather than
     * returning false.
     */
    static boolean a(Object targetRef, Object object) {
        return targetRef.equals(object);
    }

    /**
     * Reports whether the value is null, using Objects.isNull.
     */
    static boolean d(Object object) {
        return Objects.isNull(object);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") final Object targetRef) {
        // Null and non-null targets are built by separate classes, so nothing here calls equals on
        // a null target.
        return (targetRef == null ? new d_2(1) : new g(targetRef, 1));
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        // A null predicate is rejected at once, not later when the returned predicate is tested.
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }

    boolean test(T t);

    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") final Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Short-circuits: when this predicate returns false, the argument predicate is never
        // called.
        return t -> test(t) && predicate.test(t);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        return t -> !test(t);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") final Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Short-circuits: the argument predicate runs only when this predicate returns false.
        return t -> test(t) || predicate.test(t);
    }
}
