/*
 * Lists language names and turns a tapped row into its locale code. names is a snapshot taken at
 * construction, and its index i matches codes[i]. Lookups go by name rather than by row, so they
 * still hold if languages is reordered later. positionOf maps a stored code back to a row, for use
 * as selectedIndex.
 */
package j8

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.eventloop.AppSettings
import com.evvinia.music.equalizer.R

/** The language list: one row per name of R.array.y; the selected row shows in the accent colour. */
class LanguageAdapter(private val context: Context, val languages: MutableList<String>) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /** The locale code of each name, in the order of R.array.y. */
    private val codes = listOf("en", "es", "pt", "fr", "de", "it", "ru", "ar", "hi", "in", "ja", "ko", "zh", "tr", "vi", "th")
    /**
     * A copy in construction order, so a name's index here stays paired with its code even if
     * languages changes.
     */
    private val names = languages.toList()

    var selectedIndex = 0
    var onLanguageSelected: ((String) -> Unit)? = null

    class Holder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)

    /** The row of a language code; an unknown code gives the first row. */
    fun positionOf(language: String): Int {
        val index = codes.indexOf(language)
        /**
         * For positionOf("fr"), index is 3, so names[3] is looked up in languages. If that name is
         * no longer listed, the -1 becomes row 0.
         */
        return if (index < 0) 0 else languages.indexOf(names[index]).coerceAtLeast(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = AppCompatTextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = AppSettings.dp(16f)
        textView.setPadding(padding, padding, padding, padding)
        textView.textSize = 16f
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = languages[position]
        // The selected state and accent colour come only from selectedIndex; every other row gets
        // the plain colour.
        holder.textView.isSelected = position == selectedIndex
        holder.textView.setTextColor(if (position == selectedIndex) context.getColor(R.color.qj) else context.getColor(R.color.cc))
        holder.textView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // A row being removed or rebound has no position, so the tap is dropped.
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedIndex = index
            notifyDataSetChanged()
            // The tapped name is mapped back through the snapshot. With the list unchanged, a tap
            // on row 2 gives codes[2], "pt".
            onLanguageSelected?.invoke(codes[names.indexOf(languages[index])])
        }
    }

    override fun getItemCount() = languages.size
}
