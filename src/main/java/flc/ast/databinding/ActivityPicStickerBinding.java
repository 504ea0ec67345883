/*
 * Holds typed references to the picture sticker layout's four views: back and confirm ImageViews,
 * a zoomable ImageViewTouch and a RecyclerView. ViewDataBinding supplies the rebinding cycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicStickerBack;
    @NonNull
    public final ImageView ivPicStickerConfirm;
    @NonNull
    public final ImageViewTouch ivPicStickerImage;
    @NonNull
    public final RecyclerView rvPicSticker;

    /**
     * Stores each view in its final field in the order given. _localFieldCount goes unchanged to
     * ViewDataBinding, and the subclass in this package passes 0.
     */
    public ActivityPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPicStickerBack
        , ImageView ivPicStickerConfirm
        , ImageViewTouch ivPicStickerImage
        , RecyclerView rvPicSticker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicStickerBack = ivPicStickerBack;
        this.ivPicStickerConfirm = ivPicStickerConfirm;
        this.ivPicStickerImage = ivPicStickerImage;
        this.rvPicSticker = rvPicSticker;
    }
}
