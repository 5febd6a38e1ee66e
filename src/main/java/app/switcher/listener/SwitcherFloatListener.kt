/*
 * Animator update callback that passes each frame's Float value to SwitcherX.updateCircleX for the
 * held switcher; the animator must produce Float values, or the cast throws ClassCastException.
 */
package app.switcher.listener

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import io.obsafen.coco.utils.widget.switcher.SwitcherX

// fromState and toState are accepted but not used.
class SwitcherFloatListener(@JvmField val switcher: SwitcherX, fromState: Ref.IntRef, toState: Ref.IntRef) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        SwitcherX.updateCircleX(switcher, progress)
    }


}
