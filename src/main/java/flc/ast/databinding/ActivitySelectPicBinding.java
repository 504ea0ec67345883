/*
 * Holds typed references to the picture selection layout's back ImageView, RecyclerView and
 * confirm TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectPicBack;
    @NonNull
    public final RecyclerView rvSelectPic;
    @NonNull
    public final TextView tvSelectPicConfirm;

    /**
     * The parameters follow the alphabetical field order, so the RecyclerView comes second and the
     * confirm TextView third.
     */
    public ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelectPicBack
        , RecyclerView rvSelectPic
        , TextView tvSelectPicConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectPicBack = ivSelectPicBack;
        this.rvSelectPic = rvSelectPic;
        this.tvSelectPicConfirm = tvSelectPicConfirm;
    }
}
