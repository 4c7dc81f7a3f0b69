package jp.co.cylavik.rozu.fortune.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import jp.co.cylavik.rozu.fortune.dialogs.MyTimePicker

/**
 * 時刻選択ダイアログ表示
 */
open class BirthtimeClickListener(
        protected val activity:RegisterActivity,
        private val hideInputWindow: () -> Unit,
        private val setBirthtime:(String) -> Unit)
    : View.OnClickListener {

    /** The own birth time; TargetBirthtimeClickListener puts the other person's in their place. */
    protected open var hour: String
        get() = activity.pHour
        set(value) { activity.pHour = value }
    protected open var min: String
        get() = activity.pMin
        set(value) { activity.pMin = value }

    /**
     * Pre-fills the picker with the current time of its field; hour and min must hold numeric text,
     * or toInt() throws.
     */
    override fun onClick(v: View?) {
        hideInputWindow()
        val myTimePicker = MyTimePicker()
        val bundle = Bundle()
        bundle.putInt("hour" , hour.toInt())
        bundle.putInt("min" , min.toInt())
        myTimePicker.arguments = bundle

        // Both parts are zero-padded, so 9:05 is stored as "09" and "05" and shown as 09時05分.
        myTimePicker.setOnPositiveListener(DialogInterface.OnClickListener { _, _ ->
            hour = String.format("%02d", myTimePicker.hour)
            min = String.format("%02d", myTimePicker.min)
            setBirthtime(hour+"時"+min+"分")
        })
        // Cancelling sets the same "不明" text that SaveProfileAction compares against to set the
        // unknown-time flag.
        myTimePicker.setOnNegativeListener(DialogInterface.OnClickListener { _, _ ->
            setBirthtime("不明")
        })
        myTimePicker.show(activity.supportFragmentManager, "")
    }
}
