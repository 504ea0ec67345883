/*
 * Presents a bottom-anchored horizontal strip of twelve filter previews, each tied to a filter
 * built from FilterType, and keeps one item marked as selected. initView builds the list and
 * adapter, then fills them and marks the entry at tmpPos. Each later tap moves the mark, stores
 * the new index in tmpPos and hands the chosen filter and its index to the listener. The dialog
 * stays open after a choice and closes through its close icon or a tap outside.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.hms.videoeditor.ui.p.FilterType;
import com.huawei.hms.videoeditor.ui.p.ImageFilter;

import flc.ast.adapter.ShotFilterAdapter;
import flc.ast.bean.ShotFilterBean;
import flc.ast.databinding.DialogShotFilterBinding;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.base.BaseSmartDialog;

public class ShotFilterDialog extends BaseSmartDialog<DialogShotFilterBinding> implements OnItemClickListener {

    /**
     * Index of the highlighted item. It is set from outside by setCurrentPos, updated on every tap
     * and defaults to 0.
     */
    private int tmpPos;

    private ShotFilterAdapter mShotFilterAdapter;

    private List<ShotFilterBean> mShotFilterBeanList;

    private ShotFilterListener listener;

    public ShotFilterDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Needs at least twelve names in shot_filter_name and FilterType values, or the fixed
     * indexes throw. Item i pairs name i with values[i], so reordering either side changes which
     * filter a name applies.
     */
    private void getShotFilterData() {
        FilterType[] values = FilterType.values();
        String[] stringArray = getContext().getResources().getStringArray(R.array.shot_filter_name);
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[0], R.drawable.aayuantu, values[0].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[1], R.drawable.aaren, values[1].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[2], R.drawable.aaren, values[2].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[3], R.drawable.aaren, values[3].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[4], R.drawable.aaren, values[4].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[5], R.drawable.aaren, values[5].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[6], R.drawable.aaren, values[6].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[7], R.drawable.aaren, values[7].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[8], R.drawable.aaren, values[8].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[9], R.drawable.aaren, values[9].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[10], R.drawable.aaren, values[10].createFilter()));
        mShotFilterBeanList.add(new ShotFilterBean(stringArray[11], R.drawable.aaren, values[11].createFilter()));
        // Marks the starting choice from tmpPos; a value outside 0 to 11 makes get throw here.
        mShotFilterBeanList.get(tmpPos).setSelected(true);
        mShotFilterAdapter.setList(mShotFilterBeanList);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shot_filter;
    }

    @Override
    public void initView(View view) {
        mShotFilterBeanList = new ArrayList<>();
        // The close icon dismisses without notifying the listener.
        mDataBinding.ivShotFilterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.rvShotFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mShotFilterAdapter = new ShotFilterAdapter();
        mDataBinding.rvShotFilter.setAdapter(mShotFilterAdapter);
        mShotFilterAdapter.setOnItemClickListener(this);
        getShotFilterData();
    }

    /**
     * This sets the first highlight only if called before initView fills the list, because
     * getShotFilterData reads tmpPos at that point. After that it only changes which item the next
     * onItemClick unmarks.
     */
    public void setCurrentPos(int pos) {
        tmpPos = pos;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old mark before setting the new one. For example, with item 0 selected, a tap
        // on item 3 unmarks 0, marks 3 and sets tmpPos to 3. Tapping the already marked item
        // leaves it marked and still calls the listener.
        mShotFilterAdapter.getItem(tmpPos).setSelected(false);
        mShotFilterAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        // Redraws the whole list because two rows changed.
        mShotFilterAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onShotFilterSelect(mShotFilterAdapter.getItem(position).getFilter(), position);
        }
    }

    public void setListener(ShotFilterListener listener) {
        this.listener = listener;
    }

    public interface ShotFilterListener {
        void onShotFilterSelect(ImageFilter filter, int pos);
    }
}
