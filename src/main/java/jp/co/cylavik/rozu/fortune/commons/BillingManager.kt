/*
 * Wraps a billing client for one activity. initialize must run first and registers a result
 * listener, and startPurchase launches a flow. When a subscription succeeds, the listener records
 * the contract date and then calls back.
 */
package jp.co.cylavik.rozu.fortune.commons

import android.app.Activity
import com.android.billingclient.api.BillingClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Purchases through the store's billing; a bought subscription is the monthly contract. */
class BillingManager(private val spm: SharedPreferencesManager) {
    private var client: BillingClient? = null
    /**
     * Set by the latest startPurchase and read when its result arrives, so it always refers to the
     * most recent flow.
     */
    private var isSubscribing = false

    fun initialize(activity: Activity, onPurchased: () -> Unit, onFailed: () -> Unit) {
        client = BillingClient(activity) { responseCode, _ ->
            if (responseCode == BillingClient.OK) {
                // Written as yyyy/MM/dd. Any non-empty value is what isMonthlyContracted counts as
                // a contract.
                if (isSubscribing) spm.contractDate = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(Date())
                onPurchased()
            } else {
                onFailed()
            }
        }
    }

    fun startPurchase(activity: Activity, productId: String, isSubscription: Boolean) {
        isSubscribing = isSubscription
        client?.launchBillingFlow(activity, productId)
    }
}
