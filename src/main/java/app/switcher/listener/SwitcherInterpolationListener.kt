package app.switcher.listener

import android.animation.ValueAnimator
import app.data.resource.AsyncRunner
import kotlin.jvm.internal.Ref
import io.obsafen.coco.utils.widget.switcher.SwitcherX

class SwitcherInterpolationListener(@JvmField val switcher: SwitcherX, fromState: Ref.FloatRef, toState: Ref.FloatRef) : ValueAnimator.AnimatorUpdateListener {

    @JvmField
    val fromState: Ref.FloatRef
    @JvmField
    val toState: Ref.FloatRef

    init {
        this.fromState = fromState
        this.toState = toState
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        // Each frame mixes fromState.element and toState.element by the animator's Float value;
        // both states stay fixed after construction.
        switcher.interpolatedValue = AsyncRunner.lerp(fromState.element, toState.element, progress)
    }


}
