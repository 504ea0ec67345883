/*
 * Holds typed references to the nine-grid picture layout's views: a CropImageView, back and
 * confirm ImageViews, and a zoomable ImageViewTouch. A subclass finds the views and passes them to
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicNineGridBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ImageView ivPicNineGridBack;
    @NonNull
    public final ImageView ivPicNineGridConfirm;
    @NonNull
    public final ImageViewTouch ivPicNineGridImage;

    public ActivityPicNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CropImageView cropImgView
        , ImageView ivPicNineGridBack
        , ImageView ivPicNineGridConfirm
        , ImageViewTouch ivPicNineGridImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.ivPicNineGridBack = ivPicNineGridBack;
        this.ivPicNineGridConfirm = ivPicNineGridConfirm;
        this.ivPicNineGridImage = ivPicNineGridImage;
    }
}
