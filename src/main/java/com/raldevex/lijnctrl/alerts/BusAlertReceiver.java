/*
 * Handles the CHECK broadcast. When it carries an "id" string extra, it takes a pending result
 * with goAsync and launches an EventListener job on BusAlertManager.scope with that id; other
 * actions and a missing id are ignored.
 */
package com.raldevex.lijnctrl.alerts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ComposeHelpers;
import unnamed.CoroutineHelpers;
import unnamed.EventListener;

public final class BusAlertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (ComposeHelpers.areEqual(intent.getAction(), "com.raldevex.lijnctrl.alerts.CHECK")) {
            String id = intent.getStringExtra("id");
            if (id != null) {
                Context applicationContext = context.getApplicationContext();
                // Keeps the broadcast alive while the check runs in the background
                final BroadcastReceiver.PendingResult pr = this.goAsync();

                // goAsync requires finish() to be called on pr eventually, so it is handed to the
                // launched job.
                CoroutineHelpers.launch(BusAlertManager.scope, null, null, new EventListener(applicationContext, id, pr, null, (byte) 7), 3);
            }
        }
    }
}
