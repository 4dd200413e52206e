/*
 * Builds edge effects that move the RecyclerView itself sideways during an overscroll, instead of
 * drawing a glow, and spring it back on release. Each pull changes translationX and reports the
 * new value to updateFooterTranslationX. Releasing starts a SpringAnimation toward zero. For a
 * right-edge pull the animation keeps reporting the value, and it runs triggerFooterAction at the
 * end when the pull went past triggerDistance.
 */
package com.bralanix.widgets.recyclerview

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalBounceEdgeEffectFactory(
    val triggerDistance: Int,
    val updateFooterTranslationX: (Float) -> Unit,
    val triggerFooterAction: () -> Unit
) : RecyclerView.EdgeEffectFactory() {


    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int) =
        object : EdgeEffect(recyclerView.context) {


            private var springAnimation: SpringAnimation? = null

            private fun createSpringAnimation(distance: Float) =

                SpringAnimation(recyclerView, SpringAnimation.TRANSLATION_X).apply {
                    setSpring(
                        SpringForce().apply {
                            finalPosition = 0f
                            setStiffness(SpringForce.STIFFNESS_LOW)
                            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                        })
                }.addUpdateListener { _, value, _ ->
                    when {
                        // Only a negative starting offset, which comes from the right edge, drives
                        // the footer.
                        distance < 0 -> updateFooterTranslationX(value)
                    }

                }.addEndListener {
                    _, _, _, _ ->
                    when {
                        // Example: with triggerDistance 200, a release at -250 fires the action,
                        // while a release at -150 or at +250 does not.
                        distance < 0 && abs(distance) > triggerDistance -> {
                            triggerFooterAction()
                        }
                    }

                }

            // The offset is half the view width per unit of pull, and negative for
            // DIRECTION_RIGHT: width 1000 and pull 0.1 at the right edge add -50. A new pull
            // cancels any running spring, so a drag and a spring never move the view at the same
            // time.
            private fun applyPull(pull: Float) {

                recyclerView.translationX +=
                    (if (direction == DIRECTION_RIGHT) -1 else 1) * recyclerView.width * pull * .5f
                updateFooterTranslationX(recyclerView.translationX)
                springAnimation?.cancel()
            }

            // The effect counts as finished when no spring exists yet or the last one has stopped.
            override fun isFinished() = springAnimation?.let { !it.isRunning } ?: true

            override fun onPull(deltaDistance: Float) {

                super.onPull(deltaDistance)
                applyPull(deltaDistance)
            }

            override fun onRelease() {

                super.onRelease()
                // Any remaining offset, however small, springs back to zero.
                if (recyclerView.translationX != 0f) {
                    springAnimation =
                        createSpringAnimation(recyclerView.translationX).also { it.start() }
                }
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                applyPull(deltaDistance)
            }

            // Returning false tells RecyclerView that nothing was drawn, and flings absorbed at
            // the edge leave the view where it is.
            override fun draw(canvas: Canvas?) = false

            override fun onAbsorb(velocity: Int) = Unit
        }

}
