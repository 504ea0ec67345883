/*
 * Builds one strip entry per FilterType and keeps the index of the highlighted entry in tmpPos. On
 * each tap it applies that entry's filter to the untouched picFilterBitmap, so filters never
 * stack. The bitmap on screen, mFilterBitmap, is what confirm saves through RxUtil, with a
 * progress dialog until accept shows the outcome.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.FilterType;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.PicFilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Shows picFilterBitmap with the filter picked in the strip and saves the shown result as a PNG
 * under "/appEditPic".
 */
public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Must be set before this screen starts; filters always start from it.
     */
    public static Bitmap picFilterBitmap;
    /**
     * Adapter of the filter strip; its items are the FilterBean list built in initData.
     */
    private PicFilterAdapter mPicFilterAdapter;
    /**
     * The picture shown and saved: the source itself until an entry is tapped, then that filter's
     * output.
     */
    private Bitmap mFilterBitmap;
    /**
     * Index of the highlighted entry. It starts at 0, so the first entry, the original, is
     * highlighted when the list loads.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        // The source is shown unchanged at first, so confirm without a tap saves it as it is.
        mFilterBitmap = picFilterBitmap;
        mDataBinding.ivPicFilterImage.setImageBitmap(mFilterBitmap);
        mDataBinding.ivPicFilterImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicFilterBack.setOnClickListener(this);
        mDataBinding.ivPicFilterConfirm.setOnClickListener(this);
        mDataBinding.rvPicFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPicFilterAdapter = new PicFilterAdapter();
        mDataBinding.rvPicFilter.setAdapter(mPicFilterAdapter);
        mPicFilterAdapter.setOnItemClickListener(this);
    }

    /**
     * Item i pairs name i of shot_filter_name with FilterType.values()[i]; only the original has its
     * own icon, as in ShotFilterDialog.
     */
    @Override
    public void initData() {
        FilterType[] values = FilterType.values();
        // The array needs at least as many names as FilterType has values, or names[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] names = getResources().getStringArray(R.array.shot_filter_name);
        List<FilterBean> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // Each entry's filter is created once here and reused on every tap of that entry.
            list.add(new FilterBean(i == 0 ? R.drawable.aayuantu : R.drawable.aaren, names[i], values[i].createFilter()));
        }
        // Marked before setList, so the first bind already shows the highlight.
        list.get(tmpPos).setSelected(true);
        mPicFilterAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicFilterBack) {
            finish();
        } else {
            // Other ids go through BaseAc to onClickCallback below.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicFilterConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // Emits whether ImageUtils.save reported success for the bitmap shown at the
                    // moment of the tap.
                    emitter.onNext(ImageUtils.save(mFilterBitmap, FileUtil.generateFilePath("/appEditPic", ".png"), Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(Boolean saved) {
                    dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_success2 : R.string.save_failure);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old highlight is cleared before the new one is set, so only one entry stays
        // highlighted. Tapping the entry that is already highlighted clears it and sets it again,
        // so it stays selected.
        mPicFilterAdapter.getItem(tmpPos).setSelected(false);
        mPicFilterAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mPicFilterAdapter.notifyDataSetChanged();
        // The filter is applied to picFilterBitmap, not to the previous result. Tapping filter 2
        // and then filter 3 shows only filter 3's effect.
        mFilterBitmap = mPicFilterAdapter.getItem(position).getFilter().apply(picFilterBitmap);
        mDataBinding.ivPicFilterImage.setImageBitmap(mFilterBitmap);
    }
}
