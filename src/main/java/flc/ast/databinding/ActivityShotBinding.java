/*
 * Holds typed references to the shooting layout's six views: back and image ImageViews, and album,
 * confirm, filter and take TextViews. ViewDataBinding supplies the rebinding cycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShotBack;
    @NonNull
    public final ImageView ivShotImage;
    @NonNull
    public final TextView tvShotAlbum;
    @NonNull
    public final TextView tvShotConfirm;
    @NonNull
    public final TextView tvShotFilter;
    @NonNull
    public final TextView tvShotTake;

    /**
     * Parameters follow the alphabetical field order. The four TextViews share a type, so passing
     * them in a different order would compile but would bind the wrong fields.
     */
    public ActivityShotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShotBack
        , ImageView ivShotImage
        , TextView tvShotAlbum
        , TextView tvShotConfirm
        , TextView tvShotFilter
        , TextView tvShotTake
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShotBack = ivShotBack;
        this.ivShotImage = ivShotImage;
        this.tvShotAlbum = tvShotAlbum;
        this.tvShotConfirm = tvShotConfirm;
        this.tvShotFilter = tvShotFilter;
        this.tvShotTake = tvShotTake;
    }
}
