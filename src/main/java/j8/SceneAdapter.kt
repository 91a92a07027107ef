/*
 * Shows the scenes and keeps a single one selected after each tap. The selection lives in each
 * SceneItem's selected flag, which onBindViewHolder reads. selectedPosition only mirrors the last
 * tapped index for callers. Because the items are shared objects, the flags set here are visible
 * to whoever holds the list.
 */
package j8

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.eventloop.AppSettings
import com.evvinia.music.equalizer.R
import m8.SceneItem

/**
 * The visualization scenes: icon over name, the selected one in the accent colour. A tap selects
 * the scene and hands its position to selectCallback.
 */
class SceneAdapter(private val context: Context, val items: List<SceneItem>) : RecyclerView.Adapter<SceneAdapter.Holder>() {

    /** The position tapped last; -1 before any tap. */
    var selectedPosition = -1
    /**
     * Receives the tapped position after the flags are set and the redraw is requested.
     */
    var selectCallback: ((Int) -> Unit)? = null

    class Holder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = AppCompatTextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = AppSettings.dp(8f)
        textView.setPadding(padding, padding, padding, padding)
        textView.gravity = Gravity.CENTER
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        // Colour and state come from the item's flag, not selectedPosition, so a list passed in
        // with a flag already set shows it before any tap.
        holder.textView.isSelected = item.selected
        holder.textView.setTextColor(if (item.selected) context.getColor(R.color.qj) else context.getColor(R.color.cc))
        // The icon goes in the top compound drawable, above the centred name.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
        holder.textView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = index
            // Clears every other flag, so only the tapped scene stays selected. For example,
            // tapping 3 after 1 leaves only item 3 true.
            items.forEachIndexed { i, scene -> scene.selected = i == index }
            // The whole list redraws because both the old and the new selected rows changed.
            notifyDataSetChanged()
            selectCallback?.invoke(index)
        }
    }

    override fun getItemCount() = items.size
}
