/*
 * Builds an ActivityPicTonalBinding from an inflated layout with a LinearLayout root. mapBindings
 * gathers twelve identified views into an array at the indices in sViewsWithIds, with the root at
 * index 0. The private constructor then casts each slot into the superclass fields. The layout has
 * no variables and no observable fields, so setVariable stores nothing and executeBindings only
 * clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sshy.kesw.oaqt.R;

public class ActivityPicTonalBindingImpl extends ActivityPicTonalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 12. The FrameLayouts and SeekBars alternate in slots 7 to 12, each
        // FrameLayout directly followed by its SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicTonalBack, 1);
        sViewsWithIds.put(R.id.ivPicTonalConfirm, 2);
        sViewsWithIds.put(R.id.ivAdjustImage, 3);
        sViewsWithIds.put(R.id.tvTintBrightness, 4);
        sViewsWithIds.put(R.id.tvTintContrast, 5);
        sViewsWithIds.put(R.id.tvTintSaturation, 6);
        sViewsWithIds.put(R.id.llBrightness, 7);
        sViewsWithIds.put(R.id.sbBrightness, 8);
        sViewsWithIds.put(R.id.llContrast, 9);
        sViewsWithIds.put(R.id.sbContrast, 10);
        sViewsWithIds.put(R.id.llSaturation, 11);
        sViewsWithIds.put(R.id.sbSaturation, 12);
    }

    public ActivityPicTonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPicTonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in superclass parameter order, not slot order. The ImageViewTouch at slot
        // 3 comes first, then slots 1 and 2. Next come the FrameLayouts at 7, 9 and 11, the
        // SeekBars at 8, 10 and 12, and the ImageViews at 4, 5 and 6. Swapping 8 and 10 would bind
        // the contrast bar to sbBrightness with no error.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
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
        // This is the only place the flag returns to 0, which ends hasPendingBindings reporting
        // true. With no expressions, there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
