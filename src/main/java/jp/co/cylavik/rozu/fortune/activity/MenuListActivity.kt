/*
 * Shows a list of menu entries for the category stored in spm.shownMenuListCategory, and sends a
 * tapped entry to the next screen. onCreate picks a Realm query and sort order for the category
 * and filters the results. It adds one row per remaining entry to menuList, and marks a row
 * completed when appraisal history exists for the latest profile. A tap calls sendPreResult, which
 * saves a pre-result through CommonMethods, records the selection and picks the destination from
 * profile presence and the entry's flags. The progress bar also serves as a busy flag between the
 * tap and the response, and both back paths lead to TopActivity.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import io.realm.RealmResults
import io.realm.Sort

import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.databinding.ActivityMenuListBinding
import jp.co.cylavik.rozu.fortune.make.classes.makeMenuTitle
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams

class MenuListActivity: CustomActivity() {
    private lateinit var binding: ActivityMenuListBinding
    /**
     * Query results for the current category, assigned in onCreate and iterated there once to
     * build the list.
     */
    lateinit var contentsInfoDatas: RealmResults<ContentsInfoParams>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_list)
        binding = ActivityMenuListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val progressBar = binding.progressBar
        val backButton = binding.backButton
        val menuList = binding.menuList

        initialize(progressBar)

        backButton.setOnClickListener {
            presentNextActivity(this, Intent(this, TopActivity::class.java),false, "right")
        }

        // Each named category ORs several category or flag matches and sorts the result; any other
        // value is matched directly as a category, sorted by openedAt ascending, with the literal
        // string "null" replaced by one fixed category.
        contentsInfoDatas = when(spm.shownMenuListCategory){
            "free" -> {
                // Free entries are sorted by orderNum descending, while the life, love and
                // marriage lists sort by orderNum ascending.
                realmManager.getContentsInfoQuery("HIM").
                    contains("category", "完全無料")
                    .or()
                    .contains("category", "限定無料")
                    .findAll()
                    .sort(
                    "orderNum", Sort.DESCENDING)
            }
            "life" -> {
                realmManager.getContentsInfoQuery("HIM").contains("category", "仕事")
                    .or()
                    .contains("category", "人生")
                    .or()
                    .contains("category", "金運")
                    .findAll().sort("orderNum", Sort.ASCENDING)
            }
            "love" -> {
                realmManager.getContentsInfoQuery("HIM").
                contains("category", "不倫")
                    .or()
                    .contains("category", "恋愛")
                    .or()
                    .contains("category", "復縁")
                    .or()
                    .contains("category", "片想い")
                    .or()
                    .contains("category", "2人の宿縁")
                    .or()
                    .contains("category", "官能")
                    .or()
                    .contains("category", "恋の行方")
                    .or()
                    .contains("category", "苦しい恋")
                    .or()
                    .contains("category", "あの人の気持ち")
                    .findAll().sort("orderNum", Sort.ASCENDING)
            }
            "marriage" -> {
                realmManager.getContentsInfoQuery("HIM").
                contains("category", "結婚")
                    .or()
                    .contains("category", "出会い")
                    .findAll().sort("orderNum", Sort.ASCENDING)
            }
            "special" -> {
                // The special and additional lists select by flag instead of category and put the
                // most recently opened entries first.
                realmManager.getContentsInfoQuery("HIM").contains("flags", "popular")
                    .findAll().sort("openedAt", Sort.DESCENDING)
            }
            "additional" -> {
                realmManager.getContentsInfoQuery("HIM").contains("flags", "hot")
                    .findAll().sort("openedAt", Sort.DESCENDING)
            }
            else -> realmManager.getContentsInfoQuery("HIM").contains(
                "category", if (spm.shownMenuListCategory == "null") "あの人の気持ち" else spm.shownMenuListCategory).findAll().sort(
                "openedAt", Sort.ASCENDING)
        }
        val profile = realmManager.getProfile()

        // The check below uses contains, so any category value that has love, marriage or life as
        // a substring also needs the recommend flag.
        for (contentsInfo in contentsInfoDatas) {
            // love, marriage and life lists only show recommended contents
            if((!spm.shownMenuListCategory.contains("love")
                        && !spm.shownMenuListCategory.contains("marriage")
                        && !spm.shownMenuListCategory.contains("life"))
                || contentsInfo.flags.contains("recommend")){
                // Unreleased entries, the three free itemcds and any itemcd in the two Prefix
                // recommendation collections are left out of this list.
                if (!checkMenuReleased(contentsInfo)
                    || "free001" == contentsInfo.itemcd
                    || "free002" == contentsInfo.itemcd
                    || "free003" == contentsInfo.itemcd
                    || Prefix.tarotRecommendItemcds.contains(contentsInfo.itemcd)
                    || Prefix.seeThroughRecommendItemcd.contains(contentsInfo.itemcd)){
                    continue
                }

                // With no profile there is no id to look up history for, so every row shows as not
                // completed; otherwise only the last profile's history counts.
                val isCompleted = if (profile.size <= 0) {
                    false
                } else {
                    realmManager.getAppraisalHistoryFound("HIM", contentsInfo.itemcd, profile.last()!!.id)
                }

                // Each row's click handler captures its own itemcd and the profile results queried
                // above.
                menuList.addView(makeMenuTitle(spm, this, idManager, contentsInfo, Prefix.displaySize.x,true,isCompleted, false, 0, 0) {
                    sendPreResult(contentsInfo.itemcd, profile)
                })
            }
        }
    }

    /**
     * Saves the pre-result for itemcd, then navigates. The destination starts from whether a
     * profile exists and can then be replaced by flag checks, in order.
     */
    private fun sendPreResult(itemcd: String, profileDatas: RealmResults<ProfileParams>){
        val progressBar = binding.progressBar
        // A visible progress bar means a request is in flight, so further taps are ignored until
        // the success or error callback hides it.
        if(progressBar.visibility != View.VISIBLE) {
            progressBar.visibility = View.VISIBLE
            CommonMethods.savePreResult(realmManager, spm, "HIM", itemcd, {
                realmManager.saveSelectedData("HIM", itemcd, this.localClassName, -1)
                progressBar.visibility = View.INVISIBLE

                var next: Class<*> = if (profileDatas.size <= 0){
                    RegisterActivity::class.java
                } else PreResultActivity::class.java

                // Example: a popular entry for a user without a monthly contract goes to
                // InductionActivity, but if the entry is also flagged hot, the next check replaces
                // that with AdditionalUpdateActivity.
                if(realmManager.getContentsInfo("HIM", itemcd).flags.contains("popular") && !CommonMethods.isMonthlyContracted(spm)){
                    next = InductionActivity::class.java
                }

                if(realmManager.getContentsInfo("HIM", itemcd).flags.contains("hot")){
                    next = AdditionalUpdateActivity::class.java
                }

                presentNextActivity(this, Intent(this, next), false, "right")
            },{
                // On failure the bar is hidden only through connectionError's callback, and hiding
                // it lets the user tap again.
                connectionError(this){ progressBar.visibility = View.INVISIBLE }
            })
        }
    }

    /**
     * Runs the default back handling first, then opens TopActivity with the same transition as the
     * back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presentNextActivity(this, Intent(this, TopActivity::class.java), false, "right")
    }
}
