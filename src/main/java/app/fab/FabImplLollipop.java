/*
 * Drives a FloatingActionButton's elevation and shadow padding with platform animators, as a
 * subclass of d_2 that overrides its hooks. j builds a StateListAnimator keyed by d_2's state
 * sets, filling most entries from createElevationAnimator and one from an inline sequence, and
 * installs it on q so the platform switches elevation when the view's state changes. f fills a
 * padding rect from the delegate's flag j, from b and from q's size dimension, and
 * hasCompatPadding applies the same test as a boolean.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

public final class FabImplLollipop extends d_2 {
    /**
     * Both animators play together: elevation jumps to f at once (duration 0) while translationZ
     * animates to f2 over 100 ms, with d_2.x as the set's interpolator. For example, (6, 2) gives
     * elevation 6 with a Z lift of 2.
     */
    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator duration = ObjectAnimator.ofFloat(q, "elevation", new float[]{f}).setDuration((long) 0);
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, new float[]{f2}).setDuration((long) 100);
        animatorSet.play(duration).with(duration2);
        animatorSet.setInterpolator(d_2.x);
        return animatorSet;
    }

    @Override
    public final float e() {
        // Reads the live elevation from q rather than a stored value.
        return q.getElevation();
    }

    @Override
    public final void f(Rect rect) {
        // r is cast to FloatingActionButton.b_2 so the flag j on its outer instance can be read;
        // any other type in r makes this cast throw ClassCastException.
        FloatingActionButton.b_2 delegate = (FloatingActionButton.b_2) r;
        if (delegate.this$0.j) {
            super.f(rect);
        } else if (b && q.getSizeDimension() < 0) {
            int padding = (0 - q.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // No padding is reserved when neither case applies.
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void g() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void i(int[] iArr) {
    }

    @Override
    public final void j(float f, float f2, float f3) {
        StateListAnimator stateListAnimator = new StateListAnimator();
        // State y gets translationZ f3 while z, A and B share f2; each call builds a fresh set, so
        // no two entries share animator objects.
        stateListAnimator.addState(d_2.y, createElevationAnimator(f, f3));
        stateListAnimator.addState(d_2.z, createElevationAnimator(f, f2));
        stateListAnimator.addState(d_2.A, createElevationAnimator(f, f2));
        stateListAnimator.addState(d_2.B, createElevationAnimator(f, f2));
        // For state C, elevation snaps to f and then translationZ falls back to 0 over 100 ms,
        // played one after the other rather than together.
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        arrayList.add(ObjectAnimator.ofFloat(q, "elevation", new float[]{f}).setDuration((long) 0));
        arrayList.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, new float[]{0.0f}).setDuration((long) 100));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(d_2.x);
        stateListAnimator.addState(d_2.C, animatorSet);
        // State D drops elevation and translationZ to 0. StateListAnimator uses the first entry
        // whose state set matches, so the order of these addState calls sets their priority.
        stateListAnimator.addState(d_2.D, createElevationAnimator(0.0f, 0.0f));
        q.setStateListAnimator(stateListAnimator);
        if (hasCompatPadding()) {
            n();
            throw null;
        }
    }

    public FabImplLollipop(FloatingActionButton floatingActionButton, FloatingActionButton.b_2 shadowViewDelegate) {
        super(floatingActionButton, shadowViewDelegate);
    }

    public final boolean hasCompatPadding() {
        FloatingActionButton.b_2 delegate = (FloatingActionButton.b_2) r;
        // Uses the same test as f: true when the delegate's flag j is set, or when b holds and the
        // size dimension is negative.
        return delegate.this$0.j || (b && q.getSizeDimension() < 0);
    }
}
