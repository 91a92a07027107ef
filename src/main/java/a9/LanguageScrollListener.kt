package a9

import androidx.recyclerview.widget.RecyclerView
import com.evvinia.music.equalizer.ui.activity.LanguageActivity

/** Scroll listener of the language list; its body did not survive the build, so it does nothing. */
class LanguageScrollListener(private val activity: LanguageActivity) : RecyclerView.OnScrollListener()
