/*
 * Holds the permission dialog's cancel and confirm text views as non-null final fields. The
 * constructor sets them once, after the base binding has taken the root and the observed-field
 * count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPermissionCancel;
    @NonNull
    public final TextView tvPermissionConfirm;

    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvPermissionCancel
        , TextView tvPermissionConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPermissionCancel = tvPermissionCancel;
        this.tvPermissionConfirm = tvPermissionConfirm;
    }
}
