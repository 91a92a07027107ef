package utils

import android.content.Intent
import android.provider.MediaStore
import com.evvinia.music.equalizer.App

object AccessChecker {
    /** Whether a music player app is installed (one that handles the MUSIC_PLAYER action). */
    @JvmStatic
    fun isGranted(): Boolean =
        Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER).resolveActivity(App.instance.packageManager) != null
}
