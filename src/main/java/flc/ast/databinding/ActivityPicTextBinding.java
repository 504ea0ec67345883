/*
 * Holds typed references to the picture text layout: a StkEditText for the text, three ImageViews,
 * a zoomable ImageViewTouch, a RecyclerView and a TextStickerView. A subclass finds these views
 * and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkEditText;

public abstract class ActivityPicTextBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText etPicTextContent;
    @NonNull
    public final ImageView ivPicTextBack;
    @NonNull
    public final ImageView ivPicTextConfirm;
    @NonNull
    public final ImageViewTouch ivPicTextImage;
    @NonNull
    public final ImageView ivPicTextRight;
    @NonNull
    public final RecyclerView rvPicText;
    @NonNull
    public final TextStickerView txtStickerView;

    /**
     * Parameters are in alphabetical field order, etPicTextContent first and txtStickerView last.
     * The three ImageView parameters share a type, so passing them in the wrong order would
     * compile but bind the wrong fields.
     */
    public ActivityPicTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText etPicTextContent
        , ImageView ivPicTextBack
        , ImageView ivPicTextConfirm
        , ImageViewTouch ivPicTextImage
        , ImageView ivPicTextRight
        , RecyclerView rvPicText
        , TextStickerView txtStickerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPicTextContent = etPicTextContent;
        this.ivPicTextBack = ivPicTextBack;
        this.ivPicTextConfirm = ivPicTextConfirm;
        this.ivPicTextImage = ivPicTextImage;
        this.ivPicTextRight = ivPicTextRight;
        this.rvPicText = rvPicText;
        this.txtStickerView = txtStickerView;
    }
}
