/*
 * Network and date helpers shared across the app. request fetches a body on a pooled thread and
 * reports back on the main thread. requestJson layers JSON parsing on top of it, with a store step
 * that writes to RealmManager. The save functions build Realm params from each JSON array and
 * store them, and saveContentsInfo first compares a last-update stamp kept in
 * SharedPreferencesManager to skip unneeded downloads. The date helpers parse server dates in
 * Japan time and turn a year in the 1000s into an offset from the install date.
 */
package jp.co.cylavik.rozu.fortune.commons

import android.os.Handler
import android.os.Looper
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import jp.co.cylavik.rozu.fortune.model.realm.PreResultParams
import jp.co.cylavik.rozu.fortune.model.realm.ProfileParams
import jp.co.cylavik.rozu.fortune.model.realm.RealmManager
import jp.co.cylavik.rozu.fortune.model.realm.ResultImageParams
import jp.co.cylavik.rozu.fortune.model.realm.ResultSubMenuParams
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

object CommonMethods {
    /**
     * With a cached pool, each request runs on an idle or new thread, so slow requests don't queue
     * behind each other.
     */
    private val executor = Executors.newCachedThreadPool()

    /**
     * Every vendor URL goes through here: when the system property fortune.api.url is set, it
     * stands in for the URL's scheme and host.
     */
    fun vendorUrl(url: String): String {
        val base = System.getProperty("fortune.api.url") ?: return url
        // Only the leading scheme and host are replaced, so the path and query stay as they are. A
        // trailing slash on the base is trimmed so that the path's own leading slash is not
        // doubled.
        return url.replaceFirst(Regex("^https?://[^/]+"), base.trimEnd('/'))
    }

    /** GET, or POST of a form when one is given, off the main thread; the answer comes back on it. */
    fun request(url: String, form: Map<String, String>?, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        executor.execute {
            val body = try {
                val connection = URL(vendorUrl(url)).openConnection() as HttpURLConnection
                // Allows 15 s to connect and 15 s between reads. A timeout is an IOException, so
                // it ends in onFailure.
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                if (form != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    // Values are URL-encoded as UTF-8, but keys are joined as they stand, in the
                    // map's iteration order.
                    val encoded = form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
                    connection.outputStream.use { it.write(encoded.toByteArray()) }
                }
                // Any status other than 200 yields null, which is treated the same as a network
                // error.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.inputStream.bufferedReader().use { it.readText() } else null
            } catch (e: IOException) {
                null
            }
            // Both callbacks are posted to the main looper, so callers may touch views from them.
            Handler(Looper.getMainLooper()).post { if (body != null) onSuccess(body) else onFailure() }
        }
    }

    /**
     * store runs on the main thread inside request's success callback. Only a JSONException, such
     * as a missing key, becomes onFailure. Any other exception thrown by store propagates.
     */
    private fun requestJson(url: String, form: Map<String, String>?, store: (JSONObject) -> Unit, onSuccess: () -> Unit, onFailure: () -> Unit) {
        request(url, form, { body ->
            val stored = try {
                store(JSONObject(body))
                true
            } catch (e: JSONException) {
                false
            }
            if (stored) onSuccess() else onFailure()
        }, onFailure)
    }

    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    /** The menu catalogues of this app and of the worries menus, fetched again only when last_update changed. */
    fun saveContentsInfo(realmManager: RealmManager, spm: SharedPreferencesManager, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Filled in by the store step and read by the success step of the same request; both run
        // on the main thread.
        var lastUpdate = ""
        requestJson(Prefix.lastUpdateUrl(Prefix.appCode), null, { lastUpdate = it.getString("lastUpdate") }, {
            // The download is skipped only when the served stamp equals the saved one and this
            // app's catalogue is not empty. An empty store therefore forces a refetch.
            if (lastUpdate == spm.lastUpdate && realmManager.getContentsInfo(Prefix.appCode).size > 0) {
                onSuccess()
            } else {
                // The two catalogues are fetched one after the other. lastUpdate is saved only
                // after both are stored, so if either fails, the next call repeats the whole
                // fetch.
                saveCatalogue(realmManager, Prefix.appCode, {
                    saveCatalogue(realmManager, Prefix.onayamiAppCode, {
                        spm.lastUpdate = lastUpdate
                        onSuccess()
                    }, onFailure)
                }, onFailure)
            }
        }, onFailure)
    }

