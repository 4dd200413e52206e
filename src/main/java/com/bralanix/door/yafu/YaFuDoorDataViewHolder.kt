/*
 * Binds one door row and runs its open-door click and animation. bindData sets the name and arc
 * colors and loads a Lottie asset in the background. It also wires a click that is refused while
 * the door is animating or cannot be opened, or when there is no network. An accepted click marks
 * the DoorBean as animating, calls the callback, then sweeps the progress arc from 0 to 360 over
 * 2.5 s before playing the Lottie animation. The flag lives on the DoorBean rather than the
 * holder, so it survives rebinding until the Lottie animation ends.
 */
package com.bralanix.door.yafu

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.NetworkUtils
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.AnimatorViewListener
import com.bralanix.door.R
import com.bralanix.door.databinding.DoorItemYafuDoorDataBinding
import com.bralanix.serviceapi.bean.DoorBean

class YaFuDoorDataViewHolder(parent: ViewGroup) : BaseViewHolder(R.layout.door_item_yafu_door_data, parent) {
    private val binding = DoorItemYafuDoorDataBinding.bind(itemView)


    fun bindData(data: DoorBean, onOpenDoor: () -> Unit) {
        // The asset loads on every bind, and the result arrives later; a null composition leaves
        // the view's current composition in place.
        this.loadDoorLottie { bean, composition ->
            if (composition == null) return@loadDoorLottie
            bean.binding.doorLottieAnimation.progress = 0f
            bean.binding.doorLottieAnimation.setComposition(composition)
            bean.binding.doorLottieAnimation.scale = 0.25f
        }
        binding.progressBar.color = Color.parseColor("#7CD321")
        binding.progressBar.setBgArcColor(Color.parseColor("#F0F2F5"))
        binding.tvDoorName.text = data.doorName
        binding.doorLayout.clickWithTrigger {
            // 展示动画期间和已被使用的门禁卡不允许再次点击
            val isAnim = data.isAnim
            val canOpen = data.canOpen
            // A null isAnim counts as not animating, and a null canOpen counts as openable; only
            // explicit true or false blocks the click.
            if (isAnim == true || canOpen == false) return@clickWithTrigger
            val context = this@YaFuDoorDataViewHolder.context
            if (!NetworkUtils.isConnected()) {
                // The toast needs an Activity, so when the context is not one, the click is
                // dropped with no message.
                val activity = context as? Activity

                if (activity != null) {
                    ToastUtil.getInstance().showToast(activity, context.getString(R.string.network_unavailable), Toast.LENGTH_LONG)
                }
                return@clickWithTrigger
            }

            // The flag is set before the callback and the animation start, so a repeat tap during
            // either is rejected by the check above.
            data.isAnim = true
            onOpenDoor()
            startOpenDoorAnimation(data)
        }
    }

    private fun loadDoorLottie(onSuccess: (binding: YaFuDoorDataViewHolder, lottieComposition: LottieComposition?) -> Unit) {
        LottieCompositionFactory.fromAsset(
            this.context,
            "door_default.json"
        ).addListener {
            onSuccess(this, it)
        }
    }

    /**
     * Animates vAnim's translationY from 0 to 360 and uses each value as the arc angle; with the
     * default accelerate-decelerate interpolator, the value at 1250 ms is exactly 180.
     */
    private fun startOpenDoorAnimation(bean: DoorBean) {
        // 使用 translationY 动画驱动进度（单位为角度，0->360）
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.vAnim, "translationY", 0f, 360f)
        animator.duration = 2500
        animator.addUpdateListener { valueAnimator ->

            updateProgressArc(
                binding,
                valueAnimator
            )
        }
        animator.addListener(
            object : AnimatorViewListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The arc snaps back to 0 when the sweep ends, just before the Lottie
                    // animation plays.
                    binding.progressBar.currentAngle = 0f
                    binding.doorLottieAnimation.playAnimation()
                    // The listener removes itself when the Lottie animation ends, so listeners do
                    // not pile up on the view across clicks.
                    binding.doorLottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // This is the only place that clears the flag, so the row accepts
                            // clicks again only after the Lottie animation finishes.
                            bean.isAnim = false
                            binding.doorLottieAnimation.removeAnimatorListener(this)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    animator.removeListener(this)
                }
            }
        )
        animator.start()

    }


    private fun updateProgressArc(binding: DoorItemYafuDoorDataBinding, animator: ValueAnimator) {
        // A null animated value falls back to angle 0.
        binding.progressBar.currentAngle =
            (animator.animatedValue as Float?) ?: 0f
    }
}
