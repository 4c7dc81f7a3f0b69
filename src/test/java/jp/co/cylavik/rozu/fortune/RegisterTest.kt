/*
 * Drives RegisterActivity through Robolectric. Registration stores a ProfileParams and prefills
 * the form again, and date and time dialogs write into their own fields. The tests also cover
 * validateProfile's messages, agreement between three target-profile checks, and how
 * beforeViewName in the stored selection decides where saving goes next. Dialogs are driven by
 * clicking a field, waiting for the newest dialog, editing its picker view and pressing OK.
 */
package jp.co.cylavik.rozu.fortune

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import jp.co.cylavik.rozu.fortune.activity.AdditionalUpdateActivity
import jp.co.cylavik.rozu.fortune.activity.LaunchActivity
import jp.co.cylavik.rozu.fortune.activity.PreResultActivity
import jp.co.cylavik.rozu.fortune.activity.RegisterActivity
import jp.co.cylavik.rozu.fortune.activity.TopActivity
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * follow both waits for the screen that launch starts next and asserts that it is the register
     * screen.
     */
    private fun newRegister(): RegisterActivity {
        open(LaunchActivity::class.java)
        return follow(RegisterActivity::class.java)
    }

    /** Opens the dialog of that field and, in it, chooses with pick and presses OK. */
    private fun RegisterActivity.choose(id: Int, pick: (View) -> Unit) {
        // Clearing the recorded dialogs ensures the dialog waited on next is the one this click
        // opens, not an earlier one.
        ShadowDialog.reset()
        click(id)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The shadow's view is the picker set on the dialog, handed to pick as a plain View.
        pick(shadowOf(dialog).view)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the dismiss lets the OK handler update the field before the next step reads
        // it.
        waitUntil { !dialog.isShowing }
    }

    private fun RegisterActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun savedProfileIsStoredAndShownAgain() {
        val top = registeredTop("花子", "太郎")
        val profile = top.realmManager.lastProfile
        // With no time picked, birthtimeUnknown is true, and the own prefecture gets a non-empty
        // text value while targetFromPref below is "0".
        assertEquals(listOf("花子", "19900123", "女性", true, "不明"), listOf(profile.fullName, profile.birthday, profile.gender, profile.birthtimeUnknown, profile.fromPref))
        assertEquals(listOf("太郎", "19700101", "女性", "0"), listOf(profile.targetFullName, profile.targetBirthday, profile.targetGender, profile.targetFromPref))
        val again = open(RegisterActivity::class.java)
        // Reopening with a stored profile prefills the form and formats "19900123" back into the
        // year, month and day display.
        assertEquals(listOf("花子", "1990年01月23日", "太郎"), listOf(again.text(R.id.fullName), again.text(R.id.birthday), again.text(R.id.targetFullName)))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.backButton).visibility)
    }

    @Test
    fun pickedDatesAndTimesLandInTheirOwnFields() {
        val register = newRegister()
        // DatePicker months are zero-based, so month 3 is April: the field shows 04 and pMonth is
        // "04".
        register.choose(R.id.birthday) { (it as DatePicker).updateDate(1985, 3, 12) }
        register.choose(R.id.birthtime) {
            // With nothing chosen yet, the picker opens at hour 12.
            assertEquals(12, (it as TimePicker).hour)
            it.hour = 9
            it.minute = 5
        }
        register.choose(R.id.targetBirthtime) {
            assertEquals(12, (it as TimePicker).hour)
            it.hour = 23
            it.minute = 30
        }
        assertEquals(listOf("1985年04月12日", "09時05分", "23時30分"), listOf(register.text(R.id.birthday), register.text(R.id.birthtime), register.text(R.id.targetBirthtime)))
        // Hours and minutes are padded to two digits (9 becomes "09", 5 becomes "05"), and tYear
        // stays "1970" because no target birthday was picked.
        assertEquals(listOf("1985", "04", "12", "09", "05", "23", "30", "1970"), listOf(register.pYear, register.pMonth, register.pDay, register.pHour, register.pMin, register.tHour, register.tMin, register.tYear))
        // Reopening the dialog starts from the last chosen 9:05, not hour 12.
        register.choose(R.id.birthtime) { assertEquals(listOf(9, 5), listOf((it as TimePicker).hour, it.minute)) }
        register.type(R.id.fullName, "花子")
        register.click(R.id.submitButton)
        val profile = register.realmManager.lastProfile
        // pHour and pMin join into "0905", and picking a time clears birthtimeUnknown.
        assertEquals(listOf("19850412", "0905", false), listOf(profile.birthday, profile.birthtime, profile.birthtimeUnknown))
        follow(TopActivity::class.java)
    }

    @Test
    fun emptyNameIsRefusedWithItsMessage() {
        val register = newRegister()
        register.click(R.id.submitButton)
        // A refusal shows as an alert titled with the validation message, and nothing is stored.
        assertEquals("あなたの「名前」を入力してください。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(0, register.realmManager.profile.size)
    }

    @Test
    fun validateProfileChecksNamesInOrder() {
        val register = newRegister()
        // A nine-character name exceeds the eight allowed, and a leading full-width or ASCII space
        // gets the empty-name message. A digit or "!" is refused, while an inner space, Latin
        // letters and katakana pass. An empty target name is allowed, and a pass returns
        // "success".
        mapOf(
            listOf("", "") to "あなたの「名前」を入力してください。",
            listOf("　花子", "") to "あなたの「名前」を入力してください。",
            listOf("花子花子花子花子花", "") to "あなたの「名前」は８文字以内で入力してください。",
            listOf("花子1", "") to "あなたの「名前」に使用できない文字が入力されています。",
            listOf("花子", " 太郎") to "あの人の「名前」を入力してください。",
            listOf("花子", "太郎太郎太郎太郎太") to "あの人の「名前」は８文字以内で入力してください。",
            listOf("花子", "太郎!") to "あの人の「名前」に使用できない文字が入力されています。",
            listOf("山田 花子", "") to "success",
            listOf("Hanako", "タロウ") to "success"
        ).forEach { (names, message) ->
            register.type(R.id.fullName, names[0])
            register.type(R.id.targetFullName, names[1])
            // The names list is the assertion message, so a failure shows which pair broke.
            assertEquals(names.toString(), message, register.validateProfile())
        }
    }

    @Test
    fun targetProfileNeedsAFullNameOrAPairOfNames() {
        val register = newRegister()
        // A full name or its kana alone counts. Split parts count only as a complete pair, last
        // plus first or both kana parts, so a lone last name or a first name with a kana last name
        // does not.
        mapOf(
            listOf("太郎", "", "", "", "", "") to true,
            listOf("", "たろう", "", "", "", "") to true,
            listOf("", "", "山田", "", "", "") to false,
            listOf("", "", "山田", "太郎", "", "") to true,
            listOf("", "", "", "", "やまだ", "たろう") to true,
            listOf("", "", "", "太郎", "やまだ", "") to false
        ).forEach { (names, found) ->
            val profile = ProfileParams()
            profile.targetFullName = names[0]
            profile.targetFullNameKana = names[1]
            profile.targetLastName = names[2]
            profile.targetFirstName = names[3]
            profile.targetLastNameKana = names[4]
            profile.targetFirstNameKana = names[5]
            // Types into the same six fields in the list's order, so the form and the profile hold
            // identical input.
            listOf(R.id.targetFullName, R.id.targetFullNameKana, R.id.targetLastName, R.id.targetFirstName, R.id.targetLastNameKana, R.id.targetFirstNameKana)
                .forEachIndexed { index, id -> register.type(id, names[index]) }
            // All three checks must agree on every case.
            assertEquals(names.toString(), found, register.isTargetProfileFound(profile))
            assertEquals(names.toString(), found, register.isInputedTargetProfile())
            assertEquals(names.toString(), found, CommonMethods.isInputtedTargetProfile(profile))
        }
    }

    @Test
    fun savedProfileGoesBackToWhereItWasAskedFor() {
        // The beforeViewName string picks the screen started after saving; its values must match
        // these exactly.
        mapOf("PreResult" to PreResultActivity::class.java, "AdditionalUpdate" to AdditionalUpdateActivity::class.java).forEach { (name, screen) ->
            val register = open(RegisterActivity::class.java)
            // The selection is stored before submitting so the save step can read it.
            register.realmManager.saveSelectedData("HIM", "love034", name, -1)
            register.type(R.id.fullName, "花子")
            register.click(R.id.submitButton)
            assertEquals(screen.name, nextScreen().component!!.className)
        }
        val register = open(RegisterActivity::class.java)
        // "UnderGimmick" starts no screen: the register screen finishes itself, yet the profile is
        // still stored.
        register.realmManager.saveSelectedData("HIM", "", "UnderGimmick", -1)
        register.type(R.id.fullName, "花子")
        register.click(R.id.submitButton)
        assertTrue(register.isFinishing)
        assertFalse(register.realmManager.profile.isEmpty())
    }
}
