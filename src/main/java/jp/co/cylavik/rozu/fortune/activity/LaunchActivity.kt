/*
 * Runs at app start: counts the start, stores the install date once, then loads data in a fixed
 * chain where each step starts in the previous step's success callback. The catalogue comes first,
 * then the pre-results of every menu flagged "hot" one at a time, then the new-app info, and last
 * the route onward. A failure of the catalogue, a pre-result or the daily fortune shows the
 * connection alert, whose OK restarts the whole chain. A failure of the new-app info does not stop
 * it.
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
import jp.co.cylavik.rozu.fortune.make.classes.makeText
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import java.util.Date

/**
 * The start: counts it, loads the menu catalogue (with the sub menus of the added and updated
 * menus) and the new-app info, then opens the registration on a first start, or the top screen
 * with today's fortune of the last profile.
 */
class LaunchActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        templateContent(false).addView(makeText(this, Prefix.appName, 24F, Color.BLACK))
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
        spm.activationCount += 1
        // Set only while no install date is stored, so later starts keep the first one.
        if (spm.installDate == "") spm.installDate = CommonMethods.dateFormat().format(Date())
        load()
    }

    private fun load() {
        CommonMethods.saveContentsInfo(realmManager, spm, {
            savePreResults(realmManager.getContentsInfoQuery(Prefix.appCode).contains("flags", "hot").findAll()) {
                CommonMethods.saveNewAppInfoGenerator(realmManager, { open() }, { open() })
            }
        }) { connectionError(this) { load() } }
    }

    /** The sub menus of the added and updated menus, which the top screen lists under them. */
    private fun savePreResults(contentsInfos: List<ContentsInfoParams>, onSuccess: () -> Unit) {
        // Example: with three hot menus, three fetches run in turn, each dropping the head of the
        // list, and the empty list then calls onSuccess.
        if (contentsInfos.isEmpty()) return onSuccess()
        CommonMethods.savePreResult(realmManager, spm, Prefix.appCode, contentsInfos[0].itemcd, {
            savePreResults(contentsInfos.drop(1), onSuccess)
        }) { connectionError(this) { load() } }
    }

    private fun open() {
        val profile = realmManager.lastProfile
        if (profile == null) {
            // With no profile, registration opens as the only screen on the back stack.
            presentNextActivity(this, Intent(this, RegisterActivity::class.java), true, "right")
            return
        }
        // The daily fortune for the last profile is fetched before the top screen opens.
        CommonMethods.saveResult(realmManager, realmManager.getContentsInfo(Prefix.appCode, Prefix.dailyFortuneItemcd), profile.id, {
            presentNextActivity(this, Intent(this, TopActivity::class.java), true, "right")
        }) { connectionError(this) { load() } }
    }
}
