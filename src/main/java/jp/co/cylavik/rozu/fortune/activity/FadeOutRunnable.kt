/*
 * Fades the given ImageView from fully opaque to fully transparent over two seconds when run, and
 * leaves it transparent once finished.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.view.animation.AlphaAnimation
import android.widget.ImageView

class FadeOutRunnable(private val imageView: ImageView) : Runnable {
    override fun run() {
        // 変換後　アルファ値0
        val anime = AlphaAnimation(1.0f, 0.0f)
        // 2秒間
        anime.duration = 2000
        // 終了後の状態を保持する
        anime.fillAfter = true
        // アニメーションの監視はしない
        imageView.startAnimation(anime)
    }
}
