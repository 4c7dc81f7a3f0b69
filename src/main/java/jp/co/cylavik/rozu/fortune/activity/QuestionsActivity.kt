/*
 * Shows a help screen whose unsubscribe button opens a Google Play subscription help page through
 * an ACTION_VIEW intent and whose back button closes the screen.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle

import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.databinding.ActivityQuestionsBinding

class QuestionsActivity: CustomActivity() {
    private lateinit var binding: ActivityQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions)
        binding = ActivityQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val progressBar = binding.progressBar
        val unsubscribeButton = binding.unsubscribeButton
        val backButton = binding.backButton

        initialize(progressBar)

        // The page goes to whatever app handles ACTION_VIEW for the URI, and this activity stays
        // underneath it, so returning from that app comes back here.
        unsubscribeButton.setOnClickListener {
            val uri = Uri.parse("https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid&hl=ja")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        // The underline is added to the other paint flags, such as anti-aliasing.
        unsubscribeButton.paintFlags = unsubscribeButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        backButton.setOnClickListener {
            // finish returns to the previous screen instead of starting a new activity, unlike the
            // menu list's back handling, which opens TopActivity.
            finish()
        }
    }
}
