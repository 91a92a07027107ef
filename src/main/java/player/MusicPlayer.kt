package player

import android.media.MediaPlayer

/**
 * The music experience's demo player. Its screen sets the source and prepares it; play() before
 * it is prepared starts it once it is. playerListener is told whether it plays.
 */
class MusicPlayer private constructor() {
    private var prepared = false
    private var playWhenReady = false
    var playerListener: ((Boolean) -> Unit)? = null

    val mediaPlayer: MediaPlayer = object : MediaPlayer() {
        override fun release() {
            super.release()
            // A released player is done with: the next screen gets a new one.
            if (current === this@MusicPlayer) current = null
        }
    }

    init {
        mediaPlayer.setOnPreparedListener {
            prepared = true
            if (playWhenReady) play()
        }
        mediaPlayer.setOnCompletionListener { playerListener?.invoke(false) }
    }

    fun play() {
        playWhenReady = true
        if (!prepared) return
        mediaPlayer.start()
        playerListener?.invoke(true)
    }

    fun pause() {
        playWhenReady = false
        if (prepared && mediaPlayer.isPlaying) mediaPlayer.pause()
        playerListener?.invoke(false)
    }

    companion object {
        private var current: MusicPlayer? = null

        val instance: MusicPlayer
            get() = current ?: MusicPlayer().also { current = it }
    }
}
