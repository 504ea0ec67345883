/*
 * Plays the video at the static seeVideoPath in a VideoView, with a play/pause button, a seek bar
 * and an elapsed/total time label. startTime and stopTime pair playback with a UI refresh task on
 * mHandler that runs once per second, so the task runs only while the video plays. The seek bar's
 * maximum is the duration in milliseconds, set once the player is prepared, so its progress maps
 * directly to a seek position. On completion the label and bar are reset, the player rewinds and
 * playback pauses.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeeVideoBinding;

import sshy.kesw.oaqt.R;

public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> {
    public static String seeVideoPath;
    private Handler mHandler;
    /**
     * Updates the label and the bar from the current position, then posts itself again after 1000
     * ms until stopTime removes it. For example, 75000 ms into a 200000 ms video reads
     * 01:15/03:20.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {

        @Override
        public void run() {
            mDataBinding.tvSeeVideoTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(mDataBinding.videoView.getDuration(), "mm:ss"));
            mDataBinding.sbSeeVideo.setProgress(mDataBinding.videoView.getCurrentPosition());
            SeeVideoActivity.this.mHandler.postDelayed(this, 1000);
        }
    };

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivSeeVideoPlay.setImageResource(R.drawable.aazanting);
        // post runs the first update at once rather than after a second.
        this.mHandler.post(this.mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivSeeVideoPlay.setImageResource(R.drawable.aabof);
        // Removing the callback ends the loop the task keeps re-posting.
        this.mHandler.removeCallbacks(this.mTaskUpdateTime);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Created here, before any startTime or stopTime call, both of which dereference it.
        this.mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(seeVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.sbSeeVideo.setMax(mp.getDuration());
                mDataBinding.tvSeeVideoTime.setText(new StringBuilder("00:00/").append(TimeUtils.millis2String(mp.getDuration(), "mm:ss")).toString());
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvSeeVideoTime.setText(new StringBuilder("00:00/").append(TimeUtils.millis2String(mp.getDuration(), "mm:ss")).toString());
                mDataBinding.sbSeeVideo.setProgress(0);
                // Rewinds to 1 ms, the same position used in initView and onResume.
                mp.seekTo(1);
                SeeVideoActivity.this.stopTime();
            }
        });
        mDataBinding.ivSeeVideoBack.setOnClickListener(this);
        mDataBinding.ivSeeVideoPlay.setOnClickListener(this);
        mDataBinding.sbSeeVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, not on every step; the progress is already in
                // milliseconds.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSeeVideoBack) {
            finish();
        } else if (id == R.id.ivSeeVideoPlay) {
            // The toggle follows isPlaying, so the button icon matches the player state.
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refresh task, so it does not keep posting after the activity is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }
}
