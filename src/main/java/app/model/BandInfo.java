package app.model;

/**
 * One equalizer band as an engine reports it: its frequency label and its level (millibels for
 * the platform Equalizer, decibels for DynamicsProcessing).
 */
public class BandInfo {
    public String label;
    public float level;
}
