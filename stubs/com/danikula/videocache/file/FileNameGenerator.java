package com.danikula.videocache.file;

/**
 * Stand-in for AndroidVideoCache's (not served) naming rule: the cache file name for a URL.
 */
public interface FileNameGenerator {
    String generate(String url);
}
