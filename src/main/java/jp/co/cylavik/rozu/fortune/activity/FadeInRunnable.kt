/*
 * Fades the given ImageView from fully transparent to fully opaque over two seconds when run, and
 * keeps it opaque afterwards.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.view.animation.AlphaAnimation
import android.widget.ImageView

class FadeInRunnable(private val imageView: ImageView) : Runnable {
    override fun run() {
        // 変換後　アルファ値1
        val anime = AlphaAnimation(0.0f, 1.0f)
        // 2秒間
        anime.duration = 2000
        // 終了後の状態を保持する
        anime.fillAfter = true
        // アニメーションの監視はしない
        imageView.startAnimation(anime)
    }
}
