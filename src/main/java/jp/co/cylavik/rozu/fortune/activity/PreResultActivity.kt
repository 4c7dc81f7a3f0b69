/*
 * Shows the selected menu's pre-result page for the last profile and decides how an appraisal is
 * paid. One BillingManager, initialized in onCreate, serves both the monthly contract button and a
 * single menu purchase, and purchasingViewName tells onPurchased which one finished. An appraisal
 * ends in sendResult, which stores the selection with the calling screen's name, fetches the
 * result and opens ResultActivity. That stored name later also drives back().
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.commons.showAlertDialog
import jp.co.cylavik.rozu.fortune.databinding.ActivityPreResultBinding
import jp.co.cylavik.rozu.fortune.make.classes.makeMenuTitle
import jp.co.cylavik.rozu.fortune.make.classes.makeSubMenu
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams
import jp.co.cylavik.rozu.fortune.model.realm.ResultSubMenuParams

/**
 * Before the result: the selected menu, the profile it is read for and the titles of what it
 * tells. The appraisal buttons fetch the result; a paid menu is bought first, unless it was
 * bought before or the monthly contract covers it.
 */
class PreResultActivity : CustomActivity() {
    private lateinit var binding: ActivityPreResultBinding
    private lateinit var contentsInfo: ContentsInfoParams
    private lateinit var profile: ProfileParams
    // The previous screen's name of the appraisal waiting for its purchase; null while the monthly contract is bought.
    private var purchasingViewName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize(binding.progressBar)

        val selectedData = realmManager.selectedData
        contentsInfo = realmManager.getContentsInfo(selectedData.appCode, selectedData.itemcd)
        // The last profile must exist here; presentPreResult sends users who have no profile to
        // registration instead.
        profile = realmManager.lastProfile!!
        val isHistoryFound = realmManager.getAppraisalHistoryFound(contentsInfo.appCode, contentsInfo.itemcd, profile.id)
        binding.titleRelativeLayout.addView(makeMenuTitle(spm, this, idManager, contentsInfo, Prefix.displaySize.x, true, isHistoryFound, true, 0, 0) {})

        binding.fullName.text = profile.fullName
        // birthday is read as four digits of year, two of month and two of day, so it needs at
        // least eight characters; each part is shown followed by 年, 月 or 日.
        binding.birthday.text = profile.birthday.substring(0, 4) + "年" + profile.birthday.substring(4, 6) + "月" + profile.birthday.substring(6, 8) + "日"
        binding.gender.text = profile.gender
        // Without a target person, the target fields keep their layout defaults.
        if (CommonMethods.isInputtedTargetProfile(profile)) {
            binding.targetFullName.text = profile.targetFullName
            binding.targetBirthday.text = profile.targetBirthday.substring(0, 4) + "年" + profile.targetBirthday.substring(4, 6) + "月" + profile.targetBirthday.substring(6, 8) + "日"
            binding.targetGender.text = profile.targetGender
        }

        val preResults = realmManager.getPreResult(contentsInfo.itemcd)
        val subMenus = LinearLayout(this)
        subMenus.orientation = LinearLayout.VERTICAL
        for (preResult in preResults) {
            subMenus.addView(makeSubMenu(this, spm, idManager, contentsInfo, preResult, ResultSubMenuParams(), "", false, false, false) {})
        }
        binding.subMenuTitleCenter.addView(subMenus)
        // The menu name loses its "<br>" marks, and the sentence gives the number of pre-result
        // rows, so a menu with no rows says 0.
        binding.attractiviness.text = "「" + contentsInfo.name.replace("<br>", "") + "」では、この" + preResults.size + "項目を鑑定します。"
        binding.contractDescription1.text = CommonMethods.getMonthlyContractDateToString(spm)

