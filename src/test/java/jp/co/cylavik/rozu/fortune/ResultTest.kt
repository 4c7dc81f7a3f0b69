/*
 * Robolectric tests of the result screen and the ways into and out of it. Each test starts from a
 * registered top screen, or saves the selected menu straight into realmManager, and then opens or
 * follows screens. It checks what ResultActivity shows or which screen comes next. The selected
 * data written by saveSelectedData holds a menu code pair, the previous screen's name and an
 * index. The tests set it before opening PreResultActivity or ResultActivity. Paid paths go
 * through the billing stub, whose static paid flag has to be put back afterwards.
 */
package jp.co.cylavik.rozu.fortune

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import jp.co.cylavik.rozu.fortune.activity.AppraisalHistoryActivity
import jp.co.cylavik.rozu.fortune.activity.MenuListActivity
import jp.co.cylavik.rozu.fortune.activity.PreResultActivity
import jp.co.cylavik.rozu.fortune.activity.RegisterActivity
import jp.co.cylavik.rozu.fortune.activity.ResultActivity
import jp.co.cylavik.rozu.fortune.activity.TopActivity
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.model.realm.PreResultParams
import jp.co.cylavik.rozu.fortune.model.realm.ResultSubMenuParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ResultTest {
    /**
     * Gathers every text under the title layout, so a test can check that the menu's title is
     * among them.
     */
    private fun ResultActivity.title() = findViewById<View>(R.id.titleRelativeLayout).texts()

    @Test
    fun historyOpensItsResult() {
        val top = registeredTop()
        top.click(R.id.topVariousAppraisalHistoryButton)
        val history = follow(AppraisalHistoryActivity::class.java)
        val rows = history.findViewById<ViewGroup>(R.id.subRelativeLayout).getChildAt(0) as ViewGroup
        // Clicks the row at child index 1 of the history list; the last assertion expects that
        // same 1 to be stored as the selected history index.
        rows.getChildAt(1).performClick()
        val result = follow(ResultActivity::class.java)
        assertTrue(result.title().contains("今日、鏡に映るあなたの心"))
        assertEquals(1, result.realmManager.selectedData.selectedAppraisalHistoryIndexNumber)
    }

    @Test
    fun paidMenuIsReadOnlyOnceBought() {
        val top = registeredTop()
        // The row clicked is the first child that is not a plain TextView and whose texts include
        // this menu's title.
        val rows = top.binding.topNewMenuBackgroundCenter
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it !is TextView && it.texts().contains("あなたの天職と仕事運の流れ") }.performClick()
        val preResult = follow(PreResultActivity::class.java)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        preResult.click(R.id.preResultAppraisalButton)
        // The billing stub posts its answer on a later main-looper turn, so the test waits for the
        // progress bar to go before checking. Unpaid, that answer is USER_CANCELED, so no screen
        // starts and no history exists for work001.
        waitUntil { preResult.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        assertNull(application.nextStartedActivity)
        assertFalse(preResult.realmManager.getAppraisalHistoryFound("HIM", "work001", preResult.realmManager.lastProfile.id))
        // The paid flag is static in the billing stub and outlives this test, so finally clears it
        // even when an assertion fails.
        try {
            BillingClient.setPaidForTest(true)
            preResult.click(R.id.preResultAppraisalButton)
            follow(ResultActivity::class.java)
            assertTrue(preResult.realmManager.getAppraisalHistoryFound("HIM", "work001", preResult.realmManager.lastProfile.id))
        } finally {
            BillingClient.setPaidForTest(false)
        }
    }

    @Test
    fun twoPersonMenuAsksForThePartner() {
        val top = registeredTop()
        // The third argument is the previous screen's name. The profile from registeredTop() has
        // no partner, so this two-person menu stops at a profile-shortage prompt instead of a
        // result.
        top.realmManager.saveSelectedData("HIM", "love034", "activity.TopActivity", -1)
        val preResult = open(PreResultActivity::class.java)
        preResult.click(R.id.preResultAppraisalButton)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(Prefix.preResultProfileShortageMainMessage, shadowOf(alert).title)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        follow(RegisterActivity::class.java)
        // Going to registration from the prompt stores PreResult as the previous screen in the
        // selected data.
        assertEquals("PreResult", preResult.realmManager.selectedData.beforeViewName)
    }

    @Test
    fun hotMenuRowsSayWhenAndHowTheyOpen() {
        val top = registeredTop()
        val realmManager = top.realmManager
        val spm = top.spm
        realmManager.saveSelectedData("HIM", "love034", "TopActivity", -1)
        // Each call sets the install date, saves a fresh pre-result and result for love034, and
        // opens a new ResultActivity. It returns only the release sentences: "N日後公開" (opens in N
        // days) and the monthly-membership one.
        fun openSentences(installedDaysAgo: Int): List<String> {
            // The install date is now minus whole days in milliseconds; Int times Long is worked
            // out in Long, so the product does not overflow.
            spm.installDate = CommonMethods.dateFormat().format(Date(System.currentTimeMillis() - installedDaysAgo * 86400000L))
            var saved = false
            // saveResult runs only inside savePreResult's success callback, and saved flips only
            // when saveResult succeeds, so the wait covers both saves.
            CommonMethods.savePreResult(realmManager, spm, "HIM", "love034", {
                CommonMethods.saveResult(realmManager, realmManager.getContentsInfo("HIM", "love034"), realmManager.lastProfile.id, { saved = true }, {})
            }, {})
            waitUntil { saved }
            val texts = open(ResultActivity::class.java).findViewById<View>(R.id.subMenuLinearLayout).texts()
            return texts.filter { it.endsWith("日後公開") || it == "月額会員登録で閲覧可能" }
        }
        // Installed today, the three timed sub-menus show waits of 1, 2 and 5 days.
        assertEquals(listOf("1日後公開", "2日後公開", "5日後公開"), openSentences(0))
        // Three days on, the 1- and 2-day sub-menus are open but need a membership, and the 5-day
        // one has 5 - 3 = 2 days left.
        assertEquals(listOf("月額会員登録で閲覧可能", "月額会員登録で閲覧可能", "2日後公開"), openSentences(3))
        spm.contractDate = "2026/12/01"
        // With a contract date set, the two opened sub-menus lose the membership sentence, and
        // only the 2-day wait remains.
        assertEquals(listOf("2日後公開"), openSentences(3))
        realmManager.saveAppraisalHistory("HIM", "love034", realmManager.lastProfile.id)
        // Once an appraisal history exists for love034 and this profile, no row carries either
        // sentence.
        assertEquals(emptyList<String>(), openSentences(3))
    }

    @Test
    fun recommendPreviewShowsTheSecondSubMenuWhereThereIsOne() {
        val realmManager = registeredTop().realmManager
        fun save(itemcd: String, vararg titles: String) {
            // Saves one pre-result and one result sub-menu per title for the item code; each body
            // is the title plus a fixed suffix.
            realmManager.savePreResult(itemcd, titles.map { PreResultParams().apply { this.itemcd = itemcd; subMenuTitle = it } })
            realmManager.saveResultSubMenu(itemcd, titles.map { ResultSubMenuParams().apply { this.itemcd = itemcd; body = it + "の本文" } })
        }
        save("feel001", "ひとつだけ")
        save("marriage004", "最初", "二番目")
        realmManager.saveSelectedData("HIM", "free002", "TopActivity", -1)
        val texts = open(ResultActivity::class.java).findViewById<View>(R.id.recommendLinearLayout).texts()
        // Of the two seeded items only marriage004 has a second sub-menu, and the single ◆ line
        // expected is that second title.
        assertEquals(listOf("◆二番目"), texts.filter { it.startsWith("◆") })
    }

    @Test
    fun backGoesWhereTheMenuWasChosen() {
        val top = registeredTop()
        // Maps each previous-screen name to the screen that back should start; null means back
        // starts nothing and only finishes ResultActivity.
        mapOf(
            "activity.MenuListActivity" to MenuListActivity::class.java,
            "activity.TopActivity" to TopActivity::class.java,
            "ResultRecommend" to TopActivity::class.java,
            "AdditionalUpdate" to TopActivity::class.java,
            "ResultToResult" to TopActivity::class.java,
            "AppraisalHistory" to null
        ).forEach { (name, screen) ->
            top.realmManager.saveSelectedData("HIM", "free002", name, -1)
            val result = open(ResultActivity::class.java)
            result.click(R.id.backButton)
            // nextStartedActivity removes the intent it returns, so each round sees only what its
            // own back click started, or null.
            val next: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The name is the assertion message, so a failure reports which previous screen was
            // being checked.
            assertEquals(name, screen?.name, next?.component?.className)
            assertEquals(name, screen == null, result.isFinishing)
        }
    }
}
