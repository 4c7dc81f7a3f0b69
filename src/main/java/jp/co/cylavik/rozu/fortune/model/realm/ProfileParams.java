/*
 * Realm record holding two parallel field sets, the user's and the target's, which
 * RealmManager.saveProfile appends without any duplicate check. Names come either whole (fullName,
 * fullNameKana) or split into last and first parts. Every field defaults to the empty string, 0 or
 * false, but the register screen writes its own values for untouched inputs, so stored rows differ
 * from these defaults.
 */
package jp.co.cylavik.rozu.fortune.model.realm;

import io.realm.RealmObject;

/**
 * A registered profile: the user's own data and that of the other person.
 * birthday is yyyyMMdd and birthtime HHmm.
 * Boolean getters are named getX so that Kotlin reads them as plain properties.
 */
public class ProfileParams extends RealmObject {

    /**
     * RealmManager.saveProfile never assigns this, and rows with equal ids may coexist;
     * getProfile(id) then returns the first in stored order.
     */
    private int id = 0;
    /**
     * RegisterTest expects the register screen to refuse an empty own name, one longer than eight
     * characters, or one with a digit. It expects inner spaces, Latin letters and katakana to
     * pass.
     */
    private String fullName = "";
    private String fullNameKana = "";
    private String lastName = "";
    private String firstName = "";
    private String lastNameKana = "";
    private String firstNameKana = "";
    /**
     * Worked example: a date picked as year 1990, month 01, day 23 is stored as "19900123".
     */
    private String birthday = "";
    /**
     * The hour and minute are each padded to two digits and joined, so 9:05 becomes "0905".
     */
    private String birthtime = "";
    /**
     * The register screen sets this true when no time was picked and false once one was.
     */
    private boolean birthtimeUnknown = false;
    /**
     * When left unchosen, the register screen stores a non-empty text value here, while
     * targetFromPref gets "0", so the two unset values differ.
     */
    private String fromPref = "";
    private String blood = "";
    private String gender = "";
    /**
     * The target counts as entered when this field or targetFullNameKana is non-empty.
     */
    private String targetFullName = "";
    private String targetFullNameKana = "";
    /**
     * Split parts count only as a complete pair: last plus first, or both kana parts. A lone last
     * name, or a first name with a kana last name, does not count.
     */
    private String targetLastName = "";
    private String targetFirstName = "";
    private String targetLastNameKana = "";
    private String targetFirstNameKana = "";
    /**
     * When no target birthday is picked, the register screen stores "19700101" here.
     */
    private String targetBirthday = "";
    private String targetBirthtime = "";
    private boolean targetBirthtimeUnknown = false;
    private String targetFromPref = "";
    private String targetBlood = "";
    private String targetGender = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNameKana() {
        return fullNameKana;
    }

    public void setFullNameKana(String fullNameKana) {
        this.fullNameKana = fullNameKana;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastNameKana() {
        return lastNameKana;
    }

    public void setLastNameKana(String lastNameKana) {
        this.lastNameKana = lastNameKana;
    }

    public String getFirstNameKana() {
        return firstNameKana;
    }

    public void setFirstNameKana(String firstNameKana) {
        this.firstNameKana = firstNameKana;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthtime() {
        return birthtime;
    }

    public void setBirthtime(String birthtime) {
        this.birthtime = birthtime;
    }

    public boolean getBirthtimeUnknown() {
        return birthtimeUnknown;
    }

    public void setBirthtimeUnknown(boolean birthtimeUnknown) {
        this.birthtimeUnknown = birthtimeUnknown;
    }

    public String getFromPref() {
        return fromPref;
    }

    public void setFromPref(String fromPref) {
        this.fromPref = fromPref;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTargetFullName() {
        return targetFullName;
    }

    public void setTargetFullName(String targetFullName) {
        this.targetFullName = targetFullName;
    }

    public String getTargetFullNameKana() {
        return targetFullNameKana;
    }

    public void setTargetFullNameKana(String targetFullNameKana) {
        this.targetFullNameKana = targetFullNameKana;
    }

    public String getTargetLastName() {
        return targetLastName;
    }

    public void setTargetLastName(String targetLastName) {
        this.targetLastName = targetLastName;
    }

    public String getTargetFirstName() {
        return targetFirstName;
    }

    public void setTargetFirstName(String targetFirstName) {
        this.targetFirstName = targetFirstName;
    }

    public String getTargetLastNameKana() {
        return targetLastNameKana;
    }

    public void setTargetLastNameKana(String targetLastNameKana) {
        this.targetLastNameKana = targetLastNameKana;
    }

    public String getTargetFirstNameKana() {
        return targetFirstNameKana;
    }

    public void setTargetFirstNameKana(String targetFirstNameKana) {
        this.targetFirstNameKana = targetFirstNameKana;
    }

    public String getTargetBirthday() {
        return targetBirthday;
    }

    public void setTargetBirthday(String targetBirthday) {
        this.targetBirthday = targetBirthday;
    }

    public String getTargetBirthtime() {
        return targetBirthtime;
    }

    public void setTargetBirthtime(String targetBirthtime) {
        this.targetBirthtime = targetBirthtime;
    }

    public boolean getTargetBirthtimeUnknown() {
        return targetBirthtimeUnknown;
    }

    public void setTargetBirthtimeUnknown(boolean targetBirthtimeUnknown) {
        this.targetBirthtimeUnknown = targetBirthtimeUnknown;
    }

    public String getTargetFromPref() {
        return targetFromPref;
    }

    public void setTargetFromPref(String targetFromPref) {
        this.targetFromPref = targetFromPref;
    }

    public String getTargetBlood() {
        return targetBlood;
    }

    public void setTargetBlood(String targetBlood) {
        this.targetBlood = targetBlood;
    }

    public String getTargetGender() {
        return targetGender;
    }

    public void setTargetGender(String targetGender) {
        this.targetGender = targetGender;
    }
}
