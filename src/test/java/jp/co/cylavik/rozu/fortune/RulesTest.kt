/*
 * Robolectric tests of the date rules the activities share, called on an opened TermsActivity, and
 * of the menu list picked by a saved category. tokyo formats the current time plus an offset with
 * CommonMethods.dateFormat. That keeps every expectation relative to the moment the test runs.
 */
package jp.co.cylavik.rozu.fortune

import android.view.ViewGroup
import jp.co.cylavik.rozu.fortune.activity.LaunchActivity
import jp.co.cylavik.rozu.fortune.activity.MenuListActivity
import jp.co.cylavik.rozu.fortune.activity.RegisterActivity
import jp.co.cylavik.rozu.fortune.activity.TermsActivity
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val day = 86400000L
    private fun tokyo(millisFromNow: Long) = CommonMethods.dateFormat().format(Date(System.currentTimeMillis() + millisFromNow))

    @Test
    fun menuIsReleasedBetweenItsOpeningAndClosing() {
        val activity = open(TermsActivity::class.java)
        // The install date is two days back. Each released call builds a ContentsInfoParams with
        // only openedAt and closedAt set, and closedAt defaults to a far-off time.
        activity.spm.installDate = tokyo(-2 * day)
        fun released(openedAt: String, closedAt: String = "2099-12-31 23:59:59") =
            activity.checkMenuReleased(ContentsInfoParams().apply { this.openedAt = openedAt; this.closedAt = closedAt })
        // The expectations pair with the calls in order. A past opening is released, while a
        // future opening or a past closing is not. An offset-style timestamp is still read as
        // released.
        assertEquals(
            listOf(true, false, false, true, false, true),
            listOf(
                released("2020-01-01 00:00:00"),
                released(tokyo(day)),
                released("2020-01-01 00:00:00", tokyo(-day)),
                released("1001-01-01 00:00:00"),
                released("1003-01-01 00:00:00"),
                released("2020-01-01T00:00:00+09:00")
            )
        )
    }

    @Test
    fun subMenuOpeningCountsWholeDays() {
        val activity = open(TermsActivity::class.java)
        // A day ahead gives 1, now gives 0 and three days back gives -3, so past openings come
        // back negative.
        assertEquals(listOf(1, 0, -3), listOf(tokyo(day), tokyo(0), tokyo(-3 * day)).map { activity.getSubMenuOpenedAtDifferenceDays(it) })
    }

    @Test
    fun menuListShowsTheChosenCategory() {
        // Registration is only reached here, never submitted, so no profile is saved.
        open(LaunchActivity::class.java)
        val register = follow(RegisterActivity::class.java)
        mapOf(
            "free" to listOf("free011", "free010"),
            "love" to listOf("love036", "feel003", "yukue001"),
            "marriage" to listOf("meet001", "marriage005"),
            "life" to listOf("work001", "money001"),
            "special" to listOf("feel002", "fukuen001", "life001", "kata001", "marriage004"),
            "additional" to listOf("love034", "feel001", "fate001"),
            "null" to listOf("feel001", "feel002", "feel003", "feel004", "feel005", "feel006"),
            "結婚" to listOf("marriage004", "marriage005")
        ).forEach { (category, itemcds) ->
            register.spm.shownMenuListCategory = category
            // shownMenuListCategory, set before MenuListActivity opens, picks the list. Expected
            // item codes go through getContentsInfo, so the names are compared in screen order.
            // The category key is the failure message.
            val list = open(MenuListActivity::class.java).findViewById<ViewGroup>(R.id.menuList)
            val names = (0 until list.childCount).map { list.getChildAt(it).texts().first() }
            assertEquals(category, itemcds.map { register.realmManager.getContentsInfo("HIM", it).name }, names)
        }
    }
}