        // Success goes to onPurchased for either kind of purchase; failure only hides the progress
        // bar and leaves purchasingViewName as it was.
        getBillingManager().initialize(this, { onPurchased() }) { binding.progressBar.visibility = View.INVISIBLE }
        binding.contractButton.setOnClickListener {
            if (binding.progressBar.visibility != View.VISIBLE) {
                binding.progressBar.visibility = View.VISIBLE
                // A null value tells onPurchased that this purchase was the contract, not a menu.
                purchasingViewName = null
                getBillingManager().startPurchase(this, Prefix.monthlyContractPurchaseId, true)
            }
        }
        binding.preResultAppraisalButton.setOnClickListener { appraise(selectedData.beforeViewName) }
        // The "Partly" suffix keeps the earlier name inside it, and back() matches on contains, so
        // "MenuListPartly" still returns to the menu list.
        binding.preResultAppraisalPartlyButton.setOnClickListener { appraise(selectedData.beforeViewName + "Partly") }
        binding.preResultProfileChangeButton.setOnClickListener { changeProfile() }
        binding.backButton.setOnClickListener { back() }
        binding.backTopButton.setOnClickListener {
            presentNextActivity(this, Intent(this, TopActivity::class.java), true, "right")
        }
    }

    private fun appraise(beforeViewName: String) {
        // A visible progress bar means a fetch or purchase is under way, so the tap is ignored.
        if (binding.progressBar.visibility == View.VISIBLE) return
        // A menu whose person is "2" also needs a target person; the alert's OK opens the profile
        // change.
        if (contentsInfo.person == "2" && !CommonMethods.isInputtedTargetProfile(profile)) {
            showAlertDialog(this, Prefix.preResultProfileShortageMainMessage, Prefix.preResultProfileShortageSubMessage, "OK") { changeProfile() }
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // The contract covers only menus flagged "popular" or "hot".
        val isContracted = CommonMethods.isMonthlyContracted(spm) && (contentsInfo.flags.contains("popular") || contentsInfo.flags.contains("hot"))
        // No purchase is needed when the price is "0", when the contract covers the menu, or when
        // this profile has read the menu before.
        if (contentsInfo.price == "0" || isContracted || realmManager.getAppraisalHistoryFound(contentsInfo.appCode, contentsInfo.itemcd, profile.id)) {
            sendResult(beforeViewName)
        } else {
            purchasingViewName = beforeViewName
            // The product id is the itemcd in lower case, so "ABC1" is bought as "abc1".
            getBillingManager().startPurchase(this, contentsInfo.itemcd.lowercase(), false)
        }
    }

    private fun onPurchased() {
        val beforeViewName = purchasingViewName
        if (beforeViewName == null) {
            binding.progressBar.visibility = View.INVISIBLE
            binding.contractDescription1.text = CommonMethods.getMonthlyContractDateToString(spm)
            return
        }
        // The history is recorded first, so a later appraisal of this menu for this profile passes
        // the history check in appraise and skips the purchase.
        realmManager.saveAppraisalHistory(contentsInfo.appCode, contentsInfo.itemcd, profile.id)
        sendResult(beforeViewName)
    }

    private fun sendResult(beforeViewName: String) {
        realmManager.saveSelectedData(contentsInfo.appCode, contentsInfo.itemcd, beforeViewName, -1)
        // On failure the progress bar is hidden, the connection alert is shown, and the screen
        // stays.
        CommonMethods.saveResult(realmManager, contentsInfo, profile.id, {
            binding.progressBar.visibility = View.INVISIBLE
            presentNextActivity(this, Intent(this, ResultActivity::class.java), false, "right")
        }, PreResultFailure(this, binding.progressBar))
    }

    private fun changeProfile() {
        // This replaces the stored earlier-screen name, which back() reads, with "PreResult".
        realmManager.saveSelectedData(contentsInfo.appCode, contentsInfo.itemcd, "PreResult", -1)
        presentNextActivity(this, Intent(this, RegisterActivity::class.java), false, "right")
    }

    /** Back to where the menu was chosen, as the result screen's back button routes. */
    private fun back() {
        val beforeViewName = realmManager.selectedData.beforeViewName
        // MenuList is checked first. Names that hold "TopActivity", "ResultRecommend",
        // "AdditionalUpdate" or "ResultToResult" go to the top screen; any other, such as
        // "AppraisalHistory", just closes this screen.
        val next = when {
            beforeViewName.contains("MenuList") -> MenuListActivity::class.java
            listOf("TopActivity", "ResultRecommend", "AdditionalUpdate", "ResultToResult").any { beforeViewName.contains(it) } -> TopActivity::class.java
            else -> null
        }
        if (next == null) finish() else presentNextActivity(this, Intent(this, next), false, "right")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        back()
    }
}
