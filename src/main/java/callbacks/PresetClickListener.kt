package callbacks

import app.model.Band5Preset
import com.evvinia.music.equalizer.ui.activity.MusicExperienceActivity

/** A preset was tapped on the music experience: applies it to the demo track's equalizer. */
class PresetClickListener(private val activity: MusicExperienceActivity, private val isPremium: Boolean) : (Band5Preset) -> Unit {
    override fun invoke(preset: Band5Preset) {
        MusicExperienceActivity.getEqualizerHelper(activity).apply(preset)
    }
}
