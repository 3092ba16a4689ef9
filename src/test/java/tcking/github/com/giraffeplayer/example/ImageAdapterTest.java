package tcking.github.com.giraffeplayer.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.moviestube.player.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageAdapterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fillsTheGridWithTitlesAndEachRowsImage() throws Exception {
        int[] colors = {Color.RED, Color.GREEN};
        ArrayList<String> urls = new ArrayList<String>();
        for (int color : colors) {
            // The colour's int value only serves as a distinct file name for each image.
            File png = tmp.newFile(color + ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            urls.add("file://" + png.getPath());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridView grid = new GridView(activity);
        activity.setContentView(grid);
        // Titles and URLs are passed as parallel lists, so position i pairs a title with
        // colors[i].
        grid.setAdapter(new ImageAdapter(activity, new ArrayList<String>(List.of("Sunrise", "Harbour")), urls));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getChildCount());
        // The adapter's items are the titles, not the URLs.
        assertEquals("Harbour", grid.getItemAtPosition(1));

        for (int i = 0; i < 2; i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.grid_image);
            // Waits up to 250 rounds for each cell's image to arrive, since decoding runs off the
            // main thread.
            for (int wait = 0; wait < 250 && image.getDrawable() == null; wait++) {
                // The image library batches its results with a delay on the clock that idleFor moves.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Pixel (4, 4) sits inside the 8x8 image, so any scaling the library applies still
            // keeps the solid colour there.
            assertEquals(colors[i], ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(4, 4));
        }
    }
}
