package audio

import android.media.audiofx.Equalizer
import app.model.Band5Preset

/** The platform equalizer on one player's audio session (the music experience's demo track). */
class EqualizerHelper private constructor() {
    private var equalizer: Equalizer? = null

    /** Puts a new equalizer on the session, in place of the one before. */
    fun attach(sessionId: Int): EqualizerHelper {
        equalizer?.release()
        equalizer = try {
            Equalizer(0, sessionId).apply { enabled = true }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        return this
    }

    /** Sets each band to the preset's level; five-band levels are sent x100, as in the main screen. */
    fun apply(preset: Band5Preset) {
        val equalizer = equalizer ?: return
        try {
            for (i in 0 until minOf(equalizer.numberOfBands.toInt(), preset.gains.size)) {
                equalizer.setBandLevel(i.toShort(), (preset.gains[i].progress * 100).toShort())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        val instance = EqualizerHelper()
    }
}
