/*
 * Shows each Band5Preset as one text row built in code, with the preset's icon at its start.
 * Selection is a single stored position. It starts at NO_POSITION, so no row is highlighted before
 * the first tap.
 */
package adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.eventloop.AppSettings
import app.model.Band5Preset
import com.evvinia.music.equalizer.R

/** The music experience's presets: icon and name; the tapped one is selected and handed on. */
class PresetAdapter(private val context: Context, private val presets: List<Band5Preset>) :
    RecyclerView.Adapter<PresetAdapter.Holder>() {

    var isPremium = false
    var onItemClick: ((Band5Preset) -> Unit)? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    class Holder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = AppCompatTextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * dp rounds to the nearest pixel, so 12 dp at density 2.0 gives 24 px. This one value pads
         * every side and the icon gap.
         */
        val padding = AppSettings.dp(12f)
        textView.setPadding(padding, padding, padding, padding)
        textView.compoundDrawablePadding = padding
        textView.gravity = Gravity.CENTER_VERTICAL
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val preset = presets[position]
        val selected = position == selectedPosition
        holder.textView.text = preset.name
        holder.textView.isSelected = selected
        holder.textView.setTextColor(if (selected) context.getColor(R.color.qj) else context.getColor(R.color.cc))
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(if (selected) preset.selectedIconRes else preset.iconRes, 0, 0, 0)
        holder.textView.setOnClickListener {
            // The position is read at tap time, because the holder may now show a different row.
            // It is NO_POSITION while the row is being removed or laid out.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = index
            // Rebinding every row clears the old highlight and sets the new one's colour and
            // selected icon.
            notifyDataSetChanged()
            onItemClick?.invoke(presets[index])
        }
    }

    override fun getItemCount() = presets.size
}
