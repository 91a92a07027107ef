package renderdata

/** One waveform capture: unsigned 8-bit samples, 128 = silence; size = the samples to draw. */
class WaveformData(val bytes: ByteArray, val size: Int)