    private fun saveCatalogue(realmManager: RealmManager, appCode: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // The whole list is built before saveContentsInfo runs, so a missing field in any item
        // stores nothing for that catalogue.
        requestJson(Prefix.contentsInfoUrl(appCode), null, { json ->
            realmManager.saveContentsInfo(appCode, json.getJSONArray("contents").objects().map { item ->
                ContentsInfoParams().apply {
                    this.appCode = item.getString("appCode")
                    itemcd = item.getString("itemcd")
                    name = item.getString("name")
                    category = item.getString("category")
                    flags = item.getString("flags")
                    orderNum = item.getInt("orderNum")
                    openedAt = item.getString("openedAt")
                    closedAt = item.getString("closedAt")
                    person = item.getString("person")
                    price = item.getString("price")
                    oldPrice = item.getString("oldPrice")
                    recommends = item.getString("recommends")
                }
            })
        }, onSuccess, onFailure)
    }

    /** The menu's sub-menu titles with their openings (a year 1xxx made a date from the install) and its result images. */
    fun savePreResult(realmManager: RealmManager, spm: SharedPreferencesManager, appCode: String, itemcd: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        requestJson(Prefix.preResultUrl(appCode, itemcd), null, { json ->
            val preResults = json.getJSONArray("preResults").objects().map { item ->
                PreResultParams().apply {
                    this.itemcd = itemcd
                    subMenuId = item.getInt("subMenuId")
                    subMenuTitle = item.getString("subMenuTitle")
                    // For example, an openedAt of 1007-01-01 00:00:00 becomes the install date
                    // plus 7 days, re-formatted with dateFormat.
                    openedAt = dateFormat().format(openedAtDate(spm, item.getString("openedAt")))
                }
            }
            val images = json.getJSONArray("resultImages").objects().map { item ->
                ResultImageParams().apply {
                    this.itemcd = itemcd
                    url = item.getString("url")
                }
            }
            // Both lists are built before either save, so a malformed entry in either array saves
            // neither.
            realmManager.savePreResult(itemcd, preResults)
            realmManager.saveResultImage(itemcd, images)
        }, onSuccess, onFailure)
    }

    /** The result of the menu for that profile; a free menu goes into the appraisal history. */
    fun saveResult(realmManager: RealmManager, contentsInfo: ContentsInfoParams, profileId: Int, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // If no profile is stored, the call fails at once on the caller's thread and sends no
        // request.
        val profile = realmManager.getProfile(profileId) ?: return onFailure()
        // A linked map keeps this order in the posted body. The two unknown-birthtime flags are
        // sent as "true" or "false".
        val form = linkedMapOf(
            "authId" to Prefix.resultApiAuthId(), "authPassword" to Prefix.resultApiAuthPassword(),
            "fullName" to profile.fullName, "fullNameKana" to profile.fullNameKana,
            "lastName" to profile.lastName, "firstName" to profile.firstName,
            "lastNameKana" to profile.lastNameKana, "firstNameKana" to profile.firstNameKana,
            "birthday" to profile.birthday, "birthtime" to profile.birthtime,
            "birthtimeUnknown" to profile.birthtimeUnknown.toString(),
            "fromPref" to profile.fromPref, "blood" to profile.blood, "gender" to profile.gender,
            "targetFullName" to profile.targetFullName, "targetFullNameKana" to profile.targetFullNameKana,
            "targetLastName" to profile.targetLastName, "targetFirstName" to profile.targetFirstName,
            "targetLastNameKana" to profile.targetLastNameKana, "targetFirstNameKana" to profile.targetFirstNameKana,
            "targetBirthday" to profile.targetBirthday, "targetBirthtime" to profile.targetBirthtime,
            "targetBirthtimeUnknown" to profile.targetBirthtimeUnknown.toString(),
            "targetFromPref" to profile.targetFromPref, "targetBlood" to profile.targetBlood, "targetGender" to profile.targetGender
        )
        val itemcd = contentsInfo.itemcd
        requestJson(Prefix.resultUrl(contentsInfo.appCode, itemcd), form, { json ->
            realmManager.saveResultSubMenu(itemcd, json.getJSONArray("subMenus").objects().map { item ->
                ResultSubMenuParams().apply {
                    id = item.getInt("id")
                    this.itemcd = itemcd
                    title = item.getString("title")
                    body = item.getString("body")
                    cardId = item.getString("cardId")
                    imageUrl = item.getString("imageUrl")
                    imageMarginLeft = item.getInt("imageMarginLeft")
                    imageMarginTop = item.getInt("imageMarginTop")
                    imageMode = item.getString("imageMode")
                    imageWidth = item.getInt("imageWidth")
                    imageHeight = item.getInt("imageHeight")
                }
            })
            // Only a price of exactly "0" adds a history entry, and that entry is written after
            // the sub-menus are saved.
            if (contentsInfo.price == "0") realmManager.saveAppraisalHistory(contentsInfo.appCode, itemcd, profileId)
        }, onSuccess, onFailure)
    }

