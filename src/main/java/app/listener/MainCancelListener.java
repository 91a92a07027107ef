/*
 * When a dialog is cancelled, closes the held bottom sheet and swaps the main screen's exit ad for
 * a newly loaded one.
 */
package app.listener;

import android.content.DialogInterface;

import app.ads.NativeAdHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class MainCancelListener implements
        DialogInterface.OnCancelListener {

    public final BottomSheetDialog dialog;
    public final MainActivity activity;

    public MainCancelListener(MainActivity activityIn, BottomSheetDialog dialogIn) {
        activity = activityIn;
        dialog = dialogIn;
    }

    @Override
    public void onCancel(DialogInterface cancelledDialog) {
        dialog.dismiss();
        // The old ad is destroyed before exitAd is replaced, since nothing here keeps a reference
        // to it afterwards; exitAd must already be set.
        activity.exitAd.destroyAd();
        (activity.exitAd = new NativeAdHolder("YOUR_AD_UNIT_ID")).loadAd(activity);
    }
}
