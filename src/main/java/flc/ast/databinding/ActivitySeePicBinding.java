/*
 * Holds typed references to the two ImageViews of the picture viewing layout, one for going back
 * and one for the picture.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeePicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSeePicBack;
    @NonNull
    public final ImageView ivSeePicImg;

    /**
     * Both parameters are ImageViews, so their order alone decides which field gets which view.
     */
    public ActivitySeePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSeePicBack
        , ImageView ivSeePicImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeePicBack = ivSeePicBack;
        this.ivSeePicImg = ivSeePicImg;
    }
}
