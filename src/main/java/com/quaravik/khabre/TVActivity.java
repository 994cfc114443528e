package com.quaravik.khabre;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c2.d_2;
import c2.i_2;
import c2.o_2;
import c2.q_2;

import com.google.android.exoplayer2.ui.PlayerView;

import d2.f0_2;

import o1.j_2;

import w0.b0_2;
import w0.j0_2;
import w0.k0_2;
import w0.k_2;
import w0.y_2;

import z1.h_2;

/**
 * Full-screen player for the stream URL passed in the "key" extra, with mute toggles and delayed
 * retries after playback errors.
 */
public class TVActivity extends AppCompatActivity {

    private j0_2 player;
    private i_2.a_2 dataSourceFactory;
    private d_2 trackSelector;
    private Handler handler;
    private boolean playWhenReady;
    private PlayerView playerView;
    private ProgressBar progressBar;
    ImageView volumeMuteView;

    ImageView volumeUpView;
    String streamUrl;
    /**
     * Errors since the last ready state. State 3 resets it.
     */
    int retryCount = 0;

    final Handler retryHandler = new Handler();
    /**
     * Retry step: calls p0 on the current player, then builds a fresh one for the same URL.
     */
    final Runnable retryRunnable = new Runnable() {
        public void run() {
            player.p0();
            initializePlayer();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);
        streamUrl = getIntent().getExtras().getString("key");
        trackSelector = new o_2();
        handler = new Handler();
        playWhenReady = true;
        // Keeps the screen on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dataSourceFactory = new q_2(this,
                f0_2.H(this, "mediaPlayerSample"));

        volumeUpView = (ImageView) findViewById(R.id.volumeup);
        volumeMuteView = (ImageView) findViewById(R.id.volumemute);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Shared flag on the application class, cleared again in onDestroy.
        cont.isPlayerActive = true;

            // Without a connection the player is never created, and OK on the dialog closes the
            // activity.
            if(!isNetworkAvailable())
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("No Internet Connection");
                builder.setMessage("Please Check Your Internet Connection & Try Again.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });

                builder.create().show();
             }
            else
            {
                initializePlayer();
            }


    }

    /**
     * Creates a new player on every call. onCreate calls it first, and each retry calls it again.
     */
    private void initializePlayer() {

        playerView = findViewById(R.id.player_view);
        playerView.requestFocus();
        player = k_2.b(this);
        player.w(new PlayerEventListener());
        // Bind the player to the view.
        playerView.setPlayer(player);
        player.r(playWhenReady);

        j_2 videoSource =
                new j_2.b_2(dataSourceFactory)
                        .a(Uri.parse(streamUrl));
        player.n0(videoSource);

        // The click handlers read the player field, so after a retry they act on the new instance.
        volumeUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volumeUpView.setVisibility(View.GONE);
                volumeMuteView.setVisibility(View.VISIBLE);
                // Tapping the volume-up icon swaps it for the mute icon and passes 0 to u0. The
                // mute icon reverses both.
                player.u0(0);
            }
        });

        volumeMuteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volumeMuteView.setVisibility(View.GONE);
                volumeUpView.setVisibility(View.VISIBLE);
                player.u0(1);
            }
        });
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * The try keeps a null player, left by the no-network path, from skipping the flag reset
     * below.
     */
    protected void onDestroy() {
        super.onDestroy();
        try {
            player.p0();
            retryHandler.removeMessages(0);
        }catch (Exception e){

        }
        cont.isPlayerActive = false;
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onRestart(){
        super.onRestart();

    }

    protected void onResume(){
        super.onResume();

    }

    protected void onPause(){
        super.onPause();
        // player stays null when the no-network dialog was shown.
        if(player!=null){
               player.r(false);
        }
    }

    private class PlayerEventListener implements b0_2.a_2 {

        @Override
        public void k(k0_2 timeline, Object manifest,
                                      int reason) {

        }

        @Override
        public void w(l1.y_2 trackGroups, h_2 trackSelections) {

        }

        @Override
        public void d(boolean isLoading) {

        }

        @Override
        public void v(boolean playWhenReady,
                                         int playbackState) {
            // playback states: 1 idle, 2 buffering, 3 ready, 4 ended
            switch (playbackState) {
                case 1: {
                    Log.d("a","onLoadStarted: a");
                    break;
                }
                case 2: {
                    Log.d("a","onLoadStarted: a");
                // The progress bar shows in state 2 and hides again in state 3.
                progressBar.setVisibility(View.VISIBLE);

                    break;
                }
                case 3: {

                    Log.d("a","onLoadStarted: a");
                    // Reaching state 3 gives later errors a fresh set of retries.
                    retryCount = 0;

                    progressBar.setVisibility(View.GONE);

                    break;
                }
                case 4: {
                    Log.d("a","onLoadStarted: a");
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void F(int repeatMode) {

        }

        @Override
        public void t(boolean shuffleModeEnabled) {

        }

        @Override
        public void e(int reason) {
            if (player.l0() != null) {

                Log.d("a","onLoadStarted: a");
            }

        }

        @Override
        public void b(y_2 playbackParameters) {

        }

        @Override
        public void h(w0.i_2 error) {
            // Up to 7 retries, 2 seconds apart. Counts 0 through 6 each schedule one, and the next
            // error shows the dialog.
            if(retryCount>6){
                AlertDialog.Builder builder = new AlertDialog.Builder(TVActivity.this);
                builder.setTitle("Could not able to stream video");
                builder.setMessage("It seems that something is going wrong.\nPlease try again.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });

                builder.create().show();
            }else {
                retryCount++;
                retryHandler.postDelayed(retryRunnable, 2000);

            }

        }

        @Override
        public void j() {

        }

    }
}
