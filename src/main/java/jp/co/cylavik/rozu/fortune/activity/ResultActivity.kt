/*
 * Builds a fortune result screen from data read through the realm manager, then drives purchase,
 * recommend and back navigation from it. onCreate fills the title, the profile fields and the
 * motif image, then one sub menu row per stored sub menu, then the recommend titles with optional
 * previews, and then the icon ad and the web ad, in that order. The billing manager is initialized
 * before any sub menu exists. A sub menu tap starts a purchase, and a successful purchase stores
 * an appraisal history for the item and reopens this same activity. Recommend taps store a
 * pre-result and selected data before opening PreResultActivity. Both the back button and system
 * back route on the stored beforeViewName.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.RelativeLayout
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.databinding.ActivityResultBinding
import jp.co.cylavik.rozu.fortune.make.classes.calculationWebViewFitIncreaseWidth
import jp.co.cylavik.rozu.fortune.make.classes.loadImage
import jp.co.cylavik.rozu.fortune.make.classes.makeIconAd
import jp.co.cylavik.rozu.fortune.make.classes.makeMenuTitle
import jp.co.cylavik.rozu.fortune.make.classes.makeSubMenu
import jp.co.cylavik.rozu.fortune.model.realm.ResultSubMenuParams
import jp.co.cylavik.rozu.fortune.model.realm.SelectedDataParams

class ResultActivity : CustomActivity() {
    private lateinit var binding: ActivityResultBinding
    /**
     * Read once in onCreate; the click handlers and onBackPressed read the selected data from
     * realm again, because a sub menu tap rewrites it before the screen is left.
     */
    private lateinit var selectedDataParams: SelectedDataParams

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val progressBar = binding.progressBar
        val titleRelativeLayout = binding.titleRelativeLayout
        val fullName = binding.fullName
        val birthday = binding.birthday
        val gender = binding.gender
        val targetFullName = binding.targetFullName
        val targetBirthday = binding.targetBirthday
        val targetGender = binding.targetGender
        val profile = binding.profile
        val targetProfile = binding.targetProfile
        val motif11 = binding.motif11
        val motif21 = binding.motif21
        val subMenuLinearLayout = binding.subMenuLinearLayout
        val recommendLinearLayout = binding.recommendLinearLayout
        val iconAdRelativeLayout = binding.iconAdRelativeLayout
        val advertising3 = binding.advertising3
        val backButton = binding.backButton
        val backTopButton = binding.backTopButton

        initialize(progressBar)

        selectedDataParams = getRealmManager().getSelectedData()
        val itemcd = selectedDataParams.itemcd
        val appCode = selectedDataParams.appCode
        // The display width is used as the title size for every makeMenuTitle call on this screen,
        // including the recommend titles.
        val titleSize = Prefix.displaySize.x
        // True when the screen was reached from a view name containing "Partly". It is passed to
        // each sub menu row, suppresses the recommend previews and lets the web ad branch run even
        // for paid items.
        val isPartly = selectedDataParams.beforeViewName.contains("Partly")

        val contentsInfoParams = getRealmManager().getContentsInfo(selectedDataParams.appCode, selectedDataParams.itemcd)

        // タイトル生成
        val res = makeMenuTitle(getSpm(), this, getIdManager(), contentsInfoParams, titleSize, true, true, true, 0, 0) {}
        titleRelativeLayout.addView(res)

        // Defaults to the last saved profile. An index above -1 means the selected data points at
        // an appraisal history, and then that history's profile is shown; the !! throws if the
        // profile is gone. Sub menu taps and recommends store -1, so they fall back to the last
        // profile.
        var profileParams = getRealmManager().getLastProfile()
        if (selectedDataParams.selectedAppraisalHistoryIndexNumber > -1) {
            val appraisalHistory = getRealmManager().getAppraisalHistory(selectedDataParams.selectedAppraisalHistoryIndexNumber)
            profileParams = getRealmManager().getProfile(appraisalHistory.profileId)!!
        }

        // プロファイル情報
        fullName.text = profileParams.fullName
        // Expects the birthday as an eight-digit year-month-day string; for example "19900115"
        // becomes "1990年01月15日". A shorter string throws StringIndexOutOfBoundsException, and a
        // null one throws at the !!.
        birthday.text = profileParams.birthday!!.substring(0, 4) + "年" + profileParams.birthday!!.substring(4, 6) + "月" + profileParams.birthday!!.substring(6, 8) + "日"
        gender.text = profileParams.gender
        // Without an entered target profile, the three target labels are set to empty text so no
        // partner data is shown.
        if (CommonMethods.isInputtedTargetProfile(profileParams)) {
            targetFullName.text = profileParams.targetFullName
            targetBirthday.text = profileParams.targetBirthday!!.substring(0, 4) + "年" + profileParams.targetBirthday!!.substring(4, 6) + "月" + profileParams.targetBirthday!!.substring(6, 8) + "日"
            targetGender.text = profileParams.targetGender
        } else {
            targetFullName.text = ""
            targetBirthday.text = ""
            targetGender.text = ""
        }

        // MOTIFの表示
        val resultImages = getRealmManager().getResultImage(itemcd)
        // The first matching branch wins. free001 hides both profile blocks. free002, free004,
        // items in the see-through recommend list and items whose person is "1" hide only the
        // target block. free003, free005 and tarot recommend items keep the layout defaults and
        // load no motif. Only the last two branches load resultImages[0], which throws if that
        // list is empty or its first entry is null.
        if (contentsInfoParams.itemcd == "free001") {
            profile.visibility = View.GONE
            targetProfile.visibility = View.GONE
        } else if (contentsInfoParams.itemcd == "free002") {
            targetProfile.visibility = View.GONE
        } else if (contentsInfoParams.itemcd == "free003") {

        } else if (contentsInfoParams.itemcd == "free004") {
            val resultSubMenusAll = getRealmManager().getResultSubMenu(contentsInfoParams.itemcd)
            val resultSubMenu = resultSubMenusAll.first()

            motif21.visibility = View.GONE
            targetProfile.visibility = View.GONE
        } else if (contentsInfoParams.itemcd == "free005") {

        } else if (Prefix.seeThroughRecommendItemcd.contains(contentsInfoParams.itemcd)) {
            targetProfile.visibility = View.GONE

        } else if (Prefix.tarotRecommendItemcds.contains(contentsInfoParams.itemcd)) {

        } else if (contentsInfoParams.person == "1") {
            loadImage(this, motif11, resultImages[0]!!.url)
            targetProfile.visibility = View.GONE
        } else {
            loadImage(this, motif11, resultImages[0]!!.url)
        }

        // The success and failure callbacks both hide the progress bar that a sub menu tap shows.
        // On success, the selected data and the profiles are read again from realm. The history is
        // stored under "HIM" for the selected item and the id of the last profile in the list;
        // last()!! throws on an empty list. The same activity class is then started and this
        // instance is finished.
        getBillingManager().initialize(this, {
            progressBar.visibility = View.INVISIBLE

            // 課金成功です！

            // 選択データとプロファイルを取得します。
            val selectedDataParamsCopy = getRealmManager().getSelectedData()
            val profileResultsCopy = getRealmManager().getProfile()

            // アプレイザルHISを保存します。
            getRealmManager().saveAppraisalHistory(
                "HIM",
                selectedDataParamsCopy.itemcd,
                profileResultsCopy.last()!!.id
            )

            // 同じ結果画面にまた戻ります。
            presentNextActivity(
                this,
                Intent(this, this::class.java),
                true,
                "right"
            )
            finish()
        }) {
            // 課金に失敗しました。
            progressBar.visibility = View.INVISIBLE
        }

        // READING
        val isMonthlyContracted = CommonMethods.isMonthlyContracted(getSpm())
        // isHot switches on the timed-unlock logic inside the loop below. isAppraisalHistoryFound
        // checks for a "HIM" history for this item and the shown profile's id, which is the record
        // the purchase callback writes.
        val isHot = contentsInfoParams.flags.contains("hot")
        val isAppraisalHistoryFound = getRealmManager().getAppraisalHistoryFound(
            "HIM",
            contentsInfoParams.itemcd,
            profileParams.id
        )
        val preResults = getRealmManager().getPreResult(itemcd)
        val resultSubMenusAll = getRealmManager().getResultSubMenu(itemcd)
        // One row is built per stored sub menu. preResults is indexed in parallel, so it needs at
        // least as many entries; otherwise the lookup fails or the !! throws.
        for (i in 0 until resultSubMenusAll.size) {
            val relativeLayout = RelativeLayout(this, null)
            val params = RelativeLayout.LayoutParams(
                getMatchParent(),
                getWrapContent()
            )
            relativeLayout.layoutParams = params
            val preResult = preResults[i]!!
            // A fresh ResultSubMenuParams is filled field by field, so blanking its body for a
            // locked row leaves the object returned by realm unchanged.
            val preSubMenu = ResultSubMenuParams()
            val subMenu = resultSubMenusAll[i]!!
            preSubMenu.id = subMenu.id
            preSubMenu.itemcd = subMenu.itemcd
            preSubMenu.title = subMenu.title
            preSubMenu.body = subMenu.body
            preSubMenu.cardId = subMenu.cardId
            preSubMenu.imageUrl = subMenu.imageUrl
            preSubMenu.imageMarginLeft = subMenu.imageMarginLeft
            preSubMenu.imageMarginTop = subMenu.imageMarginTop
            preSubMenu.imageMode = subMenu.imageMode
            preSubMenu.imageWidth = subMenu.imageWidth
            preSubMenu.imageHeight = subMenu.imageHeight
            var openSentence = ""

            // Worked example: there is no history, and openedAt is three days away, so
            // differenceDays is 3. The sentence becomes "3日後公開" and the body is blanked. At 0 or
            // fewer days, a monthly member gets an empty sentence and the row opens, while others
            // get the membership prompt. When a history exists, differenceDays stays -1, but the
            // check on id 0 or a found history clears the sentence anyway.
            if (isHot) {
                var differenceDays = -1
                if (!isAppraisalHistoryFound) {
                    differenceDays = getSubMenuOpenedAtDifferenceDays(preResult.openedAt)
                }
                openSentence = differenceDays.toString() + "日後公開"
                if (differenceDays <= 0) {
                    if (isMonthlyContracted) {
                        openSentence = ""
                    } else {
                        openSentence = "月額会員登録で閲覧可能"
                    }
                }

                if (subMenu.id == 0 || isAppraisalHistoryFound) {
                    openSentence = ""
                }
                // The first row is never locked, whatever the days or the contract state.
                if (i == 0) {
                    openSentence = ""
                }

                // Any remaining lock text means the body is withheld, so makeSubMenu receives an
                // empty body for that row.
                if (openSentence != "") {
                    preSubMenu.body = ""
                }
            }

            // The visible progress bar acts as a busy flag. A second tap while a purchase or
            // navigation is running does nothing until a billing callback hides the bar again.
            val res = makeSubMenu(this, getSpm(), getIdManager(), contentsInfoParams, preResult, preSubMenu, openSentence, isHot, isPartly, false) {
                if (progressBar.visibility != View.VISIBLE) {
                    progressBar.visibility = View.VISIBLE

                    // Realmに同じ結果画面に移動する旨を保存します。
                    getRealmManager().saveSelectedData(appCode, itemcd, "ResultToResult", -1)

                    // 小文字に変換します。
                    var alphabetLowerCase = itemcd.toLowerCase()

                    // レコメンドの割引価格で月額会員の場合は、member.を付けます。
                    if (contentsInfoParams.flags.contains("recommend") && contentsInfoParams.price.toInt() < contentsInfoParams.oldPrice.toInt() && isMonthlyContracted) {
                        alphabetLowerCase = "member." + alphabetLowerCase
                    }

                    getBillingManager().startPurchase(this, alphabetLowerCase, false)
                }
            }
            res.id = getIdManager().newId
            relativeLayout.addView(res)
            subMenuLinearLayout.addView(relativeLayout)
        }

        // Recommends
        val recommendList = contentsInfoParams.recommends.split("_")
        for (i in 0 until recommendList.size) {
            // One handler is built per recommend, shared by its title and its preview, and it
            // captures its own index. It uses the same progress bar guard as the sub menus. On
            // failure, savePreResult's second callback only hides the bar again.
            val onRecommend = {
                if (progressBar.visibility != View.VISIBLE) {
                    progressBar.visibility = View.VISIBLE

                    CommonMethods.savePreResult(
                        getRealmManager(),
                        getSpm(),
                        "HIM",
                        recommendList[i],
                        {
                            // Realmにレコメンドの旨を保存します。
                            getRealmManager().saveSelectedData(
                                "HIM",
                                recommendList[i],
                                "ResultRecommend",
                                -1
                            )

                            // プレリザルト画面に移動します。
                            presentNextActivity(
                                this,
                                Intent(this, PreResultActivity::class.java),
                                false,
                                "right"
                            )

                            progressBar.visibility = View.INVISIBLE
                        }
                    ) {
                        progressBar.visibility = View.INVISIBLE
                    }
                }
            }

            // The contents info uses this screen's appCode, while the pre-result and the selected
            // data above are stored under "HIM".
            val recommendContentsInfoParams = getRealmManager().getContentsInfo(appCode, recommendList[i])
            recommendLinearLayout.addView(
                makeMenuTitle(
                    getSpm(),
                    this,
                    getIdManager(),
                    recommendContentsInfoParams,
                    titleSize,
                    true,
                    false,
                    false,
                    0,
                    0,
                    onRecommend
                )
            )

            // Only the first two recommends get a preview, and only outside Partly screens. The
            // preview uses index 1, so it is shown only for a recommend with at least two sub menus
            // and two pre-results.
            if (i < 2 && !isPartly) {
                val resultSubMenusAll = getRealmManager().getResultSubMenu(recommendList[i])
                val preResults = getRealmManager().getPreResult(recommendList[i])
                if (resultSubMenusAll.size > 1 && preResults.size > 1) {
                    // The preview always gets an empty open sentence and isHot false, so none of
                    // the lock logic above applies to it.
                    val res = makeSubMenu(
                        this,
                        getSpm(),
                        getIdManager(),
                        recommendContentsInfoParams,
                        preResults[1]!!,
                        resultSubMenusAll[1]!!,
                        "",
                        false,
                        true,
                        true,
                        onRecommend
                    )
                    recommendLinearLayout.addView(res)
                }
            }
        }

        // ICON AD
        val iconAd = makeIconAd(getIdManager(), getRealmManager(), this)
        // The icon ad always gets bottom padding. Its container gets a second 100 of padding only
        // when the web ad is loaded.
        iconAd.setPadding(0, 0, 0, 100)
        iconAdRelativeLayout.addView(iconAd)

        // 広告
        if (!isPartly && contentsInfoParams.price != "0") {
            advertising3.visibility = View.GONE
        } else {
            if (getSpm().showAdFlag == "1") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // This lets the ad page load http resources. The setting exists from API 21.
                    advertising3.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                // webvierwのJavaScriptを許可します。
                advertising3.settings.javaScriptEnabled = true

                // webviewの横幅を親に合わせ、高さを広告の比率に合わせます。
                val layoutParams = advertising3.layoutParams as RelativeLayout.LayoutParams
                // The params object is assigned back to the view so the new width and height are
                // applied at the next layout pass.
                layoutParams.width = getMatchParent()
                layoutParams.height = calculationWebViewFitIncreaseWidth(this, 1.0f, Point(640, 96)).y
                advertising3.layoutParams = layoutParams

                // 広告URLを読み込みます。
                advertising3.loadUrl(Prefix.advertisingUrl(3))

                // アイコン広告の下に余白を設けます。
                iconAdRelativeLayout.setPadding(0, 0, 0, 100)
            } else {
                advertising3.visibility = View.GONE
            }
        }

        // Routing checks substrings of beforeViewName in this order and takes the first match. A
        // name matching none of them just finishes this activity.
        backButton.setOnClickListener {
            val selectedDataParams = getRealmManager().getSelectedData()

            if (selectedDataParams.beforeViewName.contains("MenuList")) {
                presentNextActivity(
                    this,
                    Intent(this, MenuListActivity::class.java),
                    false,
                    "right"
                )
            } else if (selectedDataParams.beforeViewName.contains("TopActivity")) {
                presentNextActivity(
                    this,
                    Intent(this, TopActivity::class.java),
                    false,
                    "right"
                )
            } else if (selectedDataParams.beforeViewName.contains("ResultRecommend")) {
                presentNextActivity(
                    this,
                    Intent(this, TopActivity::class.java),
                    false,
                    "right"
                )
            } else if (selectedDataParams.beforeViewName.contains("activity.TopActivity")) {
                presentNextActivity(
                    this,
                    Intent(this, AdditionalUpdateActivity::class.java),
                    false,
                    "right"
                )
            } else if (selectedDataParams.beforeViewName.contains("AdditionalUpdate")) {
                presentNextActivity(
                    this,
                    Intent(this, TopActivity::class.java),
                    false,
                    "right"
                )
            } else if (selectedDataParams.beforeViewName.contains("ResultToResult")) {
                presentNextActivity(
                    this,
                    Intent(this, TopActivity::class.java),
                    false,
                    "right"
                )
            } else {
                finish()
            }
        }

        // Returns to the top screen with the same true flag used when the purchase callback
        // reopens this screen.
        backTopButton.setOnClickListener {
            presentNextActivity(
                this,
                Intent(this, TopActivity::class.java),
                true,
                "right"
            )
        }
    }

    /**
     * Uses the same view-name routing as the back button, run after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val selectedDataParams = getRealmManager().getSelectedData()

        if (selectedDataParams.beforeViewName.contains("MenuList")) {
            presentNextActivity(
                this,
                Intent(this, MenuListActivity::class.java),
                false,
                "right"
            )
        } else if (selectedDataParams.beforeViewName.contains("TopActivity")) {
            presentNextActivity(
                this,
                Intent(this, TopActivity::class.java),
                false,
                "right"
            )
        } else if (selectedDataParams.beforeViewName.contains("ResultRecommend")) {
            presentNextActivity(
                this,
                Intent(this, TopActivity::class.java),
                false,
                "right"
            )
        } else if (selectedDataParams.beforeViewName.contains("activity.TopActivity")) {
            presentNextActivity(
                this,
                Intent(this, AdditionalUpdateActivity::class.java),
                false,
                "right"
            )
        } else if (selectedDataParams.beforeViewName.contains("AdditionalUpdate")) {
            presentNextActivity(
                this,
                Intent(this, TopActivity::class.java),
                false,
                "right"
            )
        } else if (selectedDataParams.beforeViewName.contains("ResultToResult")) {
            presentNextActivity(
                this,
                Intent(this, TopActivity::class.java),
                false,
                "right"
            )
        } else {
            finish()
        }
    }
}
