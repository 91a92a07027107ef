package prefs

/** Keys of the done page's settings in the settings store (AppSettings). */
object PreferenceKeys {
    /** Cleared when the done page shows. */
    const val donePageFlag = "done_page_flag"
}
