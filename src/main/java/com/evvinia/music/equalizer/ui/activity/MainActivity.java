/*
 * Runs the app's main screen, with an equalizer panel and a music panel that slide over each
 * other; layoutState records which one is showing. The band sliders are built from the bands of
 * EqualizerManager in five-band mode and of DynamicsEqualizer otherwise. Presets, the on/off
 * switch, and the bass and stereo values drive those engines, and the same state is mirrored into
 * the notification's remote views. initViews must run before initData, because initData uses the
 * controllers, band list and settings that initViews stores in fields. onResume re-registers a
 * player-metadata receiver and refreshes the ad slot and visualizer. onDestroy releases every
 * audio effect and then ends the whole process.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.NoiseSuppressor;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.DialogPresetReverbLayoutBinding;
import com.evvinia.music.equalizer.databinding.DialogPresetSaveBinding;
import com.evvinia.music.equalizer.databinding.DialogRequestNotificationPermissionBinding;
import com.evvinia.music.equalizer.databinding.FragmentLyricsMusicBinding;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdHolder;
import app.analytics.Analytics;
import app.audio.DynamicsEqualizer;
import app.audio.EdgeLightManager;
import app.audio.EqualizerManager;
import app.audio.MediaKeyHelper;
import app.audio.NextTrackTask;
import app.audio.PauseTask;
import app.audio.PlayTask;
import app.audio.PreviousTrackTask;
import app.audio.VisualizerController;
import app.audio.VolumeController;
import app.ui.base.AdActivity;
import app.ui.base.BindingDialog;
import callbacks.LyricsProgressListener;
import callbacks.PresetSaveListener;
import app.eventloop.AppSettings;
import app.ui.dialog.EdgeLightConfig;
import app.ui.dialog.MusicPlayHintDialog;
import app.ui.dialog.PresetSaveDialog;
import app.ui.dialog.ReverbPresetDialog;
import app.music.MusicInfoRepository;
import app.layout.LayoutUtils;
import app.lyrics.LyricsFragment;
import app.lyrics.SpectrumFragment;
import util.Band5TypeConverter;
import app.listener.ActivityCheckedListener;
import app.listener.ActivityDismissListener;
import app.listener.ActivityResetCallable;
import app.listener.Band5CheckedListener;
import app.listener.BannerAdListener;
import app.listener.BassBoostListener;
import app.listener.EqualizerActionListener;
import app.listener.EqualizerAnimRunnable;
import app.listener.HelpLaunchRunnable;
import app.listener.LeftVisualizerStepRunnable;
import app.listener.MainAdListener;
import app.listener.MainCancelListener;
import app.listener.MainIndexedCallback;
import app.listener.MainPagerAdapter;
import app.listener.MainStateObserver;
import app.listener.MusicPanelRunnable;
import app.listener.NotificationPermissionListener;
import app.listener.PageChangeListener;
import app.listener.PageSelectRunnable;
import app.listener.PanelSwitchRunnable;
import app.listener.PermissionCallback;
import app.listener.PlayBarCheckedListener;
import app.listener.ProgressAnimationListener;
import app.listener.ProgressSyncRunnable;
import app.listener.SecondaryAdListener;
import app.listener.VibrateCheckedListener;
import app.listener.ViewAnimatorListener;
import app.listener.VisualizerCheckedListener;
import app.listener.VisualizerDismissListener;
import app.listener.VisualizerRunnable;
import app.listener.VisualizerStepRunnable;
import app.model.BandInfo;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.model.LyricLine;
import app.model.MusicInfo;
import notification.NotificationClickDispatcher;
import notification.NotificationHelper;
import app.pagination.MultiActionClickListener;
import app.pagination.PageAdapter;
import app.equalizer.presets.EqualizerPresets;
import receiver.MusicMetaReceiver;
import app.task.BaseTask;
import task.TaskExecutor;
import timer.TimerHandler;
import app.permission.PermissionHelper;
import app.util.ToastHelper;
import app.equalizer.view.VerticalSeekBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view wired in initViews reports its clicks to onClick. The App.ActivityCallback side is
 * registered by storing this activity in App.instance.callback during initViews.
 */
public class MainActivity extends AdActivity<ActivityMainBinding> implements View.OnClickListener, App.ActivityCallback {

