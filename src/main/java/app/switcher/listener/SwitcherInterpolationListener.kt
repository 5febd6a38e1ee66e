package app.switcher.listener

import android.animation.ValueAnimator
import app.data.resource.AsyncRunner
import f.f.b.h_2
import io.obsafen.coco.utils.widget.switcher.SwitcherX

class SwitcherInterpolationListener(@JvmField val switcher: SwitcherX, fromState: h_2, toState: h_2) : ValueAnimator.AnimatorUpdateListener {

    @JvmField
    val fromState: h_2
    @JvmField
    val toState: h_2

    init {
        this.fromState = fromState
        this.toState = toState
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        // Each frame mixes fromState.b and toState.b by the animator's Float value; both states
        // stay fixed after construction.
        switcher.interpolatedValue = AsyncRunner.lerp(fromState.b, toState.b, progress)
    }


}
