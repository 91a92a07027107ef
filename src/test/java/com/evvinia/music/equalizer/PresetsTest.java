/*
 * Robolectric tests that drive MainActivity's preset dialog, save dialog and preset-more button,
 * then check what the shared singletons hold: the EqualizerPresets lists, ReverbPresetDialog's
 * static selection fields, the equalizer and dynamics objects, and the Room database. Those are
 * process-wide statics, so freshStart resets them before each test and tearDown drops the database
 * reference after it. Every test starts MainActivity through startMain, which keeps the controller
 * so a test can take the activity down to act out a new process. Helpers turn slider progress and
 * preset gains into plain integer lists, so applied, shown and stored curves compare with
 * assertEquals.
 */
package com.evvinia.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.DialogPresetReverbLayoutBinding;
import com.evvinia.music.equalizer.databinding.DialogPresetSaveBinding;
import com.evvinia.music.equalizer.db.room.AppRoom;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.PresetActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.audio.DynamicsEqualizer;
import app.audio.EqualizerManager;
import app.equalizer.presets.EqualizerPresets;
import app.equalizer.presets.LoadBand10PresetsTask;
import app.eventloop.AppSettings;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.ui.dialog.ReverbPresetDialog;
import task.TaskExecutor;

/** Issue 4: the main screen's presets (built-in, custom, saved in the database). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class PresetsTest {
    /**
     * The same singleton the app reads, so any list changed here is the list the dialogs show.
     */
    private final EqualizerPresets presets = EqualizerPresets.InstanceHolder.INSTANCE;
    /**
     * Set by startMain, so a test can pause, stop and destroy the first activity before starting a
     * second one.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void freshStart() {
        // As in a new process: App.onCreate's loads are done, nothing saved, the first preset selected.
        Host.settle();
        // Drops the database object before the test, so the app opens its own.
        forgetDatabase();
        // Emptied so tests that index custom presets, or expect an empty My tab, start from zero
        // entries.
        presets.customBand5Presets.clear();
        presets.customBand10Presets.clear();
        // Indexes band5Presets by presetList's size, so band5Presets must be at least as long.
        // Only index 0 ends up selected in both lists, which matches selectedIndex 0 below.
        for (int i = 0; i < presets.presetList.size(); i++) {
            ((Band10Preset) presets.presetList.get(i)).selected = i == 0;
            ((Band5Preset) presets.band5Presets.get(i)).selected = i == 0;
        }
        // Static dialog state outlives each test. It is reset to a built-in selection; the
        // custom-preset tests expect 2 after a custom pick.
        ReverbPresetDialog.selectionSource = 1;
        ReverbPresetDialog.selectedIndex = 0;
        ReverbPresetDialog.ignoreBuiltIn = false;
    }

    @After
    public void tearDown() {
        // Settled before the reference is dropped, as in freshStart, so work the test left queued
        // still runs against the database object it started with.
        Host.settle();
        forgetDatabase();
    }

    @Test
    public void presetButtonWithTheEqualizerOffOnlyToasts() {
        MainActivity activity = startMain();
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        // The equalizer starts on in this test, so this tap turns it off before the preset label
        // is tapped.
        binding.includeLayoutEqualizer.ivEqSwitchBackground.performClick();
        // Kept so the check below can tell that the tap built no new dialog.
        ReverbPresetDialog before = activity.presetReverbDialog;
        binding.includeLayoutEqualizer.tvPresetReverb.performClick();
        idle();
        assertSame(before, activity.presetReverbDialog);
        assertFalse(before.isShowing());
        assertEquals(activity.getString(R.string.bk), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedSlotAppliesThatPresetToEqualizerSlidersLabelsAndNotification() {
        MainActivity activity = startMain();
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        binding.includeLayoutEqualizer.tvPresetReverb.performClick();
        idle();
        // With no page views kept aside, the short last page's view (5 of 12 slots) comes back for
        // page 0, which shows all 12 again.
        ((RecyclerView) presetPager(activity).getChildAt(0)).setItemViewCacheSize(0);
        // With 12 slots a page, page index 2 holds presets 24 to 28, so its slot 11 has no preset
        // and is hidden (2 × 12 + 5 = 29 built-in presets).
        assertEquals(View.INVISIBLE, Host.presetSlot(presetPager(activity), 2, 11).getVisibility());
        // Moving to page 1 lets page 2's view be recycled for page 0 at the next call.
        Host.presetSlot(presetPager(activity), 1, 0);
        // The recycled view had slot 11 hidden; page 0 must make it visible again, which shows the
        // adapter resets visibility on each bind.
        assertEquals(View.VISIBLE, Host.presetSlot(presetPager(activity), 0, 11).getVisibility());
        // Slot 3 of page 2 is preset 14 (any slot of page k used to apply preset k).
        tapSlot(presetPager(activity), 1, 2);
        Band5Preset preset = (Band5Preset) presets.band5Presets.get(14);
        // Preset 1 is what applying by page index would give; the two curves differ, so the checks
        // below can tell which one was applied.
        assertNotEquals(levels(preset.gains), levels(((Band5Preset) presets.band5Presets.get(1)).gains));

        List<Integer> applied = new ArrayList<>();
        for (short band = 0; band < 5; band++) {
            // getBandLevel returns millibels and presets store whole steps, so dividing by 100
            // maps, for example, -500 to -5.
            applied.add(EqualizerManager.InstanceHolder.INSTANCE.equalizer.getBandLevel(band) / 100);
        }
        assertEquals(levels(preset.gains), applied);
        assertEquals(levels(preset.gains), sliderLevels(activity));
        assertEquals(preset.name, binding.includeLayoutEqualizer.tvPresetReverb.getText().toString());
        assertEquals(preset.name, binding.includeLayoutMusic.tvPresetReverb.getText().toString());
        // The same name must reach both the collapsed and the expanded notification layouts.
        assertEquals(preset.name, Host.notificationText(R.id.qw));
        assertEquals(preset.name, Host.expandedNotificationText(R.id.qw));
        assertFalse(activity.presetReverbDialog.isShowing());
        assertEquals(14, ReverbPresetDialog.selectedIndex);

        // Reopened (here from the music layout), the dialog shows the selected preset's page.
        binding.includeLayoutMusic.tvPresetReverb.performClick();
        idle();
        assertTrue(activity.presetReverbDialog.isShowing());
        // Preset 14 sits on page 14 / 12 = 1, slot 14 % 12 = 2, which the next two lines check.
        assertEquals(1, presetPager(activity).getCurrentItem());
        assertTrue(Host.presetSlot(presetPager(activity), 1, 2).isSelected());
        assertFalse(Host.presetSlot(presetPager(activity), 1, 1).isSelected());
    }

    @Test
    public void tenBandModeAppliesTheTenBandPresetToDynamicsProcessing() {
        // Set before startMain, so MainActivity starts in 10-band mode and the presets go to
        // DynamicsProcessing instead of Equalizer.
        AppSettings.putBoolean("bands_equalizer_5_enabled", false);
        MainActivity activity = startMain();
        ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.performClick();
        idle();
        // Page 0, slot 5 is preset 0 × 12 + 5 = 5.
        tapSlot(presetPager(activity), 0, 5);
        Band10Preset preset = (Band10Preset) presets.presetList.get(5);
        List<Integer> applied = new ArrayList<>();
        for (int band = 0; band < 10; band++) {
            // DynamicsProcessing gains are floats in dB, so they are rounded to compare with the
            // integer preset steps.
            applied.add(Math.round(DynamicsEqualizer.InstanceHolder.INSTANCE.dynamics
                    .getPreEqBandByChannelIndex(0, band).getGain()));
        }
        assertEquals(levels(preset.gains), applied);
        assertEquals(levels(preset.gains), sliderLevels(activity));
    }

    @Test
    public void myTabListsTheCustomPresetsAndATapAppliesOne() {
        // Added before startMain, so the dialog is built with both custom presets in place.
        presets.customBand5Presets.add(custom("Mine A", 1, 2, 3, 4, 5));
        presets.customBand5Presets.add(custom("Mine B", -5, -4, 0, 4, 5));
        MainActivity activity = startMain();
        ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.performClick();
        idle();
        DialogPresetReverbLayoutBinding dialog = (DialogPresetReverbLayoutBinding) activity.presetReverbDialog.binding;
        dialog.tvMy.performClick();
        idle();
        assertTrue(dialog.tvMy.isSelected());
        assertEquals(View.VISIBLE, dialog.vpPresetReverbCustom.getVisibility());
        assertEquals("Mine A", Host.presetSlot(dialog.vpPresetReverbCustom, 0, 0).getText().toString());
        assertEquals("Mine B", Host.presetSlot(dialog.vpPresetReverbCustom, 0, 1).getText().toString());
        // Only two custom presets exist, so the third slot holds nothing and is hidden.
        assertEquals(View.INVISIBLE, Host.presetSlot(dialog.vpPresetReverbCustom, 0, 2).getVisibility());

        tapSlot(dialog.vpPresetReverbCustom, 0, 1);
        assertEquals(List.of(-5, -4, 0, 4, 5), sliderLevels(activity));
        // -5 steps times 100 gives -500 millibels on the first band.
        assertEquals(-500, EqualizerManager.InstanceHolder.INSTANCE.equalizer.getBandLevel((short) 0));
        assertEquals("Mine B", ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.getText().toString());
        // 2 marks a selection from the custom list; freshStart set 1.
        assertEquals(2, ReverbPresetDialog.selectionSource);
        assertTrue(((Band5Preset) presets.customBand5Presets.get(1)).selected);
        // Picking a custom preset must clear the built-in selection, so only one preset in either
        // list is marked.
        assertFalse(((Band5Preset) presets.band5Presets.get(0)).selected);

        // Reopened, the dialog shows the My tab, where the selected preset is.
        ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.performClick();
        idle();
        dialog = (DialogPresetReverbLayoutBinding) activity.presetReverbDialog.binding;
        assertTrue(dialog.tvMy.isSelected());
        // The built-in preset area is hidden while the My tab is active.
        assertEquals(View.INVISIBLE, dialog.llPreset.getVisibility());
        assertTrue(Host.presetSlot(dialog.vpPresetReverbCustom, 0, 1).isSelected());
    }

    @Test
    public void saveDialogStoresTheCurveAsACustomPresetAndSelectsIt() throws Exception {
        MainActivity activity = startMain();
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        // Band index, then level; the two drags leave the curve off every preset, so the label
        // changes and the save button shows.
        Host.dragBand(activity, 0, 4);
        Host.dragBand(activity, 2, -3);
        List<Integer> curve = sliderLevels(activity);
        assertEquals(activity.getString(R.string.fc), binding.includeLayoutEqualizer.tvPresetReverb.getText().toString());
        assertTrue(binding.includeLayoutEqualizer.ivPresetSave.isShown());
        DialogPresetSaveBinding save = openSaveDialog(activity);
        assertTrue(activity.savePresetDialog.isShowing());
        // The proposed name is the format string with number 1, since no custom preset exists yet.
        String name = activity.getString(R.string.fd, 1);
        assertEquals(name, save.etPresetName.getText().toString());
        save.btnSave.performClick();
        // The save finishes its queued work before the lists, labels and database are read.
        Host.settle();

        assertFalse(activity.savePresetDialog.isShowing());
        Band5Preset saved = (Band5Preset) presets.customBand5Presets.get(0);
        assertEquals(name, saved.name);
        assertEquals(curve, levels(saved.gains));
        assertTrue(saved.selected);
        assertEquals(2, ReverbPresetDialog.selectionSource);
        assertEquals(name, binding.includeLayoutEqualizer.tvPresetReverb.getText().toString());
        assertEquals(name, binding.includeLayoutMusic.tvPresetReverb.getText().toString());
        assertEquals(name, Host.notificationText(R.id.qw));
        // Read straight from the table, which proves the preset was stored and not only added to
        // the list.
        List<Band5Preset> rows = savedRows();
        assertEquals(1, rows.size());
        assertEquals(name, rows.get(0).name);
        assertEquals(curve, levels(rows.get(0).gains));

        // The next proposal skips the number just used.
        Host.dragBand(activity, 1, 2);
        openSaveDialog(activity);
        // The binding from the first opening is read, so this passes only when the same save
        // dialog object is reused and refilled.
        assertEquals(activity.getString(R.string.fd, 2), save.etPresetName.getText().toString());
    }

    @Test
    public void saveRefusesAnEmptyNameAndANameAlreadyTaken() throws Exception {
        // Built with zero gains and added before start, so its name is already taken when the save
        // dialog opens.
        presets.customBand5Presets.add(custom("Rock mine", 0, 0, 0, 0, 0));
        MainActivity activity = startMain();
        DialogPresetSaveBinding save = openSaveDialog(activity);

        // A name of only spaces is refused like an empty one, so the name is trimmed before the
        // check.
        save.etPresetName.setText("   ");
        save.btnSave.performClick();
        Host.settle();
        assertEquals(activity.getString(R.string.ej), ShadowToast.getTextOfLatestToast());

        // The padding is dropped before the name is compared, so this matches "Rock mine" and is
        // refused as a duplicate.
        save.etPresetName.setText(" Rock mine ");
        save.btnSave.performClick();
        Host.settle();
        assertEquals(activity.getString(R.string.ee), ShadowToast.getTextOfLatestToast());

        assertTrue(activity.savePresetDialog.isShowing());
        assertEquals(1, presets.customBand5Presets.size());
        // The database may never have been opened in this test; savedRows would fail on a null
        // instance, so that case counts as nothing stored.
        assertTrue(AppRoom.instance == null || savedRows().isEmpty());
    }

    @Test
    public void aPresetSavedInOneRunComesBackOnTheNextStart() throws Exception {
        MainActivity first = startMain();
        Host.dragBand(first, 3, 5);
        Host.dragBand(first, 4, -2);
        List<Integer> curve = sliderLevels(first);
        DialogPresetSaveBinding save = openSaveDialog(first);
        save.etPresetName.setText("Saved before");
        save.btnSave.performClick();
        Host.settle();

        // Next start: a new process has no database object and empty lists, and App.onCreate runs.
        controller.pause().stop().destroy();
        // The saved row stays in the database; only the in-memory list and the database reference
        // are cleared.
        forgetDatabase();
        presets.customBand5Presets.clear();
        App app = (App) RuntimeEnvironment.getApplication();
        // App is itself an activity lifecycle callback; it is taken off before onCreate runs
        // again, since a new process would not have it registered yet.
        app.unregisterActivityLifecycleCallbacks(app);
        app.onCreate();
        Host.settle();
        // The one preset in the list can only have come from the database, because the list was
        // cleared above.
        assertEquals(1, presets.customBand5Presets.size());

        MainActivity activity = startMain();
        ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.performClick();
        idle();
        DialogPresetReverbLayoutBinding dialog = (DialogPresetReverbLayoutBinding) activity.presetReverbDialog.binding;
        dialog.tvMy.performClick();
        idle();
        assertEquals("Saved before", Host.presetSlot(dialog.vpPresetReverbCustom, 0, 0).getText().toString());
        assertFalse("saved presets come back unselected", Host.presetSlot(dialog.vpPresetReverbCustom, 0, 0).isSelected());
        tapSlot(dialog.vpPresetReverbCustom, 0, 0);
        assertEquals(curve, sliderLevels(activity));
        assertEquals("Saved before", ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.tvPresetReverb.getText().toString());
    }

    @Test
    public void tenBandSaveGoesThroughTheTenBandTableAndLoadsBack() throws Exception {
        AppSettings.putBoolean("bands_equalizer_5_enabled", false);
        MainActivity activity = startMain();
        Host.dragBand(activity, 9, 7);
        Host.dragBand(activity, 5, -4);
        List<Integer> curve = sliderLevels(activity);
        // Ten sliders in 10-band mode, one per band.
        assertEquals(10, curve.size());
        openSaveDialog(activity).btnSave.performClick();
        Host.settle();
        assertEquals(curve, levels(((Band10Preset) presets.customBand10Presets.get(0)).gains));
        // The 10-band save goes only to the 10-band list; the 5-band list stays empty.
        assertTrue(presets.customBand5Presets.isEmpty());

        presets.customBand10Presets.clear();
        // Reloads the list from the stored rows, so the comparison below proves the preset went
        // into the 10-band table.
        TaskExecutor.INSTANCE.execute(new LoadBand10PresetsTask());
        Host.settle();
        assertEquals(1, presets.customBand10Presets.size());
        assertEquals(curve, levels(((Band10Preset) presets.customBand10Presets.get(0)).gains));
    }

    @Test
    public void presetMoreOpensThePresetScreen() {
        MainActivity activity = startMain();
        ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.ivPresetMore.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PresetActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent, so the screen starts with whatever extras MainActivity
        // put in it.
        PresetActivity screen = Robolectric.buildActivity(PresetActivity.class, started).setup().get();
        assertTrue(screen.binding.getRoot().isShown());
    }

    private MainActivity startMain() {
        // setup runs create, start and resume; the controller is kept for tests that later destroy
        // the activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        // Advances the main looper 1.5 s, running every task posted with a delay up to that point,
        // not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** The rows of preset_reverb_band5, read off the main thread as Room requires. */
    private static List<Band5Preset> savedRows() throws Exception {
        // get() blocks until the query on the executor's thread returns; a null AppRoom.instance
        // fails inside the task and get() throws.
        return TaskExecutor.INSTANCE.executor.submit(() -> AppRoom.instance.getPresetDao().getAll()).get();
    }

    /**
     * A new process has no database object yet. The old one is left open: closing it unbinds
     * Room's invalidation service, which Robolectric answers with a disconnect of no name.
     */
    private static void forgetDatabase() {
        AppRoom.instance = null;
    }

    /** Taps Main's save button: the save dialog opens. */
    private static DialogPresetSaveBinding openSaveDialog(MainActivity activity) {
        ((ActivityMainBinding) activity.binding).includeLayoutEqualizer.ivPresetSave.performClick();
        idle();
        // The binding of the dialog the tap opened, read after idle so the dialog is built.
        return (DialogPresetSaveBinding) activity.savePresetDialog.binding;
    }

    private static ViewPager2 presetPager(MainActivity activity) {
        // The built-in presets' pager; the custom one is vpPresetReverbCustom.
        return ((DialogPresetReverbLayoutBinding) activity.presetReverbDialog.binding).vpPresetReverb;
    }

    private static void tapSlot(ViewPager2 pager, int page, int slot) {
        // idle afterwards lets the click's posted work finish before the caller checks the result.
        Host.presetSlot(pager, page, slot).performClick();
        idle();
    }

    private static List<Integer> sliderLevels(MainActivity activity) {
        List<Integer> levels = new ArrayList<>();
        // The slider count comes from the band container, so the list has 5 or 10 entries to match
        // the mode.
        for (int band = 0; band < Host.bands(activity).getChildCount(); band++) {
            levels.add(Host.slider(activity, band).getProgress());
        }
        return levels;
    }

    private static List<Integer> levels(List<?> gains) {
        List<Integer> levels = new ArrayList<>();
        for (Object gain : gains) {
            // Both preset types keep their steps in a progress field; an element of any other type
            // makes the cast throw ClassCastException.
            levels.add(gain instanceof Band5Preset.Band5Info ? ((Band5Preset.Band5Info) gain).progress
                    : ((Band10Preset.Band10Info) gain).progress);
        }
        return levels;
    }

    /**
     * Builds a 5-band preset without adding it to any list; the caller adds it where needed.
     */
    private static Band5Preset custom(String name, int... gains) {
        Band5Preset preset = new Band5Preset();
        preset.name = name;
        preset.iconRes = R.drawable.ge;
        preset.selectedIconRes = R.drawable.gf;
        preset.gains = new ArrayList<>();
        for (int gain : gains) {
            // Each whole step goes through createBand5Info, the same way the app builds gain
            // entries.
            preset.gains.add(EqualizerPresets.createBand5Info(gain));
        }
        return preset;
    }
}
