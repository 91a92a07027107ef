/*
 * Edge-light settings screen that reads each stored setting from the AppSettings mmkv store,
 * pushes it into the shared EdgeLightManager, mirrors it in a seek bar or label, and then attaches
 * a listener object built with this activity to handle later changes. initData relies on
 * maxRadius, which initViews computes; if initData ran first, the field would still be 0 when the
 * radius bars take it as their maximum. The screen has four kinds of control: radius, width and
 * speed bars, a grid of border-style drawables, a row of current edge colors, and a fixed palette
 * to pick from. onClick handles the link toggle and the on/off switch, and onDestroy hides the
 * light unless music is playing.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.pagination.ColorPickerAdapter;
import app.pagination.ColorSwatchAdapter;

import app.ads.ListenerBridge;

import app.analytics.Analytics;

import app.audio.EdgeLightManager;
import app.audio.MediaKeyHelper;

import app.ui.base.AdActivity;

import app.ui.dialog.EdgeLightConfig;

import app.listener.ActivityCheckedListener;
import app.listener.BandListCallback;
import app.listener.BottomRadiusSeekListener;
import app.listener.SpacingItemDecoration;
import app.listener.SpeedSeekListener;
import app.listener.TopRadiusSeekListener;
import app.listener.WidthSeekListener;

import app.media.FilePickListener;

import app.eventloop.AppSettings;

import util.Band5TypeConverter;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows settings for the edge light.
 */
public class EdgeLightActivity extends AdActivity<ActivityEdgeLightBinding> implements View.OnClickListener {

    public EdgeLightConfig permissionDialog;
    public final static int DEFAULT_VALUE = 0;
    /**
     * Raw list of boxed edge colors, filled in initData from Band5TypeConverter.getEdgeColors and
     * handed to currentColorAdapter.
     */
    public ArrayList currentColors;
    public ColorPickerAdapter currentColorAdapter;
    /**
     * Upper bound for both radius seek bars, in dp, set by initViews.
     */
    public int maxRadius;

