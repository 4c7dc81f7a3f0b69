/*
 * Click listeners and callbacks for the parts of the top screen, mostly small classes that carry
 * what they need and call back into TopActivity's sendResult or sendPreResult with the profile
 * list. Ref holders let a listener and the screen's setup share a flag or a list. OnayamiRefresher
 * fills the list the worries buttons read. MenuSelectListener stores the chosen index in its
 * button's tag, which SeeThroughLightEnd reads when the see-through animation ends. Menus are
 * looked up under the app code "HIM".
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import io.realm.RealmResults
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.commons.showAlertDialog
import jp.co.cylavik.rozu.fortune.make.classes.convertDpToPixel
import jp.co.cylavik.rozu.fortune.make.classes.makeText
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams
import kotlin.jvm.internal.Ref

/** Callbacks with nothing to do, like closing the tarot no-selection alert. */
typealias MenuTitleNoop = TarotNoSelectionAction
typealias SubMenuNoop = TarotNoSelectionAction
typealias ReleasedItemcdsAlert = TarotNoSelectionAction
typealias NewAppInfoCancel = TarotNoSelectionAction
typealias SeeThroughNoSelectionAction = TarotNoSelectionAction

/** The day a menu opens, as in "12月24日" before "公開予定". */
class NoticeDateFormatter : (ContentsInfoParams) -> String {
    override fun invoke(contentsInfo: ContentsInfoParams): String {
        val openedAt = contentsInfo.openedAt
        // openedAt must hold the month at characters 5-6 and the day at 8-9. toInt drops leading
        // zeros, so "03" and "07" give "3月7日".
        return openedAt.substring(5, 7).toInt().toString() + "月" + openedAt.substring(8, 10).toInt().toString() + "日"
    }
}

/** The two free basic fortunes go straight to their results. */
class FreeBasicFortuneAction(val activity: TopActivity, val profileDatas: RealmResults<ProfileParams>) {
    /**
     * Passing "TopActivity" as the earlier screen lets the pre-result's back button return to the
     * top screen.
     */
    fun send(itemcd: String) = activity.sendResult(itemcd, profileDatas, "TopActivity")
}

class FreeBasicFortuneListener1(private val action: FreeBasicFortuneAction) : View.OnClickListener {
    override fun onClick(view: View?) = action.send(Prefix.basicFortuneItemcd1)
}

class FreeBasicFortuneListener2(private val action: FreeBasicFortuneAction) : View.OnClickListener {
    override fun onClick(view: View?) = action.send(Prefix.basicFortuneItemcd2)
}

class TopMenuTitleAction(
    private val activity: TopActivity,
    private val contentsInfo: ContentsInfoParams,
    private val profileDatas: RealmResults<ProfileParams>
) : () -> Unit {
    override fun invoke() = activity.sendPreResult(contentsInfo.itemcd, profileDatas)
}

/** The recommended menu shown with the animation: Prefix.gifMenuItemcd at the animation's number. */
class GifMenuAction(val activity: TopActivity, val animationNum: Int, val profileDatas: RealmResults<ProfileParams>) {
    /**
     * animationNum must be a valid index into Prefix.gifMenuItemcd.
     */
    fun send() = activity.sendPreResult(Prefix.gifMenuItemcd[animationNum], profileDatas)
}

/** The animation and both of its words lead to the same menu. */
class GifMenuListener(private val action: GifMenuAction) : View.OnClickListener {
    override fun onClick(view: View?) = action.send()
}

class ShowNextButtonListener(private val touchProcess: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = touchProcess()
}

/**
 * Puts three released worries menus, picked at random, into the shared list and onto the three
 * buttons; a button without a menu is hidden.
 */
class OnayamiRefresher(
    private val activity: TopActivity,
    private val isRefreshing: Ref.BooleanRef,
    private val onayamiContentsInfos: Ref.ObjectRef<ArrayList<ContentsInfoParams>>,
    private val popularContentsInfos: RealmResults<ContentsInfoParams>
) {
    fun refresh() {
        // A call that comes while a refresh is marked as running is dropped.
        if (isRefreshing.element) return
        isRefreshing.element = true
        // Only released menus are drawn, so with fewer than three, the later buttons get no menu.
        onayamiContentsInfos.element = ArrayList(popularContentsInfos.filter { activity.checkMenuReleased(it) }.shuffled().take(3))
        val buttons = listOf(activity.binding.topOnayamiButton1, activity.binding.topOnayamiButton2, activity.binding.topOnayamiButton3)
        for ((index, button) in buttons.withIndex()) {
            val contentsInfo = onayamiContentsInfos.element.getOrNull(index)
            // Example: with two released menus, buttons 1 and 2 are shown and button 3 is hidden
            // with GONE, so it takes no space.
            button.visibility = if (contentsInfo == null) View.GONE else View.VISIBLE
            // A "<br>" in a name becomes a line break on the button.
            button.text = contentsInfo?.name?.replace("<br>", "\n") ?: ""
        }
        isRefreshing.element = false
    }
}

class OnayamiRefleshListener(private val refresher: OnayamiRefresher) : View.OnClickListener {
    override fun onClick(view: View?) = refresher.refresh()
}

/**
 * Opens the list of the recommended menus under the button, or closes it; a choice puts its name
 * on the button and its index in the button's tag.
 */
