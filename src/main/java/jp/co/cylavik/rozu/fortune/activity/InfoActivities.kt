/*
 * Four plain screens. The introduction text and a web page are laid on the shared template with a
 * back button, while the terms and specified-commerce pages use layouts of their own.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.os.Bundle
import android.webkit.WebView
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.getColor
import jp.co.cylavik.rozu.fortune.databinding.ActivitySpecifiedCommerceBinding
import jp.co.cylavik.rozu.fortune.databinding.ActivityTermsBinding
import jp.co.cylavik.rozu.fortune.make.classes.convertDpToPixel
import jp.co.cylavik.rozu.fortune.make.classes.makeText

class DivinationIntroductionActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = makeText(this, Prefix.divinationIntroduction1, 14F, getColor(this, R.color.blackColor))
        val padding = convertDpToPixel(this, 12F)
        // Padding of 12 dp goes on the left and right only; the template already pads the top and
        // bottom.
        text.setPadding(padding, 0, padding, 0)
        templateContent(true).addView(text)
    }
}

class FortuneAppNaviActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // JavaScript is turned on before the page at Prefix.fortuneAppNaviUrl is loaded.
        webView.settings.javaScriptEnabled = true
        templateContent(true).addView(webView)
        webView.loadUrl(Prefix.fortuneAppNaviUrl)
    }
}

class TermsActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These screens skip templateContent, so they call initialize themselves to hide the
        // progress bar and measure the display.
        initialize(binding.progressBar)
        // The layout's own back button just closes the screen.
        binding.backButton.setOnClickListener { finish() }
    }
}

class SpecifiedCommerceActivity : CustomActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySpecifiedCommerceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize(binding.progressBar)
        binding.backButton.setOnClickListener { finish() }
    }
}
