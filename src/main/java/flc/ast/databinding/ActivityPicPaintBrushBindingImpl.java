/*
 * Builds an ActivityPicPaintBrushBinding from an inflated layout whose root is a LinearLayout.
 * mapBindings walks the view tree and puts each view whose id is in sViewsWithIds at the mapped
 * array index, with the root at index 0. The private constructor then casts those slots into the
 * superclass fields. The layout has no variables and no observable fields, so the remaining
 * methods only set, test or clear the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sshy.kesw.oaqt.R;

public class ActivityPicPaintBrushBindingImpl extends ActivityPicPaintBrushBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicPaintBrushBack, 1);
        sViewsWithIds.put(R.id.ivPicPaintBrushConfirm, 2);
        sViewsWithIds.put(R.id.ivPicPaintBrushImage, 3);
        sViewsWithIds.put(R.id.customPaintView, 4);
        sViewsWithIds.put(R.id.ivPicPaintBrushErase, 5);
        sViewsWithIds.put(R.id.sbPicPaintBrush, 6);
        sViewsWithIds.put(R.id.rvPicPaintBrush, 7);
    }

    public ActivityPicPaintBrushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPicPaintBrushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. Slot 4, the paint
        // view, goes first and slot 1 goes second. Putting a cast on a slot of the wrong type
        // throws ClassCastException. Swapping the ImageView slots 1, 2 and 5 raises no error but
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.CustomPaintView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[6]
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
