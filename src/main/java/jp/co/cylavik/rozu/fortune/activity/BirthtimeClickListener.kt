package jp.co.cylavik.rozu.fortune.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import jp.co.cylavik.rozu.fortune.dialogs.MyTimePicker

/**
 * 時刻選択ダイアログ表示
 */
class BirthtimeClickListener(
        private val activity:RegisterActivity,
        private val hideInputWindow: () -> Unit,
        private val setTargetBirthtime:(String) -> Unit)
    : View.OnClickListener {

    /**
     * Pre-fills the picker with the current target time; tHour and tMin must hold numeric text, or
     * toInt() throws.
     */
    override fun onClick(v: View?) {
        hideInputWindow()
        val myTimePicker = MyTimePicker()
        val bundle = Bundle()
        bundle.putInt("hour" , activity.tHour.toInt())
        bundle.putInt("min" , activity.tMin.toInt())
        myTimePicker.arguments = bundle

        // Both parts are zero-padded, so 9:05 is stored as "09" and "05" and shown as 09時05分.
        myTimePicker.setOnPositiveListener(DialogInterface.OnClickListener { _, _ ->
            activity.tHour = String.format("%02d", myTimePicker.hour)
            activity.tMin = String.format("%02d", myTimePicker.min)
            setTargetBirthtime(activity.tHour+"時"+activity.tMin+"分")
        })
        // Cancelling sets the same "不明" text that SaveProfileAction compares against to set the
        // unknown-time flag.
        myTimePicker.setOnNegativeListener(DialogInterface.OnClickListener { _, _ ->
            setTargetBirthtime("不明")
        })
        myTimePicker.show(activity.supportFragmentManager, "")
    }
}
