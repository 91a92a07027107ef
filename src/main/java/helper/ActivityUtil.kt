package helper

import android.app.Activity
import app.eventloop.AppSettings
import com.evvinia.music.equalizer.App
import q8.PreferenceKeys
import java.util.Locale

object ActivityUtil {

    /** Applies the language chosen on the language screen, if any, to the activity and the app. */
    @JvmStatic
    fun initLocal(activity: Activity) {
        val language = AppSettings.mmkv.decodeString(PreferenceKeys.LANGUAGE, null) ?: return
        val locale = Locale(language)
        Locale.setDefault(locale)
        for (resources in listOf(activity.resources, App.instance.resources)) {
            val config = resources.configuration
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
