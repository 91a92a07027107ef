package a9

import androidx.recyclerview.widget.RecyclerView
import com.evvinia.music.equalizer.ui.activity.LanguageActivity

/** Scroll listener of the language list; it does nothing. */
class LanguageScrollListener(private val activity: LanguageActivity) : RecyclerView.OnScrollListener()
