/*
 * Builds the data-binding object for an already inflated view by matching its layout resource id
 * against this app's bound layouts. Each case pairs one layout with its generated ...BindingImpl
 * constructor, and both arguments are passed to that constructor unchanged. A layout without a
 * case here gets no binding object from this method.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import sshy.kesw.oaqt.R;

public class DataBinderMapperImpl {
    /**
     * The view is expected to be the root inflated from layoutId. It is handed as is to the
     * constructor chosen by the switch.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            // Case labels are resource ids, so they must be constant values for the switch to
            // compile.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_filter:
                return new ActivityPicFilterBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_nine_grid:
                return new ActivityPicNineGridBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_paint_brush:
                return new ActivityPicPaintBrushBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_record:
                return new ActivityPicRecordBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_sticker:
                return new ActivityPicStickerBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_tailor:
                return new ActivityPicTailorBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_text:
                return new ActivityPicTextBindingImpl(bindingComponent, view);
            case R.layout.activity_pic_tonal:
                return new ActivityPicTonalBindingImpl(bindingComponent, view);
            case R.layout.activity_portrait_mat:
                return new ActivityPortraitMatBindingImpl(bindingComponent, view);
            case R.layout.activity_see_pic:
                return new ActivitySeePicBindingImpl(bindingComponent, view);
            case R.layout.activity_see_video:
                return new ActivitySeeVideoBindingImpl(bindingComponent, view);
            case R.layout.activity_select_pic:
                return new ActivitySelectPicBindingImpl(bindingComponent, view);
            case R.layout.activity_shot:
                return new ActivityShotBindingImpl(bindingComponent, view);
            case R.layout.activity_shot_result:
                return new ActivityShotResultBindingImpl(bindingComponent, view);
            case R.layout.activity_shot_select:
                return new ActivityShotSelectBindingImpl(bindingComponent, view);
            // Dialog and fragment layouts use this same mapping as activity layouts.
            case R.layout.dialog_permission:
                return new DialogPermissionBindingImpl(bindingComponent, view);
            case R.layout.dialog_shot_filter:
                return new DialogShotFilterBindingImpl(bindingComponent, view);
            case R.layout.dialog_type:
                return new DialogTypeBindingImpl(bindingComponent, view);
            case R.layout.fragment_pic_edit:
                return new FragmentPicEditBindingImpl(bindingComponent, view);
            case R.layout.fragment_template:
                return new FragmentTemplateBindingImpl(bindingComponent, view);
        }
        // Any id not listed falls through to null. A caller that uses the result without checking
        // would hit a NullPointerException.
        return null;
    }
}