    @Override
    public final void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.ivEdgeLightSwitchBackground.setOnClickListener(this);
        binding.ibLinkTopRadius.setOnClickListener(this);
        binding.tvLinkTopRadius.setOnClickListener(this);
        // Half the screen width converted from pixels to dp and rounded to the nearest int by
        // adding 0.5 before truncation. For example, 1080 px at density 3 gives 1080 / 2 / 3 =
        // 180, plus 0.5 is 180.5, which truncates to 180.
        maxRadius = (int) (Analytics.getScreenWidth() / 2f / Resources.getSystem()
                .getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void initData() {
        // Reads the stored switch state, which defaults to on when the key has never been written.
        binding.ivEdgeLightSwitch.setSelected(AppSettings.mmkv.decodeBool("is_edge_light_enable",
                true));
        binding.cbOnOtherApp.setChecked(Band5TypeConverter.isShowOnOtherApp());
        // The light is shown when the stored switch is on. onDestroy hides it again unless music
        // is playing.
        EdgeLightManager.INSTANCE.show();
        binding.cbOnOtherApp.setOnCheckedChangeListener(new ActivityCheckedListener(this, 0));

        binding.nsbTopRadius.setMax(maxRadius);
        // The stored radius defaults to 40. Both radius bars use the same key pattern and default.
        int topRadius = AppSettings.mmkv.decodeInt("top_radius", 40);
        EdgeLightManager.INSTANCE.setTopRadius(topRadius);
        binding.tvTopRadius.setText(String.valueOf(topRadius));
        binding.nsbTopRadius.setProgress(topRadius);
        binding.nsbTopRadius.setOnSeekBarChangeListener(new TopRadiusSeekListener(this));

        binding.nsbBottomRadius.setMax(maxRadius);
        int bottomRadius = AppSettings.mmkv.decodeInt("bottom_radius", 40);
        EdgeLightManager.INSTANCE.setBottomRadius(bottomRadius);
        binding.tvBottomRadius.setText(String.valueOf(bottomRadius));
        binding.nsbBottomRadius.setProgress(bottomRadius);
        binding.nsbBottomRadius.setOnSeekBarChangeListener(new BottomRadiusSeekListener(this));

        int width = AppSettings.mmkv.decodeInt("width", 10);
        EdgeLightManager.INSTANCE.setWidth(width);
        binding.tvWidth.setText(String.valueOf(width));
        // The width bar is offset by one, so progress 0 stands for width 1. The default width of
        // 10 sits at progress 9. Speed, below, uses the bar progress directly, with a default of
        // 15.
        binding.nsbWidth.setProgress(width - 1);
        binding.nsbWidth.setOnSeekBarChangeListener(new WidthSeekListener(this));

        int speed = AppSettings.mmkv.decodeInt("speed", 15);
        EdgeLightManager.INSTANCE.setSpeed(speed);
        binding.nsbSpeed.setProgress(speed);
        binding.tvSpeed.setText(String.valueOf(speed));
        binding.nsbSpeed.setOnSeekBarChangeListener(new SpeedSeekListener(this));

        // Border-style choices as 27 drawable resource IDs. Position 0 also serves as the default
        // stored style.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(R.drawable.ep);
        colors.add(R.drawable.e0);
        colors.add(R.drawable.ei);
        colors.add(R.drawable.ea);
        colors.add(R.drawable.eh);
        colors.add(R.drawable.ej);
        colors.add(R.drawable.eg);
        colors.add(R.drawable.ek);
        colors.add(R.drawable.el);
        colors.add(R.drawable.em);
        colors.add(R.drawable.en);
        colors.add(R.drawable.eo);
        colors.add(R.drawable.e1);
        colors.add(R.drawable.e2);
        colors.add(R.drawable.e3);
        colors.add(R.drawable.e4);
        colors.add(R.drawable.e5);
        colors.add(R.drawable.e6);
        colors.add(R.drawable.e7);
        colors.add(R.drawable.e8);
        colors.add(R.drawable.e9);
        colors.add(R.drawable.e_);
        colors.add(R.drawable.eb);
        colors.add(R.drawable.ec);
        colors.add(R.drawable.ed);
        colors.add(R.drawable.ee);
        colors.add(R.drawable.ef);

        ColorSwatchAdapter styleAdapter = new ColorSwatchAdapter(this, colors);
        // Horizontal grid with 3 rows, so items fill column by column and the list scrolls
        // sideways.
        binding.rvBorderStyle.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false));
        binding.rvBorderStyle.setAdapter(styleAdapter);
        // With no item animator, the notifyItemChanged calls below redraw items without the
        // default change animation.
        binding.rvBorderStyle.setItemAnimator(null);
        styleAdapter.onItemClickListener = new BandListCallback(styleAdapter,colors);

        int styleResId = AppSettings.mmkv.decodeInt("style_res_id",
                R.drawable.ep);
        // The selection position is found by value, so the stored resource ID must equal one of
        // the IDs in colors.
        int styleSelectedPos = colors.indexOf(styleResId);
        // Move the selection to the saved style
        int oldPos = styleAdapter.selectedPosition;
        // Both the old and the new positions are redrawn so that one item loses its highlight and
        // the other gains it. Nothing is redrawn when the stored style is already selected.
        if (oldPos != styleSelectedPos) {
            styleAdapter.notifyItemChanged(oldPos);
            styleAdapter.notifyItemChanged(styleSelectedPos);
            styleAdapter.selectedPosition = styleSelectedPos;
        }
        // The first argument is true only when the chosen style is the first entry in the list.
        EdgeLightManager.INSTANCE.setAnimation(styleSelectedPos == 0, styleResId);

        // The same stored colors are kept twice: boxed in currentColors for the adapter, and as
        // the raw int[] passed to EdgeLightManager.
        currentColors = new ArrayList<>();
        int[] ints = Band5TypeConverter.getEdgeColors();
        for (int val : ints) {
            currentColors.add(val);
        }

