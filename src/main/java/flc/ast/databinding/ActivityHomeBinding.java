/*
 * Abstract binding for the home layout, holding one final reference per view with an id;
 * HomeActivity reads them through mDataBinding. The constructor only stores the views it receives
 * and passes the component, root and local field count on to ViewDataBinding.
 * ActivityHomeBindingImpl, which DataBinderMapperImpl builds for R.layout.activity_home, supplies
 * these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Marked non-null, so HomeActivity uses each view without a null check.
     */
    @NonNull
    public final FrameLayout flHomePage;
    @NonNull
    public final TextView tvHomeEdit;
    @NonNull
    public final TextView tvHomePicRecord;
    @NonNull
    public final TextView tvHomeShot;
    @NonNull
    public final TextView tvHomeTemplate;
    @NonNull
    public final TextView tvHomeVideoRecord;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHomePage
        , TextView tvHomeEdit
        , TextView tvHomePicRecord
        , TextView tvHomeShot
        , TextView tvHomeTemplate
        , TextView tvHomeVideoRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomePage = flHomePage;
        this.tvHomeEdit = tvHomeEdit;
        this.tvHomePicRecord = tvHomePicRecord;
        this.tvHomeShot = tvHomeShot;
        this.tvHomeTemplate = tvHomeTemplate;
        this.tvHomeVideoRecord = tvHomeVideoRecord;
    }
}
