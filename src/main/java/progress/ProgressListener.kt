/*
 * Implemented by anything ProgressTicker asks, twice a second, to refresh.
 */
package progress

interface ProgressListener {
    fun updateProgress()
}
