/*
 * Shared Robolectric helpers. open builds an activity once the test API server is running, and
 * waitUntil pumps the main looper until a condition holds. nextScreen and follow chain screen
 * transitions by taking started intents off the application's queue, and registeredTop combines
 * them into a new user's path from launch to the top screen.
 */
package jp.co.cylavik.rozu.fortune

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import jp.co.cylavik.rozu.fortune.activity.LaunchActivity
import jp.co.cylavik.rozu.fortune.activity.RegisterActivity
import jp.co.cylavik.rozu.fortune.activity.TopActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.FortuneApiServer
import java.time.Duration

/** The API stand-in, started once and reached through the fortune.api.url setting. */
object Api {
    /**
     * Started on first access only; the property is set inside that access, so anything running
     * after it sees the server's base URL.
     */
    val server: FortuneApiServer by lazy {
        FortuneApiServer.start().also { System.setProperty("fortune.api.url", it.baseUrl()) }
    }
}

/** Runs the main looper (and its delayed tasks) until the condition holds, for at most 20 s. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each pass advances the looper clock by 100 ms and runs due delayed tasks; the short real
        // sleep gives background threads time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
}

fun <T : Activity> open(activityClass: Class<T>, intent: Intent? = null): T {
    // Touching the lazy property forces the server up before the activity's lifecycle starts.
    Api.server
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

/** Waits for the next screen to be started. */
fun nextScreen(): Intent {
    val application = shadowOf(RuntimeEnvironment.getApplication())
    var intent: Intent? = null
    waitUntil {
        // Reading nextStartedActivity removes the intent from the queue, so each call yields the
        // following one.
        intent = application.nextStartedActivity
        intent != null
    }
    return intent!!
}

/** Waits for the next screen started, checks it is the expected one and opens it. */
fun <T : Activity> follow(expected: Class<T>): T {
    val intent = nextScreen()
    assertEquals(expected.name, intent.component!!.className)
    return open(expected, intent)
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** A new user's start: launch, register a profile, land on the top screen. */
fun registeredTop(fullName: String = "花子", targetFullName: String = ""): TopActivity {
    open(LaunchActivity::class.java)
    val register = follow(RegisterActivity::class.java)
    register.type(R.id.fullName, fullName)
    register.type(R.id.targetFullName, targetFullName)
    // Sets the date fields directly instead of using the date dialog; RegisterTest shows this
    // stores the birthday "19900123".
    register.pYear = "1990"
    register.pMonth = "01"
    register.pDay = "23"
    register.click(R.id.submitButton)
    return follow(TopActivity::class.java)
}

/** The texts of the visible text views under this view, in layout order. */
fun View.texts(): List<String> = when {
    // An invisible or gone view hides its whole subtree, so hidden text never counts.
    visibility != View.VISIBLE -> emptyList()
    this is android.widget.TextView -> listOf(text.toString())
    this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
