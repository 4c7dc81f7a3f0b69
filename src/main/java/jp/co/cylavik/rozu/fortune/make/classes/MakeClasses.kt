/*
 * Builds menu and result views in code. Each builder makes its text with makeText, turns sizes
 * into pixels through convertDpToPixel and lines its children up with stack, which draws view ids
 * from the shared IdManager so rows can be anchored to one another. Taps are handed back through
 * onClick lambdas, and makeIconAd fills its row only when its request answers.
 */
package jp.co.cylavik.rozu.fortune.make.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import jp.co.cylavik.rozu.fortune.Prefix
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.CommonMethods
import jp.co.cylavik.rozu.fortune.commons.IdManager
import jp.co.cylavik.rozu.fortune.commons.SharedPreferencesManager
import jp.co.cylavik.rozu.fortune.commons.getColor
import jp.co.cylavik.rozu.fortune.model.realm.ContentsInfoParams
import jp.co.cylavik.rozu.fortune.model.realm.PreResultParams
import jp.co.cylavik.rozu.fortune.model.realm.RealmManager
import jp.co.cylavik.rozu.fortune.model.realm.ResultSubMenuParams
import org.json.JSONException
import org.json.JSONObject

/** Stacks the views one below the other in a RelativeLayout of that width, placed by the rule against anchorId. */
private fun stack(activity: Activity, idManager: IdManager, width: Int, anchorId: Int, rule: Int, views: List<View>): RelativeLayout {
    val layout = RelativeLayout(activity)
    val padding = convertDpToPixel(activity, 8F)
    layout.setPadding(padding, padding, padding, padding)
    for (view in views) {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The rule is added before this view draws its own id from newId, so beforeId is read
        // while the previous child's id is the latest drawn; the first child gets no rule and sits
        // at the top.
        if (layout.childCount > 0) params.addRule(RelativeLayout.BELOW, idManager.beforeId)
        view.id = idManager.newId
        layout.addView(view, params)
    }
    // Passing 0 for both rule and anchorId, as makeSubMenu does, stores anchor 0 under rule 0,
    // which RelativeLayout treats as no anchor.
    layout.layoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply { addRule(rule, anchorId) }
    return layout
}

/**
 * A price of "0" alone means free and skips parsing; otherwise both strings go through toInt,
 * which throws on non-numbers. A price of "300" with an oldPrice of "500" shows both, while an
 * oldPrice of 300 or lower shows the price alone.
 */
private fun priceText(contentsInfo: ContentsInfoParams): String = when {
    contentsInfo.price == "0" -> "無料"
    contentsInfo.oldPrice.toInt() > contentsInfo.price.toInt() -> "${contentsInfo.price}円（通常${contentsInfo.oldPrice}円）"
    else -> "${contentsInfo.price}円"
}

/**
 * A menu's title row: its name, then category, price, one or two persons and whether it was
 * already read. A title row is shown selected and takes no taps.
 */
fun makeMenuTitle(spm: SharedPreferencesManager, activity: Activity, idManager: IdManager, contentsInfo: ContentsInfoParams, width: Int,
                  isShowCategory: Boolean, isCompleted: Boolean, isTitle: Boolean, belowId: Int, rule: Int, onClick: () -> Unit): View {
    val name = makeText(activity, contentsInfo.name.replace("<br>", "\n").replace("<BR>", "\n"), 16F, Color.BLACK)
    name.setTypeface(null, Typeface.BOLD)
    // A popular menu under a monthly contract shows the member label in place of any price, and
    // priceText is then not run.
    val price = if (contentsInfo.flags.contains("popular") && CommonMethods.isMonthlyContracted(spm)) "月額会員" else priceText(contentsInfo)
    // listOfNotNull drops the unwanted parts, so the full-width separator never appears doubled or
    // trailing: a free, completed, one-person menu with the category hidden shows only two labels.
    val details = listOfNotNull(
        if (isShowCategory) contentsInfo.category else null,
        price,
        if (contentsInfo.person == "2") "二人用" else null,
        if (isCompleted) "鑑定済み" else null
    )
    val row = stack(activity, idManager, width, belowId, rule, listOf(name, makeText(activity, details.joinToString("　"), 13F, getColor(activity, R.color.colorAccent))))
    row.setBackgroundResource(R.drawable.menu_title_background)
    if (isTitle) {
        row.isSelected = true
    } else {
        row.setOnClickListener { onClick() }
    }
    return row
}

/** A ranking row: its rank icon, the menu's name and price. */
fun makeMenuTitle(activity: Activity, idManager: IdManager, contentsInfo: ContentsInfoParams, width: Int, iconName: String, onClick: () -> Unit): View {
    val row = RelativeLayout(activity)
    row.layoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    row.setBackgroundResource(R.drawable.menu_title_background)
    val iconSize = convertDpToPixel(activity, 40F)
    // makeImage calls addRule(rule, anchorId), so passing TRUE as the anchor turns this into the
    // plain CENTER_VERTICAL rule.
    val icon = makeImage(activity, iconName, Point(iconSize, iconSize), RelativeLayout.TRUE, RelativeLayout.CENTER_VERTICAL)
    icon.id = idManager.newId
    row.addView(icon)
    val text = makeText(activity, contentsInfo.name.replace("<br>", "\n") + "\n" + priceText(contentsInfo), 15F, Color.BLACK)
    row.addView(text, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        addRule(RelativeLayout.RIGHT_OF, icon.id)
        addRule(RelativeLayout.CENTER_VERTICAL)
        marginStart = convertDpToPixel(activity, 8F)
    })
    row.setOnClickListener { onClick() }
    return row
}

