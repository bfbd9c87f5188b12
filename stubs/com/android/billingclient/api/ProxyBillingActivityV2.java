// Stand-in for Play Billing's ProxyBillingActivityV2 (billing library not served): the activity that
// hosts a store-side flow and hands its result to the waiting client. The billing stand-in opens no
// store-side flows, so nothing starts it; it carries the receivers each kind of flow reports to.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver externalOfferResultReceiver;
    public ResultReceiver externalOfferDialogResultReceiver;
    public ResultReceiver billingProgramDialogResultReceiver;
}
