/*
 * Exposes the shot-filter dialog's close image and its list as non-null fields. Each is assigned
 * once in the constructor, after the base binding is set up with its root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShotFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShotFilterClose;
    @NonNull
    public final RecyclerView rvShotFilter;

    public DialogShotFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShotFilterClose
        , RecyclerView rvShotFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShotFilterClose = ivShotFilterClose;
        this.rvShotFilter = rvShotFilter;
    }
}
