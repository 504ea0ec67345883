/*
 * Gives typed, non-null access to the type dialog's close image and list views. Both are set once
 * by the constructor after the base binding is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTypeClose;
    @NonNull
    public final RecyclerView rvType;

    public DialogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTypeClose
        , RecyclerView rvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTypeClose = ivTypeClose;
        this.rvType = rvType;
    }
}
