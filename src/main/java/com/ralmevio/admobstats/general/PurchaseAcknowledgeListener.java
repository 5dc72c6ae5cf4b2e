/*
 * Captures a purchase, its BillingManager, a flag and an Activity when an acknowledgement request
 * is made, then forwards them with the billing result to BillingManager.onAcknowledgeResponse once
 * Play Billing replies. Because the fields are final, the handler always sees the purchase, flag
 * and activity from request time.
 */
package com.ralmevio.admobstats.general;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public final Purchase purchase;
    public final BillingManager manager;
    public final boolean flag;
    public final Activity activity;

    public PurchaseAcknowledgeListener(BillingManager manager, Purchase purchase, boolean flag, Activity activity) {
        this.purchase = purchase;
        this.manager = manager;
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingManager.onAcknowledgeResponse(purchase, manager, flag, activity, result);
    }
}