        EdgeLightManager.INSTANCE.setColors(ints);

        binding.rvCurrentColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        currentColorAdapter = new ColorPickerAdapter(this, currentColors, false);
        binding.rvCurrentColor.setAdapter(currentColorAdapter);
        currentColorAdapter.clearListener = new ListenerBridge(this);

        // Fixed palette of 19 opaque ARGB colors, each with alpha ff. It is shown in a two-row
        // horizontal grid, and FilePickListener handles a pick.
        ArrayList<Integer> colors1 = new ArrayList<>();
        colors1.add(0xff00ff00);
        colors1.add(0xffff0000);
        colors1.add(0xffffff00);
        colors1.add(0xff0000ff);
        colors1.add(0xff00ffff);
        colors1.add(0xffff00ff);
        colors1.add(0xff00ffcc);
        colors1.add(0xffa13ae2);
        colors1.add(0xffff71b8);
        colors1.add(0xfff07548);
        colors1.add(0xfff0a948);
        colors1.add(0xff6eecff);
        colors1.add(0xffbb86fc);
        colors1.add(0xff6200ee);
        colors1.add(0xff018786);
        colors1.add(0xffff9829);
        colors1.add(0xff3700b3);
        colors1.add(0xFFFFFFFF);
        colors1.add(0xFF000000);
        binding.rvSelectColors.addItemDecoration(new SpacingItemDecoration());
        binding.rvSelectColors.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        ColorPickerAdapter colorAdapter = new ColorPickerAdapter(this, colors1, true);
        binding.rvSelectColors.setAdapter(colorAdapter);
        colorAdapter.selectListener = new FilePickListener(this);
    }

    /**
     * Unboxes each element in order. An empty list gives an empty array, and a null element throws
     * NullPointerException when unboxed.
     */
    public final int[] toIntArray(List<Integer> integers) {
        int[] ret = new int[integers.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = integers.get(i);
        return ret;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // One id shows an ad and finishes; two ids share the link toggle; the third flips the
        // master switch.
        switch (v.getId()) {
            case R.id.h8: {
                showAdAndFinish();
                break;
            }
            case R.id.qe:
            case R.id.gq: {
                // Linking disables touch on the bottom bar and copies the top bar's progress into
                // it. Unlinking only re-enables touch and leaves the bottom value where it was.
                if (binding.ibLinkTopRadius.isSelected()) {
                    binding.ibLinkTopRadius.setSelected(false);
                    binding.tvLinkTopRadius.setText(R.string.c9);
                    binding.nsbBottomRadius.setTouchEnable(true);
                } else {
                    binding.ibLinkTopRadius.setSelected(true);
                    binding.tvLinkTopRadius.setText(R.string.g5);
                    binding.nsbBottomRadius.setTouchEnable(false);
                    binding.nsbBottomRadius.setProgress(binding.nsbTopRadius.getProgress());
                }
                break;
            }
            case R.id.hf: {
                Bundle bundle = new Bundle();
                String type;
                // Flips the switch state, persists it, shows or hides the light to match, and logs
                // an eq_click event whose type string differs per branch.
                if (binding.ivEdgeLightSwitch.isSelected()) {
                    binding.ivEdgeLightSwitch.setSelected(false);
                    AppSettings.putBoolean("is_edge_light_enable", false);
                    EdgeLightManager.INSTANCE.hide(false);
                    type = "lighting_enable";
                } else {
                    binding.ivEdgeLightSwitch.setSelected(true);
                    AppSettings.putBoolean("is_edge_light_enable", true);
                    EdgeLightManager.INSTANCE.show();
                    type = "lighting_no_enable";
                }
                bundle.putString("type", type);
                Analytics.logEvent(this, "eq_click", bundle);
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // If music is still playing, the light stays up after this screen closes.
        if (!MediaKeyHelper.isMusicPlaying()) {
            EdgeLightManager.INSTANCE.hide(false);
        }
        super.onDestroy();
    }
}
