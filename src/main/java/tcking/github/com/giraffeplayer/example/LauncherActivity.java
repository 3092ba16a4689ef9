package tcking.github.com.giraffeplayer.example;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.moviestube.player.R;

/**
 * Lists the device's videos by display name, shows the banner once its ad has loaded and registers
 * the app once.
 */
public class LauncherActivity extends Activity {

    /**
     * The preferences file, and the key in it, where GcmRegistrar keeps its registered flag.
     */
    static final String PREF_NAME = "gcm_registration";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_display_name", "_data"}, null, null, "_display_name");
        ((RecyclerView) findViewById(R.id.video_list)).setAdapter(new VideoGridAdapter(cursor));
        AdManager.showBanner((FrameLayout) findViewById(R.id.banner_layout), this);
        GcmRegistrar.init(this, PREF_NAME, getString(R.string.app_name));
    }
}
