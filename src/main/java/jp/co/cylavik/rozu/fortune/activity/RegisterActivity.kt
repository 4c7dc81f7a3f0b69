/*
 * Runs the registration screen, where the user enters their own profile and optionally one for
 * another person. onCreate binds the views, hides every field whose tag is missing from
 * Prefix.useProfiles, fills the spinners, attaches the date and time picker listeners, resets the
 * form, and then refills it from the last saved profile if one exists. The pYear…tMin strings hold
 * the chosen date and time parts. profileAllClear resets them, and the prefill step overwrites
 * them. validateProfile checks the name fields in a fixed order and returns the first error
 * message it finds, or "success" if every check passes.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TextView
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.databinding.ActivityRegisterBinding
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams

class RegisterActivity : CustomActivity() {

    /**
     * Assigned in onCreate. profileAllClear, validateProfile and isInputedTargetProfile all read
     * it, so calling any of them before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRegisterBinding

    /**
     * Matches a whole string of one or more characters from the hiragana block U+3040–U+309F or
     * the long-vowel mark ー. For example, "やまだ" matches, while "ヤマダ" and "" do not.
     */
    val validateHiragana: Regex = "^[\\u3040-\\u309F\\ー]+$".toRegex()
    val validateKanji: Regex = "^[\u4E00-\u9FFF]+$".toRegex()
    val validateKatakana: Regex = "^[\u30A0-\u30FF]+$".toRegex()
    /**
     * Matches one or more half-width or full-width spaces. validateProfile applies it only to the
     * first character of a name, to reject names that start with a space.
     */
    val space: Regex = "^[　 ]+$".toRegex()
    /**
     * Allows hiragana, ー, CJK ideographs, katakana, 々 (U+3005), the ideographic space, the ASCII
     * space and ASCII letters, with at least one character. "山田 太郎" and "Yamada" match. "Taro1"
     * fails on the digit, and "" fails because + needs a character.
     */
    val allLanguage: Regex = "^[\\u3040-\\u309F\\ー\\u4E00-\\u9FFF\\u30A0-\\u30FF\\u3005\\u3000\\u0020\\u0041-\\u005A\\u0061-\\u007A]+$".toRegex()
    val validateSimbol: Regex = "[-_@+*;:#$%&\\w]+".toRegex()

    /**
     * Zero-padded date and time parts for the user (p…) and the other person (t…). They always
     * start from 1970-01-01 12:00, whether from these initial values or from profileAllClear. They
     * are public vars, so any class holding this activity can read or change them.
     */
    var pYear = "1970"
    var pMonth = "01"
    var pDay = "01"
    var tYear = "1970"
    var tMonth = "01"
    var tDay = "01"
    var pHour = "12"
    var pMin = "00"
    var tHour = "12"
    var tMin = "00"

    /**
     * Half-width and full-width Latin letters, with the half-width and full-width space at the
     * end. Because the spaces are included, isContainsAlphabet also returns true for a name such
     * as "山田 太郎".
     */
    val alphabets = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ 　"

    /**
     * Half-width and full-width digits 0–9.
     */
    val numbers = "1234567890１２３４５６７８９０"

    /**
     * Japanese and ASCII punctuation, brackets, math signs and shapes, ending with the Unicode
     * replacement character U+FFFD.
     */
    val simbols =
        "、。，．・：；¥＼~＋-=＝（）$＄!！？！゛゜´｀¨＾￣＿ヽヾゝゞ〃仝〆〇―‐／＼～∥｜…‥‘’“”（）〔〕［］｛｝〈〉《》「」『』【】＋－±×÷＝≠＜＞≦≧∞∴♂♀°′″℃￥＄￠￡％＃＆＊＠§☆★○●◎◇:◆□■△▲▽▼※〒→←↑↓〓\uFFFD"

    /**
     * Scans the text one character at a time and returns true at the first character found in
     * alphabets. An empty text returns false.
     */
    fun isContainsAlphabet(text: String): Boolean {
        for (i in text.indices) {
            val c = text[i]
            if (alphabets.contains(c)) {
                return true
            }
        }
        return false
    }

    /**
     * Same scan as isContainsAlphabet, but against simbols. An empty text returns false.
     */
    fun isContainsSimbols(text: String): Boolean {
        for (i in text.indices) {
            val c = text[i]
            if (simbols.contains(c)) {
                return true
            }
        }
        return false
    }

    /**
     * Same scan against the half-width and full-width digits. An empty text returns false.
     */
    fun isContainsNumber(text: String): Boolean {
        for (i in text.indices) {
            val c = text[i]
            if (numbers.contains(c)) {
                return true
            }
        }
        return false
    }
    /**
     * True if the text has at least one letter, space, digit or listed symbol. The || chain stops
     * at the first check that succeeds.
     */
    fun isNotJapaneseInput(text: String): Boolean {
        return isContainsAlphabet(text) || isContainsNumber(text) || isContainsSimbols(text)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        // ViewBinding
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        // The binding's inflated tree is the hierarchy that gets displayed, and every view
        // reference below comes from it.
        setContentView(binding.root)

        // 項目名テキスト
        val fullNameText = binding.fullNameText
        val fullNameKanaText = binding.fullNameKanaText
        val lastNameText = binding.lastNameText
        val firstNameText = binding.firstNameText
        val lastNameKanaText = binding.lastNameKanaText
        val firstNameKanaText = binding.firstNameKanaText
        val birthdayText = binding.birthdayText
        val birthtimeText = binding.birthtimeText
        val fromPrefText = binding.fromPrefText
        val bloodText = binding.bloodText
        val genderText = binding.genderText
        val targetFullNameText = binding.targetFullNameText
        val targetFullNameKanaText = binding.targetFullNameKanaText
        val targetLastNameText = binding.targetLastNameText
        val targetFirstNameText = binding.targetFirstNameText
        val targetLastNameKanaText = binding.targetLastNameKanaText
        val targetFirstNameKanaText = binding.targetFirstNameKanaText
        val targetBirthdayText = binding.targetBirthdayText
        val targetBirthtimeText = binding.targetBirthtimeText
        val targetFromPrefText = binding.targetFromPrefText
        val targetBloodText = binding.targetBloodText
        val targetGenderText = binding.targetGenderText


        // RadioButton (あなた)
        val genderF = binding.genderF
        val genderM = binding.genderM

        // RadioButton (あの人)
        val targetGenderF = binding.targetGenderF
        val targetGenderM = binding.targetGenderM

        // 入力項目 (あなた)
        val fullName =   binding.fullName
        val fullNameKana =   binding.fullNameKana
        val lastName =   binding.lastName
        val firstName =   binding.firstName
        val lastNameKana =   binding.lastNameKana
        val firstNameKana =   binding.firstNameKana
        val birthday: TextView =   binding.birthday
        val birthtime: TextView =   binding.birthtime
        val fromPref: RegisterSpinner =   binding.fromPref
        val blood: RegisterSpinner =   binding.blood
        val genderButton: RadioGroup =   binding.genderButton

        // 入力項目 (あの人)
        val targetFullName =   binding.targetFullName
        val targetFullNameKana =   binding.targetFullNameKana
        val targetLastName =   binding.targetLastName
        val targetFirstName =   binding.targetFirstName
        val targetLastNameKana =   binding.targetLastNameKana
        val targetFirstNameKana =   binding.targetFirstNameKana
        val targetBirthday: TextView =   binding.targetBirthday
        val targetBirthtime: TextView =   binding.targetBirthtime
        val targetFromPref: RegisterSpinner =   binding.targetFromPref
        val targetBlood: RegisterSpinner =   binding.targetBlood
        val targetGenderButton: RadioGroup =   binding.targetGenderButton

        // 戻るボタン・上部バー・画像
        val backButton = binding.backButton
        val topBarBackground = binding.topBarBackground
        val registerImageView1 = binding.registerImageView1
        val registerImageView3 = binding.registerImageView3
        val registerImageView4 = binding.registerImageView4

        // ボタン
        val clearButton =   binding.clearButton
        val submitButton =   binding.submitButton

        // ProgressBar
        val progressBar = binding.progressBar

        // ScrollView
        val scrollView = binding.scrollView

        initialize(progressBar)

        // profileConstraintView, targetTextView and targetConstraintView are parallel lists: index
        // i is the tag, the label and the input view of the same field. They must keep the same
        // length and order. A shorter list throws IndexOutOfBoundsException in the loop below, and
        // a reordered list hides the wrong field.
        val profileConstraintView: MutableList<String> =
            arrayListOf("fullName", "fullNameKana", "lastName", "firstName", "lastNameKana", "firstNameKana", "birthday", "birthtime", "fromPref", "blood", "gender", "targetFullName", "targetFullNameKana", "targetLastName", "targetFirstName", "targetLastNameKana", "targetFirstNameKana", "targetBirthday", "targetBirthtime", "targetFromPref", "targetBlood", "targetGender")

        val targetTextView: MutableList<TextView> =
            arrayListOf(
                fullNameText,
                fullNameKanaText,
                lastNameText,
                firstNameText,
                lastNameKanaText,
                firstNameKanaText,
                birthdayText,
                birthtimeText,
                fromPrefText,
                bloodText,
                genderText,
                targetFullNameText,
                targetFullNameKanaText,
                targetLastNameText,
                targetFirstNameText,
                targetLastNameKanaText,
                targetFirstNameKanaText,
                targetBirthdayText,
                targetBirthtimeText,
                targetFromPrefText,
                targetBloodText,
                targetGenderText
            )

        val targetConstraintView: MutableList<View> =
            arrayListOf(
                fullName,
                fullNameKana,
                lastName,
                firstName,
                lastNameKana,
                firstNameKana,
                birthday,
                birthtime,
                fromPref,
                blood,
                genderButton,
                targetFullName,
                targetFullNameKana,
                targetLastName,
                targetFirstName,
                targetLastNameKana,
                targetFirstNameKana,
                targetBirthday,
                targetBirthtime,
                targetFromPref,
                targetBlood,
                targetGenderButton
            )
        // The underline is added to the paint's other flags, such as anti-aliasing.
        birthday.paint?.flags = birthday.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        targetBirthday.paint?.flags = targetBirthday.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        birthtime.paint?.flags = birthtime.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        targetBirthtime.paint?.flags = targetBirthtime.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // 使用しない項目は非表示
        for (i in profileConstraintView.indices) {
            val profileTag = profileConstraintView[i]
            val fontText = targetTextView[i]
            val selectConstraint = targetConstraintView[i]

            if (!Prefix.useProfiles.contains(profileTag)) {
                fontText.visibility = View.GONE
                selectConstraint.visibility = View.GONE
            }
        }


        // Closes this screen and returns to the previous activity on the back stack. When no
        // profile is saved, this button is hidden below.
        backButton.setOnClickListener {
            finish()
        }

        val years: MutableList<String> = ArrayList()
        for (i in 1900 until 2100) {
            val year = String.format("%04d", i)
            years.add(year)
        }
        val months: MutableList<String> = ArrayList()
        for (i in 1..12) {
            val month = String.format("%02d", i)
            months.add(month)
        }
        val days: MutableList<String> = ArrayList()
        for (i in 1..31) {
            val day = String.format("%02d", i)
            days.add(day)
        }

        val hours: MutableList<String> = ArrayList()
        hours.add("不明")
        for (i in 0..23) {
            val hour = String.format("%02d", i)
            hours.add(hour)
        }
        val minutes: MutableList<String> = ArrayList()
        minutes.add("不明")
        for (i in 0..59) {
            val minute = String.format("%02d", i)
            minutes.add(minute)
        }

        // 出身地・血液型リストの表示
        val fromPrefAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, Prefix.fromPrefList)
        val bloodTypeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, Prefix.bloodList)
        // アダプタに指定する各テンプレートを指定
        fromPrefAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bloodTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // アダプタをスピナーに指定
        fromPref.adapter = fromPrefAdapter
        blood.adapter = bloodTypeAdapter
        targetFromPref.adapter = fromPrefAdapter
        targetBlood.adapter = bloodTypeAdapter


        // Picker用リスナー宣言
        val birthdayPicker = BirthdayPicker(birthday)
        val targetBirthdayPicker = TargetBirthdayPicker(targetBirthday)
        val birthtimePicker = BirthtimePicker(birthtime)
        val targetBirthtimePicker = TargetBirthtimePicker(targetBirthtime)
        val pickerHost = PickerHost(this)
        birthday.setOnClickListener(BirthdayClickListener(this, pickerHost, birthdayPicker))
        targetBirthday.setOnClickListener(TargetBirthdayClickListener(this, pickerHost, targetBirthdayPicker))
        birthtime.setOnClickListener(BirthtimeClickListener(this, pickerHost, birthtimePicker))
        targetBirthtime.setOnClickListener(TargetBirthtimeClickListener(this, pickerHost, targetBirthtimePicker))

        // Runs before the prefill below, so the defaults are set first and any saved values
        // overwrite them. Fields the prefill does not touch, such as the spinners, keep the values
        // set here.
        this.profileAllClear()

        // An empty saved-profile list means first registration. In that case the back button and
        // top bar are removed so the screen has no back control.
        val savedProfiles = realmManager.profile
        if (savedProfiles.size == 0) {
            // 新規登録
            backButton.visibility = View.GONE
            topBarBackground.visibility = View.GONE
            // The no-argument Handler posts to the looper of the current thread, which is the main
            // thread during onCreate. registerImageView3 is handed to ShowRegisterImageView after
            // 4000 ms. registerImageView4 is made INVISIBLE, so it keeps its layout space, and is
            // handed over after 5000 ms.
            Handler().postDelayed(ShowRegisterImageView(registerImageView3), 4000)
            registerImageView4.visibility = View.INVISIBLE
            Handler().postDelayed(ShowRegisterImageView(registerImageView4), 5000)
        } else {
            // 追加登録
            registerImageView1.visibility = View.GONE
            registerImageView3.visibility = View.GONE
            registerImageView4.visibility = View.GONE
        }


        // プロファイルがあったら、最後の入力値を表示
        val profileObj = realmManager.profile
        if (profileObj.size > 0) {
            val last = realmManager.lastProfile
            fullName.setText(last.fullName)
            fullNameKana.setText(last.fullNameKana)
            lastName.setText(last.lastName)
            firstName.setText(last.firstName)
            lastNameKana.setText(last.lastNameKana)
            firstNameKana.setText(last.firstNameKana)

            // Expects birthday as yyyyMMdd with at least 8 characters, otherwise substring throws.
            // For example, "19850312" gives 1985/03/12 and displays "1985年03月12日".
            pYear = last.birthday.substring(0, 4)
            pMonth = last.birthday.substring(4, 6)
            pDay = last.birthday.substring(6, 8)

            birthday.text = "${pYear}年${pMonth}月${pDay}日"

            // When the time is marked unknown, only the label changes, and pHour/pMin keep
            // "12"/"00" from profileAllClear. Otherwise the code expects HHmm: "0930" gives 09 and
            // 30 and displays "09時30分".
            if (last.birthtimeUnknown) {
                birthtime.text = "不明"
            } else {
                pHour = last.birthtime.substring(0, 2)
                pMin = last.birthtime.substring(2, 4)
                birthtime.text = "${pHour}時${pMin}分"
            }
            // Only the exact string "男性" selects the male button. Any other value, including "",
            // checks the female button.
            if (last.gender == "男性") {
                genderButton.check(genderM.id)
            } else { // 女性
                genderButton.check(genderF.id)
            }
            // The other person's fields are refilled only when isTargetProfileFound accepts the
            // saved values. Otherwise they stay empty from profileAllClear, and tYear…tMin keep
            // their defaults.
            if (isTargetProfileFound(last)) {
                targetFullName.setText(last.targetFullName)
                targetFullNameKana.setText(last.targetFullNameKana)
                targetLastName.setText(last.targetLastName)
                targetFirstName.setText(last.targetFirstName)
                targetLastNameKana.setText(last.targetLastNameKana)
                targetFirstNameKana.setText(last.targetFirstNameKana)

                tYear = last.targetBirthday.substring(0, 4)
                tMonth = last.targetBirthday.substring(4, 6)
                tDay = last.targetBirthday.substring(6, 8)
                targetBirthday.text = "${tYear}年${tMonth}月${tDay}日"

                if (last.targetBirthtimeUnknown) {
                    targetBirthtime.text = "不明"
                } else {
                    tHour = last.targetBirthtime.substring(0, 2)
                    tMin = last.targetBirthtime.substring(2, 4)
                    targetBirthtime.text = "${tHour}時${tMin}分"
                }
                if (last.targetGender == "男性") {
                    targetGenderButton.check(targetGenderM.id)
                } else { // 女性
                    targetGenderButton.check(targetGenderF.id)
                }
            }
        }


        // Resets the texts, spinners and date/time parts. The radio groups are not touched.
        clearButton.setOnClickListener {
            profileAllClear()
        }

        // The listener receives the views it reads at submit time. Only the male radio buttons are
        // passed for gender, and the birthday TextViews are not passed.
        submitButton.setOnClickListener(
            SubmitClickListener(
                this,
                fullName,
                fullNameKana,
                lastName,
                firstName,
                lastNameKana,
                firstNameKana,
                birthtime,
                fromPref, blood, genderM, targetFullName, targetFullNameKana, targetLastName, targetFirstName, targetLastNameKana, targetFirstNameKana, targetBirthtime, targetFromPref, targetBlood, targetGenderM, progressBar)
        )

        // Gives the scroll view and all four spinners a reference to this activity.
        scrollView.setTargetActivity(this)
        fromPref.setTargetSpinnerActivity(this)
        blood.setTargetSpinnerActivity(this)
        targetFromPref.setTargetSpinnerActivity(this)
        targetBlood.setTargetSpinnerActivity(this)
    }

    /**
     * Each displayed date or time is reset together with its matching p…/t… strings. The birth
     * time label shows "不明", while pHour/pMin and tHour/tMin are set back to 12 and 00. Gender
     * selections are not cleared.
     */
    fun profileAllClear() {
        val fullName =   binding.fullName
        val fullNameKana =   binding.fullNameKana
        val lastName =   binding.lastName
        val firstName =   binding.firstName
        val lastNameKana =   binding.lastNameKana
        val firstNameKana =   binding.firstNameKana
        val birthday =   binding.birthday
        val birthtime =   binding.birthtime
        val fromPref =   binding.fromPref
        val blood =   binding.blood

        val targetFullName =   binding.targetFullName
        val targetFullNameKana =   binding.targetFullNameKana
        val targetLastName =   binding.targetLastName
        val targetFirstName =   binding.targetFirstName
        val targetLastNameKana =   binding.targetLastNameKana
        val targetFirstNameKana =   binding.targetFirstNameKana
        val targetBirthday =   binding.targetBirthday
        val targetBirthtime =   binding.targetBirthtime
        val targetFromPref =   binding.targetFromPref
        val targetBlood =   binding.targetBlood


        fullName.setText("")
        fullNameKana.setText("")
        lastName.setText("")
        lastNameKana.setText("")
        firstName.setText("")
        firstNameKana.setText("")

        birthday.text = "1970年01月01日"
        pYear = "1970"
        pMonth = "01"
        pDay = "01"
        fromPref.setSelection(0)
        blood.setSelection(0)

        birthtime.text = "不明"
        pHour = "12"
        pMin = "00"

        targetFullName.setText("")
        targetFullNameKana.setText("")
        targetLastName.setText("")
        targetLastNameKana.setText("")
        targetFirstName.setText("")
        targetFirstNameKana.setText("")
        targetBirthday.text = "1970年01月01日"
        tYear = "1970"
        tMonth = "01"
        tDay = "01"
        targetFromPref.setSelection(0)
        targetBlood.setSelection(0)
        targetBirthtime.text = "不明"
        tHour = "12"
        tMin = "00"
    }


    /**
     * Checks run in a fixed order and the first failure returns its message, so an earlier field's
     * error hides any later one. A field is checked only when its tag is in Prefix.useProfiles.
     * Callers must compare the result with the exact string "success".
     */
    fun validateProfile(): String {

        val fullName =   binding.fullName
        val fullNameKana =   binding.fullNameKana
        val lastName =   binding.lastName
        val firstName =   binding.firstName
        val lastNameKana =   binding.lastNameKana
        val firstNameKana =   binding.firstNameKana
        val targetFirstName =   binding.targetFirstName
        val targetFullName =   binding.targetFullName
        val targetFullNameKana =   binding.targetFullNameKana
        val targetLastNameKana =   binding.targetLastNameKana
        val targetLastName =   binding.targetLastName
        val targetFirstNameKana =   binding.targetFirstNameKana

        if (Prefix.useProfiles.contains("fullName")) {
            // The == "" test comes first so that text[0] is never read on an empty field. A name
            // that starts with a space, such as " 太郎", is treated as not entered.
            if (fullName.text.toString() == "" || space.matches(fullName.text[0].toString())) {
                return "あなたの「名前」を入力してください。"
            }else if(fullName.text.toString().length > Prefix.inputEditTextLength ) {
                return "あなたの「名前」は８文字以内で入力してください。"
            }
        }

        // Runs only after the empty and length checks pass, so the character check sees a
        // non-empty name no longer than Prefix.inputEditTextLength.
        if (!allLanguage.matches(fullName.text.toString()) && Prefix.useProfiles.contains("fullName")) {
            return "あなたの「名前」に使用できない文字が入力されています。"
        }
        if (Prefix.useProfiles.contains("fullNameKana")) {
            // There is no leading-space check here. A kana of " " passes this test but then fails
            // the hiragana regex, because a space is outside U+3040–U+309F.
            if (fullNameKana.text.toString() == "") {
                return "あなたの「名前(かな)」を入力してください。"
            }else if(fullNameKana.text.toString().length > Prefix.inputEditTextLength ) {
                return "あなたの「名前(かな)」は８文字以内で入力してください。"
            }
        }
        if (!validateHiragana.matches(fullNameKana.text.toString()) && Prefix.useProfiles.contains("fullNameKana")) {
            return "あなたの「名前(かな)」にひらがな以外が入力されています。"
        }

        if (Prefix.useProfiles.contains("lastName")) {
            if (lastName.text.toString() == "") {
                return "あなたの「姓」を入力してください。"
            }else if(lastName.text.toString().length > Prefix.inputEditTextLength ) {
                return "あなたの「姓」は${Prefix.inputEditTextLength}文字以内で入力してください。"
            }
        }

        if (!allLanguage.matches(lastName.text.toString()) && Prefix.useProfiles.contains("lastName")) {
            return "あなたの「姓」に使用できない文字が入力されています。"
        }
        if (Prefix.useProfiles.contains("firstName")) {
            if (firstName.text.toString() == "") {
                return "あなたの「名」を入力してください。"
            }else if(firstName.text.toString().length > Prefix.inputEditTextLength ) {
                return "あなたの「名」は${Prefix.inputEditTextLength}文字以内で入力してください。"
            }
        }

        if (!allLanguage.matches(firstName.text.toString()) && Prefix.useProfiles.contains("firstName")) {
            return "あなたの「名」に使用できない文字が入力されています。"
        }
        // Both split kana fields go through their empty and length checks before either one is
        // tested against the hiragana regex. So an empty first-name kana is reported before a
        // katakana last-name kana.
        if (Prefix.useProfiles.contains("lastNameKana")) {
            if (lastNameKana.text.toString() == "") {
                return "あなたの「姓(かな)」を入力してください。"
            }else if(lastNameKana.text.toString().length > Prefix.inputEditTextLength ) {
                return "あなたの「姓(かな)」は８文字以内で入力してください。"
            }
        }
        if (Prefix.useProfiles.contains("firstNameKana")) {
            if (firstNameKana.text.toString() == "") {
                return "あなたの「名(かな)」を入力してください。"
            }else if(firstNameKana.text.toString().length > Prefix.inputEditTextLength ) {
                return "あなたの「名(かな)」は８文字以内で入力してください。"
            }
        }
        if (!validateHiragana.matches(lastNameKana.text.toString()) && Prefix.useProfiles.contains("lastNameKana")) {
            return "あなたの「姓(かな)」にひらがな以外が入力されています。"
        }
        if (!validateHiragana.matches(firstNameKana.text.toString()) && Prefix.useProfiles.contains("firstNameKana")) {
            return "あなたの「名(かな)」にひらがな以外が入力されています。"
        }


        // あの人の「名前」は任意入力、先頭が空白のときのみエラー
        if (Prefix.useProfiles.contains("targetFullName")) {
            // The other person's full name may be empty. Only a leading space triggers the "enter"
            // message, and an empty value skips the character check below.
            if (targetFullName.text.toString() != "" && space.matches(targetFullName.text[0].toString())) {
                return "あの人の「名前」を入力してください。"
            }else if(targetFullName.text.toString().length > Prefix.inputEditTextLength ) {
                return "あの人の「名前」は８文字以内で入力してください。"
            }
        }
        if (!allLanguage.matches(targetFullName.text.toString()) && Prefix.useProfiles.contains("targetFullName") && targetFullName.text.toString() != "") {
            return "あの人の「名前」に使用できない文字が入力されています。"
        }
        // Unlike targetFullName, an empty targetFullNameKana returns an error whenever the field
        // is in use.
        if (Prefix.useProfiles.contains("targetFullNameKana")) {
            if (targetFullNameKana.text.toString() == "") {
                return "あの人の「名前(かな)」を入力してください。"
            }else if(targetFullNameKana.text.toString().length > Prefix.inputEditTextLength ) {
                return "あの人の「名前(かな）」は８文字以内で入力してください。"
            }
        }
        // Since an empty value already returned above when the field is in use, this hiragana test
        // effectively runs on every used, non-empty kana.
        if (Prefix.useProfiles.contains("targetFullNameKana") && targetFullNameKana.text.toString() != "" &&
            !validateHiragana.matches(targetFullNameKana.text.toString()) && Prefix.useProfiles.contains("targetFullNameKana")) {
            return "あの人の「名前(かな)」にひらがな以外が入力されています。"
        }

        // The four split-name fields of the other person are all-or-nothing. If all four are
        // empty, the block is skipped. If any one is filled, each field in use becomes required.
        // For example, entering only targetLastName "佐藤" with targetFirstName in use returns the
        // "名" message.
        if (targetLastName.text.toString() != "" || targetLastNameKana.text.toString() != "" || targetFirstName.text.toString() != "" || targetFirstNameKana.text.toString() != "") {
            if (Prefix.useProfiles.contains("targetLastName")) {
                if (targetLastName.text.toString() == "") {
                    return "あの人の「姓」を入力してください。"
                }else if(targetLastName.text.toString().length > Prefix.inputEditTextLength ) {
                    return "あの人の「姓」は${Prefix.inputEditTextLength}文字以内で入力してください。"
                }
            }
            if (!allLanguage.matches(targetLastName.text.toString()) && Prefix.useProfiles.contains("targetLastName") && targetLastName.text.toString() != "") {
                return "あの人の「姓」に使用できない文字が入力されています。"
            }

            if (Prefix.useProfiles.contains("targetFirstName")) {
                if (targetFirstName.text.toString() == "") {
                    return "あの人の「名」を入力してください。"
                }else if(targetFirstName.text.toString().length > Prefix.inputEditTextLength ) {
                    return "あの人の「名」は${Prefix.inputEditTextLength}文字以内で入力してください。"
                }
            }
            if (!allLanguage.matches(targetFirstName.text.toString()) && Prefix.useProfiles.contains("targetFirstName") && targetFirstName.text.toString() != "") {
                return "あの人の「名」に使用できない文字が入力されています。"
            }


            if (Prefix.useProfiles.contains("targetLastNameKana")) {
                if (targetLastNameKana.text.toString() == "") {
                    return "あの人の「姓(かな)」を入力してください。"
                }else if(targetLastNameKana.text.toString().length > Prefix.inputEditTextLength ) {
                    return "あの人の「姓(かな)」は８文字以内で入力してください。"
                }
            }
            if (Prefix.useProfiles.contains("targetFirstNameKana")) {
                if (targetFirstNameKana.text.toString() == "") {
                    return "あの人の「名(かな)」を入力してください。"
                }else if(targetFirstNameKana.text.toString().length > Prefix.inputEditTextLength ) {
                    return "あの人の「名(かな)」は８文字以内で入力してください。"
                }
            }

            // These hiragana tests have no non-empty guard. A used field that was empty has
            // already returned inside this block, so they only see filled values.
            if (!validateHiragana.matches(targetLastNameKana.text.toString()) && Prefix.useProfiles.contains("targetLastNameKana")) {
                return "あの人の「姓(かな)」にひらがな以外が入力されています。"
            }
            if (!validateHiragana.matches(targetFirstNameKana.text.toString()) && Prefix.useProfiles.contains("targetFirstNameKana")) {
                return "あの人の「名(かな)」にひらがな以外が入力されています。"
            }
        }

        return "success"
    }

    /**
     * Decides whether a saved profile holds the other person's data. Either full-name field alone
     * is enough, but split names need both halves: last name "佐藤" without a first name returns
     * false.
     */
    fun isTargetProfileFound(profile: ProfileParams): Boolean {
        if (profile.targetFullName != "" || profile.targetFullNameKana != "") {
            return true
        }
        if (profile.targetLastName != "" && profile.targetFirstName != "") {
            return true
        }
        if (profile.targetLastNameKana != "" && profile.targetFirstNameKana != "") {
            return true
        }
        return false
    }

    /**
     * Applies the same rules as isTargetProfileFound, but to the live input fields instead of a
     * saved profile.
     */
    fun isInputedTargetProfile(): Boolean {
        val targetFullName =   binding.targetFullName
        val targetFullNameKana =   binding.targetFullNameKana
        val targetLastName =   binding.targetLastName
        val targetFirstName =   binding.targetFirstName
        val targetLastNameKana =   binding.targetLastNameKana
        val targetFirstNameKana =   binding.targetFirstNameKana
        if (targetFullName.text.toString() != "" || targetFullNameKana.text.toString() != "") {
            return true
        }
        if (targetLastName.text.toString() != "" && targetFirstName.text.toString() != "") {
            return true
        }
        if (targetLastNameKana.text.toString() != "" && targetFirstNameKana.text.toString() != "") {
            return true
        }
        return false
    }

    /**
     * Does nothing when no view has focus. Otherwise it asks InputMethodManager to hide the
     * keyboard for the focused view's window, with flags 0.
     */
    fun hideInputBoard() {
        val view = currentFocus
        if (view != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    // 画面をタップして、入力ボードをしまう
    override fun onTouchEvent(event: MotionEvent): Boolean {
        hideInputBoard()
        return super.onTouchEvent(event)
    }
}