/**
 * A sub menu: its title, the sentence saying when or how it opens, and its text (the start of it
 * for a preview). A locked one (with an open sentence) carries a button to read it; a preview
 * is tapped as a whole.
 */
fun makeSubMenu(activity: Activity, spm: SharedPreferencesManager, idManager: IdManager, contentsInfo: ContentsInfoParams, preResult: PreResultParams,
                subMenu: ResultSubMenuParams, openSentence: String, isHot: Boolean, isPartly: Boolean, isPreview: Boolean, onClick: () -> Unit): View {
    val views = ArrayList<View>()
    val title = makeText(activity, "◆" + preResult.subMenuTitle.replace("<br>", "\n"), 15F, Color.BLACK)
    title.setTypeface(null, Typeface.BOLD)
    views.add(title)
    if (openSentence != "") views.add(makeText(activity, openSentence, 13F, if (isHot) getColor(activity, R.color.colorAccent) else Color.DKGRAY))
    val body = subMenu.body.replace("<br>", "\n")
    // A preview cuts bodies over 50 characters to their first 50 plus an ellipsis: a 120-character
    // body shows 50 and the mark, while a 50-character one shows whole.
    if (body != "") views.add(makeText(activity, if (isPreview && body.length > 50) body.substring(0, 50) + "…" else body, 14F, Color.DKGRAY))
    // Only a locked entry that is not a preview gets the button; its price suffix is dropped when
    // the menu is free or the user has a monthly contract.
    if (openSentence != "" && !isPreview) {
        val label = if (isPartly) "この項目を鑑定する" else "鑑定する"
        val price = if (contentsInfo.price == "0" || CommonMethods.isMonthlyContracted(spm)) "" else "（${contentsInfo.price}円）"
        views.add(Button(activity).apply {
            text = label + price
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.button_background_shape)
            setOnClickListener { onClick() }
        })
    }
    val layout = stack(activity, idManager, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, views)
    // A preview takes taps on the whole block, while a full entry takes them only through its
    // button, so a full entry with no open sentence takes none.
    if (isPreview) layout.setOnClickListener { onClick() }
    return layout
}

fun makeText(activity: Activity, text: String, sizeSp: Float, color: Int): TextView {
    val textView = TextView(activity)
    textView.text = text
    textView.textSize = sizeSp
    textView.setTextColor(color)
    // These LinearLayout params apply only if the caller adds the view without params of its own;
    // stack and the ranking row replace them with RelativeLayout params.
    textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return textView
}

/** An image from the drawable of that name, of that size, placed by the rule against anchorId. */
fun makeImage(activity: Activity, drawableName: String, size: Point, anchorId: Int, rule: Int): ImageView {
    val imageView = ImageView(activity)
    imageView.adjustViewBounds = true
    imageView.setImageResource(activity.resources.getIdentifier(drawableName, "drawable", activity.packageName))
    imageView.layoutParams = RelativeLayout.LayoutParams(size.x, size.y).apply { addRule(rule, anchorId) }
    return imageView
}

/** The vendor's other apps, as icons with their names, filled in once the list arrives; a tap opens the store. */
@Suppress("UNUSED_PARAMETER")
fun makeIconAd(idManager: IdManager, realmManager: RealmManager, activity: Activity): View {
    val layout = LinearLayout(activity)
    // The id is drawn now, before any content, so other views can anchor to this layout while it
    // is still empty.
    layout.id = idManager.newId
    layout.gravity = android.view.Gravity.CENTER_HORIZONTAL
    CommonMethods.request(Prefix.iconAdDataUrl, null, { body ->
        val apps = try { JSONObject(body).getJSONArray("apps") } catch (e: JSONException) { null }
        for (index in 0 until (apps?.length() ?: 0)) {
            val app = apps!!.getJSONObject(index)
            val icon = ImageView(activity)
            val size = convertDpToPixel(activity, 56F)
            icon.layoutParams = LinearLayout.LayoutParams(size, size)
            loadImage(activity, icon, Prefix.iconAdImageUrl(app.getString("projectName")))
            val item = LinearLayout(activity)
            item.orientation = LinearLayout.VERTICAL
            item.addView(icon)
            // The label is half again as wide as the 56dp icon: at density 2 the icon is 112 px
            // and the label 168 px.
            item.addView(makeText(activity, app.getString("name"), 11F, Color.DKGRAY).apply { layoutParams = LinearLayout.LayoutParams(size + size / 2, ViewGroup.LayoutParams.WRAP_CONTENT) })
            item.setOnClickListener {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getString("packageName"))))
            }
            layout.addView(item)
        }
    }, {})
    return layout
}

fun loadImage(activity: Activity, imageView: ImageView, url: String) {
    Glide.with(activity).load(CommonMethods.vendorUrl(url)).into(imageView)
}

/**
 * The product is truncated, not rounded: 8dp at density 2.625 gives 21 px, and 1dp at density 1.5
 * gives 1 px.
 */
fun convertDpToPixel(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

/** The size that fills the screen's width times scale while keeping the aspect of size. */
@Suppress("UNUSED_PARAMETER")
fun calculationWebViewFitIncreaseWidth(activity: Activity, scale: Float, size: Point): Point {
    val width = (Prefix.displaySize.x * scale).toInt()
    // This uses integer math: a 1080 px screen at scale 0.5 gives a width of 540, and a 300 by 200
    // size gives 540*200/300 = 360. size.x must not be zero.
    return Point(width, width * size.y / size.x)
}
