/*
 * Lists the edited pictures or videos saved in the app's internal files folder as a three-column
 * grid. The user can open one, or switch to a select mode to copy chosen files to public storage
 * or delete them. The static recordType picks the folder, title and empty-state icon in initData,
 * and the viewer opened on a tap. The flag, count and hasSelectAll fields hold the select-mode
 * state shared by the click handlers, the item tap handler and initControl, which returns
 * everything to browse mode. Deleting removes entries through the adapter and deletes the files
 * from disk.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityPicRecordBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class PicRecordActivity extends BaseAc<ActivityPicRecordBinding> {

    /**
     * Read by initView and initData, so it has to be set before this activity starts; 11 shows the
     * edited pictures and 12 the edited videos, and any other value leaves the title and empty
     * icon unset.
     */
    public static int recordType;

    /**
     * Filled once in initData from the folder listing and handed to the adapter; later removals
     * and selection checks go through the adapter's data instead.
     */
    private List<RecordBean> mRecordBeanList;
    private RecordAdapter mRecordAdapter;
    // 1 = browse mode, 2 = select mode
    private int flag;
    /**
     * Number of items selected in select mode; raised or lowered on each tap, set to the item
     * count or zero by select-all, and lowered once per deleted item.
     */
    private int count;
    /**
     * True when every item is selected; it decides whether the select-all button selects or
     * clears, and which label it shows.
     */
    private boolean hasSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mRecordBeanList = new ArrayList<>();
        // Start in browse mode with nothing selected, the same state initControl restores.
        flag = 1;
        count = 0;
        hasSelectAll = false;
        mDataBinding.ivPicRecordBack.setOnClickListener(this);
        mDataBinding.ivPicRecordSelect.setOnClickListener(this);
        mDataBinding.ivPicRecordCancel.setOnClickListener(this);
        mDataBinding.tvPicRecordSelectAll.setOnClickListener(this);
        mDataBinding.tvPicRecordSave.setOnClickListener(this);
        mDataBinding.tvPicRecordDelete.setOnClickListener(this);
        mDataBinding.rvPicRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvPicRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setMode(flag);
        mRecordAdapter.setType(recordType);
        mRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The bottom action bar is shown only in select mode.
        mDataBinding.llBottom.setVisibility(View.GONE);
        String recordSrcPath = "";
        switch (recordType) {
            case 11:
                mDataBinding.tvPicRecordTitle.setText(R.string.pic_record_title);
                mDataBinding.ivNoData.setImageResource(R.drawable.aakong);
                recordSrcPath = PathUtils.getInternalAppFilesPath() + "/appEditPic";
                break;
            case 12:
                mDataBinding.tvPicRecordTitle.setText(R.string.video_record_title);
                mDataBinding.ivNoData.setImageResource(R.drawable.aakonga);
                recordSrcPath = PathUtils.getInternalAppFilesPath() + "/appEditVideo";
                break;
        }
        // Only files directly in the folder are listed, since the false flag turns recursion off,
        // and each file becomes one RecordBean holding its path.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(recordSrcPath), false);
        // With no files the empty-state icon replaces the grid and the adapter holds no items, so
        // the select button later shows a tip instead of entering select mode.
        if (files.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvPicRecord.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvPicRecord.setVisibility(View.VISIBLE);
            for (File file : files) {
                RecordBean recordBean = new RecordBean(file.getPath());
                mRecordBeanList.add(recordBean);
            }
            mRecordAdapter.setList(mRecordBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPicRecordBack:
                finish();
                break;
            case R.id.ivPicRecordSelect:
                // Select mode is refused when there is nothing to select.
                if (mRecordAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.edit_pic_tips);
                    return;
                }
                mDataBinding.ivPicRecordSelect.setVisibility(View.GONE);
                mDataBinding.ivPicRecordCancel.setVisibility(View.VISIBLE);
                mDataBinding.llBottom.setVisibility(View.VISIBLE);
                // Flag 2 switches the adapter to select mode, and notifyDataSetChanged redraws
                // every item in that mode.
                flag = 2;
                mRecordAdapter.setMode(flag);
                mRecordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvPicRecordDelete:
                // This first pass only checks that something is selected, so an empty selection
                // shows a tip and deletes nothing.
                boolean hasSelect = false;
                for (RecordBean recordBean : mRecordAdapter.getData()) {
                    if (recordBean.isSelected()) {
                        hasSelect = true;
                        break;
                    }
                }
                if (!hasSelect) {
                    ToastUtils.showShort(R.string.delete_pic_tips);
                    return;
                }
                // Removing at i shifts the next item into slot i, so i is stepped back to check it
                // again; with A and B selected in [A, B, C], A goes at i = 0, B moves to index 0
                // and is removed on the next pass, leaving [C].
                for (int i = 0; i < mRecordAdapter.getData().size(); i++) {
                    RecordBean recordBean = mRecordAdapter.getData().get(i);
                    if (recordBean.isSelected()) {
                        FileUtils.delete(mRecordAdapter.getData().get(i).getRecordPath());
                        mRecordAdapter.removeAt(i);
                        count--;
                        i--;
                    }
                }
                // Deleting the last item shows the empty-state icon and leaves select mode through
                // initControl.
                if (mRecordAdapter.getData().size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvPicRecord.setVisibility(View.GONE);
                    initControl();
                }
                ToastUtils.showShort(R.string.delete_success);
                break;
            case R.id.tvPicRecordSelectAll:
                // Each press flips between selecting and clearing all items, and count is then set
                // to match, for example 5 with five items selected or 0 after clearing.
                hasSelectAll = !hasSelectAll;
                for (RecordBean recordBean : mRecordAdapter.getValidData()) {
                    recordBean.setSelected(hasSelectAll);
                }
                mRecordAdapter.notifyDataSetChanged();
                count = hasSelectAll ? mRecordAdapter.getData().size() : 0;
                mDataBinding.tvPicRecordSelectAll.setText(getString(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name));
                break;
            case R.id.ivPicRecordCancel:
                initControl();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The save button has no case in onClick, which passes it to super.onClick; the save work
        // is done here.
        if (v.getId() == R.id.tvPicRecordSave) {
            // With nothing selected a tip is shown and no background work starts.
            boolean hasSelect = false;
            for (RecordBean recordBean : mRecordAdapter.getData()) {
                if (recordBean.isSelected()) {
                    hasSelect = true;
                    break;
                }
            }

            if (!hasSelect) {
                ToastUtils.showShort(R.string.save_tips);
                return;
            }

            // The progress dialog stays up until accept dismisses it.
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    Uri uri = null;
                    // saved starts true and is ANDed with each copy's result, so one failed copy
                    // makes the whole result false while the remaining files are still copied;
                    // with three selected and the second failing, the toast reports failure.
                    boolean saved = true;
                    for (RecordBean recordBean : mRecordAdapter.getData()) {
                        if (recordBean.isSelected()) {
                            // Pictures and videos use separate copy calls chosen by recordType.
                            // A null uri means that copy failed.
                            switch (recordType) {
                                case 11:
                                    uri = FileP2pUtil.copyPrivateImgToPublic(mContext, recordBean.getRecordPath());
                                    break;
                                case 12:
                                    uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, recordBean.getRecordPath());
                                    break;
                            }
                            saved &= uri != null;
                        }
                    }
                    emitter.onNext(saved);
                }

                @Override
                public void accept(Boolean saved) {
                    dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failure);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        RecordBean recordBean = mRecordAdapter.getItem(position);
        // In browse mode a tap opens the viewer for the record type, passing the path through the
        // viewer's static field before starting it.
        if (flag == 1) {
            switch (recordType) {
                case 11:
                    SeePicActivity.seePicPath = recordBean.getRecordPath();
                    startActivity(SeePicActivity.class);
                    break;
                case 12:
                    SeeVideoActivity.seeVideoPath = recordBean.getRecordPath();
                    startActivity(SeeVideoActivity.class);
                    break;
            }
        } else {
            // In select mode a tap toggles the item and keeps count in step.
            if (recordBean.isSelected()) {
                recordBean.setSelected(false);
                count--;
            } else {
                recordBean.setSelected(true);
                count++;
            }

            // All items count as selected only when count equals the item count; with three items,
            // selecting the third brings count to 3 and the label switches to cancel-select-all.
            if (count != mRecordAdapter.getData().size()) {
                hasSelectAll = false;
            } else {
                hasSelectAll = true;
            }

            mDataBinding.tvPicRecordSelectAll.setText(getString(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name));
            // Only the tapped item is redrawn.
            mRecordAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Returns to browse mode by hiding the cancel button and bottom bar, clearing every selection,
     * and resetting count, hasSelectAll and the select-all label; the cancel button calls it, and
     * so does deleting the last item.
     */
    private void initControl() {
        mDataBinding.ivPicRecordSelect.setVisibility(View.VISIBLE);
        mDataBinding.ivPicRecordCancel.setVisibility(View.GONE);
        mDataBinding.llBottom.setVisibility(View.GONE);
        flag = 1;
        mRecordAdapter.setMode(flag);

        for (RecordBean recordBean : mRecordAdapter.getValidData()) {
            recordBean.setSelected(false);
        }
        mRecordAdapter.notifyDataSetChanged();
        count = 0;
        hasSelectAll = false;
        mDataBinding.tvPicRecordSelectAll.setText(getString(R.string.select_all_name));
    }
}
