/*
 * Inflates the rating bar layout into this view through data binding and lets a RatingBarViewModel
 * drive it. The view's attach state decides when LiveData changes reach the bound views.
 */
package com.bralanix.wewidgets.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bralanix.wewidgets.R
import com.bralanix.wewidgets.databinding.LayoutRatingBarBinding
import com.bralanix.wewidgets.life.LifeLayout

class RatingBarLayout(context: Context, attrs: AttributeSet) : LifeLayout(context, attrs) {

    lateinit var binding: LayoutRatingBarBinding

    init {
        inflateBinding(context, attrs)
    }

    private fun inflateBinding(context: Context, attrs: AttributeSet) {
        val layoutBinding =
                DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context),
                        R.layout.layout_rating_bar, this, true)
        binding = layoutBinding as LayoutRatingBarBinding
        // Lets LiveData in the bound view model update the views. Updates apply while the view is
        // attached (STARTED) and pause after it is detached.
        binding.lifecycleOwner = this
    }

    fun setRatingViewModel(viewModel: RatingBarViewModel) {
        binding.viewModel = viewModel
    }
}
