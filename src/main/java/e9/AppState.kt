/*
 * Holds the app-wide scene list behind one shared instance. Callers read sceneList to get a fresh
 * copy they may change, such as flipping selected, without touching any other caller's list.
 */
package e9

import com.evvinia.music.equalizer.App
import com.evvinia.music.equalizer.R
import m8.SceneItem

/**
 * The private constructor leaves the companion's instance as the only object made from outside the
 * class.
 */
class AppState private constructor() {

    /** The nine visualization scenes (as the scene guide lists them), none selected; a new list each time. */
    val sceneList: MutableList<SceneItem>
        get() {
            // Names are read through the app's resources on each call, so they follow whatever
            // locale is in force at that moment.
            val app = App.instance
            return mutableListOf(
                SceneItem(1, app.getString(R.string.ad), R.drawable.m5, false, null),
                SceneItem(2, app.getString(R.string.by), R.drawable.m8, false, null),
                SceneItem(3, app.getString(R.string.gr), R.drawable.ma, false, null),
                SceneItem(4, app.getString(R.string.h0), R.drawable.mb, false, null),
                SceneItem(5, app.getString(R.string.hs), R.drawable.md, false, null),
                SceneItem(6, app.getString(R.string.b0), R.drawable.m6, false, null),
                SceneItem(7, app.getString(R.string.cr), R.drawable.m9, false, null),
                SceneItem(8, app.getString(R.string.b3), R.drawable.m7, false, null),
                SceneItem(9, app.getString(R.string.g6), R.drawable.m_, false, null)
            )
        }

    companion object {
        val instance = AppState()
    }
}
