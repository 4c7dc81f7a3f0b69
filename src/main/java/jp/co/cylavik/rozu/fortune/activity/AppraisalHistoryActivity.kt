/*
 * Lists the stored appraisal history from the last entry back to the first, each with its date,
 * the profile's name and the menu title. A tap reloads the menu's pre-result and then the result
 * for the history's own profile, in that order, before ResultActivity opens. The progress bar
 * doubles as a busy flag, so a second tap during the fetch is ignored. Either failure hides the
 * bar and shows the connection alert.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.make.classes.makeMenuTitle
import jp.co.cylavik.rozu.fortune.make.classes.makeText

/** The appraisals read so far, newest first; one chosen is fetched again for its profile and shown. */
class AppraisalHistoryActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = templateContent(true)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        val histories = realmManager.appraisalHistory
        if (histories.size == 0) content.addView(makeText(this, "鑑定履歴はまだありません。", 15F, Color.BLACK))
        for (index in histories.indices.reversed()) {
            val history = histories[index]
            // History entries whose menu is no longer in the stored catalogue are skipped; a
            // missing profile leaves the name empty.
            val contentsInfo = realmManager.getContentsInfo(history.appCode, history.itemcd) ?: continue
            val fullName = realmManager.getProfile(history.profileId)?.fullName ?: ""
            // createdAt must hold at least ten characters; only the first ten are shown.
            content.addView(makeText(this, history.createdAt.substring(0, 10) + "　" + fullName + "さん", 13F, Color.DKGRAY))
            content.addView(makeMenuTitle(spm, this, idManager, contentsInfo, Prefix.displaySize.x, true, true, false, 0, 0) {
                if (progressBar.visibility != View.VISIBLE) {
                    progressBar.visibility = View.VISIBLE
                    // The index stored is the entry's own position in the history, not its place
                    // on screen.
                    realmManager.saveSelectedData(history.appCode, history.itemcd, "AppraisalHistory", index)
                    CommonMethods.savePreResult(realmManager, spm, history.appCode, history.itemcd, {
                        CommonMethods.saveResult(realmManager, contentsInfo, history.profileId, {
                            progressBar.visibility = View.INVISIBLE
                            presentNextActivity(this, Intent(this, ResultActivity::class.java), false, "right")
                        }, PreResultFailure(this, progressBar))
                    }, PreResultFailure(this, progressBar))
                }
            })
        }
    }
}
