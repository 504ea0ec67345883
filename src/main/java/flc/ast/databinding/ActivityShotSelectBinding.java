/*
 * Holds typed references to the shot selection layout: back and image ImageViews, a RelativeLayout
 * container and a RecyclerView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShotSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShotSelectBack;
    @NonNull
    public final ImageView ivShotSelectImage;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RecyclerView rvShotSelect;

    /**
     * Parameters follow the alphabetical field order. The two ImageViews share a type, so swapping
     * them would compile but would bind the wrong fields.
     */
    public ActivityShotSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShotSelectBack
        , ImageView ivShotSelectImage
        , RelativeLayout rlContainer
        , RecyclerView rvShotSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShotSelectBack = ivShotSelectBack;
        this.ivShotSelectImage = ivShotSelectImage;
        this.rlContainer = rlContainer;
        this.rvShotSelect = rvShotSelect;
    }
}
