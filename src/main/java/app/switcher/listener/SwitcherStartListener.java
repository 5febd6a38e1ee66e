/*
 * Animator listener that reports the switcher's current checked state to its onCheckedChange
 * callback, if one is set, at the start of a non-reversed SwitcherX animation. The other events
 * only reject a null animator.
 */
package app.switcher.listener;

import android.animation.Animator;
import android.animation.ValueAnimator;

import io.obsafen.coco.utils.widget.switcher.SwitcherX;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitcherStartListener implements Animator.AnimatorListener {
    public final SwitcherX switcher;

    public final boolean reversed;


    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // A reversed animation never invokes the callback, so only forward runs report the state.
        if (!this.reversed) {
            SwitcherX switcherX = this.switcher;
            Function1 listener = switcherX.onCheckedChange;
            if (listener != null) {
                // The checked value is read when the animation starts, so it must already hold the
                // new state by the time the animation begins.
                boolean checked = switcherX.checked;
                listener.invoke(checked);
            }
        }
    }

    public SwitcherStartListener(SwitcherX switcher, boolean reversed, ValueAnimator animator1,
                                 ValueAnimator animator2, ValueAnimator animator3) {
        super();
        this.switcher = switcher;
        this.reversed = reversed;
    }
}
