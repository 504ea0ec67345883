/*
 * Holds typed references to the eleven views of the picture record layout: a RelativeLayout
 * container, four ImageViews, a bottom LinearLayout, a RecyclerView and four TextViews.
 * ViewDataBinding supplies the rebinding cycle, and a subclass must find the views and pass them
 * in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPicRecordBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivPicRecordBack;
    @NonNull
    public final ImageView ivPicRecordCancel;
    @NonNull
    public final ImageView ivPicRecordSelect;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView rvPicRecord;
    @NonNull
    public final TextView tvPicRecordDelete;
    @NonNull
    public final TextView tvPicRecordSave;
    @NonNull
    public final TextView tvPicRecordSelectAll;
    @NonNull
    public final TextView tvPicRecordTitle;

    /**
     * Parameters follow the alphabetical field order, from container to tvPicRecordTitle. A
     * subclass whose slot order differs must map each found view to the right position. Swapping
     * two TextView or two ImageView arguments would still compile but would bind the wrong view to
     * a field. Each reference is final, so it cannot be corrected after construction.
     */
    public ActivityPicRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView ivNoData
        , ImageView ivPicRecordBack
        , ImageView ivPicRecordCancel
        , ImageView ivPicRecordSelect
        , LinearLayout llBottom
        , RecyclerView rvPicRecord
        , TextView tvPicRecordDelete
        , TextView tvPicRecordSave
        , TextView tvPicRecordSelectAll
        , TextView tvPicRecordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivNoData = ivNoData;
        this.ivPicRecordBack = ivPicRecordBack;
        this.ivPicRecordCancel = ivPicRecordCancel;
        this.ivPicRecordSelect = ivPicRecordSelect;
        this.llBottom = llBottom;
        this.rvPicRecord = rvPicRecord;
        this.tvPicRecordDelete = tvPicRecordDelete;
        this.tvPicRecordSave = tvPicRecordSave;
        this.tvPicRecordSelectAll = tvPicRecordSelectAll;
        this.tvPicRecordTitle = tvPicRecordTitle;
    }
}
