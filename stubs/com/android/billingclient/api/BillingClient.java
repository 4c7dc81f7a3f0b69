// Stand-in for the store's billing library and service (not served here): every purchase answers
// USER_CANCELED, that is unpaid. Only a test's own call to setPaidForTest makes it answer OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, String productId);
    }

    private static boolean paid;
    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        BillingClient.paid = paid;
    }

    public void launchBillingFlow(Activity activity, String productId) {
        int responseCode = paid ? OK : USER_CANCELED;
        // Unlike Play Billing, which shows a purchase screen, this stub shows nothing and only
        // posts an answer.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(responseCode, productId));
    }
}
