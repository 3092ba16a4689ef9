/*
 * Opens each activity that the app ships with no content and checks that it stays open. Every
 * class is named as a class literal, so renaming or deleting one of these activities breaks
 * compilation of this test. The check runs inside one loop, so each activity gets a full
 * Robolectric lifecycle on its own.
 */
package tcking.github.com.giraffeplayer.example;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlankActivitiesTest {

    @Test
    public void everyBlankActivityOpens() {
        // The list is the single source of the activities under test. Adding a new blank activity
        // to the app means adding it here, or it is not covered.
        List<Class<? extends Activity>> activities = List.of(
                com.a.a.d.d.PlaceholderActivity.class,
                com.a.a.d.d.a.StubActivity.class,
                com.app.core.tasks.pool.executor.BlankActivityA.class,
                com.app.core.tasks.pool.executor.BlankActivityB.class,
                com.app.core.tasks.pool.executor.BlankActivityC.class,
                com.app.core.tasks.pool.executor.BlankActivityD.class,
                com.app.media.loader.EmptyScreenActivity.class,
                com.belvarel.target.BlankActivityOne.class,
                com.belvarel.target.BlankActivityTwo.class,
                com.belvarel.target.BlankActivityThree.class,
                com.belvarel.target.BlankActivityFour.class,
                com.belvarel.target.BlankActivityFive.class,
                com.belvarel.target.BlankActivitySix.class,
                com.belvarel.target.BlankActivitySeven.class,
                com.image.loader.load.resource.transcode.BlankActivity.class,
                com.image.loader.load.resource.transcode.EmptyActivity.class,
                com.image.loader.load.resource.transcode.PlaceholderActivity.class,
                com.image.loader.load.resource.transcode.StubActivity.class,
                com.image.loader.monitor.DummyActivity.class,
                com.lib.cache.data.engine.disk.BlankActivityFour.class,
                com.lib.cache.data.engine.disk.BlankActivityFive.class,
                com.lib.cache.data.engine.disk.BlankActivitySix.class,
                com.lib.cache.data.engine.screens.BlankActivityOne.class,
                com.lib.cache.data.engine.screens.BlankActivityTwo.class,
                com.lib.cache.data.engine.screens.BlankActivityThree.class,
                com.media.core.load.model.stream.StubActivityA.class,
                com.media.core.load.model.stream.StubActivityB.class,
                com.media.core.load.model.stream.StubActivityC.class,
                com.media.core.load.model.stream.StubActivityD.class,
                com.media.images.load.engine.state.HomeActivity.class,
                com.media.images.load.engine.state.SettingsActivity.class,
                com.media.images.load.model.DetailActivity.class,
                com.media.images.load.model.ProfileActivity.class,
                com.media.images.load.model.SearchActivity.class,
                tv.danmaku.ijk.media.player.MediaPreviewActivity.class,
                tv.danmaku.ijk.media.player.PlaybackScreenActivity.class,
                tv.danmaku.ijk.media.player.PlayerLauncherActivity.class,
                tv.danmaku.ijk.media.player.PlayerSettingsActivity.class,
                tv.danmaku.ijk.media.player.VideoSurfaceActivity.class,
                tv.danmaku.ijk.media.player.ffmpeg.FfmpegDebugActivity.class,
                tv.danmaku.ijk.media.player.ffmpeg.FfmpegHostActivity.class,
                tv.danmaku.ijk.media.player.pragma.PragmaDemoActivity.class);
        // Each activity is built independently, so a failure in one does not depend on state left
        // behind by an earlier activity.
        for (Class<? extends Activity> activity : activities) {
            // setup() drives create, start, postCreate, resume and visible, so an activity that
            // calls finish() or throws at any of those stages fails here. The class name is the
            // assertion message, which identifies which entry broke.
            assertFalse(activity.getName(), Robolectric.buildActivity(activity).setup().get().isFinishing());
        }
    }
}
