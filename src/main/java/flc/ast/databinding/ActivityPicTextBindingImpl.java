/*
 * Builds an ActivityPicTextBinding from an inflated layout whose root is a LinearLayout.
 * mapBindings places the seven identified views at the indices given by sViewsWithIds, with the
 * root at index 0. The private constructor casts those slots into the superclass fields. Since the
 * layout has no variables and no observable fields, binding does nothing beyond clearing the dirty
 * flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sshy.kesw.oaqt.R;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is given the slot that the private constructor reads back, from 1 to 7. The root
        // uses slot 0, which makes the array size 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicTextBack, 1);
        sViewsWithIds.put(R.id.ivPicTextConfirm, 2);
        sViewsWithIds.put(R.id.ivPicTextImage, 3);
        sViewsWithIds.put(R.id.txtStickerView, 4);
        sViewsWithIds.put(R.id.etPicTextContent, 5);
        sViewsWithIds.put(R.id.ivPicTextRight, 6);
        sViewsWithIds.put(R.id.rvPicText, 7);
    }

    public ActivityPicTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPicTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match ActivityPicTextBinding's constructor parameters. Here slot 5, the
        // StkEditText, goes first and slot 4, the TextStickerView, goes last. The three ImageViews
        // in slots 1, 2 and 6 share a type, so swapping any two of them raises no error.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.stark.imgedit.view.TextStickerView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Reports pending work while any dirty bit is set. After construction this stays true until
     * executeBindings runs.
     */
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
