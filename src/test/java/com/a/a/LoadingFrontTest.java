/*
 * Robolectric tests that drive ImageLoader from a file into a 100 x 60 ImageView. Each test then
 * idles the main looper until the view's drawable changes, and checks the shown bitmap's size and
 * pixels or the drawable's resource id. The three cases are a PNG cropped to fill the view, a
 * video whose frame comes from the retriever shadow, and a missing file.
 */
package com.a.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import com.a.a.d.d.a.BitmapDrawableResource;
import com.moviestube.player.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LoadingFrontTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private ImageView sizedView() {
        // Laying out at 100 x 60 gives the view the size that the assertions expect the loaded
        // bitmap to match.
        ImageView view = new ImageView(context);
        view.layout(0, 0, 100, 60);
        return view;
    }

    private static Bitmap loadedBitmap(ImageView view) throws InterruptedException {
        // Polls at most 250 times, 20 ms apart (about 5 s), and idles the main looper each pass so
        // that results posted to it reach the view. If no BitmapDrawableResource arrives, the
        // return below fails.
        for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawableResource); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawableResource) view.getDrawable()).getBitmap();
    }

    @Test
    public void imageFileIsCenterCroppedToTheView() throws Exception {
        // Three upright stripes, red | green | blue: filling 100 x 60 keeps the middle of the image.
        Bitmap image = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 100; y++) {
                image.setPixel(x, y, x < 100 ? Color.RED : x < 200 ? Color.GREEN : Color.BLUE);
            }
        }
        File file = folder.newFile("picture.png");
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = sizedView();

        ImageLoader.with(context).load(file).placeholder(R.drawable.loading).error(R.drawable.loading).centerCrop().into(view);

        Bitmap shown = loadedBitmap(view);
        // Scaling 300 x 100 to height 60 gives 180 x 60, and cropping 40 px from each side leaves
        // red at x 0-19, green at 20-79 and blue at 80-99, hence the sampled columns 2, 50 and 97.
        assertEquals(100, shown.getWidth());
        assertEquals(60, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(2, 30));
        assertEquals(Color.GREEN, shown.getPixel(50, 30));
        assertEquals(Color.BLUE, shown.getPixel(97, 30));
    }

    @Test
    public void videoFileShowsAFrameTakenThroughItsDescriptor() throws Exception {
        File video = folder.newFile("clip.mp4");
        try (OutputStream out = new FileOutputStream(video)) {
            // These bytes are not an image, so decoding them cannot produce the magenta frame.
            out.write("not an image".getBytes("UTF-8"));
        }
        Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.MAGENTA);
        // Every file descriptor maps to the name "clip", so the frame added under that data source
        // is returned for the file's descriptor.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("clip"), 1, frame);
        ImageView view = sizedView();

        ImageLoader.with(context).load(video).centerCrop().into(view);

        Bitmap shown = loadedBitmap(view);
        assertEquals(100, shown.getWidth());
        // The whole frame is magenta, so any pixel of the cropped 100-wide result must be magenta.
        assertEquals(Color.MAGENTA, shown.getPixel(50, 30));
    }

    @Test
    public void missingFileShowsThePlaceholderThenTheErrorDrawable() throws Exception {
        ImageView view = sizedView();

        // The error drawable differs from the placeholder, so the switch between them can be
        // detected.
        ImageLoader.with(context).load(new File(folder.getRoot(), "gone.mp4")).placeholder(R.drawable.loading)
                .error(android.R.drawable.ic_delete).into(view);

        // Asserted before the looper is idled, so the placeholder has to be set during the call to
        // into.
        assertEquals(R.drawable.loading, shadowOf(view.getDrawable()).getCreatedFromResId());
        // The same 250 x 20 ms polling, stopping once the drawable is no longer the placeholder.
        for (int i = 0; i < 250 && shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.loading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
