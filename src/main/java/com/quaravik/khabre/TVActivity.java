/*
 * Plays an HLS stream in an ExoPlayer PlayerView, taking the URL from the "key" extra and keeping
 * the screen on. onCreate checks connectivity. It either shows a dialog that finishes the activity
 * or calls initializePlayer, which builds a fresh player, binds it to the view, prepares the
 * source and wires the mute and unmute icons. Player errors post retryRunnable to release and
 * rebuild the player, up to a limit counted in retryCount. onPause and onResume toggle
 * playWhenReady. cont.isPlayerActive is true from onCreate until onDestroy.
 */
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

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class TVActivity extends AppCompatActivity {

    /**
     * Stays null when the no-network dialog path runs, which is why onPause and onResume check for
     * null.
     */
    private SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;
    private TrackSelector trackSelector;
    private Handler handler;
    /**
     * Set to true in onCreate and never changed in this class, so onResume always restarts
     * playback.
     */
    private boolean playWhenReady;
    private PlayerView playerView;
    private ProgressBar progressBar;
    ImageView volumeMuteView;

    ImageView volumeUpView;
    String streamUrl;
    /**
     * Errors since the last ready state. STATE_READY resets it.
     */
    int retryCount = 0;

    /**
     * The field is initialized while the activity is constructed on the main thread, so retries
     * run on the main thread.
     */
    final Handler retryHandler = new Handler();
    /**
     * Retry step: releases the current player, then builds a fresh one for the same URL.
     */
    final Runnable retryRunnable = new Runnable() {
        public void run() {
            player.release();
            initializePlayer();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);
        // getExtras() must be non-null. The "key" value is parsed as the HLS stream URI in
        // initializePlayer.
        streamUrl = getIntent().getExtras().getString("key");
        trackSelector = new DefaultTrackSelector();
        handler = new Handler();
        playWhenReady = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Created once here and reused by every player that initializePlayer builds, including
        // rebuilds after errors.
        dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "mediaPlayerSample"));

        volumeUpView = findViewById(R.id.volumeup);
        volumeMuteView = findViewById(R.id.volumemute);
        progressBar = findViewById(R.id.progressBar);

        // The static flag is set here and cleared in onDestroy, so other code can tell whether
        // this screen is alive.
        cont.isPlayerActive = true;

            // Without an active connected network, no player is created. The dialog's OK button
            // closes the activity.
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
     * Each call builds a new player and rebinds the views and click listeners. Any previous player
     * must be released first, as retryRunnable does.
     */
    private void initializePlayer() {

        playerView = findViewById(R.id.player_view);
        playerView.requestFocus();
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new PlayerEventListener());
        // Bind the player to the view.
        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);

        HlsMediaSource videoSource =
                new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(streamUrl));
        player.prepare(videoSource);

        volumeUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volumeUpView.setVisibility(View.GONE);
                volumeMuteView.setVisibility(View.VISIBLE);
                // Tapping the volume-up icon swaps it for the mute icon and sets the volume to 0. The
                // mute icon reverses both.
                player.setVolume(0);
            }
        });

        volumeMuteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volumeMuteView.setVisibility(View.GONE);
                volumeUpView.setVisibility(View.VISIBLE);
                player.setVolume(1);
            }
        });
    }
    /**
     * Answers false when there is no active network or it is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    protected void onDestroy() {
        super.onDestroy();
        // Both calls share one try block. If release throws, as when no player was ever created on
        // the no-network path, the exception is swallowed, and isPlayerActive is still cleared
        // afterwards.
        try {
            player.release();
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
        // Playback goes on where onPause stopped it.
        if(player!=null){
               player.setPlayWhenReady(playWhenReady);
        }

    }

    /**
     * Pauses without releasing the player, so onResume can continue from the same position.
     */
    protected void onPause(){
        super.onPause();
        if(player!=null){
               player.setPlayWhenReady(false);
        }
    }

    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest,
                                      int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady,
                                         int playbackState) {
            switch (playbackState) {
                case Player.STATE_IDLE: {
                    Log.d("a","onLoadStarted: a");
                    break;
                }
                case Player.STATE_BUFFERING: {
                    Log.d("a","onLoadStarted: a");
                // The progress bar shows while buffering and hides again once ready.
                progressBar.setVisibility(View.VISIBLE);

                    break;
                }
                // This is the only place retryCount is reset.
                case Player.STATE_READY: {

                    Log.d("a","onLoadStarted: a");
                    // Reaching the ready state gives later errors a fresh set of retries.
                    retryCount = 0;

                    progressBar.setVisibility(View.GONE);

                    break;
                }
                case Player.STATE_ENDED: {
                    Log.d("a","onLoadStarted: a");
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        /**
         * Only logs when the player holds an error; it does not change playback.
         */
        @Override
        public void onPositionDiscontinuity(int reason) {
            if (player.getPlayerError() != null) {

                Log.d("a","onLoadStarted: a");
            }

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Counting from 0, each error while retryCount is 0 through 6 increments it and
            // schedules a rebuild. That gives 7 retries. The eighth error, with retryCount at 7,
            // shows the dialog unless STATE_READY reset the count in between.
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
                // Waits 2 seconds before releasing and rebuilding the player for the same URL.
                retryHandler.postDelayed(retryRunnable, 2000);

            }

        }

        @Override
        public void onSeekProcessed() {

        }

    }
}
