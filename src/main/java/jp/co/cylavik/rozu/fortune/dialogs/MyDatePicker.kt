/*
 * Shows a date-choosing dialog. A caller sets the arguments and the OK listener before showing it,
 * then reads year, month and day inside that listener, which runs only after they are stored.
 */
package jp.co.cylavik.rozu.fortune.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.DatePicker

/** A date dialog opening on the arguments "year", "month" (1 to 12) and "day"; the fields hold the choice once OK is pressed. */
class MyDatePicker : DialogFragment() {
    var year = 1970
    var month = 1
    var day = 1
    private var onPositive: DialogInterface.OnClickListener? = null

    fun setOnPositiveListener(listener: DialogInterface.OnClickListener) {
        onPositive = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = DatePicker(activity)
        val args = arguments ?: Bundle()
        // DatePicker months run 0 to 11, hence the -1 here and the +1 on OK: a month argument of 3
        // opens the picker on index 2 and is read back as 3. Absent arguments fall back to the
        // fields.
        picker.updateDate(args.getInt("year", year), args.getInt("month", month) - 1, args.getInt("day", day))
        return AlertDialog.Builder(activity)
            .setView(picker)
            .setPositiveButton("OK") { dialog, which ->
                year = picker.year
                month = picker.month + 1
                day = picker.dayOfMonth
                onPositive?.onClick(dialog, which)
            }
            .setNegativeButton("キャンセル", null)
            .create()
    }
}
