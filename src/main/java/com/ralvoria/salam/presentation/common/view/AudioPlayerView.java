/*
 * Plays one audio file with a play/pause button, a seek bar and a duration label. setAudioPath
 * prepares a new MediaPlayer and shows the clip length, and the button starts or pauses it only
 * once preparation has succeeded. While playing, a Timer runs an AudioProgressTask every second.
 * Completion rewinds and rebuilds the player. The player is released and set to null on detach and
 * rebuilt on attach, so every step that touches it depends on the view's window state.
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;

/**
 * Audio player view with a play/pause button, a seek bar and the duration text
 */
public class AudioPlayerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Filled by AudioPlayerView_ViewBinding when initView binds the inflated layout; they are
     * package-visible so that class can assign them.
     */
    ConstraintLayout audioContainer;
    ImageButton audioControlButton;
    SeekBar audioProgressBar;
    TextView audioDurationText;

    private String audioPath;
    private PlaybackStartListener startListener;
    /**
     * Set to true only after prepare() returns in setAudioPath; onClick ignores taps until then.
     */
    private boolean prepared;

    /**
     * Replaced on attach, on each setAudioPath and on reset, and set to null on detach, so any
     * code reading it after detach sees null.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * A cancelled Timer cannot schedule again, so onClick builds a new one each time playback
     * starts.
     */
    private Timer progressTimer = new Timer();

    /**
     * Elapsed seconds: reset to 0 on prepare and on reset, and set from the seek bar when the user
     * drags it.
     */
    int playbackSeconds = 0;

    public AudioPlayerView(Context context) {
        super(context);
        initView();
    }

    public AudioPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Initialize the view, binds the loaded views and sets listeners
     */
    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so the binding fills the four
        // fields declared above.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.audio_player_view, this, true));

        // Mirrors the control button when the device language is Arabic or Urdu.
        if (Locale.getDefault().getLanguage().equals(new Locale("ar").getLanguage())
                || Locale.getDefault().getLanguage().equals(new Locale("ur").getLanguage())) {
            audioControlButton.setRotation(180);
        }

        audioControlButton.setOnClickListener(this);
        audioProgressBar.setOnSeekBarChangeListener(this);

        // Returning true consumes every touch that reaches the container itself, so it is not
        // passed up to the parent.
        audioContainer.setOnTouchListener((view, motionEvent) -> true);
    }

    public String getAudioPath() {
        return audioPath;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // onDetachedFromWindow released the player and set it to null, so a fresh one is needed
        // before reuse; when a path is set, setAudioPath below replaces it again and prepares the
        // source.
        mediaPlayer = new MediaPlayer();

        if (audioPath != null) {
            setAudioPath(audioPath);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing before a successful prepare or when no path is set.
        if (view.getId() == R.id.audioControlButton && audioPath != null && prepared) {

            if (!mediaPlayer.isPlaying()) {
                if (startListener != null) {
                    startListener.start();
                }

                mediaPlayer.start();
                ((ImageButton) view).setImageResource(R.drawable.pause);

                // Converts milliseconds to whole seconds, e.g. 125400 ms gives 125; the task gets
                // this value with this view and runs at once, then every 1000 ms.
                int playbackDuration = mediaPlayer.getDuration() / 1000;
                // Cancelling any earlier timer keeps only one progress task running.
                progressTimer.cancel();
                progressTimer = new Timer();
                progressTimer.schedule(new AudioProgressTask(this, playbackDuration), 0, 1000);
            } else {
                mediaPlayer.pause();
                ((ImageButton) view).setImageResource(R.drawable.play);
                // Progress updates stop while paused; resuming schedules a fresh timer.
                progressTimer.cancel();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // At the end of the clip, the player is rewound and rebuilt so the clip can play again
        // from the start.
        resetPlayback();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Progress updates stop before the player is released.
        progressTimer.cancel();

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        mediaPlayer = null;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        playbackSeconds = 0;
        audioControlButton.setImageResource(R.drawable.play);
        audioProgressBar.setProgress(0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The math treats progress as a percentage: for a 125000 ms clip at 40 it gives 50 s
            // and seeks to 50000 ms. Only user drags seek, so setProgress calls from code do not
            // move playback.
            playbackSeconds = (mediaPlayer.getDuration() * progress) / 100000;
            mediaPlayer.seekTo((mediaPlayer.getDuration() * progress) / 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Prepare a new audio to playback
     *
     * @param audioPath path of the audio
     */
    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
        // Cleared first so that a failed load leaves the button inert.
        prepared = false;
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            // Blocks until the source is ready; on IOException, prepared stays false and the
            // duration text keeps its old value.
            mediaPlayer.prepare();
            prepared = true;

            int duration = mediaPlayer.getDuration() / 1000;
            // Shows minutes and seconds, e.g. 125 s becomes "02:05".
            audioDurationText.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set a start listener for the playback button
     *
     * @param startListener listener object
     */
    public void setOnStartClicked(PlaybackStartListener startListener) {
        this.startListener = startListener;
    }

    /**
     * Reset the playback to be played again
     */
    public void resetPlayback() {
        // Does nothing after detach, when the player is null.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            playbackSeconds = 0;
            audioProgressBar.setProgress(0);
            progressTimer.cancel();
            audioControlButton.setImageResource(R.drawable.play);

            // The old player is dropped and setAudioPath builds and prepares a new one for the
            // same path, which restores prepared and the duration text.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            setAudioPath(audioPath);
        }
    }

    /**
     * Check whether the playback is started or not
     *
     * @return true if playing, false otherwise
     */
    public boolean isPlaying() {
        try {
            // After detach the player is null; catching the exception makes this report false.
            return this.mediaPlayer.isPlaying();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Called each time the button starts or resumes playback, just before the player starts.
     */
    public interface PlaybackStartListener {
        void start();
    }
}
