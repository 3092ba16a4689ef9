/*
 * Checks that FFmpegApi.av_base64_encode, a native call, produces standard padded Base64. The
 * cases cover empty input, one, two and six bytes, and bytes whose encoding uses the '+' and '/'
 * characters.
 */
package tv.danmaku.ijk.media.player.ffmpeg;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

public class FFmpegApiTest {

    @BeforeClass
    public static void loadLibrary() {
        // Loads the native library once before any test, so the JNI method is bound when it is
        // first called.
        System.loadLibrary("ijkffmpeg");
    }

    @Test
    public void encodesStandardBase64WithPadding() {
        assertEquals("", FFmpegApi.av_base64_encode(new byte[0]));
        // One byte gives two '=' pads and two bytes give one, while six bytes divide into whole
        // groups and need none.
        assertEquals("Zg==", FFmpegApi.av_base64_encode("f".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("Zm8=", FFmpegApi.av_base64_encode("fo".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("Zm9vYmFy", FFmpegApi.av_base64_encode("foobar".getBytes(StandardCharsets.US_ASCII)));
        // Bytes near 0xff map to '+' and '/', which shows the standard alphabet rather than the
        // URL-safe one.
        assertEquals("+//+", FFmpegApi.av_base64_encode(new byte[] {(byte) 0xfb, (byte) 0xff, (byte) 0xfe}));
    }
}
