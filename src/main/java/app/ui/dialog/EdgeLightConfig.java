package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import com.evvinia.music.equalizer.databinding.DialogRequestNotificationPermissionBinding;

import app.analytics.Analytics;
import app.eventloop.AppSettings;
import app.pagination.SelectActionClickListener;
import app.ui.base.BindingDialog;

/**
 * The permission prompt: an icon, a message, a hint and one button, whose tap goes to listener
 * (the overlay permission on the edge-light screen, the microphone and the exit prompt on Main).
 */
public final class EdgeLightConfig extends BindingDialog<DialogRequestNotificationPermissionBinding> {

    /** Stays null until a caller assigns it; the button then only logs. */
    public Listener listener;

    public interface Listener {
        void onGrant();
    }

    public EdgeLightConfig(Context context) {
        super(context);
        // Gravity 17 is Gravity.CENTER, 50dp free on each side.
        setDialogGravity(Gravity.CENTER);
        setDimAmount(0.5f);
        setDialogWidth(Analytics.getScreenWidth() - AppSettings.dp(100.0f));
        binding.btnGoRequestPermission.setOnClickListener(new SelectActionClickListener(this, context, 2));
    }

    public void setIcon(int resId) {
        binding.viewContent.setBackgroundResource(resId);
    }

    public void setMessage(String message) {
        binding.tvContentTitle.setText(message);
    }

    public void setHint(String hint) {
        binding.tvHintContent.setText(hint);
    }
}
