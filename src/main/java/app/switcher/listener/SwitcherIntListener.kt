/*
 * Animator update callback that hands each frame's Int value to SwitcherX.updateBackgroundColor
 * for the held switcher; a non-Int animated value throws ClassCastException.
 */
package app.switcher.listener

import android.animation.ValueAnimator
import io.obsafen.coco.utils.widget.switcher.SwitcherX

// toState is accepted but not used.
class SwitcherIntListener(@JvmField val switcher: SwitcherX, toState: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        SwitcherX.updateBackgroundColor(switcher, progress)
    }


}
