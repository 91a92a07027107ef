/*
 * A base adapter whose subclasses give a row layout id and fill each row in bindItem. A tap on a
 * row reads onItemClickListener when it happens, so the listener can be assigned after binding.
 */
package app.ui.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over items, one getLayoutId() view each, filled by bindItem. A tap on
 * an item goes to onItemClickListener.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.ItemViewHolder> {
    public final Activity activity;
    public List<T> items;
    public ItemListener onItemClickListener;

    public BaseListAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public abstract int getLayoutId();

    public abstract void bindItem(View view, ItemViewHolder holder, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        return new ItemViewHolder(LayoutInflater.from(activity).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder.itemView, holder, position);
        // Set again on every bind; the position is read when the tap happens, so a row that has
        // moved reports where it is now, or NO_POSITION (-1) if it was removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemListener {
        void onItemClick(int position);
    }
}
