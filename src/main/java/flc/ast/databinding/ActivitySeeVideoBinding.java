/*
 * Holds typed references to the video viewing layout's five views: back and play ImageViews, a
 * SeekBar, a TextView and a VideoView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSeeVideoBack;
    @NonNull
    public final ImageView ivSeeVideoPlay;
    @NonNull
    public final SeekBar sbSeeVideo;
    @NonNull
    public final TextView tvSeeVideoTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Parameters follow the alphabetical field order, so videoView comes last even though it sits
     * second in the subclass's slot table. Each view is kept in a final field.
     */
    public ActivitySeeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSeeVideoBack
        , ImageView ivSeeVideoPlay
        , SeekBar sbSeeVideo
        , TextView tvSeeVideoTime
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeeVideoBack = ivSeeVideoBack;
        this.ivSeeVideoPlay = ivSeeVideoPlay;
        this.sbSeeVideo = sbSeeVideo;
        this.tvSeeVideoTime = tvSeeVideoTime;
        this.videoView = videoView;
    }
}
