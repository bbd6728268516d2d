/*
 * Wires a ViewPager2 to a TabLayout so that each fragment in a fixed list becomes a page with its
 * own tab showing a custom title view, and restyles tabs as the selection changes. The two attach
 * overloads run the same steps in the same order. They differ in whether the pager adapter is
 * scoped to an activity or to a fragment, and in that the second catches exceptions inside its tab
 * callbacks. Each call clears old tab listeners, installs the adapter and a styling listener,
 * rebuilds the tabs through a TabLayoutMediator, and finally moves to the requested page.
 */
package com.zennevex.university.utils

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zennevex.university.R
import org.jetbrains.anko.textColor

object TabLayoutUtils {

    /**
     * Binds pages and tabs for a pager hosted directly in an activity. titles needs at least as
     * many entries as fragments, because the mediator reads titles[position] for every page; here
     * an ArrayIndexOutOfBoundsException would propagate out of attach.
     */
    fun attach(
        activity: FragmentActivity,
        viewPager2: ViewPager2,
        tabLayout: TabLayout,
        titles: Array<String>,
        fragments: List<Fragment>,
        index: Int
    ) {
        // Clearing first stops repeated attach calls on the same TabLayout from stacking styling
        // listeners, each of which would otherwise fire on every selection.
        tabLayout.clearOnTabSelectedListeners()

        viewPager2.apply{
            // Keeps every page alive so swiping never recreates views. For an empty list it falls
            // back to -1, the ViewPager2 default, because ViewPager2 rejects any other value below
            // 1.
            offscreenPageLimit = if(fragments.isEmpty()) -1 else fragments.size

            // The adapter hands out the caller's own fragment instances by position, so the list
            // order sets both the page order and the tab order.
            adapter = object : FragmentStateAdapter(activity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount() = fragments.size
            }
        }

        // Selected and reselected tabs get dark 15sp bold text with the underline shown, and
        // unselected tabs get grey 13sp regular text with it hidden. Views are found by id in the
        // tab's custom view, so a tab without that layout only gets a transparent background.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundColor(Color.TRANSPARENT)
                println("addOnTabSelectedListener onTabSelected:${tab?.position}")
                val text = tab?.customView?.findViewById<TextView>(R.id.text)
                val line = tab?.customView?.findViewById<View>(R.id.line)
                    text?.textColor = Color.parseColor("#333333")
                    text?.textSize = 15f
                    text?.typeface = Typeface.DEFAULT_BOLD
                    line?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundColor(Color.TRANSPARENT)
                println("addOnTabSelectedListener onTabUnselected:${tab?.position}")
                val text = tab?.customView?.findViewById<TextView>(R.id.text)
                val line = tab?.customView?.findViewById<View>(R.id.line)
                    text?.textColor = Color.parseColor("#666666")
                    text?.textSize = 13f
                    text?.typeface = Typeface.DEFAULT
                    line?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundColor(Color.TRANSPARENT)
                println("addOnTabSelectedListener onTabReselected:${tab?.position}")
                val text = tab?.customView?.findViewById<TextView>(R.id.text)
                val line = tab?.customView?.findViewById<View>(R.id.line)
                    text?.textColor = Color.parseColor("#333333")
                    text?.textSize = 15f
                    text?.typeface = Typeface.DEFAULT_BOLD
                    line?.visibility = View.VISIBLE
            }
        })

        // Drops tabs left over from an earlier call before the mediator builds one tab per adapter
        // item.
        tabLayout.removeAllTabs()

        // Each new tab starts with its underline hidden and its title from titles, so the selected
        // look comes only from the listener above.
        TabLayoutMediator(tabLayout, viewPager2){ tab, position ->
            tab.view.setBackgroundColor(Color.TRANSPARENT)
            tab.setCustomView(R.layout.tab_layout)
            val text = tab.customView?.findViewById<TextView>(R.id.text)
            val line = tab.customView?.findViewById<View>(R.id.line)
            text?.text = titles[position]
            line?.visibility = View.GONE
        }.attach()

        // Animates to the requested page, and the mediator moves the tab selection to match, which
        // applies the selected styling.
        viewPager2.setCurrentItem(index, true)
    }

    /**
     * Same wiring for a pager hosted inside a fragment: FragmentStateAdapter(fragment) uses that
     * fragment's child fragment manager and lifecycle.
     */
    fun attach(
        fragment: Fragment,
        viewPager2: ViewPager2,
        tabLayout: TabLayout,
        titles: Array<String>,
        fragments: List<Fragment>,
        index: Int
    ) {
        tabLayout.clearOnTabSelectedListeners()

        viewPager2.apply{
            offscreenPageLimit = if(fragments.isEmpty()) -1 else fragments.size

            adapter = object : FragmentStateAdapter(fragment) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount() = fragments.size
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Here and in the two callbacks below, styling exceptions are printed and
                // swallowed, so they never escape the TabLayout callback.
                try {
                    tab?.view?.setBackgroundColor(Color.TRANSPARENT)
                    println("addOnTabSelectedListener onTabSelected:${tab?.position}")
                    val text = tab?.customView?.findViewById<TextView>(R.id.text)
                    val line = tab?.customView?.findViewById<View>(R.id.line)
                    text?.textColor = Color.parseColor("#333333")
                    text?.textSize = 15f
                    text?.typeface = Typeface.DEFAULT_BOLD
                    line?.visibility = View.VISIBLE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                try {
                    tab?.view?.setBackgroundColor(Color.TRANSPARENT)
                    println("addOnTabSelectedListener onTabUnselected:${tab?.position}")
                    val text = tab?.customView?.findViewById<TextView>(R.id.text)
                    val line = tab?.customView?.findViewById<View>(R.id.line)
                    text?.textColor = Color.parseColor("#666666")
                    text?.textSize = 13f
                    text?.typeface = Typeface.DEFAULT
                    line?.visibility = View.GONE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                try {
                    tab?.view?.setBackgroundColor(Color.TRANSPARENT)
                    println("addOnTabSelectedListener onTabReselected:${tab?.position}")
                    val text = tab?.customView?.findViewById<TextView>(R.id.text)
                    val line = tab?.customView?.findViewById<View>(R.id.line)
                    text?.textColor = Color.parseColor("#333333")
                    text?.textSize = 15f
                    text?.typeface = Typeface.DEFAULT_BOLD
                    line?.visibility = View.VISIBLE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        })

        tabLayout.removeAllTabs()

        // Any exception while building a tab, such as titles being shorter than fragments, is
        // dropped silently, and that tab keeps whatever was set before the failure, for example a
        // custom view with no title.
        TabLayoutMediator(tabLayout, viewPager2){ tab, position ->
            try {
                tab.view.setBackgroundColor(Color.TRANSPARENT)
                tab.setCustomView(R.layout.tab_layout)
                val text = tab.customView?.findViewById<TextView>(R.id.text)
                val line = tab.customView?.findViewById<View>(R.id.line)
                text?.text = titles[position]
                line?.visibility = View.GONE
            }catch (e : Exception){
            }
        }.attach()

        viewPager2.setCurrentItem(index, true)
    }
}
