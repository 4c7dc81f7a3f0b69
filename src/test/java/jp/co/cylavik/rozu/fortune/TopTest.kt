/*
 * Robolectric tests that drive TopActivity through its menus, tarot and see-through cards, worry
 * buttons, drawer and page buttons. They check which screen each control leads to and what that
 * screen shows. Most tests start from registeredTop and walk on with follow. Two-person menus are
 * tried both with and without a partner profile. Helpers find a button by exact label anywhere in
 * a view tree and read a view's vertical position in its window.
 */
package jp.co.cylavik.rozu.fortune

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import jp.co.cylavik.rozu.fortune.activity.AdditionalUpdateActivity
import jp.co.cylavik.rozu.fortune.activity.AppraisalHistoryActivity
import jp.co.cylavik.rozu.fortune.activity.DivinationIntroductionActivity
import jp.co.cylavik.rozu.fortune.activity.FortuneAppNaviActivity
import jp.co.cylavik.rozu.fortune.activity.FortuneTellerActivity
import jp.co.cylavik.rozu.fortune.activity.InductionActivity
import jp.co.cylavik.rozu.fortune.activity.LaunchActivity
import jp.co.cylavik.rozu.fortune.activity.MenuListActivity
import jp.co.cylavik.rozu.fortune.activity.PreResultActivity
import jp.co.cylavik.rozu.fortune.activity.QuestionsActivity
import jp.co.cylavik.rozu.fortune.activity.RegisterActivity
import jp.co.cylavik.rozu.fortune.activity.ResultActivity
import jp.co.cylavik.rozu.fortune.activity.SpecifiedCommerceActivity
import jp.co.cylavik.rozu.fortune.activity.TermsActivity
import jp.co.cylavik.rozu.fortune.activity.TopActivity
import jp.co.cylavik.rozu.fortune.model.realm.ResultSubMenuParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TopTest {
    /**
     * A depth-first search that returns the first Button whose text equals the label exactly, or
     * null when the tree has none.
     */
    private fun View.findButton(label: String): Button? = when {
        this is Button && text.toString() == label -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findButton(label) }
        else -> null
    }

    /**
     * getLocationInWindow fills x then y, so index 1 is the offset from the window's top.
     */
    private fun View.windowY() = IntArray(2).also { getLocationInWindow(it) }[1]

    private fun ResultActivity.title() = findViewById<View>(R.id.titleRelativeLayout).texts()

    @Test
    fun dailyFortuneOpensItsResult() {
        val top = registeredTop()
        top.click(R.id.topDailyShowNext)
        val result = follow(ResultActivity::class.java)
        assertEquals("花子", result.findViewById<TextView>(R.id.fullName).text.toString())
        // The profile's name shows alone in fullName and, with the さん suffix, inside a sub-menu
        // text.
        assertTrue(result.findViewById<View>(R.id.subMenuLinearLayout).texts().any { it.contains("花子さん") })
    }

    @Test
    fun menuLeadsToPreResultAndResult() {
        val top = registeredTop()
        top.binding.topFreeMenuList.getChildAt(0).performClick()
        val preResult = follow(PreResultActivity::class.java)
        preResult.click(R.id.preResultAppraisalButton)
        assertTrue(follow(ResultActivity::class.java).title().contains("鏡の中の守護メッセージ"))
    }

    @Test
    fun categoryShowMoreListsTheCategory() {
        val top = registeredTop()
        // The show-more control is the first Button among the category list's children, and the
        // list it opens has six rows.
        val list = top.binding.topCategoryMenuList
        (0 until list.childCount).map { list.getChildAt(it) }.first { it is Button }.performClick()
        val menuList = follow(MenuListActivity::class.java)
        assertEquals(6, menuList.findViewById<android.view.ViewGroup>(R.id.menuList).childCount)
    }

    @Test
    fun tarotCardSendsTheChosenMenu() {
        val top = registeredTop()
        // A card click sends whichever menu was picked from the list opened just before, here row
        // 0 of the tarot list.
        top.click(R.id.topTarotSelectedMenu)
        top.binding.topTarotAnimationSelectMenuList.getChildAt(0).performClick()
        top.click(R.id.tarotCardMain2)
        assertTrue(follow(ResultActivity::class.java).title().contains("ミラータロット～今のあなたへのメッセージ"))
    }

    @Test
    fun seeThroughCardSendsTheChosenMenu() {
        val top = registeredTop()
        top.click(R.id.tarotCardMain1)
        // Before any see-through menu is picked, card 1 only raises the choose-an-item dialog.
        assertEquals("占う項目を選択してください。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        top.click(R.id.seeThroughSelectedMenu)
        top.binding.topSeeThroughAnimationSelectMenuList.getChildAt(1).performClick()
        top.click(R.id.tarotCardMain1)
        assertTrue(follow(ResultActivity::class.java).title().contains("鏡の透視～近い未来に起こる出来事"))
    }

    /**
     * Order matters: the menu button opens the list, the row picks the menu, and only then does
     * the card send it.
     */
    private fun TopActivity.pick(button: Int, list: ViewGroup, index: Int, card: Int) {
        click(button)
        list.getChildAt(index).performClick()
        click(card)
    }

    private fun profilePrompt() = ShadowAlertDialog.getLatestAlertDialog().also {
        // Asserts that the newest dialog is the profile-shortage prompt, and returns it so the
        // caller can dismiss or accept it.
        assertEquals("プロフィール情報が不足しています。", shadowOf(it).title)
    }

    @Test
    fun twoPersonCardsWithoutAProfileLeadToRegistration() {
        open(LaunchActivity::class.java)
        val realmManager = follow(RegisterActivity::class.java).realmManager
        realmManager.saveResultSubMenu("free001", listOf(ResultSubMenuParams().apply { itemcd = "free001"; body = "今日のあなたへ" }))
        val top = open(TopActivity::class.java)
        // Row 2 of each list needs a partner, so both cards stop at the prompt. The first prompt
        // is dismissed and the second is accepted into registration.
        top.pick(R.id.seeThroughSelectedMenu, top.binding.topSeeThroughAnimationSelectMenuList, 2, R.id.tarotCardMain1)
        profilePrompt().dismiss()
        top.pick(R.id.topTarotSelectedMenu, top.binding.topTarotAnimationSelectMenuList, 2, R.id.tarotCardMain2)
        profilePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        follow(RegisterActivity::class.java)
    }

    @Test
    fun seeThroughPlaysOnceThePartnerIsRegistered() {
        val top = registeredTop()
        top.pick(R.id.seeThroughSelectedMenu, top.binding.topSeeThroughAnimationSelectMenuList, 2, R.id.tarotCardMain1)
        profilePrompt().dismiss()
        top.pick(R.id.topTarotSelectedMenu, top.binding.topTarotAnimationSelectMenuList, 2, R.id.tarotCardMain2)
        profilePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val register = follow(RegisterActivity::class.java)
        // Entering a partner name and submitting finishes registration, which leaves the same
        // TopActivity in front.
        register.type(R.id.targetFullName, "太郎")
        register.click(R.id.submitButton)
        assertTrue(register.isFinishing)
        // The see-through choice made before the detour is still held, so one card click now
        // reaches the two-person result.
        top.click(R.id.tarotCardMain1)
        assertTrue(follow(ResultActivity::class.java).title().contains("鏡の透視～2人の心の距離"))
    }

    @Test
    fun onayamiButtonsShowWorriesMenusAndRefresh() {
        val top = registeredTop()
        // These are the names of every HIN menu. Each round, the three buttons must show three
        // different names from this set.
        val worries = top.realmManager.getContentsInfo("HIN").map { it.name }
        val buttons = listOf(top.binding.topOnayamiButton1, top.binding.topOnayamiButton2, top.binding.topOnayamiButton3)
        val seen = HashSet<String>()
        repeat(10) {
            val names = buttons.map { it.text.toString() }
            assertEquals(3, names.toSet().size)
            assertTrue(worries.containsAll(names))
            seen.addAll(names)
            top.click(R.id.topOnayamiRefleshButton)
        }
        // Ten refreshes must have shown more than three names in all, which proves refreshing
        // changes the set.
        assertTrue(seen.size > 3)
        top.click(R.id.topOnayamiButton1)
        val induction = follow(InductionActivity::class.java)
        // !! fails the test if no button carries this label.
        induction.window.decorView.findButton("鑑定内容を見る")!!.performClick()
        follow(PreResultActivity::class.java)
    }

    @Test
    fun hotMenuLeadsThroughItsUpdatesToTheResult() {
        val top = registeredTop(targetFullName = "太郎")
        // A partner is registered and a contract date is set before this two-person row is
        // clicked, and the path then runs through to the result.
        top.spm.contractDate = "2026/12/01"
        val rows = top.binding.topAdditionalUpdateMenuBackgroundCenter
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.texts().contains("【The Mirror】あの人の本音～2人の関係の真実") }.performClick()
        val update = follow(AdditionalUpdateActivity::class.java)
        // The update screen lists the same 1, 2 and 5 day waits that a fresh install shows on the
        // result screen.
        assertTrue(update.window.decorView.texts().containsAll(listOf("1日後公開", "2日後公開", "5日後公開")))
        update.window.decorView.findButton("鑑定へ進む")!!.performClick()
        follow(PreResultActivity::class.java).click(R.id.preResultAppraisalButton)
        follow(ResultActivity::class.java)
    }

    @Test
    fun drawerAndPageButtonsLeadToTheirScreens() {
        val top = registeredTop()
        top.click(R.id.topBarNavigationButton)
        val drawer = top.binding.drawer
        // DrawerLayout animates through its drag helper, which only advances when computeScroll
        // runs. Each wait keeps calling it until the drawer is fully open, and then fully hidden.
        waitUntil {
            drawer.computeScroll()
            drawer.isDrawerOpen(Gravity.END)
        }
        top.click(R.id.naviCloseButton)
        waitUntil {
            drawer.computeScroll()
            !drawer.isDrawerVisible(Gravity.END)
        }
        top.click(R.id.category1)
        // categoryTitleViewTags holds view ids, and entry 1 is the heading for category1. The wait
        // ends once smooth scrolling has brought that heading level with the scroll view's top.
        val head = top.findViewById<View>(top.categoryTitleViewTags[1])
        waitUntil {
            top.binding.scrollView.computeScroll()
            top.binding.scrollView.scrollY > 0 && head.windowY() == top.binding.scrollView.windowY()
        }
        val application = shadowOf(top.application)
        // Each click must start exactly the listed screen. nextStartedActivity removes the intent
        // it returns, so each check sees only its own click. A click that starts nothing fails on
        // !!.
        mapOf(
            R.id.fortuneTellerButton to FortuneTellerActivity::class.java,
            R.id.divinationIntroductionButton to DivinationIntroductionActivity::class.java,
            R.id.profileButton to RegisterActivity::class.java,
            R.id.appraisalHistoryButton to AppraisalHistoryActivity::class.java,
            R.id.fortuneAppNaviButton to FortuneAppNaviActivity::class.java,
            R.id.faqButton to QuestionsActivity::class.java,
            R.id.termsButton to TermsActivity::class.java,
            R.id.specifiedButton to SpecifiedCommerceActivity::class.java,
            R.id.topVariousTellerInfoButton to FortuneTellerActivity::class.java,
            R.id.topVariousTelingInfoButton to DivinationIntroductionActivity::class.java,
            R.id.topVariousAppraisalHistoryButton to AppraisalHistoryActivity::class.java,
            R.id.topVariousProfileButton to RegisterActivity::class.java,
            R.id.topVariousOsusumeButton to FortuneAppNaviActivity::class.java,
            R.id.topBarUpdateButton to LaunchActivity::class.java
        ).forEach { (id, screen) ->
            top.click(id)
            assertEquals(screen.name, application.nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun newlyReleasedMenusAreAnnouncedOnce() {
        val top = registeredTop()
        val released = top.spm.oldReleasedItemcds
        assertTrue(released > 0)
        // With N released, the count is set to N - 2. A new TopActivity must then announce 2 new
        // menus and store N again.
        top.spm.oldReleasedItemcds = released - 2
        Robolectric.buildActivity(TopActivity::class.java).setup()
        assertEquals("新しく2メニューが公開されました。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(released, top.spm.oldReleasedItemcds)
        // reset clears the recorded dialogs, so the null below proves the second TopActivity
        // announced nothing.
        ShadowAlertDialog.reset()
        Robolectric.buildActivity(TopActivity::class.java).setup()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
