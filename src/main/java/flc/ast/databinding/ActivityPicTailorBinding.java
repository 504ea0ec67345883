/*
 * Holds final references to the four views of a layout: a CropImageView, two ImageViews and an
 * ImageViewTouch. ActivityPicTailorBindingImpl supplies them through the constructor in
 * alphabetical field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicTailorBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ImageView ivPicTailorBack;
    @NonNull
    public final ImageView ivPicTailorConfirm;
    @NonNull
    public final ImageViewTouch ivPicTailorImage;

    public ActivityPicTailorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CropImageView cropImgView
        , ImageView ivPicTailorBack
        , ImageView ivPicTailorConfirm
        , ImageViewTouch ivPicTailorImage
    ) {
        // The local field count goes to ViewDataBinding unchanged. ActivityPicTailorBindingImpl
        // passes 0, so no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.ivPicTailorBack = ivPicTailorBack;
        this.ivPicTailorConfirm = ivPicTailorConfirm;
        this.ivPicTailorImage = ivPicTailorImage;
    }
}
