/*
 * Animator listener that puts a SwitcherX back to progress 0 when the animation it watches ends.
 * Start, repeat and cancel events do nothing beyond rejecting a null animator, and the constructor
 * keeps only the switcher.
 */
package app.switcher.listener;

import android.animation.Animator;

import kotlin.jvm.internal.Ref;

import io.obsafen.coco.utils.widget.switcher.SwitcherX;

import kotlin.jvm.internal.Intrinsics;

public final class SwitcherResetListener implements Animator.AnimatorListener {

    public final SwitcherX switcher;

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation resets the
        // progress as well.
        SwitcherX.setProgress(this.switcher, 0.0F);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    public SwitcherResetListener(SwitcherX switcher, Ref.FloatRef firstRef, Ref.FloatRef secondRef) {
        this.switcher = switcher;
    }
}
