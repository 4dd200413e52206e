/*
 * Binds CountryModel rows into a list view through data binding and implements SectionIndexer. A
 * section number is the character code of the first upper-cased letter of a row's sortKey. getView
 * uses both index lookups to show a catalog header only on the first row of each section, and only
 * when showCatalog is enabled.
 */
package com.app.login.login.country.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import com.app.login.BR
import com.app.login.R
import com.app.login.databinding.AdapterCountryBinding
import com.app.login.login.country.CountryModel
import com.bralanix.widgets.recyclerview.DBListViewAdapter

class CountryAdapter(list: List<CountryModel>?) : DBListViewAdapter<CountryModel>(R.layout.adapter_country, BR.model, list), SectionIndexer {

  /**
   * Off by default, so no catalog headers appear until setShowCatalog(true) is called.
   */
  private var showCatalog = false

  fun setShowCatalog(show: Boolean) {
    this.showCatalog = show
  }

  /**
   * No section labels are supplied; only the position and section lookups below carry indexing.
   */
  override fun getSections(): Array<Any?>? {
    return null
  }

  /**
   * Scans from the top for the first row whose upper-cased sortKey starts with the character whose
   * code is sectionIndex; for example, 66 matches the first key starting with "b" or "B", and the
   * result is -1 when nothing matches or the list is empty.
   */
  override fun getPositionForSection(sectionIndex: Int): Int {
    val count = getCount()
    if (count > 0) {
      for (i in 0 until count) {
        val item = getItems()?.get(i)
        val sortKey = item?.sortKey

        if (sortKey != null && sortKey.isNotEmpty()) {
          val firstChar = sortKey.uppercase()[0]

          if (firstChar.toInt() == sectionIndex) {
            return i
          }
        }
      }
    }

    return -1
  }

  // The section of a position is the character code of its upper-cased sort key's first letter
  override fun getSectionForPosition(index: Int): Int {
    return (getItems()?.get(index)?.sortKey as String).uppercase().firstOrNull()?.toInt() ?: -1
  }

  override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
    val databindingView = super.getView(i, view, viewGroup)

    val binding = databindingView.tag as AdapterCountryBinding

    val section = getSectionForPosition(i)
    // Rows with keys "A", "A", "B" show the header at positions 0 and 2 only, because the header
    // appears only where a row is its section's first position.
    if (i == getPositionForSection(section) && showCatalog) {
      binding.tvCatalog.visibility = View.VISIBLE
      binding.tvCatalog.text = getItems()?.get(i)?.sortKey
    } else {
      binding.tvCatalog.visibility = View.GONE
    }

    return binding.root
  }
}