open class MenuSelectListener(
    private val activity: TopActivity,
    private val button: Button,
    private val list: LinearLayout,
    private val itemcds: List<String>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A second tap while the list is open just closes it.
        if (list.visibility == View.VISIBLE) {
            list.visibility = View.GONE
            return
        }
        // The choices are rebuilt from the stored names each time the list opens.
        list.removeAllViews()
        for ((index, itemcd) in itemcds.withIndex()) {
            val name = activity.realmManager.getContentsInfo("HIM", itemcd).name
            val choice = makeText(activity, name, 15F, Color.BLACK)
            val padding = convertDpToPixel(activity, 10F)
            choice.setPadding(padding, padding, padding, padding)
            choice.setOnClickListener {
                button.text = name
                // The tag holds the index into itemcds, so choosing the second entry stores 1.
                button.tag = index
                list.visibility = View.GONE
            }
            list.addView(choice)
        }
        list.visibility = View.VISIBLE
    }
}

class SeeThroughSelectListener(activity: TopActivity) : MenuSelectListener(
    activity, activity.binding.seeThroughSelectedMenu, activity.binding.topSeeThroughAnimationSelectMenuList, Prefix.seeThroughRecommendItemcd)

class TarotSelectListener(activity: TopActivity) : MenuSelectListener(
    activity, activity.binding.topTarotSelectedMenu, activity.binding.topTarotAnimationSelectMenuList, Prefix.tarotRecommendItemcds)

/** Readies the see-through card; isBeforeVisible is the setup's touched flag. */
class TarotCardReveal(
    private val activity: TopActivity,
    private val isBeforeVisible: Ref.BooleanRef,
    private val profileDatas: RealmResults<ProfileParams>
) {
    /**
     * The flag is shared with the caller, so SeeThroughSetup sees and changes the same touched
     * state.
     */
    fun reveal() = SeeThroughSetup(activity, isBeforeVisible, profileDatas)()
}

/** Readies the tarot card: its first accepted tap plays the reveal. */
class TarotCardRevealAll(private val activity: TopActivity, private val profileDatas: RealmResults<ProfileParams>) {
    fun reveal() {
        val isNeverTouch = Ref.BooleanRef()
        // A fresh flag is made each time, so every reveal gives the card one new first tap.
        isNeverTouch.element = true
        val tarotCardMain2 = activity.binding.tarotCardMain2
        tarotCardMain2.setOnClickListener(TarotClickListener(TarotSetup(activity, profileDatas), isNeverTouch, tarotCardMain2))
    }
}

data class TarotSetup(val activity: TopActivity, val profileDatas: RealmResults<ProfileParams>)

/** Once the light has grown, the chosen see-through menu's result is sent, as TarotResultAction does for tarot. */
data class SeeThroughLightEnd(val light: SeeThroughLightAction) : () -> Unit {
    override fun invoke() {
        val setup = light.listener.setup
        // A menu must have been chosen first, so that the tag holds an index into
        // Prefix.seeThroughRecommendItemcd; the setup's profile list must also be set.
        setup.activity.sendResult(Prefix.seeThroughRecommendItemcd[setup.activity.binding.seeThroughSelectedMenu.tag.toString().toInt()], setup.profileDatas!!, "TopActivity")
    }
}

/** Given the served version, asks to update when it differs from the one stored before. */
class NewAppInfoUpdate(private val activity: TopActivity, private val version: String) : (String) -> Unit {
    override fun invoke(servedVersion: String) {
        // When the versions match, nothing is shown.
        if (servedVersion == version) return
        showAlertDialog(activity, "お知らせ", "新しいバージョン（$servedVersion）が公開されています。", "アップデート", "後にする", {
            // "アップデート" opens the store page of Prefix.packageName; "後にする" closes the alert and
            // does nothing else.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Prefix.packageName)))
        }, {})
    }
}

class PreResultFailure(private val activity: CustomActivity, private val progressBar: ProgressBar) : () -> Unit {
    override fun invoke() {
        // Shared by the pre-result and result fetches. The alert's OK does nothing more, so the
        // user stays on the screen and can tap again.
        progressBar.visibility = View.INVISIBLE
        activity.connectionError(activity) {}
    }
}

typealias SendResultFailure = PreResultFailure

/**
 * After the pre-result: stores the selection, fetches the result for the last profile and opens
 * it, or opens the registration when there is no profile yet.
 */
class SendResultSuccess(
    private val activity: TopActivity,
    private val itemcd: String,
    private val profileDatas: RealmResults<ProfileParams>,
    private val beforeViewName: String,
    private val progressBar: ProgressBar
) : () -> Unit {
    override fun invoke() {
        // The selection is stored even when no profile exists, so it is kept while registration
        // opens.
        activity.realmManager.saveSelectedData("HIM", itemcd, beforeViewName, -1)
        if (profileDatas.size <= 0) {
            progressBar.visibility = View.INVISIBLE
            activity.presentNextActivity(activity, Intent(activity, RegisterActivity::class.java), false, "right")
            return
        }
        // The result is fetched for the last profile in the list, not for a chosen one.
        CommonMethods.saveResult(activity.realmManager, activity.realmManager.getContentsInfo("HIM", itemcd), profileDatas.last().id, {
            progressBar.visibility = View.INVISIBLE
            activity.presentNextActivity(activity, Intent(activity, ResultActivity::class.java), false, "right")
        }, SendResultFailure(activity, progressBar))
    }
}
