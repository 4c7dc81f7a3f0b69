/*
 * Shows a 24-hour time-choosing dialog whose two buttons each forward to their own listener. OK
 * first stores the picked hour and minute, and the other button changes nothing, so a caller tells
 * the two outcomes apart by which listener fires.
 */
package jp.co.cylavik.rozu.fortune.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.TimePicker

/** A time dialog opening on the arguments "hour" and "min"; hour and min hold the choice once OK is pressed. */
class MyTimePicker : DialogFragment() {
    var hour = 0
    var min = 0
    private var onPositive: DialogInterface.OnClickListener? = null
    private var onNegative: DialogInterface.OnClickListener? = null

    fun setOnPositiveListener(listener: DialogInterface.OnClickListener) {
        onPositive = listener
    }

    fun setOnNegativeListener(listener: DialogInterface.OnClickListener) {
        onNegative = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = TimePicker(activity)
        picker.setIs24HourView(true)
        // A missing key and a null arguments bundle both give 0, so the picker opens at 0:00
        // unless it is told otherwise; the hour and min fields are never used as defaults here.
        picker.hour = arguments?.getInt("hour") ?: 0
        picker.minute = arguments?.getInt("min") ?: 0
        return AlertDialog.Builder(activity)
            .setView(picker)
            .setPositiveButton("OK") { dialog, which ->
                hour = picker.hour
                min = picker.minute
                onPositive?.onClick(dialog, which)
            }
            .setNegativeButton("不明") { dialog, which -> onNegative?.onClick(dialog, which) }
            .create()
    }
}
