package tcking.github.com.giraffeplayer.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the file whose path VideoGridAdapter puts under the extra "uri".
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("uri"));
        videoView.start();
    }
}
