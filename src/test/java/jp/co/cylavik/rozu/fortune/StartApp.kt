/*
 * Drives the app through Robolectric and leaves a text dump and a PNG of whichever screen it
 * reaches. Without start.name it opens LaunchActivity, takes the intent launch started, and opens
 * the activity class that intent names with that same intent. With a name it uses the screen
 * registeredTop returns. The decor view is then walked for visible texts and drawn into a bitmap
 * of its own size.
 */
package jp.co.cylavik.rozu.fortune

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.cylavik.rozu.fortune.activity.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app from LaunchActivity, with Robolectric as its host and
 * the API stand-in up, prints what the screen it lands on shows and writes it to
 * target/start-screen.png. With -Dstart.name=NAME it first registers NAME (born 1990-01-23)
 * and shows the top screen it then lands on. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val name = System.getProperty("start.name")
        val screen: Activity = if (name.isNullOrEmpty()) {
            open(LaunchActivity::class.java)
            val intent = nextScreen()
            // A component-less intent fails on !!, and asSubclass throws ClassCastException if the
            // named class is not an Activity.
            open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        } else {
            registeredTop(name)
        }
        waitUntil { true }
        val root = screen.window.decorView
        println("== " + screen.javaClass.simpleName + " ==")
        printTexts(root)
        // The qualifiers give a 360 x 640 dp display at xhdpi's 2x density, which is 720 x 1280
        // px. NATIVE graphics mode is what lets draw paint real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to " + file.absolutePath)
    }

    private fun printTexts(view: View) {
        // A view that is not visible cuts off its whole subtree. Visible TextViews print on one
        // line, and children are visited depth first in order.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text.toString().replace("\n", " "))
        if (view is ViewGroup) for (index in 0 until view.childCount) printTexts(view.getChildAt(index))
    }
}
