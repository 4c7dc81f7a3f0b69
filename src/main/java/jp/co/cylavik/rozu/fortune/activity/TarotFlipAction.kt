/*
 * Third step of the tarot tap: over 2000 ms the light view fades in and grows from its current
 * scale to 1000 on both axes. It then passes TarotResultAction to CommonMethods.delayProcess with
 * 2000 ms, the same as the animation length.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.animation.ObjectAnimator
import jp.co.cylavik.rozu.fortune.commons.CommonMethods

data class TarotFlipAction (val tarotClick : TarotClickListener) : () -> Unit {
    override fun invoke() {
        var objAnime = ObjectAnimator.ofFloat(tarotClick.setup.activity.binding.topTarotAnimationLight,"alpha", 0f, 1f)
        objAnime.duration = 2000
        objAnime.start()
        objAnime = ObjectAnimator.ofFloat(tarotClick.setup.activity.binding.topTarotAnimationLight,"scaleX", 1000f)
        objAnime.duration = 2000
        objAnime.start()
        objAnime = ObjectAnimator.ofFloat(tarotClick.setup.activity.binding.topTarotAnimationLight,"scaleY", 1000f)
        objAnime.duration = 2000
        objAnime.start()
        CommonMethods.delayProcess(2000, TarotResultAction(this))
    }
}
