/*
 * Holds final references to the twelve views of a layout: one ImageViewTouch, three FrameLayouts,
 * three SeekBars and five ImageViews. The fields form three matching groups, for brightness,
 * contrast and saturation. Each group has one FrameLayout, one SeekBar and one ImageView.
 * ActivityPicTonalBindingImpl supplies every reference once, through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicTonalBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch ivAdjustImage;
    @NonNull
    public final ImageView ivPicTonalBack;
    @NonNull
    public final ImageView ivPicTonalConfirm;
    @NonNull
    public final FrameLayout llBrightness;
    @NonNull
    public final FrameLayout llContrast;
    @NonNull
    public final FrameLayout llSaturation;
    @NonNull
    public final SeekBar sbBrightness;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final ImageView tvTintBrightness;
    @NonNull
    public final ImageView tvTintContrast;
    @NonNull
    public final ImageView tvTintSaturation;

    public ActivityPicTonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch ivAdjustImage
        , ImageView ivPicTonalBack
        , ImageView ivPicTonalConfirm
        , FrameLayout llBrightness
        , FrameLayout llContrast
        , FrameLayout llSaturation
        , SeekBar sbBrightness
        , SeekBar sbContrast
        , SeekBar sbSaturation
        , ImageView tvTintBrightness
        , ImageView tvTintContrast
        , ImageView tvTintSaturation
    ) {
        // The local field count goes to ViewDataBinding as given. ActivityPicTonalBindingImpl
        // passes 0, so nothing is observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter list, which is in alphabetical field order.
        // ActivityPicTonalBindingImpl must pass its casts in that same order, because the three
        // SeekBars, and likewise the FrameLayouts, could be swapped without any error.
        this.ivAdjustImage = ivAdjustImage;
        this.ivPicTonalBack = ivPicTonalBack;
        this.ivPicTonalConfirm = ivPicTonalConfirm;
        this.llBrightness = llBrightness;
        this.llContrast = llContrast;
        this.llSaturation = llSaturation;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvTintBrightness = tvTintBrightness;
        this.tvTintContrast = tvTintContrast;
        this.tvTintSaturation = tvTintSaturation;
    }
}
