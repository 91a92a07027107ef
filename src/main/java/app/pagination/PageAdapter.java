/*
 * Splits one flat list of presets into pages of twelve and binds one page per adapter item.
 * getItemCount turns the list size into a page count, and bindItem fills twelve fixed text views
 * with the presets at page*12 through page*12+11. Each item is read as a Band5Preset or a
 * Band10Preset, depending on AppSettings.isFiveBand(). selectedIndex is shared between binding and
 * clicks: binding moves it to any preset whose selected flag is set, and a tap moves it to the
 * tapped preset. A tap hands off to a PositionClick* helper first, then updates selectedIndex,
 * then calls notifyItemChanged(page) so the page is bound again.
 */
package app.pagination;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseListAdapter;

import com.evvinia.music.equalizer.R;

import java.util.List;

import app.eventloop.AppSettings;
import app.model.Band10Preset;
import app.model.Band5Preset;

/**
 * T is not enforced by the class itself. bindItem casts every item to Band5Preset or Band10Preset,
 * so the list must hold the type that matches the current AppSettings.isFiveBand() value, or the
 * cast throws ClassCastException.
 */
public final class PageAdapter<T> extends BaseListAdapter<T> {
    /**
     * Callback for preset taps. The constructor never sets it, so it stays null until a caller
     * assigns it.
     */
    public PageClickListener clickListener;
    /**
     * A preset index into the whole list, not a page index. Binding and taps both write it, and
     * the last write wins.
     */
    public int selectedIndex;

    public PageAdapter(Activity mActivity, List<T> items) {
        super(mActivity, items);
        // Starting at 0 makes the first preset count as selected until a bind finds a flagged
        // preset or a tap changes it.
        this.selectedIndex = 0;
    }

    // Each page holds up to 12 presets.
    @Override
    public final int getItemCount() {
        // Rounds up to whole pages. For example, 25 items give 25 % 12 = 1, so 25 / 12 + 1 = 3
        // pages, while 24 items give exactly 2. A null list and an empty list both give 0 pages.
        return (this.items == null) ? 0 : ((this.items.size() % 12 == 0) ? this.items.size() / 12 : this.items.size() / 12 + 1);
    }

    @Override
    public final int getLayoutId() {
        // One page view, which must contain all twelve text views looked up in bindItem. A missing
        // id would make findViewById return null there.
        return R.layout.b3;
    }

