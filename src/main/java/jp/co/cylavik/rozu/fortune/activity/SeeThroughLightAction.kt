/*
 * Second step of the see-through reveal: fades the light view in over 1800 ms while growing it on
 * both axes, then passes SeeThroughLightEnd to CommonMethods.delayProcess with 1700 ms.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.animation.ObjectAnimator
import jp.co.cylavik.rozu.fortune.commons.CommonMethods

data class SeeThroughLightAction(val listener: SeeThroughClickListener) : () -> Unit {
    override fun invoke() {
        var objAnime = ObjectAnimator.ofFloat(listener.setup.activity.binding.topSeeThroughAnimationLight,"alpha", 0f, 1f)
        objAnime.duration = 1800
        objAnime.start()
        // Given a single value, ofFloat animates from the view's current scale up to 1000.
        objAnime = ObjectAnimator.ofFloat(listener.setup.activity.binding.topSeeThroughAnimationLight,"scaleX", 1000f)
        objAnime.duration = 1800
        objAnime.start()
        objAnime = ObjectAnimator.ofFloat(listener.setup.activity.binding.topSeeThroughAnimationLight,"scaleY", 1000f)
        objAnime.duration = 1800
        objAnime.start()
        CommonMethods.delayProcess(1700, SeeThroughLightEnd(this))
    }
}
