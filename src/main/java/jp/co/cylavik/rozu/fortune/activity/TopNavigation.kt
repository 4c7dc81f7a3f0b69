/*
 * Click listeners for the top screen's drawer, which opens from Gravity.END, and for its page
 * ScrollView. Each listener only holds the views it was given, and each navigation entry closes
 * the drawer before it scrolls the page with smoothScrollTo.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView

class DrawerToggleListener(private val drawer: DrawerLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The drawer's state is read at each click, so one button both opens a closed drawer and
        // closes an open one.
        if (drawer.isDrawerOpen(Gravity.END)) drawer.closeDrawer(Gravity.END) else drawer.openDrawer(Gravity.END)
    }
}

class CloseNaviListener(private val drawer: DrawerLayout) : View.OnClickListener {
    override fun onClick(view: View?) = drawer.closeDrawer(Gravity.END)
}

/** Closes the drawer and scrolls the page back to its top. */
class NavigationTopListener(private val drawer: DrawerLayout, private val scrollView: ScrollView) : View.OnClickListener {
    override fun onClick(view: View?) {
        drawer.closeDrawer(Gravity.END)
        scrollView.smoothScrollTo(0, 0)
    }
}

/** The title in the top bar does what the drawer's TOP entry does. */
typealias TopBarTitleListener = NavigationTopListener

class NavigationNewListener(private val drawer: DrawerLayout, private val scrollView: ScrollView, private val topNewMenu: LinearLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        drawer.closeDrawer(Gravity.END)
        // The offset is read at click time from topNewMenu.y, which is the view's top plus
        // translationY within its parent, so it follows any layout change made after the listener
        // was built.
        scrollView.smoothScrollTo(0, topNewMenu.y.toInt())
    }
}

/**
 * A category entry of the drawer scrolls to the head of that category, whose id TopActivity kept
 * in categoryTitleViewTags at the entry's index; nothing happens while the progress bar shows.
 */
class NaviCategoryListener(
    private val activity: TopActivity,
    private val progressBar: ProgressBar,
    private val scrollView: ScrollView,
    private val drawer: DrawerLayout
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (view == null || progressBar.visibility == View.VISIBLE) return
        drawer.closeDrawer(Gravity.END)
        // The entry's position among its siblings is the index used, so the drawer entries must
        // stay in the same order as the stored ids.
        val index = (view.parent as ViewGroup).indexOfChild(view)
        // If no view has that id, the method returns with the drawer already closed and the page
        // unmoved.
        var head: View = activity.findViewById(activity.categoryTitleViewTags[index]) ?: return
        var y = 0
        // Adds up each view's top along the parent chain until it reaches the scroll view. For
        // example, a head at top 40 inside a block at top 300 gives y = 340.
        while (head !== scrollView) {
            y += head.top
            head = head.parent as View
        }
        scrollView.smoothScrollTo(0, y)
    }
}
