/*
 * Handles incoming broadcasts by passing each intent's action string to the static handler in
 * NotificationActions; any Throwable from that call is caught here, shown as a toast from
 * R.string.fv, and printed.
 */
package com.evvinia.music.equalizer.broadcast;

import app.util.ToastHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvinia.music.equalizer.R;

import notification.NotificationActions;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            NotificationActions.Action action = NotificationActions.defaultAction;
            NotificationActions.handler.handle(intent.getAction());
        } catch (Throwable e) {
            ToastHelper.showToast(R.string.fv);
            e.printStackTrace();
        }
    }
}
