package app.model;

/**
 * One lyric row: its start time (ms), its text, and the time label shown while dragging.
 */
public class LyricLine {
    public long time;
    public String text;
    public String displayText;

    public LyricLine(long time, String text, String displayText) {
        this.time = time;
        this.text = text;
        this.displayText = displayText;
    }
}
