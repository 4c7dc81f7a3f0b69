/*
 * Shows a special menu's title and an invitation to the monthly contract, with one button that
 * buys it and one that skips straight to the pre-result. BillingManager is initialized before the
 * buy button can be pressed. Its success callback hides the progress bar and moves on to the
 * pre-result; its failure callback only hides the bar.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.make.classes.makeMenuTitle
import jp.co.cylavik.rozu.fortune.make.classes.makeText

/** A special menu chosen without a monthly contract: invites to the contract, or goes on to the pre-result. */
class InductionActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = templateContent(true)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        val selectedData = realmManager.selectedData
        val contentsInfo = realmManager.getContentsInfo(selectedData.appCode, selectedData.itemcd)
        content.addView(makeMenuTitle(spm, this, idManager, contentsInfo, Prefix.displaySize.x, true, false, true, 0, 0) {})
        content.addView(makeText(this, "このメニューは月額会員なら追加料金なしで鑑定できる特別メニューです。月額会員に登録しますか？", 15F, Color.BLACK))
        getBillingManager().initialize(this, {
            progressBar.visibility = View.INVISIBLE
            presentPreResult()
        }) { progressBar.visibility = View.INVISIBLE }
        content.addView(makeButton("月額会員に登録する") {
            // A visible progress bar marks a purchase under way, so repeated taps start only one.
            if (progressBar.visibility != View.VISIBLE) {
                progressBar.visibility = View.VISIBLE
                getBillingManager().startPurchase(this, Prefix.monthlyContractPurchaseId, true)
            }
        })
        content.addView(makeButton("鑑定内容を見る") { presentPreResult() })
    }
}