    @Override
    public final void bindItem(final View view, final BaseListAdapter.ItemViewHolder itemViewHolder, final int pos) {
        // Slot order comes from which id each variable gets, not from the order of the ids: slots
        // 2–9 use r1–r8, and slots 10–12 use qy, qz and r0. Swapping two ids swaps where those two
        // presets appear.
        final AppCompatTextView preset = view.findViewById(R.id.qx);
        final AppCompatTextView preset2 = view.findViewById(R.id.r1);
        final AppCompatTextView preset3 = view.findViewById(R.id.r2);
        final AppCompatTextView preset4 = view.findViewById(R.id.r3);
        final AppCompatTextView preset5 = view.findViewById(R.id.r4);
        final AppCompatTextView preset6 = view.findViewById(R.id.r5);
        final AppCompatTextView preset7 = view.findViewById(R.id.r6);
        final AppCompatTextView preset8 = view.findViewById(R.id.r7);
        final AppCompatTextView preset9 = view.findViewById(R.id.r8);
        final AppCompatTextView preset10 = view.findViewById(R.id.qy);
        final AppCompatTextView preset11 = view.findViewById(R.id.qz);
        final AppCompatTextView preset12 = view.findViewById(R.id.r0);
        // The page index is taken from the holder and captured by every click listener below. Both
        // the item offsets and the notifyItemChanged calls use it.
        final int page = itemViewHolder.getPosition();
        // Index of the first preset shown on this page; slots past the end of the list are hidden.
        final int n = page * 12;
        // Read once per bind, so all twelve slots on this page use the same cast. If the setting
        // changes, pages that are already bound keep their old content until they are bound again.
        final boolean fiveBandEqualizer = AppSettings.isFiveBand();
        // Example: with 25 items, page 2 gives n = 24, so only this first slot shows a preset and
        // the other eleven are hidden.
        if (n < this.items.size()) {
            // A recycled page may have had this slot hidden.
            preset.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                // This cast assumes the list holds five-band presets whenever the setting says
                // five-band. The else branch relies on the same assumption for Band10Preset.
                final Band5Preset b2 = (Band5Preset)this.items.get(n);
                preset.setText(b2.name);
                // The icon goes on the left of the text; in Android, 0 for the top, right and
                // bottom positions means no drawable there.
                preset.setCompoundDrawablesWithIntrinsicBounds(b2.iconRes, 0, 0, 0);
                // Both branches are needed because page views are reused. Without the explicit
                // false, a slot could keep the highlight from whatever preset it showed before.
                if (!b2.selected) {
                    preset.setSelected(false);
                }
                else {
                    preset.setSelected(true);
                    // If several presets on a page are flagged, the one in the latest slot sets
                    // the final value. If none are flagged, the value from earlier binds or taps
                    // is kept.
                    this.selectedIndex = n;
                }
            }
            else {
                final Band10Preset a = (Band10Preset)this.items.get(n);
                preset.setText(a.name);
                preset.setCompoundDrawablesWithIntrinsicBounds(a.iconRes, 0, 0, 0);
                if (!a.selected) {
                    preset.setSelected(false);
                }
                else {
                    preset.setSelected(true);
                    this.selectedIndex = n;
                }
            }
        }
        else {
            // 4 is View.INVISIBLE: the slot is hidden but keeps its space, so the grid of twelve
            // keeps its shape on a short last page.
            preset.setVisibility(4);
        }
        // Every remaining slot repeats the first slot's steps at its own offset from n: show the
        // slot, its name and icon, set the highlight, and record a flagged preset, or hide the
        // slot when the offset is past the end.
        final int n2 = n + 1;
        // For the 25-item example on page 2, n2 = 25 is not below 25, so this slot and every later
        // one on that page are hidden.
        if (n2 < this.items.size()) {
            preset2.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b3 = (Band5Preset)this.items.get(n2);
                preset2.setText(b3.name);
                preset2.setCompoundDrawablesWithIntrinsicBounds(b3.iconRes, 0, 0, 0);
                if (!b3.selected) {
                    preset2.setSelected(false);
                }
                else {
                    preset2.setSelected(true);
                    this.selectedIndex = n2;
                }
            }
            else {
                final Band10Preset a2 = (Band10Preset)this.items.get(n2);
                preset2.setText(a2.name);
                preset2.setCompoundDrawablesWithIntrinsicBounds(a2.iconRes, 0, 0, 0);
                if (!a2.selected) {
                    preset2.setSelected(false);
                }
                else {
                    preset2.setSelected(true);
                    this.selectedIndex = n2;
                }
            }
        }
        else {
            preset2.setVisibility(4);
        }
        // The offsets stay fixed from here down, so slot k always shows index page*12 + k - 1.
        final int n3 = n + 2;
        if (n3 < this.items.size()) {
            preset3.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b4 = (Band5Preset)this.items.get(n3);
                preset3.setText(b4.name);
                preset3.setCompoundDrawablesWithIntrinsicBounds(b4.iconRes, 0, 0, 0);
                if (!b4.selected) {
                    preset3.setSelected(false);
                }
                else {
                    preset3.setSelected(true);
                    this.selectedIndex = n3;
                }
            }
            else {
                final Band10Preset a3 = (Band10Preset)this.items.get(n3);
                preset3.setText(a3.name);
                preset3.setCompoundDrawablesWithIntrinsicBounds(a3.iconRes, 0, 0, 0);
                if (!a3.selected) {
                    preset3.setSelected(false);
                }
                else {
                    preset3.setSelected(true);
                    this.selectedIndex = n3;
                }
            }
        }
        else {
            preset3.setVisibility(4);
        }
        final int n4 = n + 3;
        if (n4 < this.items.size()) {
            preset4.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b5 = (Band5Preset)this.items.get(n4);
                preset4.setText(b5.name);
                preset4.setCompoundDrawablesWithIntrinsicBounds(b5.iconRes, 0, 0, 0);
                if (!b5.selected) {
                    preset4.setSelected(false);
                }
                else {
                    preset4.setSelected(true);
                    this.selectedIndex = n4;
                }
            }
            else {
                final Band10Preset a4 = (Band10Preset)this.items.get(n4);
                preset4.setText(a4.name);
                preset4.setCompoundDrawablesWithIntrinsicBounds(a4.iconRes, 0, 0, 0);
                if (!a4.selected) {
                    preset4.setSelected(false);
                }
                else {
                    preset4.setSelected(true);
                    this.selectedIndex = n4;
                }
            }
        }
        else {
            preset4.setVisibility(4);
        }
        final int n5 = n + 4;
        if (n5 < this.items.size()) {
            preset5.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b6 = (Band5Preset)this.items.get(n5);
                preset5.setText(b6.name);
                preset5.setCompoundDrawablesWithIntrinsicBounds(b6.iconRes, 0, 0, 0);
                if (!b6.selected) {
                    preset5.setSelected(false);
                }
                else {
                    preset5.setSelected(true);
                    this.selectedIndex = n5;
                }
            }
            else {
                final Band10Preset a5 = (Band10Preset)this.items.get(n5);
                preset5.setText(a5.name);
                preset5.setCompoundDrawablesWithIntrinsicBounds(a5.iconRes, 0, 0, 0);
                if (!a5.selected) {
                    preset5.setSelected(false);
                }
                else {
                    preset5.setSelected(true);
                    this.selectedIndex = n5;
                }
            }
        }
        else {
            preset5.setVisibility(4);
        }
        final int n6 = n + 5;
        if (n6 < this.items.size()) {
            preset6.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b7 = (Band5Preset)this.items.get(n6);
                preset6.setText(b7.name);
                preset6.setCompoundDrawablesWithIntrinsicBounds(b7.iconRes, 0, 0, 0);
                if (!b7.selected) {
                    preset6.setSelected(false);
                }
                else {
                    preset6.setSelected(true);
                    this.selectedIndex = n6;
                }
            }
            else {
                final Band10Preset a6 = (Band10Preset)this.items.get(n6);
                preset6.setText(a6.name);
                preset6.setCompoundDrawablesWithIntrinsicBounds(a6.iconRes, 0, 0, 0);
                if (!a6.selected) {
                    preset6.setSelected(false);
                }
                else {
                    preset6.setSelected(true);
                    this.selectedIndex = n6;
                }
            }
        }
        else {
            preset6.setVisibility(4);
        }
        final int n7 = n + 6;
        if (n7 < this.items.size()) {
            preset7.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b8 = (Band5Preset)this.items.get(n7);
                preset7.setText(b8.name);
                preset7.setCompoundDrawablesWithIntrinsicBounds(b8.iconRes, 0, 0, 0);
                if (!b8.selected) {
                    preset7.setSelected(false);
                }
                else {
                    preset7.setSelected(true);
                    this.selectedIndex = n7;
                }
            }
            else {
                final Band10Preset a7 = (Band10Preset)this.items.get(n7);
                preset7.setText(a7.name);
                preset7.setCompoundDrawablesWithIntrinsicBounds(a7.iconRes, 0, 0, 0);
                if (!a7.selected) {
                    preset7.setSelected(false);
                }
                else {
                    preset7.setSelected(true);
                    this.selectedIndex = n7;
                }
            }
        }
        else {
            preset7.setVisibility(4);
        }
        // Every slot reads items.size() again instead of caching it, but all the slots in one call
        // see the same list.
        final int n8 = n + 7;
        if (n8 < this.items.size()) {
            preset8.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b9 = (Band5Preset)this.items.get(n8);
                preset8.setText(b9.name);
                preset8.setCompoundDrawablesWithIntrinsicBounds(b9.iconRes, 0, 0, 0);
                if (!b9.selected) {
                    preset8.setSelected(false);
                }
                else {
                    preset8.setSelected(true);
                    this.selectedIndex = n8;
                }
            }
            else {
                final Band10Preset a8 = (Band10Preset)this.items.get(n8);
                preset8.setText(a8.name);
                preset8.setCompoundDrawablesWithIntrinsicBounds(a8.iconRes, 0, 0, 0);
                if (!a8.selected) {
                    preset8.setSelected(false);
                }
                else {
                    preset8.setSelected(true);
                    this.selectedIndex = n8;
                }
            }
        }
        else {
            preset8.setVisibility(4);
        }
        final int n9 = n + 8;
        if (n9 < this.items.size()) {
            preset9.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b10 = (Band5Preset)this.items.get(n9);
                preset9.setText(b10.name);
                preset9.setCompoundDrawablesWithIntrinsicBounds(b10.iconRes, 0, 0, 0);
                if (!b10.selected) {
                    preset9.setSelected(false);
                }
                else {
                    preset9.setSelected(true);
                    this.selectedIndex = n9;
                }
            }
            else {
                final Band10Preset a9 = (Band10Preset)this.items.get(n9);
                preset9.setText(a9.name);
                preset9.setCompoundDrawablesWithIntrinsicBounds(a9.iconRes, 0, 0, 0);
                if (!a9.selected) {
                    preset9.setSelected(false);
                }
                else {
                    preset9.setSelected(true);
                    this.selectedIndex = n9;
                }
            }
        }
        else {
            preset9.setVisibility(4);
        }
        final int n10 = n + 9;
        if (n10 < this.items.size()) {
            preset10.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b11 = (Band5Preset)this.items.get(n10);
                preset10.setText(b11.name);
                preset10.setCompoundDrawablesWithIntrinsicBounds(b11.iconRes, 0, 0, 0);
                if (!b11.selected) {
                    preset10.setSelected(false);
                }
                else {
                    preset10.setSelected(true);
                    this.selectedIndex = n10;
                }
            }
            else {
                final Band10Preset a10 = (Band10Preset)this.items.get(n10);
                preset10.setText(a10.name);
                preset10.setCompoundDrawablesWithIntrinsicBounds(a10.iconRes, 0, 0, 0);
                if (!a10.selected) {
                    preset10.setSelected(false);
                }
                else {
                    preset10.setSelected(true);
                    this.selectedIndex = n10;
                }
            }
        }
        else {
            preset10.setVisibility(4);
        }
        final int n11 = n + 10;
        if (n11 < this.items.size()) {
            preset11.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b12 = (Band5Preset)this.items.get(n11);
                preset11.setText(b12.name);
                preset11.setCompoundDrawablesWithIntrinsicBounds(b12.iconRes, 0, 0, 0);
                if (!b12.selected) {
                    preset11.setSelected(false);
                }
                else {
                    preset11.setSelected(true);
                    this.selectedIndex = n11;
                }
            }
            else {
                final Band10Preset a11 = (Band10Preset)this.items.get(n11);
                preset11.setText(a11.name);
                preset11.setCompoundDrawablesWithIntrinsicBounds(a11.iconRes, 0, 0, 0);
                if (!a11.selected) {
                    preset11.setSelected(false);
                }
                else {
                    preset11.setSelected(true);
                    this.selectedIndex = n11;
                }
            }
        }
        else {
            preset11.setVisibility(4);
        }
        // The last slot on the page: page 1 ends at index 23, and the next page starts at 24.
        final int n12 = n + 11;
        if (n12 < this.items.size()) {
            preset12.setVisibility(View.VISIBLE);
            if (fiveBandEqualizer) {
                final Band5Preset b13 = (Band5Preset)this.items.get(n12);
                preset12.setText(b13.name);
                preset12.setCompoundDrawablesWithIntrinsicBounds(b13.iconRes, 0, 0, 0);
                if (!b13.selected) {
                    preset12.setSelected(false);
                }
                else {
                    preset12.setSelected(true);
                    this.selectedIndex = n12;
                }
            }
            else {
                final Band10Preset a12 = (Band10Preset)this.items.get(n12);
                preset12.setText(a12.name);
                preset12.setCompoundDrawablesWithIntrinsicBounds(a12.iconRes, 0, 0, 0);
                if (!a12.selected) {
                    preset12.setSelected(false);
                }
                else {
                    preset12.setSelected(true);
                    this.selectedIndex = n12;
                }
            }
        }
        else {
            // With 25 items, only page 2 reaches this branch for this slot; on pages 0 and 1 all
            // twelve slots are filled.
            preset12.setVisibility(4);
        }
        // Every listener captures n, page and its own slot index as final locals, so a rebind
        // installs fresh listeners with the new values instead of reusing stale ones.
        preset.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    // The listener gets the preset index, not the page index. It is called before
                    // selectedIndex changes, so it still sees the old value. clickListener is not
                    // null-checked here; the PositionClick* object skips the call when it is null.
                    new PositionClickAdapterListener(PageAdapter.this, n, n, 0).onClick(view);
                    // The bounds check keeps selectedIndex inside the list if a slot past the end
                    // is tapped, which can happen on the last page.
                    if (n < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n;
                    }
                    // Only this page is bound again. The rebind redraws highlights from each
                    // preset's own selected flag, not from selectedIndex, so the highlight moves
                    // only if those flags have changed. Another page still showing a flagged
                    // preset is not refreshed here.
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        // The same pattern as the first slot: hand off to the helper, update selectedIndex if the
        // index is in range, then bind the page again.
        preset2.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickAdapterListener(PageAdapter.this, n, n2, 1).onClick(view);
                    if (n2 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n2;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        preset3.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickAdapterListener(PageAdapter.this, n, n3, 2).onClick(view);
                    if (n3 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n3;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        // Slots 4–6 use PositionClickDispatcher in place of PositionClickAdapterListener. Each
        // helper class is given the adapter, the page start n and the slot's preset index, and its
        // last argument counts 0, 1, 2 within that class.
        preset4.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickDispatcher(PageAdapter.this, n, n4, 0).onClick(view);
                    if (n4 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n4;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        preset5.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickDispatcher(PageAdapter.this, n, n5, 1).onClick(view);
                    if (n5 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n5;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        preset6.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickDispatcher(PageAdapter.this, n, n6, 2).onClick(view);
                    if (n6 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n6;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        // Slots 7 and 8 go through PositionClickHandler, with its last argument counting 0 and 1.
        preset7.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickHandler(PageAdapter.this, n, n7, 0).onClick(view);
                    if (n7 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n7;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        preset8.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickHandler(PageAdapter.this, n, n8, 1).onClick(view);
                    if (n8 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n8;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        // Slots 9 and 10 go through PositionClickListener, with its last argument counting 0 and
        // 1.
        preset9.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickListener(PageAdapter.this, n, n9, 0).onClick(view);
                    if (n9 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n9;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        preset10.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickListener(PageAdapter.this, n, n10, 1).onClick(view);
                    if (n10 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n10;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        preset11.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    // Slots 11 and 12 go through PositionClickRelay. As in the other slots, the
                    // helper runs before selectedIndex changes, so it sees the value from before
                    // the tap.
                    new PositionClickRelay(PageAdapter.this, n, n11, 0).onClick(view);
                    if (n11 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n11;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
        preset12.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    new PositionClickRelay(PageAdapter.this, n, n12, 1).onClick(view);
                    if (n12 < PageAdapter.this.items.size()) {
                        PageAdapter.this.selectedIndex = n12;
                    }
                    PageAdapter.this.notifyItemChanged(page);
                }
            });
    }

    /**
     * Nothing in this class calls onPageClick directly. Taps reach the helper objects, which are
     * given the adapter, and the public clickListener field holds the implementation.
     */
    public interface PageClickListener
    {
        /**
         * pos is the tapped preset's position in the preset list, not a page index.
         */
        void onPageClick(int pos);
    }
}