    public static final int REQUEST_NONE = 0;
    public ReverbPresetDialog presetReverbDialog;
    public MusicPlayHintDialog musicPlayHintDialog;
    public boolean introEnabled = true;
    /**
     * The bands of whichever engine initViews enabled. initData passes this list to buildBandViews
     * to build the first set of sliders.
     */
    public ArrayList bandList;
    /**
     * The slider most recently created by buildBandViews. After its loop this is the last band's
     * slider, which gets the final EqualizerAnimRunnable post.
     */
    public VerticalSeekBar lastBandView = null;
    public NativeAdHolder bannerAd;
    public EdgeLightConfig exitDialog;
    /**
     * Runs on the main looper and carries every delayed help, panel and reopen runnable in this
     * class. onDestroy clears all of them at once.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** A tap on a band slider or a knob: while the equalizer is off it says to turn it on first. */
    public final ClickFeedback clickFeedback = new ClickFeedback();
    /**
     * Created in initViews. It advances the play position through message 6, and onDestroy clears
     * its queue.
     */
    public TimeHandler timeHandler;
    public boolean musicLayoutVisible = true;
    /**
     * Holds 1 while the equalizer panel shows (set by showEqualizerLayout) and 2 for the music
     * panel (set by showMusicLayout). onResume and onMicPermissionDenied show the microphone-off
     * labels only in state 1.
     */
    public int layoutState = 1;
    /**
     * Each band slider in buildBandViews overwrites this field, so it holds only the last started
     * animator, which onDestroy cancels.
     */
    public ValueAnimator levelAnimator;
    /**
     * Overwritten for every band in applyPreset. onDestroy cancels whichever animator it holds
     * last.
     */
    public ValueAnimator presetAnimator;
    /**
     * TimeHandler advances this track's position each second. A next or previous click sets the
     * position to -1000 so the following tick lands on 0.
     */
    public MusicInfo currentTrack;
    public LyricsListener lyricsListener;
    /**
     * The elapsedRealtime at which a banner was last placed in flAd. reloadBannerAd keeps the
     * banner for 15 s after this time.
     */
    public long lastAdShownTime = 0L;
    public ValueAnimator fadeAnimator;
    public MicPermissionListener micListener;
    public ConfirmListener spectrumListener;
    public EdgeLightConfig recordAudioDialog;
    public PresetSaveDialog savePresetDialog;
    public EqualizerManager equalizerController;
    public DynamicsEqualizer dynamicsEqualizer;
    public boolean visualizerEnabled;
    public boolean vibrateEnabled;
    public boolean playControlBarEnabled;
    public boolean bandsEqualizerEnabled;
    /**
     * The equalizer's level range divided into 100 steps, used as the total progress of each
     * slider. For example, a range of -1500..1500 gives (1500 - (-1500)) / 100 = 30. Without an
     * equalizer both ends count as 0, so the step is 0.
     */
    public int bandLevelStep;
    /**
     * A snapshot of each slider's progress, taken by refreshBandProgresses. restoreBandProgresses
     * replays it after refreshAdView changes the margins of the band area.
     */
    public final ArrayList<Integer> bandProgresses;
    public boolean musicModeRequested;
    public boolean delayedCheckScheduled;
    /**
     * Set together with playbackRequested when play, next or previous is issued, and cleared on
     * pause. showFirstMusicPageIfPlaying schedules nothing while this is set.
     */
    public boolean shouldRestartPlayback;
    public boolean receiverRegistered;
    public boolean playbackRequested;
    /**
     * The elapsedRealtime at which openMusicPlayer launched a player. onResume reacts only within
     * 15000 ms of it and then stores 0. With the start value -1, the difference is the whole
     * uptime plus 1, so the check fails unless the device has been up for less than 15 s.
     */
    public long lastPlayerLaunchTime = -1L;
    public boolean pendingAdFlag;
    public boolean pendingAdCheck;
    public LiveData<MusicInfo> currentTrackLiveData;
    public NativeAdHolder exitAd;
    /**
     * Both label flags are set to true after the matching notification text is rewritten.
     */
    public boolean stereoLabelDirty = true;
    public float bassLevel = -1.0f;
    public float stereoLevel = -1.0f;
    public boolean adsEnabled = true;
    public boolean bassLabelDirty = true;
    /**
     * The VolumeController singleton prepared in initViews. onDestroy releases its loudness
     * enhancer.
     */
    public VolumeController loudnessController;
    public boolean recordingActive;
    /**
     * The five-band and ten-band preset lists from EqualizerPresets. applyPreset indexes into them
     * by position.
     */
    public ArrayList band5Presets;
    public ArrayList band10Presets;
    /**
     * A new instance is created on every onResume after the previous one is unregistered.
     * onDestroy unregisters the last one.
     */
    public MusicMetaReceiver metadataReceiver;
    /**
     * Observes currentTrackLiveData from initViews on, and is removed explicitly in onDestroy.
     */
    public final MainStateObserver trackObserver = new MainStateObserver(this);
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. onDestroy unregisters it.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionCallback(this));

    /**
     * The banner holder exists from construction, so the first isAdLoaded check in initViews or
     * refreshAdView never finds it null. Only reloadBannerAd replaces it afterwards.
     */
    public MainActivity() {
        this.bannerAd = new NativeAdHolder("ca-app-pub-0000000000000000/0000000001");
        this.bandProgresses = new ArrayList<>();
    }

    /**
     * Keeps the play time moving between player broadcasts: each message 6 adds one second to the
     * track position, updates the time texts, progress bar and highlighted lyric line, then posts
     * itself again one second later. The activity is held weakly, so a queued tick does not keep a
     * finished activity reachable; a cleared reference ends the chain.
     */
    public static final class TimeHandler extends Handler {
        public final WeakReference<MainActivity> activityRef;

        public TimeHandler(MainActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 6 is handled; any other message is ignored after the base handling.
            if (msg.what != 6) {
                return;
            }
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            MusicInfo track = activity.currentTrack;
            if (track == null) return;
            // Ticking stops on its own once the track ends. For example, with position 59000 and
            // duration 60000, nextMs is 60000, which is not past the duration, so the screen
            // updates and another tick is posted. On the next tick, 61000 exceeds 60000, so
            // nothing is updated and no tick follows.
            long nextMs = track.position + 1000L;
            long duration = track.duration;
            if (nextMs <= duration) {
                track.position = nextMs;
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.tvTotalTime.setText(LayoutUtils.formatDuration(duration));
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.tvCurrentTime.setText(LayoutUtils.formatDuration(nextMs));
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.noThumbBar.setMaxProgress((int) duration);
                ((ActivityMainBinding) activity.binding).includeLayoutMusic.noThumbBar.setProgress((int) nextMs);
                LyricsListener listener = activity.lyricsListener;
                if (listener != null) {
                    // Whatever is stored in lyricsListener must be a LyricsProgressListener,
                    // because its fragment is reached through that cast.
                    LyricsFragment fragment = (LyricsFragment) ((LyricsProgressListener) listener).fragment;
                    ArrayList lyrics = fragment.lyrics;
                    if (lyrics != null && lyrics.size() != 0) {
                        fragment.prepareLyrics();
                        // The size is read again after prepareLyrics, so any change that
                        // prepareLyrics makes to the list is taken into account.
                        int size = fragment.lyrics.size();
                        // Highlight the first line that starts within the next second
                        for (int i = 0; i < size; i++) {
                            if (((LyricLine) fragment.lyrics.get(i)).time >= nextMs) {
                                if (((LyricLine) fragment.lyrics.get(i)).time - nextMs < 1000L) {
                                    if (fragment.currentIndex != i) {
                                        ((FragmentLyricsMusicBinding) fragment.binding).lyricsView.setIndex(i);
                                        fragment.currentIndex = i;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // The next tick is posted only inside the branch where the position is still
                // within the duration.
                sendEmptyMessageDelayed(6, 1000L);
            }
        }

        /**
         * Removes any pending tick, which ends the one-second chain until something sends message
         * 6 again.
         */
        public final void stopTimer() {
            if (hasMessages(6)) {
                removeMessages(6);
            }
        }
    }

    /**
     * An empty marker type; TimeHandler casts the stored listener to LyricsProgressListener to
     * reach the lyrics fragment.
     */
    public interface LyricsListener {}

    /**
     * onMicPermissionGranted and onMicPermissionDenied call micListener after they have updated
     * the switch and the labels.
     */
    public interface MicPermissionListener {
        void onGranted();

        void onDenied();
    }

    /**
     * An empty marker type, used only as the type of spectrumListener.
     */
    public interface ConfirmListener {}

    /** The visualizer's capture callback; VisualizerCaptureListener reaches the meters through activity. */
    public static final class MainVisualizerCallback implements VisualizerController.VisualizerCallback {
        public final MainActivity activity;

        public MainVisualizerCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Only onDrawerOpened does any work. It repeats the permission check that onResume makes, so
     * the dots are correct even if a permission changed while the screen stayed resumed.
     */
    public final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public final void onDrawerStateChanged(int newState) {
        }

        @Override
        public final void onDrawerOpened(View drawerView) {
            // The state counts as complete only when the microphone, the overlay permission and,
            // from API 33, notifications are all granted. For example, on API 32 with the
            // microphone and overlay granted, hasNotifications is true, missing becomes false, and
            // all three dots turn INVISIBLE.
            boolean missing = true;

            if (MainActivity.this.hasRecordAudioPermission()
                    && PermissionHelper.isGranted(MainActivity.this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                boolean hasNotifications;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    hasNotifications = PermissionHelper.isGranted(MainActivity.this, "android.permission.POST_NOTIFICATIONS");
                } else {
                    hasNotifications = true;
                }
                if (hasNotifications) {
                    missing = false;
                }
            }

            ((ActivityMainBinding) MainActivity.this.binding).tvPermissionManager.setSelected(missing);

            View leftReadDot = ((ActivityMainBinding) MainActivity.this.binding).ivLeftReadDot;
            View eqReadDot = ((ActivityMainBinding) MainActivity.this.binding).includeLayoutEqualizer.ivReadDot;

            // The dots are made INVISIBLE rather than GONE, so they keep their space and the
            // layout does not shift.
            if (missing) {
                leftReadDot.setVisibility(View.VISIBLE);
                eqReadDot.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) MainActivity.this.binding).includeLayoutMusic.ivReadDot.setVisibility(View.VISIBLE);
            } else {
                leftReadDot.setVisibility(View.INVISIBLE);
                eqReadDot.setVisibility(View.INVISIBLE);
                ((ActivityMainBinding) MainActivity.this.binding).includeLayoutMusic.ivReadDot.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public final void onDrawerClosed(View drawerView) {
        }

        @Override
        public final void onDrawerSlide(View drawerView, float slideOffset) {
        }
    };

    /**
     * An empty implementation, which initViews installs as the notification click dispatcher's
     * listener.
     */
    public final NotificationClickDispatcher.NotificationClickListener notificationClickListener = new NotificationClickDispatcher.NotificationClickListener() {};
    /**
     * Kept as a single instance so that scheduleReopenPlayer can remove the pending post before
     * adding a new one.
     */
    public final VisualizerRunnable reopenPlayerRunnable = new VisualizerRunnable(this, 0);

    /**
     * Marks the preset in the dialog, then applies it from the custom lists with resetProgress
     * false, so the preset analytics event is logged.
     */
    public static void applyCustomPreset(MainActivity activity, int index) {
        activity.presetReverbDialog.selectPreset(index);
        EqualizerPresets presets = EqualizerPresets.InstanceHolder.INSTANCE;
        activity.applyPreset(presets.customBand5Presets, presets.customBand10Presets, index, false);
    }

    public static void showFirstMusicPageIfPlaying(MainActivity activity) {
        // Schedules the music panel only while music plays, the help screen has been shown, and no
        // restart is pending.
        if (MediaKeyHelper.isMusicPlaying() && !AppSettings.isHelpPending() && !activity.shouldRestartPlayback) {
            activity.scheduleFirstMusicPage();
        }
    }

    /**
     * Dispatches on the clicked view's id. Every branch returns on its own except next and
     * previous, which break to the common tail that marks playback as requested.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int i = view.getId();
        Bundle bundle;
        switch (i) {
            case R.id.hi: {
                // refreshEqualizerState flips ivEqSwitch through setEqualizerEnabled, so the value
                // read next is already the new state. The notification icon and the analytics type
                // both follow that new state.
                refreshEqualizerState();
                boolean selected = ((ActivityMainBinding) binding).includeLayoutEqualizer.ivEqSwitch.isSelected();
                updateNotificationPlayIcon(selected);
                bundle = new Bundle();
                bundle.putString("type", selected ? "eq_enable" : "eq_no_enable");
                Analytics.logEvent(this, "eq_click", bundle);
                return;
            }
            case R.id.hp:
                ((ActivityMainBinding) binding).drawerLayout.openDrawer(GravityCompat.START);
                return;
            case R.id.hy: {
                bundle = new Bundle();
                bundle.putString("type", "music_next");
                Analytics.logEvent(this, "eq_click", bundle);
                // When no activity handles MUSIC_PLAYER, the help screen opens and no media key is
                // sent.
                if (!isMusicPlayerAvailable()) {
                    openHelpActivity();
                    return;
                }
                // The skip runs as a task on the shared executor rather than on the main thread.
                TaskExecutor.INSTANCE.executor.execute(new NextTrackTask());
                if (MediaKeyHelper.isMusicPlaying()) {
                    MusicInfo track = currentTrack;
                    if (track != null) {
                        // A position of -1000 makes the next TimeHandler tick compute exactly 0
                        // for the new track.
                        track.position = -1000L;
                    }
                }
                break;
            }
            case R.id.i2:
                Analytics.logEvent("eq_play");
                togglePlayback();
                return;
            case R.id.i3:
                startActivity(new Intent(this, PresetActivity.class));
                return;
            case R.id.i4: {
                // The save dialog is built once and reused. Its name field is cleared before every
                // show, and a default name is filled in afterwards.
                if (savePresetDialog == null) {
                    savePresetDialog = new PresetSaveDialog(this);
                    savePresetDialog.listener = new PresetSaveListener(this);
                }
                BindingDialog dialog = savePresetDialog;
                ((DialogPresetSaveBinding) dialog.binding).etPresetName.setText("");
                dialog.show();
                PresetSaveDialog saveDialog = savePresetDialog;
                TextView etPresetName;
                String presetName;
                if (AppSettings.isFiveBand()) {
                    // The default name starts from the stored index plus one; for example, a
                    // stored value of 2 gives 3 and a name formatted with 3. nextFreeIndex then
                    // receives that name, and the field shows the name formatted again from its
                    // result. The two branches differ only in the MMKV key that is read.
                    saveDialog.presetIndex = AppSettings.mmkv.decodeInt("band5_default_preset_index", 0) + 1;
                    String defaultName = saveDialog.getContext().getString(R.string.fd, saveDialog.presetIndex);
                    saveDialog.presetIndex = saveDialog.nextFreeIndex(defaultName);
                    etPresetName = ((DialogPresetSaveBinding) saveDialog.binding).etPresetName;
                    presetName = saveDialog.getContext().getString(R.string.fd, saveDialog.presetIndex);
                } else {
                    saveDialog.presetIndex = AppSettings.mmkv.decodeInt("band10_default_preset_index", 0) + 1;
                    String defaultName = saveDialog.getContext().getString(R.string.fd, saveDialog.presetIndex);
                    saveDialog.presetIndex = saveDialog.nextFreeIndex(defaultName);
                    etPresetName = ((DialogPresetSaveBinding) saveDialog.binding).etPresetName;
                    presetName = saveDialog.getContext().getString(R.string.fd, saveDialog.presetIndex);
                }
                etPresetName.setText(presetName);
                CharSequence text = ((DialogPresetSaveBinding) saveDialog.binding).etPresetName.getText();
                // The cursor moves to the end of the default name, so typing continues after it.
                if (text != null) {
                    ((DialogPresetSaveBinding) saveDialog.binding).etPresetName.setSelection(text.length());
                }
                Analytics.logEvent("title_save");
                return;
            }
            case R.id.i5: {
                bundle = new Bundle();
                bundle.putString("type", "music_previous");
                Analytics.logEvent(this, "eq_click", bundle);
                if (!isMusicPlayerAvailable()) {
                    openHelpActivity();
                    return;
                }
                TaskExecutor.INSTANCE.executor.execute(new PreviousTrackTask());
                if (MediaKeyHelper.isMusicPlaying()) {
                    MusicInfo track = currentTrack;
                    if (track != null) {
                        track.position = -1000L;
                    }
                }
                break;
            }
            case R.id.ib: {
                // Before the panel switch, a banner older than 15 s is replaced.
                reloadBannerAd();
                musicModeRequested = true;
                InterstitialAdManager adManager = InterstitialAdManager.instance;
                adManager.load(this, "ca-app-pub-0000000000000000/0000000002");
                // If the interstitial unit has no entry in loadedAds, the music panel shows at
                // once. Otherwise the ad is shown, and MainAdListener continues from there.
                if (!adManager.loadedAds.containsKey("ca-app-pub-0000000000000000/0000000002")) {
                    showMusicLayout();
                } else {
                    adManager.show(this, "ca-app-pub-0000000000000000/0000000002", new MainAdListener(this), true);
                }
                bundle = new Bundle();
                bundle.putString("type", "music_mode");
                Analytics.logEvent(this, "eq_click", bundle);
                return;
            }
            case R.id.ic: {
                refreshAdView();
                InterstitialAdManager adManager = InterstitialAdManager.instance;
                adManager.load(this, "ca-app-pub-0000000000000000/0000000002");
                // The same flow as the music tab: without a loaded interstitial, the equalizer
                // panel shows at once; with one, SecondaryAdListener continues after the ad.
                if (!adManager.loadedAds.containsKey("ca-app-pub-0000000000000000/0000000002")) {
                    showEqualizerLayout();
                } else {
                    adManager.show(this, "ca-app-pub-0000000000000000/0000000002", new SecondaryAdListener(this), true);
                }
                bundle = new Bundle();
                bundle.putString("type", "eq_mode");
                Analytics.logEvent(this, "eq_click", bundle);
                return;
            }
            // These rows only flip their switch. The checked-change listeners installed in
            // initData do the actual work.
            case R.id.pm:
                ((ActivityMainBinding) binding).switchBandsEqualizer.setChecked(!((ActivityMainBinding) binding).switchBandsEqualizer.isChecked());
                return;
            case R.id.pw:
                if (isMusicPlayerAvailable()) {
                    openMusicPlayer();
                } else {
                    openHelpActivity();
                }
                bundle = new Bundle();
                bundle.putString("type", "choose_player_text");
                Analytics.logEvent(this, "eq_click", bundle);
                return;
            case R.id.pz:
                startActivity(new Intent(this, EdgeLightActivity.class));
                return;
            case R.id.qf:
            case R.id.qg:
            case R.id.sx:
            case R.id.sy:
                showRecordAudioDialog();
                return;
            // Re-initialises the equalizer singleton and rebuilds every slider. The step is
            // recomputed from the band level range, the preset lists are reloaded, and the bands
            // come from the engine that matches the current five-band setting.
            case R.id.ql: {
                EqualizerManager manager = EqualizerManager.InstanceHolder.INSTANCE;
                Equalizer equalizer = (equalizerController = manager.init()).equalizer;
                // Without an equalizer, both ends of the range count as 0, so bandLevelStep
                // becomes 0.
                short maxLevel = equalizer == null ? (short) 0 : equalizer.getBandLevelRange()[1];
                Equalizer currentEqualizer = equalizerController.equalizer;
                bandLevelStep = (maxLevel - (currentEqualizer != null ? currentEqualizer.getBandLevelRange()[0] : 0)) / 100;
                EqualizerPresets presets = EqualizerPresets.InstanceHolder.INSTANCE;
                band10Presets = presets.presetList;
                band5Presets = presets.band5Presets;
                buildBandViews(AppSettings.isFiveBand()
                        ? manager.init().getBands()
                        : DynamicsEqualizer.InstanceHolder.INSTANCE.init().getBands());
                return;
            }
            case R.id.qv:
                ((ActivityMainBinding) binding).switchPlayControlBar.setChecked(!((ActivityMainBinding) binding).switchPlayControlBar.isChecked());
                return;
            case R.id.r_: {
                // The preset label is selected only while the equalizer is on, so with the
                // equalizer off this click only shows toast bk. A fresh dialog is built on each
                // open; the selection survives because it lives in ReverbPresetDialog's static
                // fields.
                if (((ActivityMainBinding) binding).includeLayoutEqualizer.tvPresetReverb.isSelected()) {
                    initPresetDialog();

                    ReverbPresetDialog dialog = presetReverbDialog;

                    // A selectionSource of 1 means a built-in preset was chosen last, as
                    // selectReverbPreset records. With twelve presets per page, selectedIndex 14
                    // opens page 14 / 12 = 1.
                    if (ReverbPresetDialog.selectionSource == 1) {
                        ViewPager2 presetPager = ((DialogPresetReverbLayoutBinding) dialog.binding).vpPresetReverb;
                        presetPager.setCurrentItem(ReverbPresetDialog.selectedIndex / 12);
                        dialog.switchTab(false, true);
                    } else {
                        // When ignoreBuiltIn is set, the last item's selected flag is cleared and
                        // that item refreshed before the custom tab is shown.
                        if (ReverbPresetDialog.ignoreBuiltIn) {
                            List items = dialog.presetAdapter.items;
                            if (AppSettings.isFiveBand()) {
                                ((Band5Preset) items.get(items.size() - 1)).selected = false;
                            } else {
                                ((Band10Preset) items.get(items.size() - 1)).selected = false;
                            }
                            PageAdapter adapter = dialog.presetAdapter;
                            int last = adapter.items.size() - 1;
                            adapter.notifyItemChanged(last);
                        }
                        ViewPager2 customPager = ((DialogPresetReverbLayoutBinding) dialog.binding).vpPresetReverbCustom;
                        customPager.setCurrentItem(ReverbPresetDialog.selectedIndex / 12);
                        dialog.switchTab(true, true);
                    }
                    dialog.show();
                } else {
                    // Any earlier toast is cancelled first, so repeated taps replace the message
                    // instead of queueing copies.
                    Toast toast = ToastHelper.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    (ToastHelper.toast = Toast.makeText(App.instance, R.string.bk, Toast.LENGTH_SHORT)).show();
                }
                // These two calls read the list sizes and use neither result.
                band5Presets.size();
                band10Presets.size();
                return;
            }
            case R.id.rb:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                return;
            case R.id.rc:
                if (((ActivityMainBinding) binding).drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    ((ActivityMainBinding) binding).drawerLayout.closeDrawers();
                }
                showBottomSheetDialog();
                return;
            case R.id.rt:
                ((ActivityMainBinding) binding).switchVibrate.setChecked(!((ActivityMainBinding) binding).switchVibrate.isChecked());
                return;
            case R.id.ru:
                ((ActivityMainBinding) binding).switchVisualizer.setChecked(!((ActivityMainBinding) binding).switchVisualizer.isChecked());
                return;
            case R.id.sc:
                ((ActivityMainBinding) binding).switchEqSwitchSetting.setChecked(!((ActivityMainBinding) binding).switchEqSwitchSetting.isChecked());
                return;
            case R.id.si:
                startActivity(new Intent(this, PermissionManagerActivity.class));
                return;
            default:
                return;
        }
        // Reached after skipping to the next or previous track
        playbackRequested = true;
        shouldRestartPlayback = true;
        pendingAdFlag = false;
        scheduleReopenPlayer();
    }

    public final void showBottomSheetDialog() {
        // A loaded exit ad is shown in a bottom sheet. If its view cannot be inflated, the app
        // exits at once. Without a loaded ad, the exit dialog (on the permission prompt's layout)
        // is shown instead; it is built once and reused.
        if (exitAd.isAdLoaded()) {
            View layout = exitAd.inflateAdView(this);
            if (layout == null) {
                exitApp();
                return;
            }

            View childView = LayoutInflater.from(this).inflate(R.layout.ay, null, false);
            ((FrameLayout) childView.findViewById(R.id.fy)).addView(layout);

            // The sheet is built fresh on every call around the inflated exit ad.
            // MainCancelListener handles cancel, and the view with id q4 gets a
            // MultiActionClickListener of kind 2.
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(childView);
            dialog.setOnCancelListener(new MainCancelListener(this, dialog));
            childView.findViewById(R.id.q4).setOnClickListener(new MultiActionClickListener(this, dialog, 2));

            // The behaviour belongs to the sheet's parent container, so the ad layout's parent is
            // passed to from().
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) childView.getParent());
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            // The peek height is three quarters of the screen; for example, a 2400 px screen gives
            // 2400 - 2400 / 4 = 1800 px.
            behavior.setPeekHeight(heightPixels - heightPixels / 4);
            dialog.show();
        } else {
            // The fallback dialog reuses the notification-permission layout with different texts.
            // Its dismiss and button listeners are attached only when it is first built.
            if (exitDialog == null) {
                exitDialog = new EdgeLightConfig(this);
                String title = getString(R.string.c2);
                ((DialogRequestNotificationPermissionBinding) exitDialog.binding).tvTitle.setText(title);
                exitDialog.setMessage(getString(R.string.bp));
                exitDialog.setIcon(R.drawable.dt);
                exitDialog.setHint(getString(R.string.c8));
                String btnText = getString(R.string.bo);
                ((DialogRequestNotificationPermissionBinding) exitDialog.binding).btnGoRequestPermission.setText(btnText);
                exitDialog.setOnDismissListener(new ActivityDismissListener(this, 1));
                exitDialog.listener = new PermissionCallback(this);
            }
            exitDialog.show();
        }
    }

    /**
     * Cancels the ongoing notification first, because a posted notification stays after its
     * process dies. It then finishes every activity App tracks and kills the process, so nothing
     * after killProcess runs.
     */
    public final void exitApp() {
        NotificationHelper.get(App.instance).notificationManager.cancel(NotificationHelper.NOTIFICATION_ID);
        for (Activity activity : (ArrayList<Activity>) App.instance.activities) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * Tears down in a fixed order. It detaches listeners and ads, stops timers and receivers,
     * resets shared dialog state, releases every audio effect and the visualizer, cancels
     * animators and handler queues, and finally ends the process through exitApp.
     */
    @Override
    public final void onDestroy() {
        DrawerLayout drawerLayout = ((ActivityMainBinding) this.binding).drawerLayout;
        DrawerLayout.DrawerListener listener = this.drawerListener;
        if (listener != null) {
            drawerLayout.removeDrawerListener(listener);
        }
        super.onDestroy();
        if (exitAd != null) exitAd.destroyAd();
        if (bannerAd != null) {
            bannerAd.destroyAd();
            bannerAd = null;
        }
        // Removes every queued tick and callback, so TimeHandler never touches the destroyed
        // views.
        timeHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(metadataReceiver);
        permissionLauncher.unregister();
        receiverRegistered = false;
        NotificationHelper.get(App.instance).notificationManager.cancel(NotificationHelper.NOTIFICATION_ID);
        App app = App.instance;
        // A failure to unregister App's receiver is only logged, so the teardown continues.
        try {
            app.unregisterReceiver(app.receiver);
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
        currentTrackLiveData.removeObserver(trackObserver);
        ReverbPresetDialog dialog = presetReverbDialog;
        if (dialog != null) {
            // These fields are static and would outlive this activity. Resetting them makes the
            // next dialog start on the built-in tab at index 0.
            ReverbPresetDialog.ignoreBuiltIn = false;
            ReverbPresetDialog.selectedIndex = 0;
            ReverbPresetDialog.selectionSource = 0;
            ((DialogPresetReverbLayoutBinding) dialog.binding).vpPresetReverb.unregisterOnPageChangeCallback(dialog.presetPageListener);
            ((DialogPresetReverbLayoutBinding) dialog.binding).vpPresetReverbCustom.unregisterOnPageChangeCallback(dialog.customPageListener);
        }
        EqualizerManager manager = equalizerController;
        // bassBoost is the only field checked; when it is set, the virtualizer and equalizer are
        // released as well. state -1 marks the manager as torn down.
        if (manager.bassBoost != null) {
            manager.state = -1;
            // The noise suppressor and echo canceller are each disabled before release, and only
            // when the platform reports the effect as available.
            if (NoiseSuppressor.isAvailable()) {
                AudioEffect noiseSuppressor = manager.noiseSuppressor;
                if (noiseSuppressor != null) {
                    noiseSuppressor.setEnabled(false);
                    manager.noiseSuppressor.release();
                }
            }
            if (AcousticEchoCanceler.isAvailable()) {
                AudioEffect echoCanceler = manager.echoCanceler;
                if (echoCanceler != null) {
                    echoCanceler.setEnabled(false);
                    manager.echoCanceler.release();
                }
            }
            manager.bassBoost.release();
            manager.virtualizer.release();
            manager.equalizer.release();
        }
        dynamicsEqualizer.release();
        VolumeController volume = loudnessController;
        AudioEffect enhancer = volume.loudnessEnhancer;
        if (enhancer != null) {
            // A savedVolume of -1 marks the enhancer as released. initViews rebuilds the enhancer
            // whenever this value is not 0.
            volume.savedVolume = -1;
            enhancer.release();
        }
        VisualizerController visualizerController = VisualizerController.InstanceHolder.INSTANCE;
        Visualizer visualizer = visualizerController.visualizer;
        // The visualizer is disabled before release, so it stops capturing first.
        if (visualizer != null) {
            visualizer.setEnabled(false);
            visualizerController.visualizer.release();
        }
        ValueAnimator animator = levelAnimator;
        if (animator != null) animator.cancel();
        ValueAnimator presetAnim = presetAnimator;
        if (presetAnim != null) presetAnim.cancel();
        ValueAnimator fadeAnim = fadeAnimator;
        if (fadeAnim != null) fadeAnim.cancel();
        mainHandler.removeCallbacksAndMessages(null);
        // Also clears TimerHandler's shared queue, which initData uses for message 111.
        TimerHandler.INSTANCE.removeCallbacksAndMessages(null);
        try {
            // Any error from exitApp is only logged, because exitApp is the last step.
            exitApp();
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Replaces the banner on pause, unless it was placed less than 15 s ago.
        reloadBannerAd();
    }

    /**
     * Reads each slider's progress into bandProgresses. Each slider sits in llBands, then child 0
     * (the row), then the band's container, then child 1 (its content column, since child 0 is the
     * line image), then child 0 of that column. buildBandViews creates this exact nesting, and
     * this method, restoreBandProgresses, setBandsEnabled and applyPreset all depend on it.
     */
    public final void refreshBandProgresses() {
        int count = ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildCount();
        this.bandProgresses.clear();
        for (int idx = 0; idx < count; idx++) {
            View bandView = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildAt(idx)).getChildAt(1)).getChildAt(0);
            VerticalSeekBar seekBar = (VerticalSeekBar) bandView;
            bandProgresses.add(seekBar.getProgress());
        }
    }

    /**
     * Refreshes everything that may have changed while the screen was hidden. This covers the
     * permission dots, the metadata receiver, the ad slot, the visualizer, the slider animation,
     * the edge colours, the drawer, and the help or music-page scheduling.
     */
    @Override
    public final void onResume() {
        super.onResume();
        boolean notGranted = true;
        if (hasRecordAudioPermission() && PermissionHelper.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
            boolean hasNotifications;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hasNotifications = PermissionHelper.isGranted(this, "android.permission.POST_NOTIFICATIONS");
            } else {
                hasNotifications = true;
            }
            notGranted = !hasNotifications;
        }

        ((ActivityMainBinding) this.binding).tvPermissionManager.setSelected(notGranted);
        View leftReadDot = ((ActivityMainBinding) this.binding).ivLeftReadDot;
        View eqReadDot = ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivReadDot;

        if (notGranted) {
            leftReadDot.setVisibility(View.VISIBLE);
            eqReadDot.setVisibility(View.VISIBLE);
            ((ActivityMainBinding) this.binding).includeLayoutMusic.ivReadDot.setVisibility(View.VISIBLE);
        } else {
            leftReadDot.setVisibility(View.INVISIBLE);
            eqReadDot.setVisibility(View.INVISIBLE);
            ((ActivityMainBinding) this.binding).includeLayoutMusic.ivReadDot.setVisibility(View.INVISIBLE);
        }

        // A receiver from an earlier resume is still registered
        if (this.metadataReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That case is logged, and a new receiver is made either way.
                unregisterReceiver(this.metadataReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        this.metadataReceiver = new MusicMetaReceiver();
        // The filter matches the metadata and play-state broadcasts of many separate player apps.
        // MusicMetaReceiver receives them all.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.music.metachanged");
        intentFilter.addAction("com.android.music.playstatechanged");
        intentFilter.addAction("com.htc.music.metachanged");
        intentFilter.addAction("com.htc.music.playstatechanged");
        intentFilter.addAction("fm.last.android.metachanged");
        intentFilter.addAction("fm.last.android.playstatechanged");
        intentFilter.addAction("com.sec.android.app.music.metachanged");
        intentFilter.addAction("com.amazon.mp3.metachanged");
        intentFilter.addAction("com.amazon.mp3.playstatechanged");
        intentFilter.addAction("com.nullsoft.winamp.metachanged");
        intentFilter.addAction("com.miui.player.metachanged");
        intentFilter.addAction("com.real.IMP.metachanged");
        intentFilter.addAction("com.sonyericsson.music.metachanged");
        intentFilter.addAction("com.rdio.android.metachanged");
        intentFilter.addAction("com.samsung.sec.android.MusicPlayer.metachanged");
        intentFilter.addAction("com.kugou.android.music.metachanged");
        intentFilter.addAction("com.andrew.apollo.metachanged");
        intentFilter.addAction("com.rhapsody.playstatechanged");
        intentFilter.addAction("com.jrtstudio.AnotherMusicPlayer.metachanged");
        intentFilter.addAction("com.lge.music.metachanged");
        intentFilter.addAction("com.miui.player.musicservicecommand.update_meta");
        intentFilter.addAction("media.music.musicplayer.action.music_changed");
        intentFilter.addAction("com.musixmatch.android.lyrify.metachanged");
        intentFilter.addAction("com.tbig.playerprotrial.metachanged");
        intentFilter.addAction("com.samsung.music.metachanged");
        intentFilter.addAction("com.samsung.sec.metachanged");
        intentFilter.addAction("com.samsung.sec.android.metachanged");
        intentFilter.addAction("com.samsung.MusicPlayer.metachanged");
        intentFilter.addAction("com.spotify.music.metadatachanged");
        intentFilter.addAction("com.spotify.music.playbackstatechanged");
        intentFilter.addAction("com.example.musicplayer.metachanged");
        intentFilter.addAction("com.example.musicplayer.playbackstatechanged");
        // Priority only affects ordered broadcasts; for those, this receiver sorts at the high
        // end.
        intentFilter.setPriority(1000);
        // The players are other apps, so from API 33 the receiver is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(metadataReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(metadataReceiver, intentFilter);
        }

        // Fills the ad slot if it is empty. This can change the band area's margins and replay the
        // slider snapshot.
        refreshAdView();

        // On the equalizer panel without the microphone, both meters are marked unavailable and
        // the off labels appear. With the microphone, the labels are hidden and the visualizer
        // restarts. On the music panel, only the restart happens, and only when the microphone is
        // granted.
        if (layoutState == 1) {
            if (!hasRecordAudioPermission()) {
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.vvLeftVisualizer.setAvailable(false);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.vvRightVisualizer.setAvailable(false);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffLeft.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffRight.setVisibility(View.VISIBLE);
            } else {
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffLeft.setVisibility(View.GONE);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffRight.setVisibility(View.GONE);
                startVisualizer();
            }
        } else {
            if (hasRecordAudioPermission()) {
                startVisualizer();
            }
        }

        ((ActivityMainBinding) binding).includeLayoutEqualizer.llBands.post(new EqualizerAnimRunnable(this, 1));
        ((ActivityMainBinding) binding).lightColors.setColors(Band5TypeConverter.getEdgeColors());
        ((ActivityMainBinding) binding).switchVisualizer.setChecked(AppSettings.isVisualizerEnabled());

        // The stopped flag opens the drawer once and is then cleared. In every other case an open
        // drawer is closed when the screen resumes.
        if (App.instance.stopped) {
            if (!((ActivityMainBinding) binding).drawerLayout.isDrawerOpen(GravityCompat.START)) {
                ((ActivityMainBinding) binding).drawerLayout.openDrawer(GravityCompat.START);
            }
            App.instance.stopped = false;
        } else if (((ActivityMainBinding) binding).drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ((ActivityMainBinding) binding).drawerLayout.closeDrawers();
        }

        // The first branch runs when no app-open ad check is pending or such an ad is available.
        // Otherwise the help screen or the music page is scheduled, depending on whether the help
        // is pending and music is playing.
        if (!this.pendingAdCheck || AppOpenAdManager.instance.isAdAvailable()) {
            // The help screen is posted only when the player was launched less than 15 s ago. For
            // example, a launch at 100000 ms and a resume at 108000 ms give 8000 < 15000, so the
            // help is posted after 500 ms. The launch time is set to 0 first, so a later resume
            // does not post it again.
            if (AppSettings.isHelpPending() && !MediaKeyHelper.isMusicPlaying() && SystemClock.elapsedRealtime() - this.lastPlayerLaunchTime < 15000L) {
                this.lastPlayerLaunchTime = 0L;
                mainHandler.postDelayed(new HelpLaunchRunnable(this, 0), 500L);
            }
        } else {
            // With help pending, the result depends on playback. If music plays, the 1.5 s help
            // check runs. If not, a panel switch is posted, but only after a player launch within
            // the last 15 s. With no help pending, the first music page is scheduled.
            if (AppSettings.isHelpPending()) {
                if (MediaKeyHelper.isMusicPlaying()) {
                    scheduleHelpScreen();
                } else if (SystemClock.elapsedRealtime() - this.lastPlayerLaunchTime < 15000L) {
                    this.lastPlayerLaunchTime = 0L;
                    mainHandler.postDelayed(new PanelSwitchRunnable(this, 0), 500L);
                }
            } else {
                scheduleFirstMusicPage();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When an app-open ad is available, the help check is skipped here.
        if (!AppOpenAdManager.instance.isAdAvailable()) {
            scheduleHelpScreen();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);

        // Back first closes an open drawer; only with the drawer closed does it show the exit
        // sheet. Returning true in both cases means back never finishes the activity directly.
        if (((ActivityMainBinding) this.binding).drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ((ActivityMainBinding) this.binding).drawerLayout.closeDrawers();
        } else {
            showBottomSheetDialog();
        }
        return true;
    }

    public final void restoreBandProgresses() {
        // With no snapshot yet, for example before the first preset or before
        // refreshBandProgresses, nothing is replayed.
        if (this.bandProgresses.size() <= 0) return;

        try {
            int count = ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildCount();
            for (int idx = 0; idx < count; idx++) {
                View child = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildAt(idx)).getChildAt(1)).getChildAt(0);
                VerticalSeekBar seekBar = (VerticalSeekBar) child;
                // Each value is posted to its own slider, so it is applied after the margin change
                // has been laid out.
                seekBar.post(new ProgressSyncRunnable(this, seekBar, idx));
            }
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Starts a banner load when none is loaded, and fills the slot only while flAd has no child.
     * With a banner, the arc gets a 17 dp bottom margin and the scroll view 10 dp bottom and 20 dp
     * top. Without one, the slot is GONE and all three margins are 35 dp. The slider snapshot is
     * then replayed.
     */
    public final void refreshAdView() {
        if (!this.bannerAd.isAdLoaded()) {
            this.bannerAd.loadAd(this);
        }
        if (((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.getChildCount() == 0) {
            View adView = this.bannerAd.inflateAdView(this);
            float marginValue;
            ViewGroup.MarginLayoutParams layoutParams;

            if (adView != null) {
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.setVisibility(View.VISIBLE);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.removeAllViews();
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.addView(adView);
                this.lastAdShownTime = SystemClock.elapsedRealtime();

                // layoutParams is reused. After the arc's params are applied, the variable points
                // at the scroll view's params, and topMargin is set on those below.
                layoutParams = (ConstraintLayout.LayoutParams) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivLeftArc.getLayoutParams();
                layoutParams.bottomMargin = AppSettings.dpToPx(17.0f);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivLeftArc.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.horizontalScrollView.getLayoutParams();
                layoutParams.bottomMargin = AppSettings.dpToPx(10.0f);
                marginValue = 20.0f;
            } else {
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.setVisibility(View.GONE);

                layoutParams = (ConstraintLayout.LayoutParams) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivLeftArc.getLayoutParams();
                layoutParams.bottomMargin = AppSettings.dpToPx(35.0f);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivLeftArc.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.horizontalScrollView.getLayoutParams();
                layoutParams.bottomMargin = AppSettings.dpToPx(35.0f);
                marginValue = 35.0f;
            }

            layoutParams.topMargin = AppSettings.dpToPx(marginValue);
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.horizontalScrollView.setLayoutParams(layoutParams);

            restoreBandProgresses();
        }
    }

    public final void reloadBannerAd() {
        // A banner placed less than 15 s ago is kept. For example, one placed at 50 s and checked
        // at 60 s gives 10 s < 15 s, so nothing changes.
        if (SystemClock.elapsedRealtime() - this.lastAdShownTime < 15000L) {
            return;
        }

        // The banner is swapped only while one is placed. The old holder is destroyed and a new
        // one starts loading, and the now-empty slot is filled on the next refreshAdView.
        if (((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.getChildCount() != 0) {
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.removeAllViews();
            NativeAdHolder bannerAd = this.bannerAd;
            if (bannerAd != null) {
                bannerAd.destroyAd();
                this.bannerAd = null;
            }
            this.bannerAd = new NativeAdHolder("ca-app-pub-0000000000000000/0000000001");
            this.bannerAd.loadAd(this);
        }
    }

    /**
     * Slides the equalizer tab thumb and its top image to the far end of the tab background over
     * 350 ms. For example, a 200 px background and an 80 px thumb give 120 px. PanelSwitchRunnable
     * is posted with the same 350 ms delay, so it runs when the slide ends.
     */
    public final void showMusicLayout() {
        this.layoutState = 2;
        int width = ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivTabEqBg.getWidth() - ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivEqThumb.getWidth();

        ViewPropertyAnimatorCompat moveRight = ViewCompat.animate(((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivEqThumb);
        moveRight.setDuration(350L);
        moveRight.translationX(width);
        moveRight.start();

        moveRight = ViewCompat.animate(((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivEqTop);
        moveRight.setDuration(350L);
        moveRight.translationX(width);
        moveRight.start();

        this.mainHandler.postDelayed(new PanelSwitchRunnable(this, 1), 350L);

        Bundle b = new Bundle();
        b.putString("type", "music_layout");
        Analytics.logEvent(this, "layout_show", b);
    }

    public final void showEqualizerLayout() {
        this.layoutState = 1;
        // Thumb width minus background width is negative when the background is wider; for
        // example, 80 - 200 = -120 slides the music thumb 120 px toward the start.
        int maxOffset = ((ActivityMainBinding) this.binding).includeLayoutMusic.ivMusicThumb.getWidth() - ((ActivityMainBinding) this.binding).includeLayoutMusic.ivTabMusicBg.getWidth();

        ViewPropertyAnimatorCompat moveThumb = ViewCompat.animate(((ActivityMainBinding) this.binding).includeLayoutMusic.ivMusicThumb);
        moveThumb.setDuration(350L);
        moveThumb.translationX(maxOffset);
        moveThumb.start();

        moveThumb = ViewCompat.animate(((ActivityMainBinding) this.binding).includeLayoutMusic.ivMusicTop);
        moveThumb.setDuration(350L);
        moveThumb.translationX(maxOffset);
        moveThumb.start();

        // Posted after the same 350 ms as the thumb slide, so the panel change follows the
        // animation.
        this.mainHandler.postDelayed(new EqualizerAnimRunnable(this, 2), 350L);

        Bundle b = new Bundle();
        b.putString("type", "eq_layout");
        Analytics.logEvent(this, "layout_show", b);
    }

    /**
     * Only RECORD_AUDIO is checked; it gates the visualizer meters throughout the class.
     */
    public final boolean hasRecordAudioPermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    public final void updateIndicators(int selectedIndex, int total) {
        // With one page or fewer, no dots are drawn, and any existing dots are left as they are.
        if (total <= 1) return;
        if (((ActivityMainBinding) this.binding).includeLayoutMusic.llIndicator.getChildCount() > 0) {
            ((ActivityMainBinding) this.binding).includeLayoutMusic.llIndicator.removeAllViews();
        }
        // The dots are rebuilt from scratch. The dot at selectedIndex gets drawable kp and the
        // others m0. Every dot but the first has a 10 dp start margin; for example, total 2 with
        // selectedIndex 1 gives an unmarked first dot and a kp second dot 10 dp after it.
        for (int i = 0; i < total; i++) {
            AppCompatImageView dot = new AppCompatImageView(this);
            dot.setImageResource(selectedIndex == i ? R.drawable.kp : R.drawable.m0);
            if (i != 0) {
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-2, -2);
                params.setMarginStart(AppSettings.dpToPx(10.0f));
                dot.setLayoutParams(params);
            }
            ((ActivityMainBinding) this.binding).includeLayoutMusic.llIndicator.addView(dot);
        }
    }

    /**
     * Turns the visualizer switch on, starts capture and hides the off labels. The five steps for
     * each meter are posted at 0, 260, 520, 780 and 1040 ms, so they run in order. Only after all
     * that is micListener told.
     */
    public final void onMicPermissionGranted() {
        ((ActivityMainBinding) this.binding).switchVisualizer.setChecked(true);
        startVisualizer();
        for (int i = 0; i < 5; i++) {
            mainHandler.postDelayed(new VisualizerStepRunnable(this, i, 0), i * 260L);
        }
        for (int i = 0; i < 5; i++) {
            mainHandler.postDelayed(new LeftVisualizerStepRunnable(this, i), i * 260L);
        }
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffLeft.setVisibility(View.GONE);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffRight.setVisibility(View.GONE);
        if (micListener != null) {
            micListener.onGranted();
        }
        Bundle b = new Bundle();
        b.putString("type", "grant_mic");
        Analytics.logEvent(this, "eq_permission", b);
    }

    public final void onMicPermissionDenied() {
        // The off labels appear only on the equalizer panel; the switch turns off on either panel.
        if (layoutState == 1) {
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffLeft.setVisibility(View.VISIBLE);
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffRight.setVisibility(View.VISIBLE);
        }
        ((ActivityMainBinding) this.binding).switchVisualizer.setChecked(false);
        if (micListener != null) {
            micListener.onDenied();
        }
        Bundle b = new Bundle();
        b.putString("type", "no_grant_mic");
        Analytics.logEvent(this, "eq_permission", b);
    }

    /**
     * Replaces all sliders with one per band in a single row, each 50 dp wide with 5 dp gaps. A
     * null or empty list only shows tvNoBands and leaves any existing row in place. Each slider
     * then animates from its current thumb to its band's level over one second.
     */
    public final void buildBandViews(List<BandInfo> bands) {
        ViewGroup.MarginLayoutParams layoutParams;
        if (bands != null && bands.size() > 0) {
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvNoBands.setVisibility(View.INVISIBLE);
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.removeAllViews();
            LinearLayout row = new LinearLayout(this);
            row.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));

            for (int i = 0; i < bands.size(); i++) {
                RelativeLayout container = new RelativeLayout(this);
                layoutParams = new LinearLayout.LayoutParams(AppSettings.dpToPx(50.0f), -1);
                if (i != 0) layoutParams.setMarginStart(AppSettings.dpToPx(5.0f));
                container.setLayoutParams(layoutParams);

                LinearLayout content = new LinearLayout(this);
                content.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                content.setOrientation(LinearLayout.VERTICAL);

                this.lastBandView = new VerticalSeekBar(this);
                this.lastBandView.setTotalProgress(bandLevelStep);

                // With the switch off, every slider is disabled, and both engines are disabled
                // again for each band.
                if (((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivEqSwitch.isSelected()) {
                    this.lastBandView.setEnable(true);
                } else {
                    this.lastBandView.setEnable(false);
                    this.equalizerController.setEnabled(false);
                    this.dynamicsEqualizer.setEnabled(false);
                }

                this.lastBandView.post(new BaseTask<Integer, VerticalSeekBar>(Integer.valueOf(i), this.lastBandView) {
                    @Override
                    public final void run() {
                        // In five-band mode the stored level is divided by 100 before positioning;
                        // for example, 300 becomes 3. The other engine's level is used as it is.
                        int value = (int) (AppSettings.isFiveBand()
                                ? bands.get(this.data.intValue()).level / 100.0f
                                : bands.get(this.data.intValue()).level);
                        // Each band's task overwrites levelAnimator, so only the last band's
                        // animator stays referenced.
                        MainActivity.this.levelAnimator = ValueAnimator.ofInt(this.view.getThumbOffset(), this.view.positionFor(value));
                        MainActivity.this.levelAnimator.setDuration(1000L);
                        MainActivity.this.levelAnimator.addUpdateListener(new ProgressAnimationListener(this));
                        MainActivity.this.levelAnimator.start();
                    }
                });

                this.lastBandView.setOnChangeProgressListener(new MainIndexedCallback(this, i));
                this.lastBandView.setOnClickViewListener(new EqualizerActionListener(this, 0));

                // A height of 0 with weight 1 lets the slider fill the column above its
                // wrap-content label.
                LinearLayout.LayoutParams seekBarParams = new LinearLayout.LayoutParams(-1, 0);
                seekBarParams.weight = 1.0f;
                this.lastBandView.setLayoutParams(seekBarParams);
                content.addView(this.lastBandView);

                AppCompatTextView label = new AppCompatTextView(this);
                label.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                label.setTextSize(12.0f);
                label.setTextColor(getResources().getColor(R.color.l6));
                label.setText(bands.get(i).label);
                label.setGravity(Gravity.CENTER);
                content.addView(label);

                AppCompatImageView contentLine = new AppCompatImageView(this);
                contentLine.setBackgroundResource(R.drawable.d6);

                // The line image is added to the container before the content column, so it is
                // drawn beneath the slider. Its 24 dp bottom margin and 8 dp side margins keep it
                // inside the column.
                RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(-2, -1);
                lineParams.bottomMargin = AppSettings.dpToPx(24.0f);
                lineParams.setMarginStart(AppSettings.dpToPx(8.0f));
                lineParams.setMarginEnd(AppSettings.dpToPx(8.0f));
                lineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                contentLine.setLayoutParams(lineParams);

                container.addView(contentLine);
                container.addView(content);
                row.addView(container);
            }

            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.addView(row);
            // Posted after all the per-band posts on the last slider, so EqualizerAnimRunnable
            // runs after them.
            View seekBar = this.lastBandView;
            if (seekBar != null) {
                seekBar.post(new EqualizerAnimRunnable(this, 0));
            }
            return;
        }
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvNoBands.setVisibility(View.VISIBLE);
    }

    public final void refreshEqualizerState() {
        // Toggles the equalizer; bass boost and stereo follow only when the setting allows it
        boolean equalizerEnabled = !((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivEqSwitch.isSelected();
        // Bass boost and stereo follow the switch only when the matching setting is on. The preset
        // labels, the engine and the sliders always follow it.
        if (((ActivityMainBinding) this.binding).switchEqSwitchSetting.isChecked()) {
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.bbvBassBoost.setEnable(equalizerEnabled);

            this.equalizerController.setBassBoostEnabled(equalizerEnabled);
            this.equalizerController.setStereoEnabled(equalizerEnabled);

            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.svStereo.setEnable(equalizerEnabled);
        }

        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setSelected(equalizerEnabled);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setSelected(equalizerEnabled);
        setEqualizerEnabled(equalizerEnabled);
        setBandsEnabled(equalizerEnabled);
    }

    public final void togglePlayback() {
        // Without a player that handles MUSIC_PLAYER, only the help screen opens.
        if (!isMusicPlayerAvailable()) {
            openHelpActivity();
            return;
        }
        // The choice rests on MediaKeyHelper's playing state. Pausing clears both flags. Playing
        // sets them and debounces the player reopen, as a skip does.
        if (MediaKeyHelper.isMusicPlaying()) {
            TaskExecutor.INSTANCE.execute(new PauseTask());
            this.playbackRequested = false;
            this.shouldRestartPlayback = false;
        } else {
            TaskExecutor.INSTANCE.execute(new PlayTask());
            this.playbackRequested = true;
            this.shouldRestartPlayback = true;
            this.pendingAdFlag = false;
            scheduleReopenPlayer();
        }
    }

    /**
     * Posts the help screen at most once, 1.5 s later, and only while it is pending and music is
     * playing. delayedCheckScheduled is never cleared in this class.
     */
    public final void scheduleHelpScreen() {
        if (!AppSettings.isHelpPending()) return;
        if (MediaKeyHelper.isMusicPlaying() && AppSettings.isHelpPending() && !this.delayedCheckScheduled) {
            this.delayedCheckScheduled = true;
            this.mainHandler.postDelayed(new MusicPanelRunnable(this, 0), 1500L);
        }
    }

    public final void scheduleFirstMusicPage() {
        // Nothing guards this method: each call posts another MusicPanelRunnable, and callers
        // check the conditions first.
        this.mainHandler.postDelayed(new MusicPanelRunnable(this, 1), 1300L);
    }

    /**
     * Debounces reopening the player: each call pushes the 500 ms deadline back. Once App is
     * ready, nothing is posted.
     */
    public final void scheduleReopenPlayer() {
        if (App.instance.ready) return;
        try {
            this.mainHandler.removeCallbacks(this.reopenPlayerRunnable);
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
        this.mainHandler.postDelayed(this.reopenPlayerRunnable, 500L);
    }

    public final boolean isMusicPlayerAvailable() {
        // A player counts as available when any activity resolves the MUSIC_PLAYER action.
        Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
        return intent.resolveActivity(getPackageManager()) != null;
    }

    public final void openHelpActivity() {
        // Opens the help screen and logs why, so every call site shares the same not_player_jump
        // event.
        startActivity(new Intent(this, HelpCheckFunctionActivity.class));
        Bundle b = new Bundle();
        b.putString("type", "not_player_jump");
        Analytics.logEvent(this, "eq_click", b);
    }

    public final void openMusicPlayer() {
        try {
            Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
            // The launch time is recorded before the player starts, even if the start then fails.
            // onResume reads it to decide on the help screen within 15 s.
            this.lastPlayerLaunchTime = SystemClock.elapsedRealtime();
            if (isMusicPlayerAvailable()) {
                // NEW_TASK opens the player in its own task rather than on top of this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastHelper.showToast(R.string.en);
            }
        } catch (Throwable e) {
            ToastHelper.showToast(R.string.en);
            e.printStackTrace();
        }
    }

    public final void showRecordAudioDialog() {
        // The dialog appears only while the microphone is denied. It is built once, and show is
        // skipped while it is already showing.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
            if (recordAudioDialog == null) {
                recordAudioDialog = new EdgeLightConfig(this);
                recordAudioDialog.setIcon(R.drawable.k1);
                recordAudioDialog.setMessage(getString(R.string.d9));
                recordAudioDialog.setHint(getString(R.string.d_));
                recordAudioDialog.listener = new EqualizerActionListener(this, 2);
                recordAudioDialog.setOnDismissListener(new VisualizerDismissListener(this));
            }
            if (!recordAudioDialog.isShowing()) {
                recordAudioDialog.show();
            }
        }
    }

    /**
     * Keeps the play button of both panels in the same selected state.
     */
    public final void setPlayPauseSelected(boolean selected) {
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivPauseAndPlay.setSelected(selected);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivPauseAndPlay.setSelected(selected);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setBandsEnabled(boolean enabled) {
        // Without a band row from buildBandViews (no bands) there is nothing to change.
        if (((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildCount() == 0) return;
        int count = ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildCount();
        for (int idx = 0; idx < count; idx++) {
            View child = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildAt(idx)).getChildAt(1)).getChildAt(0);
            VerticalSeekBar seekBar = (VerticalSeekBar) child;
            seekBar.setEnable(enabled);
        }
    }

    /**
     * Reads the saved settings, wires every clickable view to onClick, and prepares the shared
     * engines, the loudness enhancer, the band list, the track observer, the tick handler and the
     * ads. initData relies on all of these.
     */
    @Override
    public final void initViews() {
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            // Writes is_logged to MMKV whenever the screen initialises.
            mmkv.encode("is_logged", true);
        }

        this.vibrateEnabled = AppSettings.mmkv.decodeBool("vibrate_enabled", true);
        this.visualizerEnabled = AppSettings.isVisualizerEnabled();
        this.playControlBarEnabled = AppSettings.mmkv.decodeBool("play_control_bar_enabled", true);
        this.bandsEqualizerEnabled = AppSettings.isFiveBand();

        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivLeftMenu.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivLeftMenu.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).tvVibrate.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).tvVisualizer.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).tvPlayControlBar.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).tvBandsEqualizer.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).viewEqSwitchSetting.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).tvQuit.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivEqSwitchBackground.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivEqSwitchBackground.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).tvPrivacyPolicy.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).tvEdgeLighting.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).viewPermissionManager.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvChoosePlayer.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivPrevious.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivPauseAndPlay.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivNext.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivTabEqBg.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivTabMusicBg.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivPresetMore.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivPresetMore.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivPresetSave.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivPresetSave.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivPrevious.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivPauseAndPlay.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutMusic.ivNext.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.vvLeftVisualizer.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.vvRightVisualizer.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffLeft.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvMicrophoneOffRight.setOnClickListener(this);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvNoBands.setOnClickListener(this);

        EqualizerPresets presets = EqualizerPresets.InstanceHolder.INSTANCE;
        this.band10Presets = presets.presetList;
        this.band5Presets = presets.band5Presets;

        NotificationHelper.get(App.instance);
        NotificationClickDispatcher.INSTANCE.listener = this.notificationClickListener;

        this.equalizerController = EqualizerManager.InstanceHolder.INSTANCE.init();
        this.dynamicsEqualizer = DynamicsEqualizer.InstanceHolder.INSTANCE.init();

        VolumeController volume = VolumeController.InstanceHolder.INSTANCE;
        try {
            int state = volume.savedVolume;
            // The condition holds for every value other than 0, so the enhancer is rebuilt after
            // onDestroy stores -1. Session 0 attaches it to the global output mix. The stored
            // boost is then applied again. A failure sets -1, so the next initViews tries again.
            if (state == -1 || state != 0) {
                volume.loudnessEnhancer = new LoudnessEnhancer(0);
                volume.savedVolume = 0;
                volume.setBoost(volume.getBoost());
            }
        } catch (Throwable e2) {
            volume.savedVolume = -1;
            e2.printStackTrace();
        }
        this.loudnessController = VolumeController.InstanceHolder.INSTANCE;

        Equalizer equalizer = this.equalizerController.equalizer;
        short maxLevel = equalizer == null ? (short) 0 : equalizer.getBandLevelRange()[1];
        Equalizer currentEqualizer = this.equalizerController.equalizer;
        // Uses the same step formula as the bands refresh in onClick; for example, -1500..1500
        // gives 30.
        this.bandLevelStep = (maxLevel - (currentEqualizer == null ? (short) 0 : currentEqualizer.getBandLevelRange()[0])) / 100;
        List<BandInfo> bands;
        // Exactly one engine is left enabled: the unused one is disabled first, and bandList comes
        // from the enabled one.
        if (bandsEqualizerEnabled) {
            this.dynamicsEqualizer.setEnabled(false);
            this.equalizerController.setEnabled(true);
            bands = this.equalizerController.getBands();
        } else {
            this.equalizerController.setEnabled(false);
            this.dynamicsEqualizer.setEnabled(true);
            bands = this.dynamicsEqualizer.getBands();
        }
        this.bandList = (ArrayList) bands;

        this.currentTrackLiveData = MusicInfoRepository.getInstance().musicInfoLiveData;
        // The observer is bound to this activity's lifecycle; onDestroy also removes it
        // explicitly.
        this.currentTrackLiveData.observe(this, this.trackObserver);

        this.timeHandler = new TimeHandler(this);
        App.instance.callback = this;

        this.musicPlayHintDialog = new MusicPlayHintDialog(this, new ActivityResetCallable(this));

        // The exit ad starts loading here, so showBottomSheetDialog can often use it when back is
        // pressed.
        this.exitAd = new NativeAdHolder("ca-app-pub-0000000000000000/0000000003");
        this.exitAd.loadAd(this);

        ((ActivityMainBinding) this.binding).includeLayoutMusic.avAdBanner.setAdListener(new BannerAdListener(this));
        ((ActivityMainBinding) this.binding).includeLayoutMusic.avAdBanner.loadAd(new AdRequest.Builder().build());

        if (!this.bannerAd.isAdLoaded()) {
            this.bannerAd.loadAd(this);
        }

        // The ad slot is scaled by (screen width - 24 dp) / screen width on both axes. For
        // example, a 1080 px screen at 3x density gives 1008 / 1080 ≈ 0.93.
        float scale = (float) (Analytics.getScreenWidth() - AppSettings.dpToPx(24.0f)) / Analytics.getScreenWidth();
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.setScaleY(scale);
        ((ActivityMainBinding) this.binding).includeLayoutEqualizer.flAd.setScaleX(scale);

        // The interstitial is preloaded only while the help screen is still pending.
        if (AppSettings.isHelpPending()) {
            InterstitialAdManager.instance.load(this, INTERSTITIAL_AD_UNIT);
        }

        OpenAdActivity.adCallback = new MainActivityAdListener(this);
    }

    @Override
    public final void initData() {
        // The notification title and both preset labels start from string ep, and the labels are
        // marked selected.
        updateNotificationTitle(getString(R.string.ep));

        ((ActivityMainBinding) binding).includeLayoutEqualizer.tvPresetReverb.setText(R.string.ep);
        ((ActivityMainBinding) binding).includeLayoutEqualizer.tvPresetReverb.setSelected(true);
        ((ActivityMainBinding) binding).includeLayoutMusic.tvPresetReverb.setText(R.string.ep);
        ((ActivityMainBinding) binding).includeLayoutMusic.tvPresetReverb.setSelected(true);

        // On API 33 and later, the request is made whenever no rationale is due. That covers a
        // first request as well as a denial the user asked not to be shown again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
            PermissionHelper.request(this, new NotificationPermissionListener(this), "android.permission.POST_NOTIFICATIONS");
        }

        if (isMusicPlayerAvailable()) {
            ((ActivityMainBinding) binding).includeLayoutEqualizer.tvChoosePlayer.setText(R.string.aq);
        } else {
            ((ActivityMainBinding) binding).includeLayoutEqualizer.tvChoosePlayer.setText(R.string.bh);
        }

        // The music panel is moved one screen width off to the side, so the equalizer panel is
        // what shows first.
        animateMusicLayoutIn();
        if (MediaKeyHelper.isMusicPlaying()) {
            // Marked as active only if music was already playing when the screen was set up.
            this.recordingActive = true;
        }

        EdgeLightManager edgeLightManager = EdgeLightManager.INSTANCE;
        edgeLightManager.setTopRadius(AppSettings.mmkv.decodeInt("top_radius", 40));
        edgeLightManager.setBottomRadius(AppSettings.mmkv.decodeInt("bottom_radius", 40));
        edgeLightManager.setWidth(AppSettings.mmkv.decodeInt("width", 10));
        edgeLightManager.setSpeed(AppSettings.mmkv.decodeInt("speed", 15));
        // The edge effect is an animation when the stored style is drawable ep, and that style is
        // also the default.
        int effect = AppSettings.mmkv.decodeInt("style_res_id", R.drawable.ep);
        edgeLightManager.setAnimation(effect == R.drawable.ep, effect);
        edgeLightManager.setColors(Band5TypeConverter.getEdgeColors());

        TimerHandler timerHandler = TimerHandler.INSTANCE;
        timerHandler.listener = new BassBoostListener(this);
        // Any pending message 111 is removed before one is sent, so only one is ever queued.
        if (timerHandler.hasMessages(111)) {
            timerHandler.removeMessages(111);
        }
        timerHandler.sendEmptyMessage(111);

        initPresetDialog();
        // The equalizer starts enabled on every launch, which also selects ivEqSwitch. The sliders
        // built below are therefore created enabled.
        setEqualizerEnabled(true);

        ((ActivityMainBinding) binding).switchVibrate.setChecked(vibrateEnabled);
        ((ActivityMainBinding) binding).switchVisualizer.setChecked(visualizerEnabled);
        ((ActivityMainBinding) binding).switchPlayControlBar.setChecked(playControlBarEnabled);
        // The listener is set below, so the saved play bar setting is applied here.
        ((ActivityMainBinding) binding).includeLayoutEqualizer.bottomMusicGroup.setVisibility(playControlBarEnabled ? View.VISIBLE : View.GONE);
        ((ActivityMainBinding) binding).switchBandsEqualizer.setChecked(bandsEqualizerEnabled);
        ((ActivityMainBinding) binding).switchEqSwitchSetting.setChecked(AppSettings.mmkv.decodeBool("eq_control_bass_boost_and_stereo_enabled", true));

        ((ActivityMainBinding) binding).switchVibrate.setOnCheckedChangeListener(new VibrateCheckedListener(this));
        ((ActivityMainBinding) binding).switchVisualizer.setOnCheckedChangeListener(new VisualizerCheckedListener(this));
        ((ActivityMainBinding) binding).switchPlayControlBar.setOnCheckedChangeListener(new PlayBarCheckedListener(this));
        ((ActivityMainBinding) binding).switchBandsEqualizer.setOnCheckedChangeListener(new Band5CheckedListener(this));
        ((ActivityMainBinding) binding).switchEqSwitchSetting.setOnCheckedChangeListener(new ActivityCheckedListener(this, 1));

        DrawerLayout drawerLayout = ((ActivityMainBinding) binding).drawerLayout;
        DrawerLayout.DrawerListener listener = this.drawerListener;
        if (listener != null) {
            drawerLayout.addDrawerListener(listener);
        }
        buildBandViews(this.bandList);

        // Bass boost is switched off first and then set to the stored value, which defaults to on.
        this.equalizerController.setBassBoostEnabled(false);
        this.equalizerController.setBassBoostEnabled(AppSettings.mmkv.decodeBool("bass_boost_enabled", true));

        // Strength is stored in 0..1000, and the knob and notification show fractions of it. For
        // example, the default 500 gives a ratio of 500 / 1000 = 0.5 and a notification value of
        // 50.
        short savedBass = (short) AppSettings.mmkv.decodeInt("bass_boost_strength", 500);
        this.equalizerController.setBassBoostStrength(savedBass);
        float bassValue = savedBass / 1000.0f;
        ((ActivityMainBinding) binding).includeLayoutEqualizer.bbvBassBoost.setRatio(bassValue);
        updateNotificationBass((int) (bassValue * 100.0f));

        ((ActivityMainBinding) binding).includeLayoutEqualizer.bbvBassBoost.setOnValueChangedListener(new BassBoostListener(this));
        ((ActivityMainBinding) binding).includeLayoutEqualizer.bbvBassBoost.setOnClickViewListener(new EqualizerActionListener(this, 1));

        this.equalizerController.setStereoEnabled(false);
        // Stereo follows the same off-then-stored sequence; the default strength of 500 also shows
        // as 0.5 and 50.
        this.equalizerController.setStereoEnabled(AppSettings.mmkv.decodeBool("stereo_enabled", true));

        short savedStereo = (short) AppSettings.mmkv.decodeInt("stereo_strength", 500);
        this.equalizerController.setStereoStrength(savedStereo);
        float stereoValue = savedStereo / 1000.0f;
        ((ActivityMainBinding) binding).includeLayoutEqualizer.svStereo.setRatio(stereoValue);
        updateNotificationStereo((int) (stereoValue * 100.0f));

        ((ActivityMainBinding) binding).includeLayoutEqualizer.svStereo.setOnValueChangedListener(new MainStateObserver(this));
        ((ActivityMainBinding) binding).includeLayoutEqualizer.svStereo.setOnClickViewListener(new PermissionCallback(this));

        // Page 0 of the music pager is the spectrum and page 1 the lyrics. PageChangeListener and
        // PageSelectRunnable both receive the same fragment array.
        Fragment[] fragments = new Fragment[]{new SpectrumFragment(), new LyricsFragment()};
        ((ActivityMainBinding) binding).includeLayoutMusic.vpMusic.setAdapter(new MainPagerAdapter(this, fragments));

        ViewPager2 viewPager = ((ActivityMainBinding) binding).includeLayoutMusic.vpMusic;
        PageChangeListener pageListener = new PageChangeListener(this, fragments);
        viewPager.registerOnPageChangeCallback(pageListener);
        // Posted, so the first page selection runs after the pager has laid out.
        viewPager.post(new PageSelectRunnable(this, fragments));

        MusicInfo track = App.instance.lastMusicInfo;
        // Shows the last known track's duration before any new metadata arrives.
        if (track != null) {
            ((ActivityMainBinding) binding).includeLayoutMusic.tvTotalTime.setText(LayoutUtils.formatDuration(track.duration));
        }
    }

    /**
     * Builds a new dialog on every call and replaces the previous one. Its selection state
     * survives in ReverbPresetDialog's static fields.
     */
    public final void initPresetDialog() {
        EqualizerPresets presets = EqualizerPresets.InstanceHolder.INSTANCE;
        this.presetReverbDialog = new ReverbPresetDialog<>(
                this,
                presets.band5Presets,
                presets.presetList);

        this.presetReverbDialog.listener = new PermissionCallback(this);
    }

    public final void prepareApp() {
        // When shouldCloseHelp allows it and the help screen is on top, that activity is removed
        // from App's list.
        if (Band5TypeConverter.shouldCloseHelp() && App.instance.getTopActivity().getClass() == HelpCheckFunctionActivity.class) {
            App app = App.instance;
            app.removeActivity(app.getTopActivity());
        }

        EdgeLightManager.INSTANCE.show();
        // Once ready is set, scheduleReopenPlayer does nothing.
        App.instance.ready = true;
    }

    public final void updateNotificationStereo(int value) {
        // The value is formatted into string g_ and written to the view with id rk. update() then
        // reposts the notification.
        NotificationHelper.get(App.instance).remoteViews.setTextViewText(
                R.id.rk,
                getString(R.string.g_, value));
        NotificationHelper.get(App.instance).update();
        stereoLabelDirty = true;
    }

    public final void updateNotificationBass(int value) {
        // Same as the stereo text, but written to the view with id pp.
        NotificationHelper.get(App.instance).remoteViews.setTextViewText(
                R.id.pp,
                getString(R.string.g_, value));
        NotificationHelper.get(App.instance).update();
        bassLabelDirty = true;
    }

    public final void updateNotificationTitle(String title) {
        NotificationHelper.get(App.instance).remoteViews.setTextViewText(R.id.qw, title);
        // The expanded layout is updated only on API 31 and later; below that, only the compact
        // remote views change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotificationHelper.get(App.instance).bigRemoteViews.setTextViewText(R.id.qw, title);
        }
        NotificationHelper.get(App.instance).update();
    }

    public final void updateNotificationPlayIcon(boolean isPlaying) {
        // Drawable dr is used for true and ds for false, on both layouts. onClick passes the
        // equalizer switch's state here.
        if (isPlaying) {
            NotificationHelper.get(App.instance).remoteViews.setImageViewResource(R.id.hh, R.drawable.dr);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationHelper.get(App.instance).bigRemoteViews.setImageViewResource(R.id.hh, R.drawable.dr);
            }
        } else {
            NotificationHelper.get(App.instance).remoteViews.setImageViewResource(R.id.hh, R.drawable.ds);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationHelper.get(App.instance).bigRemoteViews.setImageViewResource(R.id.hh, R.drawable.ds);
            }
        }
        NotificationHelper.get(App.instance).update();
    }

    /**
     * Persists the state, mirrors it onto both panels' switches, and enables or disables only the
     * engine of the current band mode. The other engine is left as it is.
     */
    public final void setEqualizerEnabled(boolean enabled) {
        AppSettings.setEqualizerEnabled(enabled);
        ((ActivityMainBinding) binding).includeLayoutEqualizer.ivEqSwitch.setSelected(enabled);
        ((ActivityMainBinding) binding).includeLayoutMusic.ivEqSwitch.setSelected(enabled);

        if (AppSettings.isFiveBand()) {
            this.equalizerController.setEnabled(enabled);
        } else {
            this.dynamicsEqualizer.setEnabled(enabled);
        }
    }

    public final void startVisualizer() {
        try {
            // Each call restarts capture with a new callback bound to this activity. Any failure
            // is logged and the screen carries on without meters.
            VisualizerController.InstanceHolder.INSTANCE.restartVisualizer(new MainVisualizerCallback(this));
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    public final void setPresetSaveVisible(boolean visible) {
        // Only the equalizer panel's save button is toggled; the music panel's button is not
        // touched.
        if (visible) {
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivPresetSave.setVisibility(View.VISIBLE);
        } else {
            ((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivPresetSave.setVisibility(View.GONE);
        }
    }

    public final void animateMusicLayoutIn() {
        // No duration is set, so these animations use the default duration.
        ViewPropertyAnimatorCompat layoutAnimator = ViewCompat.animate(((ActivityMainBinding) this.binding).includeLayoutMusic.clMusicLayout);
        layoutAnimator.translationX(Analytics.getScreenWidth());
        layoutAnimator.start();
        ViewPropertyAnimatorCompat thumbAnimator = ViewCompat.animate(((ActivityMainBinding) this.binding).includeLayoutMusic.ivMusicThumb);
        thumbAnimator.translationX(0.0f);
        thumbAnimator.start();
        ViewPropertyAnimatorCompat topAnimator = ViewCompat.animate(((ActivityMainBinding) this.binding).includeLayoutMusic.ivMusicTop);
        topAnimator.translationX(0.0f);
        topAnimator.start();
    }

    public final void selectReverbPreset(int position) {
        ReverbPresetDialog dialog = this.presetReverbDialog;
        // Records that a built-in preset was chosen, so the preset dialog reopens on the built-in
        // tab, and clears any custom selection.
        ReverbPresetDialog.selectionSource = 1;
        dialog.clearCustomSelection();

        // Presets are shown twelve to a page
        if (AppSettings.isFiveBand()) {
            List presetList = dialog.presetAdapter.items;
            // Only the item at position stays selected. The adapter is notified by page index i /
            // 12, so each page is notified once per item on it; for example, items 12 to 23 all
            // notify page 1.
            for (int i = 0; i < presetList.size(); i++) {
                Band5Preset preset = (Band5Preset) presetList.get(i);
                if (preset.selected) {
                    preset.selected = false;
                }
                if (i == position) {
                    preset.selected = true;
                }
                dialog.presetAdapter.notifyItemChanged(i / 12);
            }
        } else {
            List presetList = dialog.presetAdapter.items;
            for (int i = 0; i < presetList.size(); i++) {
                Band10Preset preset = (Band10Preset) presetList.get(i);
                if (preset.selected) {
                    preset.selected = false;
                }
                if (i == position) {
                    preset.selected = true;
                }
                dialog.presetAdapter.notifyItemChanged(i / 12);
            }
        }

        ((DialogPresetReverbLayoutBinding) dialog.binding).vpPresetReverb.setCurrentItem(position / 12);
        ReverbPresetDialog.selectedIndex = position;
        applyPreset(this.band5Presets, this.band10Presets, position, false);
    }

    /**
     * Applies the preset for the current band mode. It updates the preset label on both panels and
     * the notification title, then writes each slider's gain into the engine and animates the
     * thumb over one second. Finally the engine's on/off state is set back from the switch and the
     * snapshot is refreshed. Any exception, such as an index outside the list or fewer gains than
     * sliders, is logged, and the remaining steps are skipped.
     */
    public final void applyPreset(
            List<Band5Preset> bandLevels,
            List<Band10Preset> effectLevels,
            int index,
            boolean resetProgress) {
        List<Band10Preset.Band10Info> effectBands = null;
        List<Band5Preset.Band5Info> bandInfo = null;
        try {
            int bandLevel;
            if (AppSettings.isFiveBand()) {
                Band5Preset preset = bandLevels.get(index);
                bandInfo = preset.gains;
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setText(preset.name);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setCompoundDrawablesWithIntrinsicBounds(preset.selectedIconRes, 0, 0, 0);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setSelected(true);
                ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setText(preset.name);
                ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setCompoundDrawablesWithIntrinsicBounds(preset.selectedIconRes, 0, 0, 0);
                ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setSelected(true);
                updateNotificationTitle(preset.name);
            } else {
                Band10Preset preset = effectLevels.get(index);
                effectBands = preset.gains;
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setText(preset.name);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setCompoundDrawablesWithIntrinsicBounds(preset.selectedIconRes, 0, 0, 0);
                ((ActivityMainBinding) this.binding).includeLayoutEqualizer.tvPresetReverb.setSelected(true);
                ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setText(preset.name);
                ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setCompoundDrawablesWithIntrinsicBounds(preset.selectedIconRes, 0, 0, 0);
                ((ActivityMainBinding) this.binding).includeLayoutMusic.tvPresetReverb.setSelected(true);
                updateNotificationTitle(preset.name);
            }

            // resetProgress true skips the analytics event; the visible result is the same either
            // way.
            if (!resetProgress) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                Analytics.logEvent(this, "eq_preset", bundle);
            }
            int childCount = ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View seekBar = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityMainBinding) this.binding).includeLayoutEqualizer.llBands.getChildAt(0)).getChildAt(i)).getChildAt(1)).getChildAt(0);
                VerticalSeekBar bandView = (VerticalSeekBar) seekBar;
                if (AppSettings.isFiveBand()) {
                    // In five-band mode the stored progress is multiplied by 100 for the engine;
                    // for example, 3 becomes 300. The other engine takes the progress as it is.
                    // The other engine is disabled and the target engine enabled on every band.
                    bandLevel = bandInfo.get(i).progress;
                    this.dynamicsEqualizer.setEnabled(false);
                    this.equalizerController.setEnabled(true);
                    this.equalizerController.setBandLevel((short) i, (short) (bandLevel * 100));
                    this.equalizerController.setEnabled(true);
                } else {
                    bandLevel = effectBands.get(i).progress;
                    this.equalizerController.setEnabled(false);
                    this.dynamicsEqualizer.setEnabled(true);
                    this.dynamicsEqualizer.setBandLevel((short) i, (short) bandLevel);
                    this.dynamicsEqualizer.setEnabled(true);
                }

                // The thumb animates toward the unscaled progress, while the engine received the
                // scaled value.
                this.presetAnimator = ValueAnimator.ofInt(bandView.getThumbOffset(), bandView.positionFor(bandLevel));
                this.presetAnimator.setDuration(1000L);
                this.presetAnimator.addUpdateListener(new ViewAnimatorListener(bandView));
                this.presetAnimator.start();
            }
            // A preset changes the levels only: the engine stays as the equalizer switch has it.
            setEqualizerEnabled(((ActivityMainBinding) this.binding).includeLayoutEqualizer.ivEqSwitch.isSelected());
            refreshBandProgresses();
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Only shows toast bk; with the switch on, trigger does nothing.
     */
    public final class ClickFeedback {
        public void trigger() {
            if (!((ActivityMainBinding) binding).includeLayoutEqualizer.ivEqSwitch.isSelected()) {
                ToastHelper.showToast(R.string.bk);
            }
        }
    }
}
