/*
 * Opens each informational screen directly, without the launch flow, and checks that it shows its
 * expected text. It also checks that the back button finishes the page, that the navigation
 * screen's single WebView loaded Prefix.fortuneAppNaviUrl, and that the FAQ's unsubscribe button
 * fires an ACTION_VIEW intent.
 */
package jp.co.cylavik.rozu.fortune

import android.content.Intent
import android.view.View
import android.webkit.WebView
import jp.co.cylavik.rozu.fortune.activity.DivinationIntroductionActivity
import jp.co.cylavik.rozu.fortune.activity.FortuneAppNaviActivity
import jp.co.cylavik.rozu.fortune.activity.FortuneTellerActivity
import jp.co.cylavik.rozu.fortune.activity.QuestionsActivity
import jp.co.cylavik.rozu.fortune.activity.SpecifiedCommerceActivity
import jp.co.cylavik.rozu.fortune.activity.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    /**
     * Passes when any visible text view in the window contains the text as a substring; the text
     * itself is the failure message.
     */
    private fun android.app.Activity.shows(text: String) =
        assertTrue(text, window.decorView.texts().any { it.contains(text) })

    @Test
    fun infoScreensShowTheirPagesAndGoBack() {
        open(FortuneTellerActivity::class.java).shows("サンフランシスコ")
        open(DivinationIntroductionActivity::class.java).shows(Prefix.divinationIntroduction1)
        open(TermsActivity::class.java).shows("利用規約")
        val specified = open(SpecifiedCommerceActivity::class.java)
        specified.shows("特定商取引法に基づく表記")
        specified.click(R.id.backButton)
        assertTrue(specified.isFinishing)
        val navi = open(FortuneAppNaviActivity::class.java)
        // single() fails unless exactly one WebView is found.
        val webView = navi.window.decorView.findViewsOf(WebView::class.java).single()
        assertEquals(Prefix.fortuneAppNaviUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun faqLinksToUnsubscribing() {
        val faq = open(QuestionsActivity::class.java)
        faq.click(R.id.unsubscribeButton)
        val intent = shadowOf(faq).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the start of the link is compared, so anything appended after it is accepted.
        assertTrue(intent.dataString!!.startsWith("https://support.google.com/googleplay/answer/7018481"))
    }

    private fun <T : View> View.findViewsOf(type: Class<T>): List<T> = when {
        // A match is returned without searching its children, so a view of the type nested inside
        // another matching view is not listed.
        type.isInstance(this) -> listOf(type.cast(this))
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsOf(type) }
        else -> emptyList()
    }
}