    /** Stores the served new-app info and hands its version on; onCancel when it can't be had. */
    fun saveNewAppInfoGenerator(realmManager: RealmManager, onUpdate: (String) -> Unit, onCancel: () -> Unit) {
        // Set by the store step and read by the success step, so onUpdate receives the served
        // version. A failed request or bad JSON calls onCancel instead.
        var version = ""
        requestJson(Prefix.newAppInfoGeneratorUrl(), null, { json ->
            version = json.getString("version")
            realmManager.saveNewAppInfoGenerator(version)
        }, { onUpdate(version) }, onCancel)
    }

    fun delayProcess(delayMillis: Long, action: () -> Unit) {
        // The action runs on the main thread after the delay, whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
    }

    fun isMonthlyContracted(spm: SharedPreferencesManager): Boolean = spm.contractDate != ""

    fun getMonthlyContractDateToString(spm: SharedPreferencesManager): String =
        if (isMonthlyContracted(spm)) "月額会員（${spm.contractDate}登録）" else "月額会員：未登録"

    /** A full name or its kana alone is enough; split names count only as a pair. */
    fun isInputtedTargetProfile(profile: ProfileParams): Boolean =
        profile.targetFullName != "" || profile.targetFullNameKana != "" ||
            (profile.targetLastName != "" && profile.targetFirstName != "") ||
            (profile.targetLastNameKana != "" && profile.targetFirstNameKana != "")

    /**
     * Builds a new formatter on every call because SimpleDateFormat holds mutable state. The
     * pattern kk counts hours from 1 to 24.
     */
    fun dateFormat() = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.JAPAN).apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }

    /** A server date ("yyyy-MM-dd HH:mm:ss", or with a T), in Japan time. */
    @JvmStatic
    fun parseDate(date: String): Date = dateFormat().parse(date.substring(0, 19).replace("T", " "))!!

    /** An opening date; a year 1xxx means that many days after the install. */
    @JvmStatic
    fun openedAtDate(spm: SharedPreferencesManager, openedAt: String): Date {
        // parseDate reads only the first 19 characters, so anything beyond the seconds is dropped.
        // A shorter string throws StringIndexOutOfBoundsException.
        val date = parseDate(openedAt)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // Only years 1000 to 1999 are relative; any other year returns the parsed date unchanged.
        if (year / 1000 != 1) return date
        // The offset counts from the install date and keeps its time of day; the month, day and
        // time in openedAt are ignored. installDate must already be recorded for parseDate to
        // succeed.
        calendar.time = parseDate(spm.installDate)
        // year % 1000 is the day offset, so 1000 means the install moment itself and 1999 means
        // 999 days later.
        calendar.add(Calendar.DATE, year % 1000)
        return calendar.time
    }
}
