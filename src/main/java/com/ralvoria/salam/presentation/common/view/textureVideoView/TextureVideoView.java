/*
 * A TextureView that plays one video through its own MediaPlayer and serves as the
 * MediaPlayerControl behind a MediaController bar. setDataSource only stores a path; when the
 * surface texture becomes available, the player is reset, loaded with that path, bound to a
 * Surface made from the texture, prepared synchronously and parked at 1 ms, and the controller is
 * moved into this view's parent. seekTo reloads first whenever dataSource differs from
 * loadedSource, so a source set after the surface exists is picked up on the next seek. Touches
 * show the controller only when touchable is set, and a shared handler hides it after timeout.
 * Detaching from the window releases the player and swaps in a fresh one.
 */
package com.ralvoria.salam.presentation.common.view.textureVideoView;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import java.io.IOException;

public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, MediaController.MediaPlayerControl, View.OnTouchListener {

    private MediaPlayer mediaPlayer  = new MediaPlayer();
    /**
     * Built from the view's context while fields initialize; setMediaPlayer and setAnchorView bind
     * it only once a source loads on a new surface.
     */
    private MediaController mediaController = new MediaController(getContext());
    /**
     * Path set by setDataSource and read by onSurfaceTextureAvailable and seekTo; null means
     * nothing is loaded or sought.
     */
    private String dataSource;
    /**
     * The source the player holds now; null until one is loaded and after resetPlayer.
     */
    private String loadedSource;
    private int bufferPercentage;
    /**
     * Wraps the current SurfaceTexture; kept so onSurfaceTextureDestroyed can release it.
     */
    private Surface videoSurface;

    /**
     * Used only for auto-hiding the controller; showControls clears every pending task on it with
     * a null token.
     */
    Handler handler = new Handler();
    private Runnable hideControlsTask = () -> mediaController.setVisibility(View.GONE);

    /**
     * Delay in milliseconds before hideControlsTask runs.
     */
    private int timeout = 3000;

    /**
     * Defaults to false, so touches show no controller until setTouchable(true).
     */
    private boolean touchable = false;

    public TextureVideoView (Context context) {
        super(context);
        initListeners();
    }

    public TextureVideoView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public TextureVideoView (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     * Registers this view as its own texture and touch listener; runs from each constructor and
     * again in setDataSource, where setting the same listener again just replaces it.
     */
    private void initListeners () {
        setSurfaceTextureListener(this);
        setOnTouchListener(this);
    }

    public void hideControls () {
        mediaController.setVisibility(View.GONE);
    }

    /**
     * The released player can't be used again, so a new one takes its place; that new player has
     * no surface or listeners until onSurfaceTextureAvailable runs again.
     */
    public void resetPlayer () {
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        loadedSource = null;
    }

    /**
     * Restarts the hide timer on each call. Touches at 0 ms and 2000 ms with timeout 3000 hide the
     * controller at 5000 ms, not 3000.
     */
    public void showControls () {
        if (!mediaController.isShown()) {
            mediaController.setVisibility(View.VISIBLE);
        }

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(hideControlsTask, timeout);
    }

    public void stopPlayback () {
        mediaPlayer.stop();
    }

    /** MediaController.MediaPlayerControl */

    @Override
    public boolean canPause () {
        return true;
    }

    @Override
    public boolean canSeekBackward () {
        return true;
    }

    @Override
    public boolean canSeekForward () {
        return true;
    }

    @Override
    public int getAudioSessionId () {
        return mediaPlayer.getAudioSessionId();
    }

    @Override
    public int getBufferPercentage () {
        // The latest percentage reported by onBufferingUpdate.
        return bufferPercentage;
    }

    @Override
    public int getCurrentPosition () {
        return mediaPlayer.getCurrentPosition();
    }

    public String getDataSource () {
        return dataSource;
    }

    @Override
    public int getDuration () {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying () {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause () {
        mediaPlayer.pause();
    }

    @Override
    public void seekTo (int position) {
        if (dataSource != null) {
            // A source set since the last load is loaded first, with a synchronous prepare; the
            // loaded source only seeks. It does nothing while no data source is set. An
            // IOException is only logged.
            if (!dataSource.equals(loadedSource)) {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(dataSource);
                    mediaPlayer.prepare();
                    loadedSource = dataSource;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            mediaPlayer.seekTo(position);
        }
    }

    @Override
    public void start () {
        mediaPlayer.start();
    }

    @Override
    protected void onAttachedToWindow () {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow () {
        // Releases the player before the view leaves the window; clearing loadedSource makes the
        // next seekTo reload the source.
        resetPlayer();
        super.onDetachedFromWindow();
    }

    /**
     * MediaPlayer.OnCompletionListener
     */
    @Override
    public void onCompletion (MediaPlayer mp) {
        // At the end, playback returns to 1 ms so the first frame shows again. The seek goes
        // through seekTo.
        mp.pause();
        seekTo(1);
    }

    /**
     * MediaPlayer.OnBufferingUpdateListener
     */
    @Override
    public void onBufferingUpdate (MediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    /**
     * MediaPlayer.OnPreparedListener
     */
    @Override
    public void onPrepared (MediaPlayer mp) {
        // Height over width gives the aspect ratio. A 1280x720 video gives 0.5625, so on a 1080 px
        // wide screen the view becomes 1080 by 607 px after the int cast.
        float videoProportion = (float) mp.getVideoHeight() / (float) mp.getVideoWidth();

        // The context must be an Activity, or the cast fails; layout params must already exist, so
        // the view has to be in a layout.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        getLayoutParams().width = metrics.widthPixels;
        getLayoutParams().height = (int) (metrics.widthPixels * videoProportion);
        requestLayout();
    }

    @Override
    public void onSurfaceTextureAvailable (SurfaceTexture surface, int width, int height) {
        // A new Surface is made for each texture; it stays in videoSurface so it can be released
        // when the texture goes.
        Surface s = new Surface(surface);
        videoSurface = s;

        // With no data source yet, only the surface is kept; seekTo can load a source later.
        if (dataSource != null) {
            try {
                // reset returns the player to its idle state, which setDataSource requires if it
                // was used before.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(dataSource);
                mediaPlayer.setSurface(s);
                mediaPlayer.prepare();
                loadedSource = dataSource;
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                // Moving to 1 ms shows the first frame rather than an empty surface.
                mediaPlayer.seekTo(1);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // The controller drives this view through the MediaPlayerControl methods, which
                // forward to the player.
                mediaController.setMediaPlayer(this);
                mediaController.setAnchorView(this);
                mediaController.setEnabled(true);

                // The controller is given full-width, bottom-aligned FrameLayout params, then
                // moved from its own parent into this view's parent.
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                layoutParams.gravity = Gravity.BOTTOM;
                mediaController.setLayoutParams(layoutParams);
                ((ViewGroup) mediaController.getParent()).removeView(mediaController);
                ((ViewGroup) getParent()).addView(mediaController);

            } catch (IOException e) {
                // On failure the player is left reset and loadedSource keeps its old value.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed (SurfaceTexture surface) {
        // Returning true tells TextureView to release the SurfaceTexture itself.
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged (SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated (SurfaceTexture surface) {
    }

    /**
     * MediaPlayer.OnVideoSizeChangedListener
     */

    @Override
    public void onVideoSizeChanged (MediaPlayer mp, int width, int height) {
    }

    /**
     * Only stores the path; loading waits for the next onSurfaceTextureAvailable or seekTo.
     */
    public void setDataSource (String url) {
        dataSource = url;
        initListeners();
    }

    public void setTouchable (boolean value) {
        touchable = value;
    }

    @Override
    public boolean onTouch (View v, MotionEvent event) {
        // Every down is consumed, whether or not touchable is set, so this view claims the
        // gesture; other actions return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchable) {
                showControls();
            }
            return true;
        }
        return false;
    }
}
