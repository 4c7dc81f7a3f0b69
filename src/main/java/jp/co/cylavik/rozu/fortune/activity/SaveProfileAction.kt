/*
 * Saves the profile form as a new stored profile, then moves on according to the screen recorded
 * as the previous one. Own fields come from scope and the activity's p-prefixed values, and the
 * other person's fields are read only when the activity reports them entered. In the remaining
 * case it chains three result saves and a pre-result save, each started from the previous one's
 * success callback, and then opens TopActivity.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.view.View

import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams

class SaveProfileAction(val scope:ProfileFormScope) :() -> Unit {
    override fun invoke() {
        // A visible progress bar means a save has already run, so a repeated tap saves nothing.
        if (scope.progressBar.visibility == View.VISIBLE) return
        // Nothing in this method hides the bar again, so after any failure below, further taps
        // keep returning at once.
        scope.progressBar.visibility = View.VISIBLE

        //プロフィールを保存
        var profiles = scope.activity.realmManager.profile
        val profile = ProfileParams()
        // The new id is one more than the stored count, e.g. two saved profiles give id 3.
        profile.id = profiles.size + 1
        profile.fullName = scope.fullName.text.toString()
        profile.fullNameKana = scope.fullNameKana.text.toString()
        profile.lastName = scope.lastName.text.toString()
        profile.firstName = scope.firstName.text.toString()
        profile.lastNameKana = scope.lastNameKana.text.toString()
        profile.firstNameKana = scope.firstNameKana.text.toString()
        profile.birthday = scope.activity.pYear + scope.activity.pMonth + scope.activity.pDay
        // The parts are joined as text, e.g. hour "09" and min "05" give "0905". They are stored
        // even when the time was left as "不明", which only sets the flag below.
        profile.birthtime = scope.activity.pHour + scope.activity.pMin
        if (scope.birthtime.text == "不明") {
            profile.birthtimeUnknown = true
        }
        // The own prefecture is stored as the spinner's item text, unlike targetFromPref below.
        profile.fromPref = scope.fromPref.selectedItem.toString()
        // When blood is null, the safe call yields null and toString() stores the text "null".
        profile.blood = scope.blood?.selectedItem.toString()
        // Whenever then returns null, the elvis operator falls back to "女性".
        profile.gender = scope.activity.then(scope.genderM.isChecked,"男性") ?: "女性"

        if (scope.activity.isInputedTargetProfile()) {
            profile.targetFullName = scope.targetFullName.text.toString()
            profile.targetFullNameKana = scope.targetFullNameKana.text.toString()
            profile.targetLastName = scope.targetLastName.text.toString()
            profile.targetFirstName = scope.targetFirstName.text.toString()
            profile.targetLastNameKana = scope.targetLastNameKana.text.toString()
            profile.targetFirstNameKana = scope.targetFirstNameKana.text.toString()
            profile.targetBirthday = scope.activity.tYear + scope.activity.tMonth + scope.activity.tDay
            profile.targetBirthtime = scope.activity.tHour + scope.activity.tMin
            if (scope.targetBirthtime.text == "不明") {
                profile.targetBirthtimeUnknown = true
            }
            // This is stored as the item's index in Prefix.fromPrefList, written as text, or "-1"
            // if the item is not in that list.
            profile.targetFromPref = Prefix.fromPrefList.indexOf(scope.targetFromPref.selectedItem).toString()
            profile.targetBlood = scope.targetBlood?.selectedItem.toString()
            profile.targetGender = scope.activity.then(scope.targetGenderM.isChecked,"男性") ?: "女性"
        }

        scope.activity.realmManager.saveProfile(profile)

        val data = scope.activity.realmManager.selectedData
        // The checks run in order and the first substring found in beforeViewName wins; the first
        // two open the next screen, and the third just closes this one.
        if (data.beforeViewName.contains("PreResult")) {
            scope.activity.presentNextActivity(scope.activity,Intent(scope.activity,PreResultActivity::class.java),false,"right")
        } else if (data.beforeViewName.contains("AdditionalUpdate")){
            scope.activity.presentNextActivity(scope.activity,Intent(scope.activity,AdditionalUpdateActivity::class.java),false,"right")
        } else if (data.beforeViewName.contains("UnderGimmick")) {
            scope.activity.finish()
        } else {
            // The list is re-read after saveProfile; the callbacks below capture it and pass the
            // id of its last entry.
            profiles = scope.activity.realmManager.profile

            // The "free001" contents info is saved twice, the second time fetched anew inside the
            // first success callback, before "free002" is saved.
            val free001ContentsInfo = scope.activity.realmManager.getContentsInfo("HIM","free001")

            // 結果を保存
            CommonMethods.saveResult(scope.activity.realmManager, free001ContentsInfo,
                    profiles.last().id,
                    {
                        // 成功
                        val free001ContentsInfoAgain = scope.activity.realmManager.getContentsInfo("HIM","free001")

                        // 結果を保存
                        CommonMethods.saveResult(scope.activity.realmManager, free001ContentsInfoAgain,
                                profiles.last().id,
                                {
                                    // 成功
                                    val free002ContentsInfo = scope.activity.realmManager.getContentsInfo("HIM","free002")

                                    // 結果を保存
                                    CommonMethods.saveResult(scope.activity.realmManager, free002ContentsInfo,
                                            profiles.last().id,
                                            {
                                                // 成功
                                                CommonMethods.savePreResult(
                                                        scope.activity.realmManager,
                                                        scope.activity.spm,
                                                        "HIM","free002",
                                                        {
                                                            // This is reached only when all four saves succeed.
                                                            scope.activity.presentNextActivity(scope.activity,Intent(scope.activity,TopActivity::class.java),true,"right")
                                                        }, {
                                                    // Each failure callback shows a connection error
                                                    // with an empty follow-up and stops the chain at
                                                    // that step.
                                                    scope.activity.connectionError(scope.activity,{})
                                                })
                                            } , {
                                        scope.activity.connectionError(scope.activity,{})
                                    })
                                } , {
                            scope.activity.connectionError(scope.activity,{})
                        })
                    } , {
                scope.activity.connectionError(scope.activity,{})
            })
        }
    }
}
