/*
 * Holds final references to the six views of a layout: a RelativeLayout, a FrameLayout, two
 * ImageViews, a PhotoModelView and a RecyclerView. ActivityPortraitMatBindingImpl supplies them
 * once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.PhotoModelView;

public abstract class ActivityPortraitMatBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout flPortraitBg;
    @NonNull
    public final ImageView ivPortraitMatBack;
    @NonNull
    public final ImageView ivPortraitMatConfirm;
    @NonNull
    public final PhotoModelView photoView;
    @NonNull
    public final RecyclerView rvPortraitMat;

    public ActivityPortraitMatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , FrameLayout flPortraitBg
        , ImageView ivPortraitMatBack
        , ImageView ivPortraitMatConfirm
        , PhotoModelView photoView
        , RecyclerView rvPortraitMat
    ) {
        // The local field count goes to ViewDataBinding unchanged. The subclass passes 0, so no
        // field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are in alphabetical field order, and the subclass's casts must follow
        // this order.
        this.container = container;
        this.flPortraitBg = flPortraitBg;
        this.ivPortraitMatBack = ivPortraitMatBack;
        this.ivPortraitMatConfirm = ivPortraitMatConfirm;
        this.photoView = photoView;
        this.rvPortraitMat = rvPortraitMat;
    }
}
