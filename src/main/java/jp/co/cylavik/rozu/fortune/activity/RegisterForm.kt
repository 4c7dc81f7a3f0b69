/*
 * Pieces of the registration form that RegisterActivity wires together: views and pickers that
 * hide the keyboard first, date dialogs that keep the chosen date in the activity's string fields
 * and show it in a text field, and the submit listener. The date listeners read and write pYear,
 * pMonth and pDay, or the target's tYear, tMonth and tDay. These fields must therefore hold
 * numeric text before a dialog opens. Submit asks the activity to validate and hands the whole
 * form to SaveProfileAction only when the answer is "success".
 */
package jp.co.cylavik.rozu.fortune.activity

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import jp.co.cylavik.rozu.fortune.commons.showAlertDialog
import jp.co.cylavik.rozu.fortune.dialogs.MyDatePicker

/** A spinner of the registration form; a touch on it hides the keyboard. */
class RegisterSpinner(context: Context, attrs: AttributeSet?) : Spinner(context, attrs) {
    /**
     * Stays null until setTargetSpinnerActivity is called; until then a touch behaves as on a
     * plain spinner.
     */
    private var activity: RegisterActivity? = null

    fun setTargetSpinnerActivity(activity: RegisterActivity) {
        this.activity = activity
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The keyboard is hidden first, then the touch is handled normally.
        activity?.hideInputBoard()
        return super.onTouchEvent(event)
    }
}

/** The registration form's scroll view; a touch on it hides the keyboard. */
class RegisterScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    /**
     * Stays null until setTargetActivity is called; the scroll itself always goes ahead.
     */
    private var activity: RegisterActivity? = null

    fun setTargetActivity(activity: RegisterActivity) {
        this.activity = activity
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        activity?.hideInputBoard()
        return super.onTouchEvent(event)
    }
}

/** Shows a chosen date or time in its field. */
class BirthdayPicker(private val field: TextView) : (String) -> Unit {
    /**
     * One class serves the own and target birthday and birth-time fields, as the aliases below
     * show.
     */
    override fun invoke(text: String) {
        field.text = text
    }
}
typealias TargetBirthdayPicker = BirthdayPicker
typealias BirthtimePicker = BirthdayPicker
typealias TargetBirthtimePicker = BirthdayPicker

/** Hides the keyboard before a picker opens. */
class PickerHost(private val activity: RegisterActivity) : () -> Unit {
    override fun invoke() = activity.hideInputBoard()
}

/** The own birthday's date dialog, opening on pYear, pMonth and pDay and writing them back. */
open class BirthdayClickListener(
    protected val activity: RegisterActivity,
    private val hideInputWindow: () -> Unit,
    private val setBirthday: (String) -> Unit
) : View.OnClickListener {
    /**
     * Read and written as year, month and day strings; the target listener points this at other
     * fields.
     */
    protected open var date: List<String>
        get() = listOf(activity.pYear, activity.pMonth, activity.pDay)
        set(value) {
            activity.pYear = value[0]
            activity.pMonth = value[1]
            activity.pDay = value[2]
        }

    override fun onClick(view: View?) {
        hideInputWindow()
        val picker = MyDatePicker()
        val bundle = Bundle()
        // The stored strings are parsed to Int, so "05" opens the dialog on day 5.
        bundle.putInt("year", date[0].toInt())
        bundle.putInt("month", date[1].toInt())
        bundle.putInt("day", date[2].toInt())
        picker.arguments = bundle
        picker.setOnPositiveListener(DialogInterface.OnClickListener { _, _ ->
            date = listOf(String.format("%04d", picker.year), String.format("%02d", picker.month), String.format("%02d", picker.day))
            // The text is rebuilt from the fields just written, so month "01" and day "05" show as
            // "01月05日" after the year.
            setBirthday(date[0] + "年" + date[1] + "月" + date[2] + "日")
        })
        // Shown through the activity's fragment manager with an empty tag.
        picker.show(activity.supportFragmentManager, "")
    }
}

class TargetBirthdayClickListener(activity: RegisterActivity, hideInputWindow: () -> Unit, setBirthday: (String) -> Unit)
    : BirthdayClickListener(activity, hideInputWindow, setBirthday) {
    override var date: List<String>
        get() = listOf(activity.tYear, activity.tMonth, activity.tDay)
        set(value) {
            activity.tYear = value[0]
            activity.tMonth = value[1]
            activity.tDay = value[2]
        }
}

class TargetBirthtimeClickListener(activity: RegisterActivity, hideInputWindow: () -> Unit, setBirthtime: (String) -> Unit)
    : BirthtimeClickListener(activity, hideInputWindow, setBirthtime) {
    /**
     * The target's hour and minute stand in for the own ones, kept in tHour and tMin.
     */
    override var hour: String
        get() = activity.tHour
        set(value) { activity.tHour = value }
    override var min: String
        get() = activity.tMin
        set(value) { activity.tMin = value }
}

/** Shows a greeting image of the first registration, fading in. */
class ShowRegisterImageView(private val imageView: ImageView) : Runnable {
    override fun run() {
        // The view is made visible before the fade starts.
        imageView.visibility = View.VISIBLE
        FadeInRunnable(imageView).run()
    }
}

/** The form as SaveProfileAction reads it. */
class ProfileFormScope(
    val activity: RegisterActivity,
    val fullName: EditText, val fullNameKana: EditText, val lastName: EditText, val firstName: EditText,
    val lastNameKana: EditText, val firstNameKana: EditText, val birthtime: TextView,
    val fromPref: Spinner, val blood: Spinner?, val genderM: RadioButton,
    val targetFullName: EditText, val targetFullNameKana: EditText, val targetLastName: EditText, val targetFirstName: EditText,
    val targetLastNameKana: EditText, val targetFirstNameKana: EditText, val targetBirthtime: TextView,
    val targetFromPref: Spinner, val targetBlood: Spinner?, val targetGenderM: RadioButton,
    val progressBar: ProgressBar
)

/** Checks the form: the first message found is shown, and a valid form is saved. */
class SubmitClickListener(
    private val activity: RegisterActivity,
    fullName: EditText, fullNameKana: EditText, lastName: EditText, firstName: EditText,
    lastNameKana: EditText, firstNameKana: EditText, birthtime: TextView,
    fromPref: Spinner, blood: Spinner?, genderM: RadioButton,
    targetFullName: EditText, targetFullNameKana: EditText, targetLastName: EditText, targetFirstName: EditText,
    targetLastNameKana: EditText, targetFirstNameKana: EditText, targetBirthtime: TextView,
    targetFromPref: Spinner, targetBlood: Spinner?, targetGenderM: RadioButton,
    progressBar: ProgressBar
) : View.OnClickListener {
    /**
     * Built once, so every click saves from the same view objects.
     */
    private val scope = ProfileFormScope(activity, fullName, fullNameKana, lastName, firstName, lastNameKana, firstNameKana, birthtime,
        fromPref, blood, genderM, targetFullName, targetFullNameKana, targetLastName, targetFirstName, targetLastNameKana,
        targetFirstNameKana, targetBirthtime, targetFromPref, targetBlood, targetGenderM, progressBar)

    override fun onClick(view: View?) {
        // Any answer other than "success" is a message for the user.
        val message = activity.validateProfile()
        if (message != "success") {
            // The alert's OK does nothing, leaving the form as typed.
            showAlertDialog(activity, message, "", "OK") {}
            return
        }
        SaveProfileAction(scope)()
    }
}
