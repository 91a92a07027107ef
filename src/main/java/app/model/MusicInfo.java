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
    /** Whether the player reported it as playing. */
    public boolean playing;
}
