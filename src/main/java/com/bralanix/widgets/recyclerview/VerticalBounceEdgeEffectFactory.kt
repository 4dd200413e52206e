/*
 * Replaces the edge glow with a bounce. Dragging past the top or bottom shifts the whole
 * RecyclerView vertically. Releasing or flinging into the edge starts a spring that brings its
 * translation back to 0. Each edge effect holds at most one spring, which a new pull cancels so
 * the finger takes over.
 */
package com.bralanix.widgets.recyclerview

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

class VerticalBounceEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
        return object : EdgeEffect(recyclerView.context) {
            private var springAnimation: SpringAnimation? = null
            private fun createSpringAnimation(): SpringAnimation {
                // A damping ratio of 0.5 is below 1, so the view overshoots 0 before it settles.
                return SpringAnimation(recyclerView, DynamicAnimation.TRANSLATION_Y)
                        .setSpring(SpringForce().setFinalPosition(0f).setDampingRatio(0.5f).setStiffness(200f))
            }

            private fun applyPull(deltaDistance: Float) {
                val sign = if (direction == DIRECTION_BOTTOM) -1 else 1
                // Pull is scaled by the view's width. For example, width 1000 and deltaDistance
                // 0.1 give 30 px, downward at the top edge and upward at the bottom.
                val translationYDelta = sign * recyclerView.width * deltaDistance * 0.3f
                recyclerView.translationY += translationYDelta
                springAnimation?.cancel()
            }

            override fun isFinished(): Boolean {
                // Counts as finished whenever no spring is running, including before any release
                // or fling.
                return springAnimation?.isRunning() != true
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                val sign = if (direction == DIRECTION_BOTTOM) -1 else 1
                // For example, a fling at the bottom edge with velocity 2000 starts the spring at
                // -600.
                val translationVelocity = sign * velocity * 0.3f
                springAnimation?.cancel()
                springAnimation = createSpringAnimation().setStartVelocity(translationVelocity)
                springAnimation?.start()
            }

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                applyPull(deltaDistance)
            }

            override fun onRelease() {
                super.onRelease()
                // With no displacement there is nothing to spring back, so no animation is
                // created.
                if (recyclerView.translationY != 0f) {
                    springAnimation = createSpringAnimation()
                    springAnimation?.start()
                }
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                applyPull(deltaDistance)
            }

            override fun draw(canvas: Canvas): Boolean {
                // Returning false draws nothing, so the translation alone shows the effect.
                return false
            }
        }
    }
}
