package a9

import app.eventloop.AppSettings
import com.evvinia.music.equalizer.ui.activity.LanguageActivity
import helper.ActivityUtil
import q8.PreferenceKeys

/** A language was tapped: stores its code and applies it to the app's locale. */
class LanguageSelectListener(private val activity: LanguageActivity) : (String) -> Unit {
    override fun invoke(language: String) {
        AppSettings.mmkv.encode(PreferenceKeys.LANGUAGE, language)
        ActivityUtil.initLocal(activity)
    }
}
