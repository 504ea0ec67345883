/*
 * Holds final references to the seven views of a layout: a CustomPaintView, three ImageViews, an
 * ImageViewTouch, a RecyclerView and a SeekBar. ActivityPicPaintBrushBindingImpl finds these views
 * and passes them in once through the constructor, and the references never change after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicPaintBrushBinding extends ViewDataBinding {
    @NonNull
    public final CustomPaintView customPaintView;
    @NonNull
    public final ImageView ivPicPaintBrushBack;
    @NonNull
    public final ImageView ivPicPaintBrushConfirm;
    @NonNull
    public final ImageView ivPicPaintBrushErase;
    @NonNull
    public final ImageViewTouch ivPicPaintBrushImage;
    @NonNull
    public final RecyclerView rvPicPaintBrush;
    @NonNull
    public final SeekBar sbPicPaintBrush;

    public ActivityPicPaintBrushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomPaintView customPaintView
        , ImageView ivPicPaintBrushBack
        , ImageView ivPicPaintBrushConfirm
        , ImageView ivPicPaintBrushErase
        , ImageViewTouch ivPicPaintBrushImage
        , RecyclerView rvPicPaintBrush
        , SeekBar sbPicPaintBrush
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
        // passes 0, so no field change ever triggers a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters come in alphabetical field order. The subclass must pass its cast array
        // slots in this same order.
        this.customPaintView = customPaintView;
        this.ivPicPaintBrushBack = ivPicPaintBrushBack;
        this.ivPicPaintBrushConfirm = ivPicPaintBrushConfirm;
        this.ivPicPaintBrushErase = ivPicPaintBrushErase;
        this.ivPicPaintBrushImage = ivPicPaintBrushImage;
        this.rvPicPaintBrush = rvPicPaintBrush;
        this.sbPicPaintBrush = sbPicPaintBrush;
    }
}
