/*
 * Plays a single video full screen. The URI comes from the VIDEO_ID extra, and a fixed default is
 * used when the Intent has no extras or the value is empty. A progress bar stays visible until the
 * player reports it is prepared, and playback starts at that point. Load errors are reported with
 * a toast.
 */
package com.example.sohaib_raza.myapplication;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

public class PSLAnthem extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features and flags are set before any content is added, because
        // requestWindowFeature fails once a content view exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.psl_anthem);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);
        Uri uri;
        // A missing extras bundle and an empty value both lead to the same default URI.
        if (getIntent().getExtras() != null) {
            Bundle bundle=getIntent().getExtras();
            String url=bundle.getString(Final.VIDEO_ID,"");
            if (url.equals("")) {
                uri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ALI%20ZAFAR%20-%20DIL%20SE%20JAAN%20LAGA%20DE%20-%20PSL%203%20ANTHEM%20-%20FULL%20SONG.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN");

            } else {
                uri = Uri.parse(url);

            }
        } else {
            uri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ALI%20ZAFAR%20-%20DIL%20SE%20JAAN%20LAGA%20DE%20-%20PSL%203%20ANTHEM%20-%20FULL%20SONG.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        }

        final VideoView videoView = (VideoView) findViewById(R.id.video);
        MediaController mediaController = new MediaController(this);

        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(videoView);

        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once the video is prepared, so the progress bar covers the
                // buffering time.
                videoView.start();
                progressBar.setVisibility(View.GONE);
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(PSLAnthem.this, "Failed to load the video", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView does not show its own
                // error dialog.
                return true;
            }
        });



    }
}
