package renderdata

/** One FFT capture as the Visualizer gives it (real/imaginary byte pairs); size = the bins to draw. */
class FftData(val bytes: ByteArray, val size: Int)
