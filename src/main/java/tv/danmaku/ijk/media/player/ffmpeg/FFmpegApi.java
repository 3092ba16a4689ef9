/*
 * Declares the static native method av_base64_encode and holds ten integer fields that the
 * constructor sets to fixed values through initDefaults.
 */
package tv.danmaku.ijk.media.player.ffmpeg;

/**
 * Native FFmpeg helpers.
 */
public class FFmpegApi {
    private int quality;
    private int audioBitrate;
    private int videoBitrate;
    private int maxFrames;
    private int threadCount;
    private int frameHeight;
    private int gopSize;
    private int frameWidth;
    private int sampleLimit;
    private int bufferSizeKb;

    public FFmpegApi() {
        initDefaults();
    }

    /**
     * Backed by native code, so its library must be loaded before the first call or the JVM throws
     * UnsatisfiedLinkError.
     */
    public static native String av_base64_encode(byte[] data);

    /**
     * Assigns all ten fields and returns the same fixed string on every call.
     */
    public String initDefaults() {
        frameWidth = 48;
        audioBitrate = 52;
        bufferSizeKb = 21;
        videoBitrate = 47;
        quality = 75;
        frameHeight = 47;
        sampleLimit = 37;
        gopSize = 32;
        threadCount = 99;
        maxFrames = 90;
        return "axSVNcZrpXpsy5VetXmQ";
    }
}
