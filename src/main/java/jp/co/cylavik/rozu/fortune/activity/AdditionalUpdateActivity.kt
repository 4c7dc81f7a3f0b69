/*
 * Builds the added-and-updated menu screen from the selected menu: its title, then one row for
 * each stored pre-result with an opening sentence, then a button. Every row and the button share
 * goOn. goOn stores the selection under "AdditionalUpdate" and moves on through presentPreResult,
 * so the pre-result screen's back button later returns to the top screen.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.os.Bundle
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.make.classes.makeMenuTitle
import jp.co.cylavik.rozu.fortune.make.classes.makeSubMenu
import jp.co.cylavik.rozu.fortune.model.realm.ResultSubMenuParams

/**
 * A menu with added and updated parts: its sub menus with when each opens (days to go, or the
 * monthly contract it needs, as the top screen says), and the way on to its pre-result.
 */
class AdditionalUpdateActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = templateContent(true)
        val selectedData = realmManager.selectedData
        val contentsInfo = realmManager.getContentsInfo(selectedData.appCode, selectedData.itemcd)
        val profile = realmManager.lastProfile
        // Without any profile there is no history to look up, so every row falls through to the
        // day and contract checks below.
        val isHistoryFound = profile != null && realmManager.getAppraisalHistoryFound(contentsInfo.appCode, contentsInfo.itemcd, profile.id)
        content.addView(makeMenuTitle(spm, this, idManager, contentsInfo, Prefix.displaySize.x, true, isHistoryFound, true, 0, 0) {})
        val goOn = {
            realmManager.saveSelectedData(contentsInfo.appCode, contentsInfo.itemcd, "AdditionalUpdate", -1)
            presentPreResult()
        }
        for ((index, preResult) in realmManager.getPreResult(contentsInfo.itemcd).withIndex()) {
            val difference = getSubMenuOpenedAtDifferenceDays(preResult.openedAt)
            val openSentence = when {
                // Worked cases: for a menu already read, no row shows anything. The first row
                // shows nothing once its day has come. A row 3 days away shows "3日後公開". A later
                // row that is already open shows the contract sentence unless the monthly contract
                // is held.
                isHistoryFound || (index == 0 && difference <= 0) -> ""
                difference > 0 -> "${difference}日後公開"
                !CommonMethods.isMonthlyContracted(spm) -> "月額会員登録で閲覧可能"
                else -> ""
            }
            content.addView(makeSubMenu(this, spm, idManager, contentsInfo, preResult, ResultSubMenuParams(), openSentence, true, false, false, goOn))
        }
        content.addView(makeButton("鑑定へ進む", goOn))
    }
}
