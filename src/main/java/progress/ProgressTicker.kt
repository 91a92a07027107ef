package progress

import app.thread.MainThread

/** Tells its listeners to update their progress twice a second, on the main thread, while it has any. */
class ProgressTicker private constructor() : Runnable {
    private val listeners = mutableListOf<ProgressListener>()

    fun addListener(listener: ProgressListener) {
        if (listeners.isEmpty()) MainThread.handler.postDelayed(this, INTERVAL)
        listeners.add(listener)
    }

    fun removeListener(listener: ProgressListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) MainThread.handler.removeCallbacks(this)
    }

    override fun run() {
        listeners.toList().forEach { it.updateProgress() }
        MainThread.handler.postDelayed(this, INTERVAL)
    }

    companion object {
        private const val INTERVAL = 500L
        val instance = ProgressTicker()
    }
}
