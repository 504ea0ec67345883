/*
 * Builds an ActivityPicRecordBinding by having mapBindings collect eleven identified views, plus
 * the LinearLayout root, into an array. It then casts each slot into the superclass constructor.
 * The layout binds no variables, so setVariable stores nothing. executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sshy.kesw.oaqt.R;

public class ActivityPicRecordBindingImpl extends ActivityPicRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The listed ids take slots 1 to 11. Slot 0 belongs to the root, which is why mapBindings
        // is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicRecordBack, 1);
        sViewsWithIds.put(R.id.tvPicRecordTitle, 2);
        sViewsWithIds.put(R.id.ivPicRecordSelect, 3);
        sViewsWithIds.put(R.id.ivPicRecordCancel, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.ivNoData, 6);
        sViewsWithIds.put(R.id.rvPicRecord, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.tvPicRecordSelectAll, 9);
        sViewsWithIds.put(R.id.tvPicRecordSave, 10);
        sViewsWithIds.put(R.id.tvPicRecordDelete, 11);
    }

    public ActivityPicRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPicRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order. Slot 5, the RelativeLayout, comes
        // first and slot 2, tvPicRecordTitle, comes last. The four TextViews in slots 2, 9, 10 and
        // 11 share a type, so putting one in the wrong place would still compile and run while
        // binding the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up later from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
