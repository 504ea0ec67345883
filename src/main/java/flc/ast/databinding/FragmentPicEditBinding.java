/*
 * Holds the picture-edit page's five views, two relative layouts, two lists and a text view, as
 * non-null final fields. The constructor lets the base binding take the root and the count of
 * observed fields. It then stores each view in the order its parameters are declared, and the
 * subclass must pass them in that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPicEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContainer5;
    @NonNull
    public final RelativeLayout rlPicContainer;
    @NonNull
    public final RecyclerView rvPicEdit;
    @NonNull
    public final RecyclerView rvPortraitMat;
    @NonNull
    public final TextView tvPicEditMore;

    public FragmentPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlContainer5
        , RelativeLayout rlPicContainer
        , RecyclerView rvPicEdit
        , RecyclerView rvPortraitMat
        , TextView tvPicEditMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer5 = rlContainer5;
        this.rlPicContainer = rlPicContainer;
        this.rvPicEdit = rvPicEdit;
        this.rvPortraitMat = rvPortraitMat;
        this.tvPicEditMore = tvPicEditMore;
    }
}
