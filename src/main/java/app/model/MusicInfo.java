package app.model;

/**
 * The track a music player reports: its title, singer, length and position (ms).
 */
public class MusicInfo {
    public String title;
    public String singer;
    public long duration;
    public long position;
    public float[] spectrumData;
}
