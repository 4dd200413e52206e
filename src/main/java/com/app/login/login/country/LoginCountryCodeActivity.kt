/*
 * Shows a searchable, letter-indexed country list and returns the chosen dialing code and name to
 * the caller. onCreate reads the fromGuest extra, starts the ViewModel load and registers list
 * observers. It then builds the adapter, a 20-row skeleton placeholder, the side letter bar and
 * the click handler. Full results are shown with catalog headers, and filtered results are
 * re-sorted by CompareObjects. Headers are shown only while the search text is empty.
 */
package com.app.login.login.country

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginCountryCodeBinding
import com.app.login.login.country.adapter.CountryAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen
import java.util.Comparator

@Route(path = "/login/country")
class LoginCountryCodeActivity : BaseDataBindingActivity<ActivityLoginCountryCodeBinding, LoginCountryCodeViewModel>() {

    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Chooses the toolbar look: a back icon when true, a cancel label when false, and neither when
     * the extra read yields null.
     */
    private var fromGuest: Boolean? = false

    override val layoutId = R.layout.activity_login_country_code

    override fun bindViewModel() {
        // toolBar must be assigned before super.bindViewModel, which runs after it.
        binding.toolBar.also {
            toolBar = it
        }
        super.bindViewModel()
    }

    fun initViews() {
        val adapter = CountryAdapter(viewModel.countryList.getValue())

        binding.lv.adapter = adapter

        // The placeholder rows stay until loadFinished emits true.
        skeletonScreen = Skeleton.bind(binding.lv)
                .adapter(adapter)
                .activity(this)
                .shimmer(false)
                .count(20)
                .frozen(false)
                .duration(1200)
                .angle(20)
                .load(R.layout.item_country_skeleton)
                .show()

        binding.sidrBar.setTextView(binding.tvDialog)
        //设置右侧[A-Z]快速导航栏触摸监听
        binding.sidrBar.setOnTouchingLetterChangedListener { s -> //该字母首次出现的位置
            (binding.lv.adapter as CountryAdapter).getPositionForSection(s[0].code).also {
                // -1 means no item starts with that letter, so the list does not scroll.
                if (it != -1) {
                    binding.lv.setSelection(it)
                }
            }
        }

        binding.lv.setOnItemClickListener { parent, view, position, id ->
            val bundle = Bundle().apply {
                // The bounds check guards clicks beyond the adapter's items, which return no
                // result.
                if (position < adapter.count) {
                    putString("countryCode", (adapter.getItem(position) as CountryModel).phoneCode)
                    putString("countryName", (adapter.getItem(position) as CountryModel).countryName)
                    setResultAndClose(this, 1)
                }
            }
        }
        fromGuest?.let {
            if (it) {
                binding.toolBar.setLeftDrawable(R.drawable.ic_back)
            } else {
                binding.toolBar.setLeftText(R.string.login_cancel)
            }
        }

        viewModel.loadFinished.observe(this, Observer<Boolean> {
            if (it == true) {
                skeletonScreen?.hide()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Observers registered here only fire once the activity is started, by which time
        // initViews has installed the CountryAdapter they check for.
        initData()
        initViews()
    }

    fun initData() {
        fromGuest = intent?.getBooleanExtra("fromGuest", false)
        viewModel.cityMode.setValue(fromGuest)

        viewModel.submit()

        // In guest mode the title is left empty.
        val title = if (fromGuest == true) "" else getString(R.string.login_reg_country_title)
        toolBar?.setCenterText(title)

        viewModel.filteredCountryList.observe(this, Observer continent@{ t ->
            t.let { list ->
                if (list.isNullOrEmpty()) {
                    return@continent
                }
                (list.sortedWith(CompareObjects) as MutableList<CountryModel>).also {
                    // Headers are hidden whenever a search is active, so grouping letters appear
                    // only on the full list.
                    val isShowCatalog = TextUtils.isEmpty(viewModel.searchText.getValue())

                    if (binding.lv.adapter is CountryAdapter) {
                        (binding.lv.adapter as CountryAdapter).apply {
                            setShowCatalog(isShowCatalog)
                            setItems(it)
                        }
                    }
                }
            }
        })

        // The unfiltered list is shown as delivered, without re-sorting, and always with headers.
        viewModel.countryList.observe(this, Observer continent@{ t ->
            t.let { list ->
                if (list.isNullOrEmpty()) {
                    return@continent
                }

                if (binding.lv.adapter is CountryAdapter) {
                    (binding.lv.adapter as CountryAdapter).apply {
                        setShowCatalog(true)
                        setItems(list)
                    }
                }
            }
        })
    }

    override fun initView() {
        // Exposes the ViewModel to the layout's data binding.
        binding.model = viewModel
    }

    /**
     * Keys containing "@" sort first and keys containing "#" sort last; others, and keys of the
     * same kind, compare lexically. Null keys sort before all others.
     */
    class CompareObjects {
        /**
         * Being the companion, the comparator can be passed simply as CompareObjects to
         * sortedWith.
         */
        companion object : Comparator<CountryModel> {
            override fun compare(o1: CountryModel, o2: CountryModel): Int {
                return if (o1.sortKey != null && o2.sortKey != null) {
                    // For example, "@x" against "b" gives -1, "#" against "a" gives 1, and "a"
                    // against "b" falls through to plain string order.
                    if (o1.sortKey!!.contains("@") != o2.sortKey!!.contains("@")) (if (o1.sortKey!!.contains("@")) -1 else 1) else if (o1.sortKey!!.contains("#") != o2.sortKey!!.contains("#")) (if (o1.sortKey!!.contains("#")) 1 else -1) else o1.sortKey!!.compareTo(o2.sortKey!!)
                } else {
                    compareValues(o1.sortKey, o2.sortKey)
                }
            }
        }
    }
}
