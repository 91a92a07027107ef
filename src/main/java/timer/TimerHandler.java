package timer;

import android.os.Handler;
import android.os.Looper;

import com.evvinia.music.equalizer.view.BassBoostView;

/**
 * The main-looper handler MainActivity queues message 111 on, with the listener it hands over.
 */
public final class TimerHandler extends Handler {
    public static final TimerHandler INSTANCE = new TimerHandler();

    public BassBoostView.OnValueChangedListener listener;

    private TimerHandler() {
        super(Looper.getMainLooper());
    }
}
