/*
 * Handles taps on tarotCardMain1 for the see-through reveal. Each tap is checked against the
 * selected menu label and, for two-person items, against the last saved profile, and either check
 * can end the tap with a dialog. A tap that passes fades and shrinks the main card, fades in ten
 * deck cards after 2100 ms and passes SeeThroughLightAction to CommonMethods.delayProcess with
 * 3500 ms. The isSeeThroughTouched flag shared through SeeThroughSetup is set after a passing tap,
 * and the animation plays only while it is false.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.commons.showAlertDialog

data class SeeThroughClickListener (val setup:SeeThroughSetup) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any label text other than this exact prompt string counts as a selection.
        if (setup.activity.binding.seeThroughSelectedMenu.text == "占う項目を選択してください▼") {
            showAlertDialog(setup.activity, "占う項目を選択してください。", "", "OK", SeeThroughNoSelectionAction())
        } else {
            // The tag must be a numeric string that indexes Prefix.seeThroughRecommendItemcd, or
            // toInt or the lookup throws.
            val itemcd = Prefix.seeThroughRecommendItemcd[setup.activity.binding.seeThroughSelectedMenu.tag.toString().toInt()]
            val itemInfo = setup.activity.realmManager.getContentsInfo("HIM", itemcd)
            val profileDatas = setup.activity.realmManager.getLastProfile()
            // Only items whose person field is the string "2" need a partner, and a null profile
            // or an empty targetFullName stops the tap.
            if (itemInfo.person == "2") {
                if (profileDatas == null || profileDatas.targetFullName == "") {
                    showAlertDialog(setup.activity, "プロフィール情報が不足しています。", "このメニューは二人用メニューです。自分と相手のプロフィールを入力してください。「OK」を押すとプロフィール登録画面へ移動します。", "OK") {
                        setup.activity.presentNextActivity(setup.activity, Intent(setup.activity, RegisterActivity::class.java), false, "right")
                    }
                    // The card stays untouched, so the reveal plays once the profile is complete.
                    return
                }
            }
            // The checks above run on every tap, even after the reveal has played, because the
            // flag is tested only here.
            if (!setup.isSeeThroughTouched.element) {
                val imageView = setup.activity.findViewById<ImageView>(R.id.tarotCardMain1)
                val animationAlpha = AlphaAnimation(1.0f, 0.0f)
                animationAlpha.duration = 2500
                animationAlpha.fillAfter = true
                // Shrinks to zero on both axes around the card's centre, over 3000 ms against the
                // 2500 ms fade.
                val animationScaleAnimation = ScaleAnimation(
                    1.0f,
                    0.0f,
                    1.0f,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                animationScaleAnimation.duration = 3000
                animationScaleAnimation.repeatCount = 0
                animationScaleAnimation.fillAfter = true
                val animationSet = AnimationSet(true)
                animationSet.addAnimation(animationAlpha)
                animationSet.addAnimation(animationScaleAnimation)
                imageView.startAnimation(animationSet)
                imageView.visibility = View.GONE

                // Fires 2100 ms after the tap, while the fade still has 400 ms left, and one
                // shared AlphaAnimation fades all ten cards in together.
                Handler().postDelayed({
                    val cardAnimation = AlphaAnimation(0.0f, 1.0f)
                    cardAnimation.duration = 2000
                    cardAnimation.fillAfter = true
                    setup.activity.binding.tarotCard11.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard12.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard13.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard14.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard15.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard16.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard17.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard18.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard19.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard1.startAnimation(cardAnimation)
                }, 2100)
                CommonMethods.delayProcess(3500, SeeThroughLightAction(this))
            }
            // Dialog paths return or branch away before this line and leave the flag unchanged;
            // once it is true, later taps skip the animation.
            setup.isSeeThroughTouched.element = true
        }
    }
}
