/*
 * Runs LauncherActivity against the VideoStore content provider from StartApp, registered at the
 * MediaStore authority. The files behind the two video rows hold PNG data, so the thumbnails that
 * get loaded have known colours. Connectivity is cut so that registration sends nothing. The test
 * then checks four things in order: the list rows, the loading placeholder, the decoded
 * thumbnails, and the tap that starts MainActivity playing the chosen file.
 */
package tcking.github.com.giraffeplayer.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.belvarel.core.load.resource.drawable.AnimatableDrawable;
import com.moviestube.player.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsVideosLoadsThumbnailsAndPlaysTheTappedOne() throws Exception {
        String[] names = {"Beach.mp4", "City.mkv"};
        int[] colors = {Color.RED, Color.BLUE};
        // The launcher's MediaStore query reads these two columns, display name and file path,
        // from this shared static cursor.
        StartApp.VideoStore.videos = new MatrixCursor(new String[] {"_display_name", "_data"});
        for (int i = 0; i < 2; i++) {
            // Image content: the loading front decodes it as the video's thumbnail.
            File video = tmp.newFile(names[i]);
            Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            image.eraseColor(colors[i]);
            try (OutputStream out = new FileOutputStream(video)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StartApp.VideoStore.videos.addRow(new Object[] {names[i], video.getPath()});
        }
        // The provider must be registered before the launcher is created, or its query would not
        // reach these rows.
        Robolectric.setupContentProvider(StartApp.VideoStore.class, MediaStore.AUTHORITY);
        // Offline, so the launcher's registration posts nothing.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Only create() is run. The rows and placeholders are already in place when it returns, so
        // the list is built during onCreate.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();
        ViewGroup list = launcher.findViewById(R.id.video_list);
        assertEquals(2, list.getChildCount());
        ImageView[] thumbs = new ImageView[2];
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.videonameLBL)).getText());
            thumbs[i] = list.getChildAt(i).findViewById(R.id.thumbnailIMG);
            // Each thumbnail starts out as the loading placeholder, identified by the resource it
            // was inflated from.
            assertEquals(R.drawable.loading, shadowOf(thumbs[i].getDrawable()).getCreatedFromResId());
        }
        // Polls for up to about 5 seconds until both thumbnails have been replaced by decoded
        // drawables.
        for (int i = 0; i < 250 && !(thumbs[0].getDrawable() instanceof AnimatableDrawable
                && thumbs[1].getDrawable() instanceof AnimatableDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 2; i++) {
            Drawable thumbnail = thumbs[i].getDrawable();
            assertTrue(thumbnail instanceof AnimatableDrawable);
            // The drawable is drawn into a bitmap of the source's size, 40 by 30, and its centre
            // pixel is compared with the colour written to that file.
            Bitmap shown = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            thumbnail.setBounds(0, 0, 40, 30);
            thumbnail.draw(new Canvas(shown));
            assertEquals(colors[i], shown.getPixel(20, 15));
        }

        // Tapping the second thumbnail must select the second row; its path, not the first row's,
        // has to travel in the intent.
        thumbs[1].performClick();
        Intent play = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        // The "uri" extra carries the plain file path, as stored in the cursor's _data column.
        assertEquals(new File(tmp.getRoot(), names[1]).getPath(), play.getStringExtra("uri"));
        MainActivity player = Robolectric.buildActivity(MainActivity.class, play).setup().get();
        // The player's content root holds the VideoView as its first child, and it must already be
        // playing that same path after setup().
        VideoView videoView = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(play.getStringExtra("uri"), shadowOf(videoView).getVideoPath());
        assertTrue(videoView.isPlaying());
    }
}
