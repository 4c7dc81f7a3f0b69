/*
 * Helpers for screens built in code. templateContent lays down the shared template and returns the
 * list the screen fills, makeButton builds the styled buttons, and presentPreResult picks the next
 * screen after a menu choice. templateContent calls setContentView, so it runs once in onCreate,
 * before any view is added.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.databinding.ActivityTemplateBinding
import jp.co.cylavik.rozu.fortune.make.classes.convertDpToPixel

/**
 * Shows a screen without a layout of its own on the template: returns the vertical list its
 * content goes into; with withBack, a back button in the top bar closes the screen.
 */
fun CustomActivity.templateContent(withBack: Boolean): LinearLayout {
    val binding = ActivityTemplateBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Hides the progress bar and records the display size, which callers read right after through
    // makeMenuTitle.
    initialize(binding.progressBar)
    val content = LinearLayout(this)
    content.orientation = LinearLayout.VERTICAL
    val padding = convertDpToPixel(this, 12F)
    // Padding of 12 dp goes above and below the content, with none at the sides.
    content.setPadding(0, padding, 0, padding)
    binding.subRelativeLayout.addView(content, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    if (withBack) {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        binding.topBar.addView(makeButton("戻る") { finish() }, params)
    }
    return content
}

fun CustomActivity.makeButton(label: String, onClick: () -> Unit): Button {
    val button = Button(this)
    button.text = label
    button.setTextColor(Color.WHITE)
    button.setBackgroundResource(R.drawable.button_background_shape)
    button.setOnClickListener { onClick() }
    return button
}

/** On to the pre-result of the selected menu, or to the registration while there is no profile. */
fun CustomActivity.presentPreResult() {
    // This counts all profiles, while PreResultActivity reads the last one; either way, having
    // none means registration.
    val next = if (realmManager.profile.size <= 0) RegisterActivity::class.java else PreResultActivity::class.java
    presentNextActivity(this, Intent(this, next), false, "right")
}
