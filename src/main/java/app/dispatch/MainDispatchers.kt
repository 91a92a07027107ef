/*
 * Builds handlers on the main looper that post asynchronous messages, and a default main-thread
 * dispatcher from one of them.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainDispatchers {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * If creating the handler or context throws, this is left null and object initialization still
     * completes.
     */
    private val _default = try {
        HandlerContext(Looper.getMainLooper().createHandler(), null, false)
    } catch (throwable: Throwable) {
        null
    } as HandlerDispatcher?

    @JvmStatic
    fun Looper.createHandler(): Handler {
        return when {
            // From API 28, the public static createAsync is called through reflection; older
            // releases try the three-argument constructor with async set to true.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            else -> try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(
                    this, null, true
                )
            } catch (_: NoSuchMethodException) {
                // No async constructor available: fall back to a plain handler
                Handler(this)
            }
        }
    }
}
