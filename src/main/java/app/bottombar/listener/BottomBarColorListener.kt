/*
 * Animator update callback that writes each frame's Int value into bottomBar.backgroundColor, so a
 * color animation recolors the bar.
 */
package app.bottombar.listener

import android.animation.ValueAnimator
import io.obsafen.coco.utils.widget.bottombar.BottomBar

class BottomBarColorListener(@JvmField val bottomBar: BottomBar) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        bottomBar.backgroundColor = animator.animatedValue as Int
    }


}
