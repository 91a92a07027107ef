package utils

import android.net.Uri
import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.file.FileNameGenerator

/** The caching proxy of the music experience's demo track, made once. */
object VideoCacheHolder {
    var proxy: HttpProxyCacheServer? = null

    /** Names a cached stream after the last part of its URL. */
    class CacheFileNameGenerator : FileNameGenerator {
        override fun generate(url: String): String =
            Uri.parse(url).lastPathSegment ?: url.hashCode().toString()
    }
}
