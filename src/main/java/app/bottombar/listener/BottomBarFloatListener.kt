/*
 * Animator update callback that writes each frame's Float value into bottomBar.translationYFactor;
 * a non-Float animated value fails the cast.
 */
package app.bottombar.listener

import android.animation.ValueAnimator
import io.obsafen.coco.utils.widget.bottombar.BottomBar

class BottomBarFloatListener(@JvmField val bottomBar: BottomBar) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        bottomBar.translationYFactor = animator.animatedValue as Float
    }


}
