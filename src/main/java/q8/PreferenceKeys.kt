package q8

/** Keys of the onboarding settings in the settings store (AppSettings.mmkv). */
object PreferenceKeys {
    /** Read and cleared by the welcome screen. */
    const val KEY_FIRST_LAUNCH = "key_first_launch"

    /** The chosen language code. */
    const val LANGUAGE = "language"

    /** Set once the language screen's "next" was taken. */
    const val FIRST_RUN = "first_run"
}
