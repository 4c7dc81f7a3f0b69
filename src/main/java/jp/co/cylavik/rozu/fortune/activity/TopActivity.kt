/*
 * Builds the app's top screen: a right-side drawer, a long scroll view of menu sections, the
 * one-time daily title menu, the notice of upcoming free menus, and the ad and tarot areas. All of
 * it is built once in onCreate from content records read through realmManager and flags kept in
 * spm. Most menu entries send a tap to sendPreResult, which saves the pre-result and then picks
 * the next screen from the menu's flags, the contract state and whether a profile exists. onStart
 * runs three checks each time the screen becomes visible: the count of released menus, the review
 * request, and the new app info. Both sendPreResult and sendResult use the progress bar's
 * visibility as a busy flag, so a second tap during a save is ignored.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide

import io.realm.RealmResults
import io.realm.Sort

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.Prefix.Companion.then
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.commons.getColor
import jp.co.cylavik.rozu.fortune.commons.showAlertDialog
import jp.co.cylavik.rozu.fortune.databinding.ActivityTopBinding
import jp.co.cylavik.rozu.fortune.make.classes.calculationWebViewFitIncreaseWidth
import jp.co.cylavik.rozu.fortune.make.classes.convertDpToPixel
import jp.co.cylavik.rozu.fortune.make.classes.makeImage
import jp.co.cylavik.rozu.fortune.make.classes.makeMenuTitle
import jp.co.cylavik.rozu.fortune.make.classes.makeSubMenu
import jp.co.cylavik.rozu.fortune.make.classes.makeText
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams
import jp.co.cylavik.rozu.fortune.model.realm.SelectedDataParams

import kotlin.jvm.internal.Ref

/**
 * Relies on realmManager, spm, idManager and presentNextActivity from CustomActivity, which every
 * section below uses.
 */
class TopActivity : CustomActivity() {

