/*
 * Runs a full launcher session for a person to inspect rather than asserting anything. It fills
 * VideoStore with three text files standing in as videos and gives the retriever one frame. It
 * also starts a RegistrationServer, then prints the list, banner state and registered names, saves
 * a screenshot, and opens the player on the first row. VideoStore's static cursor is shared with
 * LauncherActivityTest, which replaces it before use, so whichever test runs last decides its
 * contents.
 */
package tcking.github.com.giraffeplayer.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.moviestube.player.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric, its host here, for the README's start command (the test run
 * leaves it out): the launcher over a few sample videos that the host's MediaStore holds, whose
 * decoder gives each video one frame.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * The host's MediaStore: the sample videos.
     */
    public static class VideoStore extends ContentProvider {
        /**
         * Shared by every query. The test must set it before the provider is queried, or queries
         * return null.
         */
        static MatrixCursor videos;

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started successfully.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same cursor, ignoring the projection, selection and order, so
            // callers always see both columns and all rows.
            return videos;
        }

        @Override
        public String getType(Uri uri) {
            // The launcher only reads from the provider, so typing and writes are unsupported:
            // they return null or 0 and change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void start() throws Exception {
        // A relative path, so the files land under the working directory's target folder next to
        // the screenshot.
        File dir = new File("target/sample-videos");
        dir.mkdirs();
        VideoStore.videos = new MatrixCursor(new String[] {"_display_name", "_data"});
        for (String name : new String[] {"Harbour at dawn.mp4", "Mountain trail.mp4", "Night market.mkv"}) {
            File video = new File(dir, name);
            try (OutputStream out = new FileOutputStream(video)) {
                // The bytes are only text, so any thumbnail comes from the frame registered below
                // rather than from decoding the file.
                out.write(("sample video " + name).getBytes("UTF-8"));
            }
            VideoStore.videos.addRow(new Object[] {name, video.getPath()});
        }
        Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(0x1E, 0x88, 0xE5));
        // Every file descriptor, whatever its offset, is mapped to the key "video". That way each
        // sample file resolves to the single frame added next.
        DataSource.setFileDescriptorTransform((fd, offset) -> "video");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("video"), 1, frame);
        RegistrationServer server = new RegistrationServer();
        server.start();
        // Pointing the registrar at the local server lets the printed names show what registration
        // posted.
        System.setProperty("gcm.server.url", server.url());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A fixed 5 seconds, 50 rounds of 100 ms, lets background loads and the ad callbacks
        // finish before the state is printed.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup list = launcher.findViewById(R.id.video_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.videonameLBL);
            System.out.println("Shown: " + name.getText());
        }
        boolean revealed = launcher.findViewById(R.id.banner_layout).getVisibility() == View.VISIBLE;
        System.out.println("Banner revealed: " + revealed);
        System.out.println("Registered app names: " + server.appNames());
        server.stop();

        View root = launcher.getWindow().getDecorView();
        // The screenshot takes the size of the laid-out decor view, so it matches what setup()
        // rendered.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (OutputStream out = new FileOutputStream("target/launcher.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launcher.png");

        // Clicking the first row's thumbnail triggers the same hand-off to MainActivity that
        // LauncherActivityTest checks, and the output reports the path and playback state.
        list.getChildAt(0).findViewById(R.id.thumbnailIMG).performClick();
        Intent play = shadowOf(launcher).getNextStartedActivity();
        MainActivity player = Robolectric.buildActivity(MainActivity.class, play).setup().get();
        VideoView videoView = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Player plays: " + shadowOf(videoView).getVideoPath()
                + (videoView.isPlaying() ? " (playing)" : " (stopped)"));
    }
}
