/*
 * Shows a five-star rating popup for one business need item, whose id comes from the "bn_id"
 * intent extra. Each whole-star score picks its texts and shows the submit button. The positive
 * button then works in two steps: submit sends the rating and shows the success view, and close
 * dismisses the popup. Cancelling the popup while the button still reads submit reports the rating
 * with action "CANCEL". Any dismiss finishes the activity.
 */
package com.bralanix.businessneed.rating

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.appkit.R
import com.bralanix.appkit.databinding.DialogLayoutRatingBinding
import com.bralanix.foundation.inflate
import com.bralanix.wewidgets.PopupDialog
import com.bralanix.wewidgets.rating.RatingBarViewModel
import com.bralanix.widgets.utils.ActivityHookUtils

/**
 * 业务需求追踪 - 5星评价
 */
@Route(path = "/businessneed/rating")
class BusinessNeedRatingActivity : AppCompatActivity() {

    /**
     * Created in onCreate before the popup is built, because both popup listeners call
     * submitRating on it.
     */
    lateinit var viewModel: BusinessNeedRatingViewModel

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with LanguageUtils, so every getString call below resolves
        // through the wrapped context.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar hook runs before super.onCreate.
        ActivityHookUtils.applyStatusBarColor(this)
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and that string is passed on unchanged as the
        // item id.
        val bnId = intent.getStringExtra("bn_id").orEmpty()
        viewModel = BusinessNeedRatingViewModel(application, bnId)
        show5starsRating()
    }

    private fun show5starsRating() {
        // binding.btnStr is written throughout this method and read back with TextUtils.isEmpty to
        // decide whether the positive button is shown.
        val binding = inflate(R.layout.dialog_layout_rating) as DialogLayoutRatingBinding
        val ratingModel =
            object : RatingBarViewModel() {
                // Only exact whole scores 1f to 5f return a label and set the button text to
                // submit. Any other value, such as 0f or 2.5f, clears btnStr and returns null,
                // which hides the button.
                override fun formatScore(score: Float): String? {
                    binding.btnStr = getString(R.string.rating_submit)
                    return when (score) {
                        1f -> {
                            getString(R.string.rating_score_1)
                        }

                        2f -> {
                            getString(R.string.rating_score_2)
                        }

                        3f -> {
                            getString(R.string.rating_score_3)
                        }

                        4f -> {
                            getString(R.string.rating_score_4)
                        }

                        5f -> {
                            getString(R.string.rating_score_5)
                        }

                        else -> {
                            binding.btnStr = ""
                            null
                        }
                    }.also {
                        // This runs after both branches, so button visibility always matches the
                        // btnStr just set.
                        if (TextUtils.isEmpty(binding.btnStr)) {
                            binding.btnPositive.visibility = View.GONE
                        } else {
                            binding.btnPositive.visibility = View.VISIBLE
                        }
                    }
                }

                // Scores map to three buckets: 1 and 2 give low, 3 and 4 give medium, and anything
                // else gives high, including 5f and also 0f or fractional values.
                override fun formatLabel(score: Float): String {
                    return when (score) {
                        1f, 2f -> getString(R.string.rating_label_low)
                        3f, 4f -> getString(R.string.rating_label_medium)
                        else -> getString(R.string.rating_label_high)
                    }
                }
            }

        binding.layoutRatingBar.setRatingViewModel(ratingModel)
        PopupDialog.Builder(this).apply {
            setContentView(binding.root)
            setCancelable(false)
            setShowToolbar(false)
            setCancelable(true)
            // The listener compares the button's current text with the submit string. A cancel
            // after choosing a score but before submitting therefore reports that score as
            // "CANCEL". Once submitted, the text reads close, so no second report is sent.
            setOnCancelListener { dialogInterface ->
                // out site cancel
                if (binding.btnPositive.text == getString(R.string.rating_submit)) {
                    // If the rating LiveData holds null, 0f is sent.
                    val rating = ratingModel.rating.value ?: 0f
                    val ratingSubtitle = ratingModel.subtitle.value
                    viewModel.submitRating(rating, "CANCEL", ratingSubtitle)
                }
            }
        }.build().apply {
            // The dismiss listener runs for both the close button and a cancel. It ends the
            // activity and tears down the ImmersionBar that was bound to this dialog.
            setOnDismissListener {
                finish()
                ImmersionBar.destroy(this@BusinessNeedRatingActivity, this)
            }
            // The navigation bar colour is applied to the dialog window before show().
            ImmersionBar.with(this@BusinessNeedRatingActivity, this)
                .navigationBarColor(android.R.color.white)
                .init()
            show()
            binding.btnPositive.setOnClickListener {
                val btnText = binding.btnPositive.text
                // First press: the rating is sent with action "SUBMIT", the success view replaces
                // the stars and title, and the label changes to close. Second press: the label
                // matches close, so the popup is dismissed.
                if (btnText == getString(R.string.rating_submit)) {
                    val rating = ratingModel.rating.value ?: 0f
                    val ratingSubtitle = ratingModel.subtitle.value
                    viewModel.submitRating(rating, "SUBMIT", ratingSubtitle)
                    binding.rlSuccess.visibility = View.VISIBLE
                    binding.layoutRatingBar.visibility = View.GONE
                    binding.tvTitle.visibility = View.GONE
                    binding.btnStr = getString(R.string.rating_close)
                } else if (btnText == getString(R.string.rating_close)) {
                    dismiss()
                }
            }
        }
    }

}
