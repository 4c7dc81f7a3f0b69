/*
 * Small UI helpers: a color lookup through ContextCompat and two alert dialogs. The dialogs are
 * not cancelable, so back and outside taps do nothing and only a button, with its callback, closes
 * them.
 */
package jp.co.cylavik.rozu.fortune.commons

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.support.v4.content.ContextCompat

fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

fun showAlertDialog(activity: Activity, title: String, message: String, ok: String, onOk: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(ok) { _, _ -> onOk() }
        .show()
}

/**
 * Same as the one-button form, except that each of the two buttons runs its own callback.
 */
fun showAlertDialog(activity: Activity, title: String, message: String, positive: String, negative: String, onPositive: () -> Unit, onNegative: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positive) { _, _ -> onPositive() }
        .setNegativeButton(negative) { _, _ -> onNegative() }
        .show()
}