    /**
     * Assigned in onCreate and read by every later callback and method, so nothing may touch it
     * before onCreate has run.
     */
    lateinit var binding: ActivityTopBinding
    /**
     * Assigned only on the first display of the top screen, inside the isFirstTopShown branch;
     * later visits leave it unset.
     */
    private lateinit var selectedDataParams: SelectedDataParams
    /**
     * Holds the view id of each category header, in menuCategories order. The category section of
     * onCreate adds one entry per category.
     */
    var categoryTitleViewTags = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top)
        binding = ActivityTopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val progressBar = binding.progressBar
        val scrollView = binding.scrollView
        val drawer = binding.drawer
        val topNewMenu = binding.topNewMenu
        val topNewMenuBackgroundCenter = binding.topNewMenuBackgroundCenter
        val subRelativeLayout = binding.subRelativeLayout
        // Called with the progress bar before any listener is set or data is read; everything
        // after this point assumes that setup has been done.
        initialize(progressBar)

        binding.navigationContractDescription.text = CommonMethods.getMonthlyContractDateToString(spm)

        // The top-bar button and the close button get their drawer handling from separate listener
        // classes, each built around the same drawer.
        binding.topBarNavigationButton.setOnClickListener(DrawerToggleListener(drawer))

        // アップデートボタンが押されたときの処理
        binding.topBarUpdateButton.setOnClickListener {
            // Reopens LaunchActivity so the launch flow runs again; the false and "right"
            // arguments match the other drawer entries.
            presentNextActivity(this, Intent(this, LaunchActivity::class.java), false, "right")
        }
        // スライドナビを閉じる処理
        binding.naviCloseButton.setOnClickListener(CloseNaviListener(drawer))
        binding.fortuneTellerButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            presentNextActivity(this, Intent(this, FortuneTellerActivity::class.java), false, "right")
        }
        binding.divinationIntroductionButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            presentNextActivity(this, Intent(this, DivinationIntroductionActivity::class.java), false, "right")
        }
        // The drawer entries and the matching top-page buttons open the same screens. Drawer
        // entries close the drawer first and pass "right"; the in-page buttons pass "left".
        binding.profileButton.setOnClickListener {
            // プロフィールの編集ボタンが押された場合彼か彼女のプロフィールで画面を開くようにする
            realmManager.saveSelectedData("HIM", "", "TopActivity", -1)
            drawer.closeDrawer(Gravity.END)
            presentNextActivity(this, Intent(this, RegisterActivity::class.java), false, "right")
        }
        binding.appraisalHistoryButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            presentNextActivity(this, Intent(this, AppraisalHistoryActivity::class.java), false, "right")
        }
        binding.fortuneAppNaviButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            presentNextActivity(this, Intent(this, FortuneAppNaviActivity::class.java), false, "right")
        }
        binding.topVariousTellerInfoButton.setOnClickListener {
            presentNextActivity(this, Intent(this, FortuneTellerActivity::class.java), false, "left")
        }
        binding.topVariousTelingInfoButton.setOnClickListener {
            presentNextActivity(this, Intent(this, DivinationIntroductionActivity::class.java), false, "left")
        }
        binding.topVariousAppraisalHistoryButton.setOnClickListener {
            presentNextActivity(this, Intent(this, AppraisalHistoryActivity::class.java), false, "left")
        }
        // Same reset as the drawer's profile entry, so RegisterActivity opens with the same
        // selection from either button.
        binding.topVariousProfileButton.setOnClickListener {
            // プロフィールの編集ボタンが押された場合彼か彼女のプロフィールで画面を開くようにする
            realmManager.saveSelectedData("HIM", "", "TopActivity", -1)
            presentNextActivity(this, Intent(this, RegisterActivity::class.java), false, "left")
        }
        binding.topVariousOsusumeButton.setOnClickListener {
            presentNextActivity(this, Intent(this, FortuneAppNaviActivity::class.java), false, "left")
        }
        binding.faqButton.setOnClickListener {
            presentNextActivity(this, Intent(this, QuestionsActivity::class.java), false, "left")
        }
        binding.termsButton.setOnClickListener {
            presentNextActivity(this, Intent(this, TermsActivity::class.java), false, "left")
        }
        binding.specifiedButton.setOnClickListener {
            presentNextActivity(this, Intent(this, SpecifiedCommerceActivity::class.java), false, "left")
        }
        binding.contactUsButton.setOnClickListener {
            // メールアプリを起動させる
            val intent = Intent()
            intent.action = Intent.ACTION_SENDTO
            intent.type = "text/plain"
            // 送信先
            intent.data = Uri.parse("mailto:info@support.example")
            // デバイス情報
            val information = " 【${Build.DEVICE}】　Android ${Build.VERSION.RELEASE}"
            //件名
            intent.putExtra(Intent.EXTRA_SUBJECT, "問い合わせ：RozuFortune")
            // 本文
            intent.putExtra(Intent.EXTRA_TEXT,
                    ("平素は鏡の占いをご愛顧いただき誠にありがとうございます。\n" +
                            "以下お問い合わせ内容をご記述の上、送信ボタンを押していただけますようお願いいたします。" +
                            "\n\n◆端末情報：<description>\n" +
                            "◆メニュー名：\n" +
                            "◆お名前：\n" +
                            "◆お問い合わせ内容：\n\n\n").replace("<description>", information))
            // Starts the mail app directly. Nothing checks whether an app can handle the intent.
            startActivity(intent)
        }
        // ナビゲーションの内容を押したとき
        binding.navigationTopButton.setOnClickListener(NavigationTopListener(drawer, scrollView))
        // Each section entry closes the drawer and then scrolls smoothly to that section's y
        // position. The position is read at tap time, so it reflects the layout after onCreate has
        // added views.
        binding.navigationNewButton.setOnClickListener(NavigationNewListener(drawer, scrollView, topNewMenu))
        binding.navigationOnayamiButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topOnayami.y.toInt())
        }
        binding.navigationFreeMenusButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topFreeMenu.y.toInt())
        }
        binding.navigationAdditionalUpdateButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topAdditionalUpdateMenu.y.toInt())
        }
        binding.navigationSpecialButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topSpecialMenu.y.toInt())
        }
        binding.navigationTarotButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topTarotMain.y.toInt())
        }
        binding.navigationSeeThroughButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topSeeThroughMain.y.toInt())
        }
        binding.navigationRankingButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topRankingMenu.y.toInt())
        }
        binding.navigationPremiumButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topPremiumMenu.y.toInt())
        }
        binding.navigationCategoryButton.setOnClickListener {
            drawer.closeDrawer(Gravity.END)
            scrollView.smoothScrollTo(0, binding.topCategoryMenu.y.toInt())
        }
        binding.topBarTitle.setOnClickListener(TopBarTitleListener(drawer, scrollView))

        // Gives every child of the navigation category list the same kind of listener. Each
        // listener holds the activity, progress bar, scroll view and drawer.
        for (i in 0 until binding.naviCategoryList.childCount) {
            binding.naviCategoryList.getChildAt(i).setOnClickListener(NaviCategoryListener(this, progressBar, scrollView, drawer))
        }
        /* ここからタイトルメニュー */
        // プロフィール全取得（選択されているのを取得するのに使用）
        val profileDatas = realmManager.profile
        // 初回表示時のみタイトルメニューとサブメニューを作成
        if (!spm.isFirstTopShown) {
            // 選択された情報を取得
            selectedDataParams = realmManager.selectedData
            // Any beforeViewName containing "Partly" marks individual appraisal mode; the result
            // is passed to makeSubMenu below.
            val isPartly = selectedDataParams.beforeViewName.contains("Partly") // 個別鑑定状態かどうか
            //本日のメニュー(free002)を選択下状態にしてタイトルメニューを作成
            val todayContentsInfo = realmManager.getContentsInfo("HIM", "free002")
            // Builds the title from the free002 contents info at full display width. The trailing
            // MenuTitleNoop makes a tap on it do nothing.
            binding.titleRelativeLayout.addView(makeMenuTitle(spm, this, idManager, todayContentsInfo, Prefix.displaySize.x, true, true, true, 0, 0, MenuTitleNoop()))
            val lastProfile: ProfileParams? = realmManager.lastProfile // 一番最後に登録した彼か彼女のプロフィールを取得(背景色で判定)
            // 選択された占いを取得（鑑定履歴が選択されている場合のみ）
            val selectedProfile = if (selectedDataParams.selectedAppraisalHistoryIndexNumber > -1) {
                val appraisalHistories = realmManager.getAppraisalHistory(selectedDataParams.selectedAppraisalHistoryIndexNumber)
                realmManager.getProfile(appraisalHistories.profileId)!!
            } else {
                lastProfile
            }
            // preResults and resultSubMenu are indexed in step, so preResults must hold at least
            // as many entries as resultSubMenu.
            val preResults = realmManager.getPreResult("free002")
            val resultSubMenu = realmManager.getResultSubMenu("free002")
            for (index in 0 until resultSubMenu.size) {
                // 当日のサブメニューを作成（free002）
                val subRelativeLayoutSub = RelativeLayout(this)
                // Each sub menu gets its own full-width wrapper before it is added to
                // subMenuLinearLayout, so the sub menus stack vertically.
                subRelativeLayoutSub.layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)

                // 結果を取得
                val resultSubMenuParams = resultSubMenu[index]!!
                val resultData = preResults[index]!!

                // サブメニューを作成
                val subMenu = makeSubMenu(this, spm, idManager, todayContentsInfo, resultData, resultSubMenuParams, "", false, isPartly, false, SubMenuNoop())
                // Takes a fresh id from idManager so the sub menu has its own id inside its
                // wrapper.
                subMenu.id = idManager.newId
                subRelativeLayoutSub.addView(subMenu)

                binding.subMenuLinearLayout.addView(subRelativeLayoutSub)
            }
            spm.isFirstTopShown = true // サブメニューを表示させ一番上のメニューの削除
        } else {
            subRelativeLayout.visibility = View.GONE
        }
        /* タイトルメニュー ここまで */

        // 唯一のfree001メニューを設定
        val free001SubMenus = realmManager.getResultSubMenu("free001")
        // The teaser text and its "show next" link both open the free001 result with an empty
        // beforeViewName.
        binding.topDailyText.setOnClickListener {
            sendResult("free001", profileDatas, "")
        }
        binding.topDailyShowNext.setOnClickListener {
            sendResult("free001", profileDatas, "")
        }
        // 55文字が入っていない場合はその80%の文字数で設定
        val count = if (free001SubMenus[0]!!.body.length <= 55) (free001SubMenus[0]!!.body.length * 0.8).toInt() else 55
        binding.topDailyText.text = "${free001SubMenus[0]!!.body.substring(0, count)}..."
        binding.topDailyShowNext.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Sizes are scaled against a 1080-pixel-wide design. At 1080 px the box gets marginEnd
        // 432, top margin 250, width 594 and height 600; at 720 px the ratio is about 0.667,
        // giving top margin 166 and height 400.
        val ratio = Prefix.displaySize.x / 1080F
        val topDailyParams = binding.topDailyTextRelativeLayout.layoutParams as RelativeLayout.LayoutParams
        topDailyParams.setMarginEnd((Prefix.displaySize.x * 0.4).toInt())
        topDailyParams.topMargin = (250 * ratio).toInt()
        topDailyParams.width = (Prefix.displaySize.x * 0.55).toInt()
        topDailyParams.height = (600 * ratio).toInt()
        // 画面幅に応じてフォントサイズを設定
        var fontSize = when {
            Prefix.displaySize.x < 400 -> 30F
            Prefix.displaySize.x < 600 -> 25F
            Prefix.displaySize.x < 800 || Build.MODEL == "SCV46" -> 21F
            Prefix.displaySize.x < 900 -> 15F
            Prefix.displaySize.x < 1000 -> 15F
            Prefix.displaySize.x < 1100 -> 15F
            else -> 12F
        }
        // 画面幅が2000を超える場合は縮小
        if (Prefix.displaySize.x > 2000) {
            fontSize *= 0.8F
        }
        binding.topDailyText.textSize = fontSize * ratio
        val topDailyTextParams = binding.topDailyText.layoutParams as RelativeLayout.LayoutParams
        // The text fills 70 percent of the box with 15 percent side margins and a 10 percent top
        // margin. With a 594 x 600 box this gives 415 x 420, with side margins of 89 and a top
        // margin of 60.
        topDailyTextParams.width = (topDailyParams.width * 0.7).toInt()
        topDailyTextParams.height = (topDailyParams.height * 0.7).toInt()
        topDailyTextParams.setMargins((topDailyParams.width * 0.15).toInt(), (topDailyParams.height * 0.1).toInt(), (topDailyParams.width * 0.15).toInt(), 0)
        binding.topDailyShowNext.textSize = fontSize * ratio
        val topDailyShowNextParams = binding.topDailyShowNext.layoutParams as RelativeLayout.LayoutParams
        topDailyShowNextParams.setMargins(0, 20,(topDailyParams.height * 0.1).toInt(), 0)

        // 新しく公開されるメニューを設定
        // アプリコードが一致するかつ無料のメニューを取得
        val newContentsInfos = realmManager.getContentsInfoQuery("HIM")
                .contains("category", "完全無料").or()
                .contains("category", "限定無料")
                .findAll().sort("orderNum", Sort.ASCENDING)
        val newContentsInfoItemcds = ArrayList<String>()
        for (contentsInfoParams in newContentsInfos) {
            // 未公開のメニューのみ収集
            if (!checkMenuReleased(contentsInfoParams)) {
                newContentsInfoItemcds.add(contentsInfoParams.itemcd)
            }
        }
        // 公開日を表記するためのインスタンス
        val noticeDateFormatter = NoticeDateFormatter()
        // 公開する無料メニューの設定分岐
        if (newContentsInfoItemcds.size > 0) { // 未公開の無料メニューがあるなら
            // 1つ目の新しいメニューを設定 「無料案内」
            val secondNewContentsInfo = realmManager.getContentsInfo("HIM", newContentsInfoItemcds[newContentsInfoItemcds.size - 1])
            binding.noticeFreeMenu1Notice.text = "${noticeDateFormatter(secondNewContentsInfo)}公開予定"
            // Both lower-case and upper-case <br> markers in the menu name become real line
            // breaks.
            binding.noticeFreeMenu1Text.text = secondNewContentsInfo.name.replace("<br>", "\n").replace("<BR>", "\n")
            // 2つ目の新しいメニューを設定
            if (newContentsInfoItemcds.size > 1) {
                val firstNewContentsInfo = realmManager.getContentsInfo("HIM", newContentsInfoItemcds[newContentsInfoItemcds.size - 2])
                binding.noticeFreeMenu2Notice.text = "${noticeDateFormatter(firstNewContentsInfo)}公開予定"
                binding.noticeFreeMenu2Text.text = firstNewContentsInfo.name.replace("<br>", "\n").replace("<BR>", "\n")
            } else {
                // 1つしかない場合は2つ目を削除
                binding.noticeFreeMenuMenuBackgroundCenter.removeView(binding.noticeFreeMenu2)
            }
        } else {
            // 未公開のメニューがすべて公開されたら無料案内のメニュー自体を削除
            binding.noticeFreeMenuMenuBackgroundCenter.removeView(binding.noticeFreeMenu1)
            binding.noticeFreeMenuMenuBackgroundCenter.removeView(binding.noticeFreeMenu2)
            binding.mainLinearLayout.removeView(binding.noticeFreeMenu)
        }

        // 無料基本メニュー
        val freeBasicFortuneActions = FreeBasicFortuneAction(this, profileDatas)
        binding.topFreeBasicFortuneButton1.setOnClickListener(FreeBasicFortuneListener1(freeBasicFortuneActions))
        binding.topFreeBasicFortuneButton2.setOnClickListener(FreeBasicFortuneListener2(freeBasicFortuneActions))

        // 無料メニュー
        for (contentsInfoParams in newContentsInfos) {
            // 上で設定したfree001、及びfree002は除外
            if (contentsInfoParams.itemcd == "free001") continue
            if (contentsInfoParams.itemcd == "free002") continue
            if (contentsInfoParams.itemcd == "free003") continue
            // おすすめメニュー且つGIFメニュータロットメニュー且つ透視メニューは除外
            if (Prefix.tarotRecommendItemcds.contains(contentsInfoParams.itemcd)) continue
            if (Prefix.seeThroughRecommendItemcd.contains(contentsInfoParams.itemcd)) continue
            // 今日より前の公開日か否か
            if (!checkMenuReleased(contentsInfoParams)) continue
            // サンプルデータが存在するか否か(存在する場合のみ)
            val sampleDataFlag = if (profileDatas.size > 0) {
                realmManager.getAppraisalHistoryFound("HIM", contentsInfoParams.itemcd, profileDatas.last()!!.id)
            } else {
                false
            }
            // 1日メニューの作成
            val menuTitle = makeMenuTitle(spm, this, idManager, contentsInfoParams, Prefix.displaySize.x, true, sampleDataFlag, false, 0, 0, TopMenuTitleAction(this, contentsInfoParams, profileDatas))
            binding.topFreeMenuList.addView(menuTitle)
            // もし5以上のメニューが登録されたら「もっと見る」ボタンに変更
            if (binding.topFreeMenuList.childCount >= 5) {
                val showNextButton = createShowNextButton {
                    spm.shownMenuListCategory = "free"
                    // MenuListActivityへ飛ばす
                    presentNextActivity(this, Intent(this, MenuListActivity::class.java), false, "right")
                }
                val showNextButtonParams = LinearLayout.LayoutParams(convertDpToPixel(this, 120F), wrapContent)
                showNextButtonParams.gravity = Gravity.CENTER
                showNextButtonParams.topMargin = convertDpToPixel(this, 5F)
                binding.topFreeMenuList.addView(showNextButton, showNextButtonParams)
                break
            }
        }

        // NEWメニュー
        // その中で今日より前の公開日でフラグがNEWのもの
        val newNewContentsInfos = realmManager.getContentsInfoQuery("HIM")
                .contains("flags", "new")
                .findAll().sort("openedAt", Sort.DESCENDING)
        for (contentsInfoParams in newNewContentsInfos) {
            // 今日より前の公開日か否か
            if (!checkMenuReleased(contentsInfoParams)) continue
            // サンプルデータが存在するか否か
            val sampleDataFlag = if (profileDatas.size > 0) {
                realmManager.getAppraisalHistoryFound("HIM", contentsInfoParams.itemcd, profileDatas.last()!!.id)
            } else {
                false
            }
            // メニューの公開日を取得
            val c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
            val openedAt = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.JAPAN).parse(contentsInfoParams.openedAt.substring(0, 19).replace("T", " "))
            c.timeInMillis = openedAt.time
            val year = c.get(Calendar.YEAR).toString()
            // Calendar months start at 0, so one is added for display.
            val month = (c.get(Calendar.MONTH) + 1).toString()
            val date = c.get(Calendar.DATE).toString()
            // 公開日をテキストとして作成
            val noticeText = makeText(this, "${year}年${month}月${date}日公開【new】", 14F, Color.BLACK)
            // Each released NEW menu adds two children, a date label and its menu title.
            binding.topNewMenuBackgroundCenter.addView(noticeText)
            val param = noticeText.layoutParams as LinearLayout.LayoutParams
            param.setMargins(convertDpToPixel(this, 20.0F), convertDpToPixel(this, 5.0F), convertDpToPixel(this, 5.0F), convertDpToPixel(this, 5.0F))
            // 1日メニューの作成
            val menuTitle = makeMenuTitle(spm, this, idManager, contentsInfoParams, Prefix.displaySize.x, true, sampleDataFlag, false, 0, 0) {
                sendPreResult(contentsInfoParams.itemcd, profileDatas)
            }
            binding.topNewMenuBackgroundCenter.addView(menuTitle)
            // Since each menu adds two views, ten children means five menus when the container
            // starts empty.
            if (binding.topNewMenuBackgroundCenter.childCount >= 10) {
                break
            }
        }

        // 画面幅に合わせて悩み相談ボタンの余白を設定
        val topOnayamiButtonRelativeParams1 = binding.topOnayamiButton1.layoutParams as RelativeLayout.LayoutParams
        topOnayamiButtonRelativeParams1.setMarginEnd((Prefix.displaySize.x * 0.08).toInt())
        topOnayamiButtonRelativeParams1.topMargin = (Prefix.displaySize.x * 0.33).toInt()
        val topOnayamiButtonRelativeParams2 = binding.topOnayamiButton2.layoutParams as RelativeLayout.LayoutParams
        topOnayamiButtonRelativeParams2.setMarginEnd((Prefix.displaySize.x * 0.08).toInt())
        topOnayamiButtonRelativeParams2.topMargin = (Prefix.displaySize.x * 0.05).toInt()
        val topOnayamiButtonRelativeParams3 = binding.topOnayamiButton3.layoutParams as RelativeLayout.LayoutParams
        topOnayamiButtonRelativeParams3.setMarginEnd((Prefix.displaySize.x * 0.08).toInt())
        topOnayamiButtonRelativeParams3.topMargin = (Prefix.displaySize.x * 0.05).toInt()
        val topOnayamiButtonRelativeParams4 = binding.topOnayamiRefleshButton.layoutParams as RelativeLayout.LayoutParams
        topOnayamiButtonRelativeParams4.setMarginEnd((Prefix.displaySize.x * 0.13).toInt())
        topOnayamiButtonRelativeParams4.topMargin = (Prefix.displaySize.x * 0.05).toInt()
        // 悩み相談メニューボタンを設定
        val popularContentsInfos: RealmResults<ContentsInfoParams> = realmManager.getContentsInfo("HIN")
        // Both Ref holders are shared with OnayamiRefresher, so a refresh can swap the list that
        // the three button lambdas read.
        val isRefreshing = Ref.BooleanRef()
        isRefreshing.element = false
        val onayamiContentsInfos = Ref.ObjectRef<ArrayList<ContentsInfoParams>>()
        onayamiContentsInfos.element = ArrayList()
        val onayamiRefresher = OnayamiRefresher(this, isRefreshing, onayamiContentsInfos, popularContentsInfos)
        // Filled once before the listeners are attached; the refresh button fills it again on
        // request.
        onayamiRefresher.refresh()
        binding.topOnayamiRefleshButton.setOnClickListener(OnayamiRefleshListener(onayamiRefresher))
        // Each button reads its slot at tap time, so it follows the latest refresh. The list must
        // hold at least three entries by the time a button is tapped.
        binding.topOnayamiButton1.setOnClickListener { sendPreResult(onayamiContentsInfos.element[0].itemcd, profileDatas) }
        binding.topOnayamiButton2.setOnClickListener { sendPreResult(onayamiContentsInfos.element[1].itemcd, profileDatas) }
        binding.topOnayamiButton3.setOnClickListener { sendPreResult(onayamiContentsInfos.element[2].itemcd, profileDatas) }

        // 追加・アップデートメニュー（フラグにhotが入っているものはすべて）
        val additionalUpdateContentsInfos: RealmResults<ContentsInfoParams> = realmManager.getContentsInfoQuery("HIM")
                .contains("flags", "hot")
                .findAll().sort("openedAt", Sort.DESCENDING)
        // Icons are 5 percent of the screen width square (54 px at 1080), and the same value is
        // used as each icon's start margin.
        val menuIconSize = (Prefix.displaySize.x * 0.05).toInt()
        var additionalUpdateIndex = 0
        var additionalUpdateCount = 0
        for (contentsInfoParams in additionalUpdateContentsInfos) {
            // 1日メニューの作成
            if (contentsInfoParams.price != "0" && checkMenuReleased(contentsInfoParams)) {
                additionalUpdateIndex += 1
                // サンプルデータが存在するか否か
                val sampleDataFlag = if (profileDatas.size > 0) {
                    realmManager.getAppraisalHistoryFound("HIM", contentsInfoParams.itemcd, profileDatas.last()!!.id)
                } else {
                    false
                }
                val menuTitle = makeMenuTitle(spm, this, idManager, contentsInfoParams, Prefix.displaySize.x, true, sampleDataFlag, false, 0, 0) {
                    sendPreResult(contentsInfoParams.itemcd, profileDatas)
                }
                binding.topAdditionalUpdateMenuBackgroundCenter.addView(menuTitle)
                // When the fifth shown menu is reached, the button is added and the loop breaks
                // before sub menus are built for that menu.
                if (additionalUpdateIndex >= 5) {
                    val showNextButton = createShowNextButton {
                        spm.shownMenuListCategory = "additional"
                        // MenuListActivityへ飛ばす
                        presentNextActivity(this, Intent(this, MenuListActivity::class.java), false, "right")
                    }
                    val showNextButtonParams = LinearLayout.LayoutParams(convertDpToPixel(this, 120F), wrapContent)
                    showNextButtonParams.gravity = Gravity.CENTER
                    showNextButtonParams.topMargin = convertDpToPixel(this, 20F)
                    binding.topAdditionalUpdateMenuBackgroundCenter.addView(showNextButton, showNextButtonParams)
                    break
                }

                // additionalUpdateCount only rises after a sub-menu list is built, so only the
                // first two shown menus get one. For example, the third menu reaches this line
                // with a count of 2 and skips ahead.
                if (additionalUpdateCount > 1) continue
                // サブメニューの作成
                val preResult = realmManager.getPreResult(contentsInfoParams.itemcd)
                val subLinearLayout = LinearLayout(this).apply {
                    orientation = LinearLayout.VERTICAL
                }
                for (index in 0 until preResult.size) {
                    val resultSubMenuParams = preResult[index]!!

                    val relativeLayout = RelativeLayout(this)
                    val subLinearLayoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    val iconImageView = ImageView(this).apply {
                        adjustViewBounds = true
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageResource(R.drawable.top_additional_update_sub_menu_icon)
                        // Taking a new id here lets the title and date texts below attach to the
                        // icon's right side through idManager.beforeId.
                        id = idManager.newId
                    }
                    val iconImageViewParams =
                            RelativeLayout.LayoutParams(menuIconSize, menuIconSize).apply {
                                marginStart = menuIconSize
                            }
                    relativeLayout.addView(iconImageView, iconImageViewParams)

                    // The day difference chooses the label. A positive value shows "N日後公開";
                    // otherwise, if there is no contract date, a membership prompt is shown, and
                    // if there is one, nothing is shown.
                    val difference = getSubMenuOpenedAtDifferenceDays(resultSubMenuParams.openedAt)
                    var dateText = when {
                        difference > 0 -> "${difference}日後公開"
                        spm.contractDate == "" -> "月額会員登録で閲覧可能"
                        else -> ""
                    }
                    // An already-open first sub menu never shows a label, even when there is no
                    // contract.
                    if (difference <= 0 && index == 0) dateText = ""
                    val textView = makeText(this, resultSubMenuParams.subMenuTitle.replace("<br>", "\n"), 14F, Color.WHITE)
                    val textViewParams =
                            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                                addRule(RelativeLayout.RIGHT_OF, idManager.beforeId)
                                bottomMargin = convertDpToPixel(this@TopActivity, 10F)
                            }

                    // The label is shown only when it is not empty and no sample data exists. In
                    // that case the title moves below the label by anchoring to the label's new
                    // id.
                    if (dateText != "" && !sampleDataFlag) {
                        // 日付の表記
                        val dayTextView = makeText(this, dateText, 14F, getColor(this, R.color.colorAccent))
                        val dayTextViewParams =
                                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                                    addRule(RelativeLayout.RIGHT_OF, idManager.beforeId)
                                }
                        dayTextView.id = idManager.newId
                        relativeLayout.addView(dayTextView, dayTextViewParams)
                        // This must follow the label's newId assignment, so that beforeId refers
                        // to the label rather than the icon.
                        textViewParams.addRule(RelativeLayout.BELOW, idManager.beforeId)
                    }

                    relativeLayout.addView(textView, textViewParams)

                    subLinearLayout.addView(relativeLayout, subLinearLayoutParam)
                }
                binding.topAdditionalUpdateMenuBackgroundCenter.addView(subLinearLayout)

                additionalUpdateCount += 1
            }
        }

        // 特別メニュー（popularのもので公開済みのもの）
        val specialContentsInfos = realmManager.getContentsInfoQuery("HIM")
                .contains("flags", "popular")
                .findAll().sort("openedAt", Sort.DESCENDING)
        for (contentsInfoParams in specialContentsInfos) {
            if (!checkMenuReleased(contentsInfoParams)) continue
            // サンプルデータが存在するか否か
            val sampleDataFlag = if (profileDatas.size > 0) {
                realmManager.getAppraisalHistoryFound("HIM", contentsInfoParams.itemcd, profileDatas.last()!!.id)
            } else {
                false
            }
            val menuTitle = makeMenuTitle(spm, this, idManager, contentsInfoParams, Prefix.displaySize.x, true, sampleDataFlag, false, 0, 0) {
                sendPreResult(contentsInfoParams.itemcd, profileDatas)
            }
            binding.topSpecialMenuBackgroundCenter.addView(menuTitle)
            if (binding.topSpecialMenuBackgroundCenter.childCount >= 5) {
                val showNextButton = createShowNextButton {
                    spm.shownMenuListCategory = "special"
                    // MenuListActivityへ飛ばす
                    presentNextActivity(this, Intent(this, MenuListActivity::class.java), false, "right")
                }
                val showNextButtonParams = LinearLayout.LayoutParams(convertDpToPixel(this, 120F), wrapContent)
                showNextButtonParams.gravity = Gravity.CENTER
                showNextButtonParams.topMargin = convertDpToPixel(this, 20F)
                binding.topSpecialMenuBackgroundCenter.addView(showNextButton, showNextButtonParams)
                break
            }
        }

        // おすすめメニュー（背景のアニメーションをランダムで選択）
        val recommendAnimationNum = Random().nextInt(4)
        // メニューの背景のアニメーションを設定
        Glide.with(this)
                .load(resources.getIdentifier("top_recommend_animation${recommendAnimationNum + 1}", "drawable", packageName))
                .into(binding.topGifMenuAnimationGif)
        // おすすめメニューが押された時のカスタムクラスを作成(選択されたGIFメニューに連動しておすすめメニューも変化させるため)
        val gifMenuActions = GifMenuAction(this, recommendAnimationNum, profileDatas)
        binding.topGitMenuRecommendWord1.paintFlags = Paint.UNDERLINE_TEXT_FLAG // おすすめメニューに下線をつける
        binding.topGitMenuRecommendWord2.paintFlags = Paint.UNDERLINE_TEXT_FLAG // おすすめメニューに下線をつける
        // 見た目上のメニューの変動
        binding.topGitMenuRecommendWord1.text = Prefix.gifMenuFirstText[recommendAnimationNum]
        binding.topGitMenuRecommendWord2.text = Prefix.gifMenuSecondText[recommendAnimationNum]
        // All three views share one GifMenuAction through separate listener instances, so a tap on
        // any of them acts on the same randomly chosen menu.
        binding.topGifMenuAnimationGif.setOnClickListener(GifMenuListener(gifMenuActions))
        binding.topGitMenuRecommendWord1.setOnClickListener(GifMenuListener(gifMenuActions))
        binding.topGitMenuRecommendWord2.setOnClickListener(GifMenuListener(gifMenuActions))

        // 透視メニュー
        binding.seeThroughSelectedMenu.setOnClickListener(SeeThroughSelectListener(this))
        // The animation area is brought in front so that its overlapping views do not block the
        // see-through button.
        binding.topSeeThroughAnimationArea.bringToFront() // 透視ボタンが押せるように画像を最前面に持ってくる
        // タロットメニュー
        binding.topTarotSelectedMenu.setOnClickListener(TarotSelectListener(this))

        // ランキングメニュー（orderNumでソート）
        val rankingMenus = realmManager.getContentsInfoQuery("HIM").contains("flags", "bri").findAll().sort("orderNum", Sort.ASCENDING)
        for (contentsInfoParams in rankingMenus) {
            val rankingMenuTitle =
                    makeMenuTitle(
                            this,
                            idManager,
                            contentsInfoParams!!,
                            Prefix.displaySize.x,
                            "top_ranking_icon${binding.topRankingMenuBackgroundCenter.childCount + 1}") {
                        sendPreResult(contentsInfoParams.itemcd, profileDatas)
                    }
            binding.topRankingMenuBackgroundCenter.addView(rankingMenuTitle)
        }

        // プレミアムメニュー
        binding.LifeLayout.visibility = View.GONE
        binding.MarriageLayout.visibility = View.GONE
        binding.LoveButton.isSelected = true
        binding.LoveButton.setOnClickListener {
            binding.LoveButton.isSelected = true
            binding.LifeButton.isSelected = false
            binding.MarriageButton.isSelected = false
            binding.LoveLayout.visibility = View.VISIBLE
            binding.LifeLayout.visibility = View.GONE
            binding.MarriageLayout.visibility = View.GONE
        }
        binding.LifeButton.setOnClickListener {
            binding.LifeButton.isSelected = true
            binding.LoveButton.isSelected = false
            binding.MarriageButton.isSelected = false
            binding.LifeLayout.visibility = View.VISIBLE
            binding.LoveLayout.visibility = View.GONE
            binding.MarriageLayout.visibility = View.GONE
        }
        binding.MarriageButton.setOnClickListener {
            binding.MarriageButton.isSelected = true
            binding.LoveButton.isSelected = false
            binding.LifeButton.isSelected = false
            binding.MarriageLayout.visibility = View.VISIBLE
            binding.LoveLayout.visibility = View.GONE
            binding.LifeLayout.visibility = View.GONE
        }
        // The three queries must stay in the same order as categorisedPremiumLayouts and the
        // index-to-category mapping below: love categories at 0, marriage and meeting at 1, and
        // work, life and money at 2.
        val categorisedPremiumContentsInfos = listOf(
                realmManager.getContentsInfoQuery("HIM")
                        .contains("category", "不倫").or() // 不倫
                        .contains("category", "恋愛").or() // 恋愛
                        .contains("category", "復縁").or() // 復縁
                        .contains("category", "片想い").or() // 片想い
                        .contains("category", "2人の宿縁").or() // 2人の宿縁
                        .contains("category", "官能").or() // 官能
                        .contains("category", "恋の行方").or() // 恋の行方
                        .contains("category", "苦しい恋").or() // 苦しい恋
                        .contains("category", "あの人の気持ち")
                        .findAll().sort("orderNum", Sort.ASCENDING),
                realmManager.getContentsInfoQuery("HIM")
                        .contains("category", "結婚").or() // 結婚
                        .contains("category", "出会い") // 出会い
                        .findAll().sort("orderNum", Sort.ASCENDING),
                realmManager.getContentsInfoQuery("HIM")
                        .contains("category", "仕事").or() // 仕事
                        .contains("category", "人生").or() // 人生
                        .contains("category", "金運") // 金運
                        .findAll().sort("orderNum", Sort.ASCENDING)
        )
        val categorisedPremiumLayouts = listOf(binding.topPremiumMenuLove, binding.topPremiumMenuMarriage, binding.topPremiumMenuLife)
        for (index in categorisedPremiumContentsInfos.indices) {
            for (contentsInfoParams in categorisedPremiumContentsInfos[index]) {
                // Entries with the HIN app code are skipped, as are entries without the
                // "recommend" flag and entries not yet released.
                if (contentsInfoParams.appCode == "HIN") continue // うらない個別カテゴリーを除外
                if (!contentsInfoParams.flags.contains("recommend")) continue // おすすめが付加されたもののみ取得
                // 今日より前の公開日か否か
                if (!checkMenuReleased(contentsInfoParams)) continue
                // サンプルデータが存在するか否か
                val sampleDataFlag = if (profileDatas.size > 0) {
                    realmManager.getAppraisalHistoryFound("HIM", contentsInfoParams.itemcd, profileDatas.last()!!.id)
                } else {
                    false
                }
                // 1日メニューの作成
                val menuTitle = makeMenuTitle(spm, this, idManager, contentsInfoParams, Prefix.displaySize.x, true, sampleDataFlag, false, 0, 0) {
                    sendPreResult(contentsInfoParams.itemcd, profileDatas)
                }
                categorisedPremiumLayouts[index].addView(menuTitle)
                // This test uses "> 5" while the other sections use ">= 5", so here the button
                // appears after the sixth child, which is six menus when the layout starts empty.
                if (categorisedPremiumLayouts[index].childCount > 5) {
                    val showNextButton = createShowNextButton {
                        spm.shownMenuListCategory = when (index) {
                            0 -> "love"
                            1 -> "marriage"
                            else -> "life"
                        }
                        // MenuListActivityへ飛ばす
                        presentNextActivity(this, Intent(this, MenuListActivity::class.java), false, "right")
                    }
                    val showNextButtonParams = LinearLayout.LayoutParams(convertDpToPixel(this, 120F), wrapContent)
                    showNextButtonParams.gravity = Gravity.CENTER
                    showNextButtonParams.topMargin = convertDpToPixel(this, 10F)
                    showNextButtonParams.bottomMargin = convertDpToPixel(this, 20F)
                    categorisedPremiumLayouts[index].addView(showNextButton, showNextButtonParams)
                    break
                }
            }
        }
        // カテゴリーメニュー
        for ((categoryIndex, menuCategory) in menuCategories.withIndex()) {
            // カテゴリーと一致するメニューを取得
            val categoryTitleMenus = realmManager.getContentsInfoQuery("HIM")
                    .contains("category", menuCategory)
                    .findAll().sort("openedAt", Sort.ASCENDING)
            var menuCount = 0
            // カテゴリーメニューのタイトルを作成
            val categoryHead = makeImage(this, "top_tab_category_title$categoryIndex", Point(Prefix.displaySize.x, ViewGroup.LayoutParams.WRAP_CONTENT), idManager.beforeId, RelativeLayout.BELOW)
            categoryHead.id = idManager.newId
            // Recorded right after newId so that the stored value is the header's id.
            categoryTitleViewTags.add(idManager.beforeId)
            binding.topCategoryMenuList.addView(categoryHead)
            for (contentsInfoParams in categoryTitleMenus) {
                if (!checkMenuReleased(contentsInfoParams)) continue
                // Only released menus are counted, so the "see more" button comes after the fifth
                // released menu, not the fifth record.
                menuCount += 1
                // サンプルデータが存在するか否か
                val sampleDataFlag = if (profileDatas.size > 0) {
                    realmManager.getAppraisalHistoryFound("HIM", contentsInfoParams.itemcd, profileDatas.last()!!.id)
                } else {
                    false
                }
                // 1日メニューの作成
                val menuTitle = makeMenuTitle(spm, this, idManager, contentsInfoParams, Prefix.displaySize.x, false, sampleDataFlag, false, idManager.beforeId, RelativeLayout.BELOW) {
                    sendPreResult(contentsInfoParams.itemcd, profileDatas)
                }
                menuTitle.id = idManager.newId
                val menuTitleParams = menuTitle.layoutParams as RelativeLayout.LayoutParams
                menuTitleParams.topMargin = convertDpToPixel(this, 10F)
                binding.topCategoryMenuList.addView(menuTitle)
                if (menuCount < 5) continue
                // MenuListActivityへ飛ばす
                val showNextButton = createShowNextButton {
                    spm.shownMenuListCategory = menuCategory
                    presentNextActivity(this, Intent(this, MenuListActivity::class.java), false, "right")
                }
                val showNextButtonParams = RelativeLayout.LayoutParams(convertDpToPixel(this, 120F), wrapContent)
                showNextButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                // The button sits below the last menu title and takes an id of its own, so the
                // next category's header chains below it.
                showNextButtonParams.addRule(RelativeLayout.BELOW, idManager.beforeId)
                showNextButtonParams.topMargin = convertDpToPixel(this, 10F)
                showNextButtonParams.bottomMargin = convertDpToPixel(this, 20F)
                showNextButton.id = idManager.newId
                binding.topCategoryMenuList.addView(showNextButton, showNextButtonParams)
                break
            }
        }

        // 広告表示分岐
        if (spm.showAdFlag == "1") {
            // mixedContentMode only exists from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.advertising1.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                binding.advertising2.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            binding.advertising1.settings.javaScriptEnabled = true
            binding.advertising2.settings.javaScriptEnabled = true
            val advertising1Params = binding.advertising1.layoutParams as LinearLayout.LayoutParams
            val advertising2Params = binding.advertising2.layoutParams as LinearLayout.LayoutParams
            advertising1Params.width = matchParent
            advertising1Params.height = calculationWebViewFitIncreaseWidth(this, 1f, Point(640, 96)).y
            binding.advertising1.layoutParams = advertising1Params
            advertising2Params.width = matchParent
            advertising2Params.height = calculationWebViewFitIncreaseWidth(this, 1f, Point(640, 96)).y
            binding.advertising2.layoutParams = advertising2Params
            binding.advertising1.loadUrl(Prefix.advertisingUrl(1))
            binding.advertising2.loadUrl(Prefix.advertisingUrl(2))
        } else {
            binding.mainLinearLayout.removeView(binding.advertising1)
            binding.mainLinearLayout.removeView(binding.advertising2)
        }
        // The first tarot spread's cards are hidden before TarotCardReveal runs. The revealer
        // shares the tarotIsBeforeVisible holder, which starts out false.
        binding.tarotCard11.visibility = View.INVISIBLE
        binding.tarotCard12.visibility = View.INVISIBLE
        binding.tarotCard13.visibility = View.INVISIBLE
        binding.tarotCard14.visibility = View.INVISIBLE
        binding.tarotCard15.visibility = View.INVISIBLE
        binding.tarotCard16.visibility = View.INVISIBLE
        binding.tarotCard17.visibility = View.INVISIBLE
        binding.tarotCard18.visibility = View.INVISIBLE
        binding.tarotCard19.visibility = View.INVISIBLE
        binding.tarotCard1.visibility = View.INVISIBLE
        val tarotIsBeforeVisible = Ref.BooleanRef()
        tarotIsBeforeVisible.element = false
        val tarotCardReveal = TarotCardReveal(this, tarotIsBeforeVisible, profileDatas)
        tarotCardReveal.reveal()
        // The second spread's cards are hidden in the same way before TarotCardRevealAll runs.
        binding.tarotCard21.visibility = View.INVISIBLE
        binding.tarotCard22.visibility = View.INVISIBLE
        binding.tarotCard23.visibility = View.INVISIBLE
        binding.tarotCard24.visibility = View.INVISIBLE
        binding.tarotCard25.visibility = View.INVISIBLE
        binding.tarotCard26.visibility = View.INVISIBLE
        binding.tarotCard27.visibility = View.INVISIBLE
        binding.tarotCard28.visibility = View.INVISIBLE
        binding.tarotCard29.visibility = View.INVISIBLE
        binding.tarotCard2.visibility = View.INVISIBLE

        val tarotCardRevealAll = TarotCardRevealAll(this, profileDatas)
        tarotCardRevealAll.reveal()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the contract text on every resume, so changes made on other screens show up
        // when the user comes back.
        binding.navigationContractDescription.text = CommonMethods.getMonthlyContractDateToString(spm)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before the review request and the app-info check.
        checkReleasedItemcds()
        checkReviewRequest()
        checkNewAppInfoGenerator()
    }

    private fun checkNewAppInfoGenerator() {
        // Passes the stored generator's version to NewAppInfoUpdate. saveNewAppInfoGenerator then
        // receives both the update and the cancel handlers.
        val appInfoGenerator = realmManager.newAppInfoGenerator
        val version = appInfoGenerator.version
        val updateExecution = NewAppInfoUpdate(this, version)
        CommonMethods.saveNewAppInfoGenerator(realmManager, updateExecution, NewAppInfoCancel())
    }

    private fun checkReviewRequest() {
        // Asks only when the activation count is exactly 10. Both the review button and the later
        // button set activationCountReviewd, so the dialog appears once.
        if (spm.activationCount == 10 && !spm.activationCountReviewd) {
            showAlertDialog(
                    this,
                    "レビューのお願い",
                    "いつもご利用いただき誠にありがとうございます。\nよろしければレビューにご協力いただけないでしょうか。\n先生の励みになりますので是非よろしくお願いいたします。",
                    "レビューする",
                    "後にする",
                    {
                        spm.activationCountReviewd = true
                        // Opens the store page through the market scheme for this app's package.
                        val uri = Uri.parse("market://details?id=jp.co.cylavik.rozu.fortune")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    },
                    {
                        spm.activationCountReviewd = true
                    }
            )
        }
    }

    fun sendPreResult(itemcd: String, profileDatas: RealmResults<ProfileParams>) {
        // A visible progress bar means a save is already in progress, so repeated taps are ignored
        // until a callback hides the bar again.
        if (binding.progressBar.visibility != View.VISIBLE) {
            val progressBar = binding.progressBar
            progressBar.visibility = View.VISIBLE
            // Only after savePreResult succeeds does the code store the selection under this
            // activity's localClassName, hide the bar and choose the next screen. A failure is
            // handled by PreResultFailure.
            CommonMethods.savePreResult(realmManager, spm, "HIM", itemcd, {
                realmManager.saveSelectedData("HIM", itemcd, localClassName, -1)
                progressBar.visibility = View.INVISIBLE
                // プロフィール未登録なら登録画面、それ以外は鑑定前画面
                val registerOrPreResult: Class<*> = (profileDatas.size <= 0).then(RegisterActivity::class.java) ?: PreResultActivity::class.java
                // popularのメニューは月額未契約なら誘導画面
                val inductionOrOther: Class<*> = if (realmManager.getContentsInfo("HIM", itemcd).flags.contains("popular")
                        && !CommonMethods.isMonthlyContracted(spm)) InductionActivity::class.java else registerOrPreResult
                // hotのメニューは追加・アップデート画面
                val nextActivity: Class<*> = if (realmManager.getContentsInfo("HIM", itemcd).flags.contains("hot"))
                    AdditionalUpdateActivity::class.java else inductionOrOther
                presentNextActivity(this, Intent(this, nextActivity), false, "right")
            }, PreResultFailure(this, progressBar))
        }
    }

    /**
     * Uses the same busy guard as sendPreResult. Navigation is left to SendResultSuccess, and
     * SendResultFailure handles failure; both receive the progress bar.
     */
    fun sendResult(itemcd: String, profileDatas: RealmResults<ProfileParams>, beforeViewName: String) {
        if (binding.progressBar.visibility != View.VISIBLE) {
            val progressBar = binding.progressBar
            progressBar.visibility = View.VISIBLE
            CommonMethods.savePreResult(realmManager, spm, "HIM", itemcd, SendResultSuccess(this, itemcd, profileDatas, beforeViewName, progressBar), SendResultFailure(this, progressBar))
        }
    }

    /**
     * Counts HIM menus that are open right now, meaning the open time is before now and now is
     * before the close time. The count is compared with the last stored count.
     */
    private fun checkReleasedItemcds() {
        var existCount = 0
        val allContentsInfos = realmManager.getContentsInfo("HIM")
        for (contentsInfoParams in allContentsInfos) {
            val today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
            val openedAtCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
            val closedAtCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
            // Both open and close strings are parsed from their first 19 characters with the T
            // replaced by a space, so both must be at least that long.
            val openedAt = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.JAPAN).parse(contentsInfoParams.openedAt.substring(0, 19).replace("T", " "))
            val closedAt = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.JAPAN).parse(contentsInfoParams.closedAt.substring(0, 19).replace("T", " "))
            today.time = Date()
            openedAtCalendar.time = openedAt
            closedAtCalendar.time = closedAt
            // 公開年が1000番台の場合はインストール日からの経過日数として扱う
            if (openedAtCalendar.get(Calendar.YEAR) / 1000 == 1) {
                val addedDate = openedAtCalendar.get(Calendar.YEAR) % 1000
                val installDate = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.JAPAN).parse(spm.installDate)
                val installDateTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
                installDateTime.time = installDate
                installDateTime.add(Calendar.DATE, addedDate)
                openedAtCalendar.time = installDateTime.time
            }
            if (openedAtCalendar.time.before(today.time)) {
                if (today.time.before(closedAtCalendar.time)) {
                    existCount += 1
                }
            }
        }
        // A stored count of 0, as on the first run, never triggers the notice. Otherwise an
        // increase shows the difference: a stored 40 and a current 43 gives "3". The new count is
        // saved in both branches, so a drop is saved without any message.
        if (spm.oldReleasedItemcds < existCount && spm.oldReleasedItemcds != 0) {
            // 新しく公開されたメニューがある場合
            val newReleasedItemcds = existCount - spm.oldReleasedItemcds
            showAlertDialog(this, "お知らせ", "新しく${newReleasedItemcds}メニューが公開されました。", "OK", ReleasedItemcdsAlert())
            spm.oldReleasedItemcds = existCount
        } else {
            spm.oldReleasedItemcds = existCount
        }
    }

    /**
     * Builds the shared white-on-shape "see more" button with 10 dp padding. touchProcess is
     * wrapped in ShowNextButtonListener and run on tap.
     */
    private fun createShowNextButton(touchProcess: () -> Unit): Button {
        val button = Button(this).apply {
            text = "続きを見る"
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.button_background_shape)
            val convertDp10 = convertDpToPixel(this@TopActivity, 10F)
            setPadding(convertDp10, convertDp10, convertDp10, convertDp10)
            setOnClickListener(ShowNextButtonListener(touchProcess))
        }
        return button
    }

    override fun onBackPressed() {
        // LaunchActivity is presented after the default back handling has run.
        super.onBackPressed()
        presentNextActivity(this, Intent(this, LaunchActivity::class.java), false, "right")
    }

    /**
     * A property initializer, so it is set during construction and ready before onCreate reads it.
     * The list order sets each header's drawable index and the order of categoryTitleViewTags, and
     * each string is matched against the category field and saved as shownMenuListCategory.
     */
    private val menuCategories = listOf(
            "あの人の気持ち",
            "2人の宿縁",
            "人生",
            "結婚",
            "片想い",
            "不倫",
            "仕事",
            "金運",
            "出会い",
            "復縁",
            "官能",
            "恋の行方",
            "苦しい恋"
    )
}
