/*
 * Holds typed references to the four views of the picture filter layout: back and confirm
 * ImageViews, a zoomable ImageViewTouch and a RecyclerView. ViewDataBinding supplies the rebinding
 * cycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicFilterBack;
    @NonNull
    public final ImageView ivPicFilterConfirm;
    @NonNull
    public final ImageViewTouch ivPicFilterImage;
    @NonNull
    public final RecyclerView rvPicFilter;

    /**
     * Parameters follow the alphabetical field order. Each view is kept in a final field and never
     * replaced, and _localFieldCount goes unchanged to ViewDataBinding; the subclass in this
     * package passes 0.
     */
    public ActivityPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPicFilterBack
        , ImageView ivPicFilterConfirm
        , ImageViewTouch ivPicFilterImage
        , RecyclerView rvPicFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicFilterBack = ivPicFilterBack;
        this.ivPicFilterConfirm = ivPicFilterConfirm;
        this.ivPicFilterImage = ivPicFilterImage;
        this.rvPicFilter = rvPicFilter;
    }
}
