/*
 * Holds typed references to the shot result layout: a RelativeLayout container and four ImageViews
 * for back, edit, image and save.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShotResultBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivShotResultBack;
    @NonNull
    public final ImageView ivShotResultEdit;
    @NonNull
    public final ImageView ivShotResultImg;
    @NonNull
    public final ImageView ivShotResultSave;

    /**
     * The four ImageView parameters share a type, so their alphabetical order alone decides which
     * field gets which view.
     */
    public ActivityShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView ivShotResultBack
        , ImageView ivShotResultEdit
        , ImageView ivShotResultImg
        , ImageView ivShotResultSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivShotResultBack = ivShotResultBack;
        this.ivShotResultEdit = ivShotResultEdit;
        this.ivShotResultImg = ivShotResultImg;
        this.ivShotResultSave = ivShotResultSave;
    }
}
