/*
 * Handles a tap that starts the tarot reveal. Every tap calls saveSelectedData, but the menu label
 * and, for two-person items, the last profile are checked only while isNeverTouch is true, and a
 * failed check shows a dialog. A passing tap shrinks tarotCardMain2, enlarges and fades it from
 * 800 ms, fades in ten deck cards at 2100 ms and passes TarotFlipAction to
 * CommonMethods.delayProcess with 3500 ms.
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
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.commons.showAlertDialog
import kotlin.jvm.internal.Ref

/**
 * isNeverTouch is a shared Ref.BooleanRef, so any code holding the same Ref sees it turn false.
 */
data class TarotClickListener (
    val setup : TarotSetup,
    val isNeverTouch:Ref.BooleanRef,
    val tarotCardMain2:ImageView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This runs before the isNeverTouch test, so it is saved on every tap, including taps
        // after the animation has started.
        setup.activity.realmManager.saveSelectedData("HIM", "", "UnderGimmick", -1)
        // The label and profile checks sit inside this test, so once the flag is false a tap shows
        // no dialog.
        if (isNeverTouch.element) {
            if (setup.activity.binding.topTarotSelectedMenu.text == "占う項目を選択してください▼") {
                showAlertDialog(setup.activity, "占う項目を選択してください。", "", "OK", TarotNoSelectionAction())
            } else {
                // The tag must be a numeric string that indexes Prefix.tarotRecommendItemcds, and
                // TarotResultAction later reads the same tag again.
                val itemcd = Prefix.tarotRecommendItemcds[setup.activity.binding.topTarotSelectedMenu.tag.toString().toInt()]
                val itemInfo = setup.activity.realmManager.getContentsInfo("HIM", itemcd)
                val profileDatas = setup.activity.realmManager.getLastProfile()
                // On the profile prompt (no profile, or no partner) this returns without clearing
                // isNeverTouch, so the card stays tappable.
                if (itemInfo.person == "2") {
                    // A null profile or an empty targetFullName blocks only items whose person
                    // field is "2".
                    if (profileDatas == null || profileDatas.targetFullName == "") {
                        showAlertDialog(setup.activity, "プロフィール情報が不足しています。", "このメニューは二人用メニューです。自分と相手のプロフィールを入力してください。「OK」を押すとプロフィール登録画面へ移動します。", "OK") {
                            setup.activity.presentNextActivity(setup.activity, Intent(setup.activity, RegisterActivity::class.java), false, "right")
                        }
                        return
                    }
                }
                // -- タロットカード2を縮小して消す --
                val tarotCard2Scale = ScaleAnimation(
                    1.0f, 0.9f, 1.0f, 0.9f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                // Shrinks to 90% around the centre over 800 ms, and fillAfter false drops the
                // transform when the animation ends.
                tarotCard2Scale.duration = 800
                tarotCard2Scale.repeatCount = 0
                tarotCard2Scale.fillAfter = false
                tarotCardMain2.startAnimation(tarotCard2Scale)
                tarotCardMain2.visibility = View.GONE
                // Starts at 800 ms as the shrink ends, then scales from 0.9 to 2.5 while fading
                // out over 1200 ms, finishing at 2000 ms.
                Handler().postDelayed({
                    // -- タロットカードを拡大 --
                    val tarotCard1Scale = ScaleAnimation(
                        0.9f, 2.5f, 0.9f, 2.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    tarotCard1Scale.duration = 1200
                    tarotCard1Scale.repeatCount = 0
                    tarotCard1Scale.fillAfter = false
                    tarotCardMain2.visibility = View.GONE
                    // -- タロットカードアルファアニメーション --
                    val tarotCard1Alpha = AlphaAnimation(1.0f, 0.0f)
                    tarotCard1Alpha.duration = 1200
                    tarotCard1Alpha.fillAfter = false
                    // -- アニメーションセットでアルファ+拡大アニメーションにする --
                    val animationSet = AnimationSet(true)
                    animationSet.addAnimation(tarotCard1Alpha)
                    animationSet.addAnimation(tarotCard1Scale)
                    tarotCardMain2.startAnimation(animationSet)
                    tarotCardMain2.visibility = View.GONE
                }, 800)
                // Fires 100 ms after the enlarge-and-fade ends, and one shared AlphaAnimation
                // fades all ten cards in together and keeps them shown.
                Handler().postDelayed({
                    val cardAnimation = AlphaAnimation(0.0f, 1.0f)
                    cardAnimation.duration = 2000
                    cardAnimation.fillAfter = true
                    setup.activity.binding.tarotCard21.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard22.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard23.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard24.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard25.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard26.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard27.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard28.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard29.startAnimation(cardAnimation)
                    setup.activity.binding.tarotCard2.startAnimation(cardAnimation)
                }, 2100)
                CommonMethods.delayProcess(3500, TarotFlipAction(this))
                // The flag is cleared only after every animation has been scheduled, so a second
                // tap cannot start them again.
                isNeverTouch.element = false
            }
        }
    }
}
