/*
 * Bottom-anchored preset picker with two panels, built-in presets and custom presets, each a
 * ViewPager2 with its own row of indicator dots. AppSettings.isFiveBand decides which lists every
 * method uses and which item class, Band5Preset or Band10Preset. The current choice is kept twice:
 * in each preset's selected flag, and in the static fields selectionSource (1 built-in, 2 custom)
 * and selectedIndex. PresetSelectHandler and PresetSaveClickHandler also write those statics, and
 * they outlive any one dialog. Panels switch through the tab labels or by dragging past the outer
 * edge page, and both routes call switchTab to slide them.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.DialogPresetReverbLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ads.ListenerBridge;
import app.analytics.Analytics;
import app.equalizer.presets.EqualizerPresets;
import app.eventloop.AppSettings;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.pagination.PageAdapter;
import app.ui.base.BindingDialog;

public final class ReverbPresetDialog<T> extends BindingDialog<DialogPresetReverbLayoutBinding> implements View.OnClickListener {
    /**
     * Set from outside. PresetSelectHandler casts it to PermissionCallback, and a null listener
     * skips applying the preset.
     */
    public Listener listener;
    public final Activity activity;
    /**
     * Holds the same list object as EqualizerPresets' custom list for the current band mode, so a
     * preset appended there by PresetSaveClickHandler is seen here.
     */
    public final ArrayList customPresets;
    public final List<T> presets;
    public final PageAdapter presetAdapter;
    public final PageAdapter customAdapter;

    /**
     * Each flag is raised when a drag starts on the edge page of its pager and dropped when
     * scrolling goes idle. onPageScrolled switches tabs only while the flag is set.
     */
    public boolean customSwipeArmed;
    public boolean presetSwipeArmed;

    // Dragging past the last preset page switches to the custom tab.
    public final ViewPager2.OnPageChangeCallback presetPageListener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public final void onPageScrollStateChanged(int state) {
            // State 0 is ViewPager2's idle state and 1 is its dragging state.
            if (state == 0) {
                ReverbPresetDialog.this.presetSwipeArmed = false;
            } else if (state == 1 && ((DialogPresetReverbLayoutBinding) ReverbPresetDialog.this.binding).vpPresetReverb.getCurrentItem() == ReverbPresetDialog.this.presetAdapter.getItemCount() - 1) {
                ReverbPresetDialog.this.presetSwipeArmed = true;
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ReverbPresetDialog reverbPresetDialog = ReverbPresetDialog.this;
            // With 3 preset pages, a drag begun on page 2 arms the flag. A scroll report of
            // position 2 with 0 offset pixels then opens the custom panel.
            if (reverbPresetDialog.presetSwipeArmed && position == reverbPresetDialog.presetAdapter.getItemCount() - 1 && positionOffsetPixels == 0) {
                ReverbPresetDialog.this.switchTab(true, false);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            ReverbPresetDialog.this.updatePresetIndicator(position);
        }
    };

    // Dragging before the first custom page switches back to the preset tab.
    public final ViewPager2.OnPageChangeCallback customPageListener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public final void onPageScrollStateChanged(int state) {
            if (state == 0) {
                ReverbPresetDialog.this.customSwipeArmed = false;
            } else if (state == 1 && ((DialogPresetReverbLayoutBinding) ReverbPresetDialog.this.binding).vpPresetReverbCustom.getCurrentItem() == 0) {
                ReverbPresetDialog.this.customSwipeArmed = true;
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ReverbPresetDialog reverbPresetDialog = ReverbPresetDialog.this;
            // The custom pager mirrors this at page 0 and switches back to the built-in presets.
            if (reverbPresetDialog.customSwipeArmed && position == 0 && positionOffsetPixels == 0) {
                ReverbPresetDialog.this.switchTab(false, false);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            ReverbPresetDialog reverbPresetDialog = ReverbPresetDialog.this;
            // Same dot rebuild as updatePresetIndicator, but for the custom pager and its
            // indicator row.
            int count = reverbPresetDialog.customAdapter.getItemCount();
            ((DialogPresetReverbLayoutBinding) reverbPresetDialog.binding).llIndicatorCustom.removeAllViews();
            int i = 0;
            while (i < count) {
                AppCompatImageView appCompatImageView = new AppCompatImageView(reverbPresetDialog.activity, null);
                appCompatImageView.setImageResource(position == i ? R.drawable.kp : R.drawable.m0);
                if (i != 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams.leftMargin = AppSettings.dp(10.0f);
                    appCompatImageView.setLayoutParams(layoutParams);
                }
                ((DialogPresetReverbLayoutBinding) reverbPresetDialog.binding).llIndicatorCustom.addView(appCompatImageView);
                i++;
            }
        }
    };
    /**
     * Static, so the values persist across dialog instances and are shared with the handler
     * classes.
     */
    public static int selectionSource = 1;
    public static int selectedIndex = 0;
    /**
     * Set by PresetSaveClickHandler; this class only reads it, in findSelectedIndex.
     */
    public static boolean ignoreBuiltIn = false;

    /** Receives the preset picked in the dialog (Main's PermissionCallback). */
    public interface Listener {
    }

    /** Rebuilds the page indicator dots of the preset pager. */
    public final void updatePresetIndicator(int position) {
        // Removes every dot and adds one per page: kp for the current page, m0 for the rest. With
        // 3 pages and position 1 the row reads m0, kp, m0, and each dot after the first gets a 10
        // dp left margin with wrap-content size.
        int count = this.presetAdapter.getItemCount();
        ((DialogPresetReverbLayoutBinding) this.binding).llIndicator.removeAllViews();
        int i = 0;
        while (i < count) {
            AppCompatImageView appCompatImageView = new AppCompatImageView(this.activity, null);
            appCompatImageView.setImageResource(position == i ? R.drawable.kp : R.drawable.m0);
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.leftMargin = AppSettings.dp(10.0f);
                appCompatImageView.setLayoutParams(layoutParams);
            }
            ((DialogPresetReverbLayoutBinding) this.binding).llIndicator.addView(appCompatImageView);
            i++;
        }
    }

    public ReverbPresetDialog(Activity activity, List<T> band5List, List<T> band10List) {
        super(activity);
        this.activity = activity;
        setDialogGravity(Gravity.BOTTOM);
        setDimAmount(0.0f);
        ((DialogPresetReverbLayoutBinding) this.binding).tvPreset.setOnClickListener(this);
        ((DialogPresetReverbLayoutBinding) this.binding).tvMy.setOnClickListener(this);
        ((DialogPresetReverbLayoutBinding) this.binding).tvPreset.setSelected(true);
        ArrayList customList;
        this.customSwipeArmed = false;
        this.presetSwipeArmed = false;
        // The band mode picks both the built-in list and the shared custom list.
        if (AppSettings.isFiveBand()) {
            this.presets = band5List;
            customList = EqualizerPresets.InstanceHolder.INSTANCE.customBand5Presets;
        } else {
            this.presets = band10List;
            customList = EqualizerPresets.InstanceHolder.INSTANCE.customBand10Presets;
        }
        this.customPresets = customList;
        // With no custom presets, the custom pager and dots are set to GONE and the empty-state
        // text is shown instead.
        if (this.customPresets.size() == 0) {
            ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.setVisibility(8);
            ((DialogPresetReverbLayoutBinding) this.binding).llIndicatorCustom.setVisibility(8);
            ((DialogPresetReverbLayoutBinding) this.binding).tvNoPreset.setVisibility(0);
        } else {
            ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.setVisibility(0);
            ((DialogPresetReverbLayoutBinding) this.binding).llIndicatorCustom.setVisibility(0);
            ((DialogPresetReverbLayoutBinding) this.binding).tvNoPreset.setVisibility(8);
        }
        this.customAdapter = new PageAdapter(activity, this.customPresets);
        PageAdapter pageAdapter = new PageAdapter(activity, this.presets);
        this.presetAdapter = pageAdapter;
        ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverb.setAdapter(pageAdapter);
        this.presetAdapter.clickListener = new PresetSelectHandler(this, band10List, band5List);
        ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverb.registerOnPageChangeCallback(this.presetPageListener);
        ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverb.post(() -> updatePresetIndicator(((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverb.getCurrentItem()));
        // Recomputed from the selected flags whenever a dialog is built, and this may also change
        // selectionSource.
        selectedIndex = findSelectedIndex();
        ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.setAdapter(this.customAdapter);
        this.customAdapter.clickListener = new ListenerBridge(this);
        ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.registerOnPageChangeCallback(this.customPageListener);
        ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.post(() -> this.customPageListener.onPageSelected(((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.getCurrentItem()));
    }

    /**
     * Clears two possible selections, the adapter's own index and the static selectedIndex, and
     * refreshes the page of 12 that holds each. Each is in its own try block, so a bad index or a
     * wrong item class in one still lets the other run; failures are only logged.
     */
    public final void clearCustomSelection() {
        try {
            if (AppSettings.isFiveBand()) {
                ((Band5Preset) this.customAdapter.items.get(this.customAdapter.selectedIndex)).selected = false;
                // Pages hold 12 presets each, so item index 13 refreshes page 1.
                this.customAdapter.notifyItemChanged(this.customAdapter.selectedIndex / 12);
            } else {
                ((Band10Preset) this.customAdapter.items.get(this.customAdapter.selectedIndex)).selected = false;
                this.customAdapter.notifyItemChanged(this.customAdapter.selectedIndex / 12);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        // The second step uses the static selectedIndex, which can differ from the adapter's own
        // index, so clearing both covers either record.
        try {
            if (AppSettings.isFiveBand()) {
                ((Band5Preset) this.customAdapter.items.get(selectedIndex)).selected = false;
                this.customAdapter.notifyItemChanged(selectedIndex / 12);
            } else {
                ((Band10Preset) this.customAdapter.items.get(selectedIndex)).selected = false;
                this.customAdapter.notifyItemChanged(selectedIndex / 12);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /**
     * Same two-step clearing as clearCustomSelection, applied to the built-in adapter. For
     * example, selectedIndex 25 refreshes page 2, since 25 / 12 is 2. Errors from an out-of-range
     * index or a mismatched item class are printed and ignored.
     */
    public final void clearPresetSelection() {
        try {
            if (AppSettings.isFiveBand()) {
                ((Band5Preset) this.presetAdapter.items.get(this.presetAdapter.selectedIndex)).selected = false;
                this.presetAdapter.notifyItemChanged(this.presetAdapter.selectedIndex / 12);
            } else {
                ((Band10Preset) this.presetAdapter.items.get(this.presetAdapter.selectedIndex)).selected = false;
                this.presetAdapter.notifyItemChanged(this.presetAdapter.selectedIndex / 12);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        try {
            if (AppSettings.isFiveBand()) {
                ((Band5Preset) this.presetAdapter.items.get(selectedIndex)).selected = false;
                this.presetAdapter.notifyItemChanged(selectedIndex / 12);
            } else {
                ((Band10Preset) this.presetAdapter.items.get(selectedIndex)).selected = false;
                this.presetAdapter.notifyItemChanged(selectedIndex / 12);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /**
     * Built-in presets are checked first unless ignoreBuiltIn is set, then custom ones, and
     * selectionSource is set to match. When nothing is selected it returns 0 and leaves
     * selectionSource unchanged.
     */
    public final int findSelectedIndex() {
        if (AppSettings.isFiveBand()) {
            for (int i = 0; i < this.presets.size(); i++) {
                // With ignoreBuiltIn set, no built-in item matches. So if built-in item 4 and
                // custom item 1 are both flagged, the result is 1 with source 2, instead of 4 with
                // source 1.
                if (((Band5Preset) this.presets.get(i)).selected && !ignoreBuiltIn) {
                    selectionSource = 1;
                    return i;
                }
            }
            for (int i = 0; i < this.customPresets.size(); i++) {
                if (((Band5Preset) this.customPresets.get(i)).selected) {
                    selectionSource = 2;
                    return i;
                }
            }
        } else {
            for (int i = 0; i < this.presets.size(); i++) {
                if (((Band10Preset) this.presets.get(i)).selected && !ignoreBuiltIn) {
                    selectionSource = 1;
                    return i;
                }
            }
            for (int i = 0; i < this.customPresets.size(); i++) {
                if (((Band10Preset) this.customPresets.get(i)).selected) {
                    selectionSource = 2;
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Clears the built-in selection, marks customIndex as the only selected custom preset, turns
     * the custom pager to its page and stores the index as selectedIndex. For customIndex 14 the
     * pager moves to page 1, since 14 / 12 is 1. An index outside the list selects nothing, but it
     * is still stored and its page still requested.
     */
    public final void selectPreset(int customIndex) {
        selectionSource = 2;
        clearPresetSelection();
        // Custom presets are shown 12 to a page.
        if (AppSettings.isFiveBand()) {
            for (int i = 0; i < this.customAdapter.items.size(); i++) {
                Band5Preset band5Preset = (Band5Preset) this.customAdapter.items.get(i);
                if (band5Preset.selected) {
                    band5Preset.selected = false;
                }
                if (i == customIndex) {
                    band5Preset.selected = true;
                }
                PageAdapter pageAdapter = this.customAdapter;
                Objects.requireNonNull(pageAdapter);
                // Every item's page is refreshed, so a page is notified once for each item it
                // holds.
                pageAdapter.notifyItemChanged(i / 12);
            }
        } else {
            for (int i = 0; i < this.customAdapter.items.size(); i++) {
                Band10Preset band10Preset = (Band10Preset) this.customAdapter.items.get(i);
                if (band10Preset.selected) {
                    band10Preset.selected = false;
                }
                if (i == customIndex) {
                    band10Preset.selected = true;
                }
                PageAdapter pageAdapter2 = this.customAdapter;
                Objects.requireNonNull(pageAdapter2);
                pageAdapter2.notifyItemChanged(i / 12);
            }
        }
        ViewPager2 viewPager2 = ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom;
        Objects.requireNonNull(this.customAdapter);
        viewPager2.setCurrentItem(customIndex / 12);
        selectedIndex = customIndex;
    }

    /**
     * showCustom slides the built-in panel left by the screen width over 410 ms while the custom
     * panel slides to 0 over 400 ms, and false does the reverse. immediate sets the outgoing panel
     * to INVISIBLE at once instead of letting it slide out in view.
     */
    public final void switchTab(boolean showCustom, boolean immediate) {
        if (showCustom) {
            ((DialogPresetReverbLayoutBinding) this.binding).tvPreset.setSelected(false);
            if (immediate) {
                ((DialogPresetReverbLayoutBinding) this.binding).llPreset.setVisibility(4);
            }
            ViewPropertyAnimatorCompat presetAnim = ViewCompat.animate(((DialogPresetReverbLayoutBinding) this.binding).llPreset);
            presetAnim.setDuration(410L);
            presetAnim.translationX(-Analytics.getScreenWidth());
            presetAnim.start();
            ((DialogPresetReverbLayoutBinding) this.binding).tvMy.setSelected(true);
            ((DialogPresetReverbLayoutBinding) this.binding).llCustomPreset.setVisibility(0);
            ViewPropertyAnimatorCompat customAnim = ViewCompat.animate(((DialogPresetReverbLayoutBinding) this.binding).llCustomPreset);
            customAnim.setDuration(400L);
            customAnim.translationX(0.0f);
            customAnim.start();
            // Rechecked on every switch because the shared custom list can have grown since the
            // constructor ran.
            if (this.customPresets.size() == 0) {
                ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.setVisibility(8);
                ((DialogPresetReverbLayoutBinding) this.binding).llIndicatorCustom.setVisibility(8);
                ((DialogPresetReverbLayoutBinding) this.binding).tvNoPreset.setVisibility(0);
                return;
            }
            ((DialogPresetReverbLayoutBinding) this.binding).vpPresetReverbCustom.setVisibility(0);
            ((DialogPresetReverbLayoutBinding) this.binding).llIndicatorCustom.setVisibility(0);
            ((DialogPresetReverbLayoutBinding) this.binding).tvNoPreset.setVisibility(8);
            return;
        }
        ((DialogPresetReverbLayoutBinding) this.binding).tvMy.setSelected(false);
        if (immediate) {
            ((DialogPresetReverbLayoutBinding) this.binding).llCustomPreset.setVisibility(4);
        }
        ViewPropertyAnimatorCompat customOutAnim = ViewCompat.animate(((DialogPresetReverbLayoutBinding) this.binding).llCustomPreset);
        customOutAnim.setDuration(410L);
        customOutAnim.translationX(Analytics.getScreenWidth());
        customOutAnim.start();
        ((DialogPresetReverbLayoutBinding) this.binding).tvPreset.setSelected(true);
        ((DialogPresetReverbLayoutBinding) this.binding).llPreset.setVisibility(0);
        ViewPropertyAnimatorCompat presetInAnim = ViewCompat.animate(((DialogPresetReverbLayoutBinding) this.binding).llPreset);
        presetInAnim.setDuration(400L);
        presetInAnim.translationX(0.0f);
        presetInAnim.start();
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint("NonConstantResourceId")
    public final void onClick(View v) {
        // Id qk opens the custom panel and qw the built-in one, and clicks from any other view are
        // ignored.
        int id = v.getId();
        if (id != R.id.qk) {
            if (id != R.id.qw) {
                return;
            }
            switchTab(false, false);
        } else {
            switchTab(true, false);
        }
    }
}
