package notification;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

/**
 * What NotificationReceiver does with a notification button's action.
 */
public final class NotificationActions {
    public static final String ACTION_EQ_SWITCH = "com.evvinia.music.equalizer.action.EQ_SWITCH";

    public interface Action {
        void handle(String action);
    }

    /** The switch icon works like the equalizer switch on the live main screen. */
    public static final Action defaultAction = action -> {
        if (ACTION_EQ_SWITCH.equals(action) && App.instance.callback instanceof MainActivity) {
            MainActivity activity = (MainActivity) App.instance.callback;
            activity.onClick(((ActivityMainBinding) activity.binding).includeLayoutEqualizer.ivEqSwitchBackground);
        }
    };

    public static final Action handler = defaultAction;

    private NotificationActions() {
    }
}
