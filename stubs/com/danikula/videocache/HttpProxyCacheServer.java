/*
 * Names each URL's cache file with the generator; a cached file is touched and returned as a file
 * URI, else the URL comes back while a daemon thread downloads it to a .download file, renamed
 * when complete, then trims the oldest files over the limit.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Small replacement for AndroidVideoCache (not served), with only the members the app calls. No
 * local proxy: a stream already cached in the folder is played from its file; otherwise its own
 * URL is played while a background copy fills the cache, which is then trimmed to its size limit
 * (oldest files first).
 */
public class HttpProxyCacheServer {
    private final File cacheDirectory;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheDirectory = builder.cacheDirectory;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        File file = new File(cacheDirectory, fileNameGenerator.generate(url));
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        Thread download = new Thread(() -> cache(url, file));
        download.setDaemon(true);
        download.start();
        // The library instead returns a local proxy URL here.
        return url;
    }

    private void cache(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            part.delete();
            return;
        }
        if (part.renameTo(file)) trim();
    }

    private synchronized void trim() {
        File[] files = cacheDirectory.listFiles();
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; i < files.length - 1 && total > maxCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static final class Builder {
        private File cacheDirectory;
        private FileNameGenerator fileNameGenerator = url -> String.valueOf(url.hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            this.cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheDirectory.mkdirs();
            return new HttpProxyCacheServer(this);
        }
    }
}
