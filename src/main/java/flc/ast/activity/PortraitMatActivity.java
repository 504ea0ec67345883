/*
 * Places the static portraitMatBitmap in a transform view over a background picked from a
 * horizontal list. initView creates the list, the adapter and the image, and initData then fills
 * nine entries. It restores the selection remembered under the "selectPortrait" preference and
 * falls back to index 1. tmpPos tracks the selected entry, so that a click can clear the old mark,
 * set the new one and swap the frame background. The first entry opens a picture picker instead,
 * and the chosen picture becomes the background.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.hms.videoeditor.ui.p.PictureSelectConfig;
import com.huawei.hms.videoeditor.ui.p.SelectCallback;
import com.huawei.hms.videoeditor.ui.p.PictureSelector;
import com.huawei.hms.videoeditor.ui.p.PictureSelectStarter;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.PortraitAdapter;
import flc.ast.bean.PortraitMatBean;
import flc.ast.databinding.ActivityPortraitMatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Shows portraitMatBitmap in a transform view over a selectable background. Saving writes the
 * whole flPortraitBg frame as a PNG.
 */
public class PortraitMatActivity extends BaseAc<ActivityPortraitMatBinding> {
    /**
     * Must be set before this activity starts; initView hands it to the transform view.
     */
    public static Bitmap portraitMatBitmap;
    private PortraitAdapter mPortraitAdapter;
    private List<PortraitMatBean> mPortraitMatBeanList;
    /**
     * Index of the selected entry, kept in step with the selected flags so the next item click
     * knows which one to clear.
     */
    private int tmpPos;

    /**
     * Needs mPortraitMatBeanList and mPortraitAdapter from initView. Entry 0 is the custom-picture
     * slot handled in onItemClickCallback, and entries 1 to 8 are built-in backgrounds.
     */
    private void getPortraitMatData() {
        this.mPortraitMatBeanList.add(new PortraitMatBean(0, R.drawable.aaxzbj));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa1, R.drawable.aax1));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa2, R.drawable.aax2));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa3, R.drawable.aax3));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa4, R.drawable.aax4));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa5, R.drawable.aax5));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa6, R.drawable.aax6));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa7, R.drawable.aax7));
        this.mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa8, R.drawable.aax8));
        // The saved value is compared with each entry's icon id. For example, a saved id equal to
        // the icon of the fourth entry gives tmpPos 3. If no entry matches, tmpPos keeps the 1 set
        // in initView.
        if (SPUtils.getInstance().getInt("selectPortrait", -1) != -1) {
            for (int i = 0; i < this.mPortraitMatBeanList.size(); i++) {
                if (SPUtils.getInstance().getInt("selectPortrait", -1) == this.mPortraitMatBeanList.get(i).getPortraitMatIcon().intValue()) {
                    this.tmpPos = i;
                    break;
                }
            }
        } else {
            // With no saved choice, the first built-in background is used rather than the picker
            // slot.
            this.tmpPos = 1;
        }
        // The flag is set before setList, so the adapter shows the mark on its first bind.
        this.mPortraitMatBeanList.get(this.tmpPos).setSelected(true);
        mDataBinding.flPortraitBg.setBackgroundResource(this.mPortraitMatBeanList.get(this.tmpPos).getPortraitMatBg());
        this.mPortraitAdapter.setList(this.mPortraitMatBeanList);
    }

    @Override
    public void initData() {
        getPortraitMatData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        this.mPortraitMatBeanList = new ArrayList();
        // Set here as well, so that a preference that matches no entry still leaves a valid index.
        this.tmpPos = 1;
        mDataBinding.photoView.getTfImgView().setImageBitmap(portraitMatBitmap);
        mDataBinding.ivPortraitMatBack.setOnClickListener(this);
        mDataBinding.ivPortraitMatConfirm.setOnClickListener(this);
        mDataBinding.rvPortraitMat.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.mPortraitAdapter = new PortraitAdapter();
        mDataBinding.rvPortraitMat.setAdapter(this.mPortraitAdapter);
        this.mPortraitAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPortraitMatBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPortraitMatConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // Passes flPortraitBg through and writes the result to a new path under
                    // /appEditPic with a .png suffix as PNG.
                    emitter.onNext(ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.flPortraitBg), FileUtil.generateFilePath("/appEditPic", ".png"), Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(Boolean saved) {
                    PortraitMatActivity.this.dismissDialog();
                    // ImageUtils.save returns true only when the file was written.
                    ToastUtils.showShort(saved ? R.string.save_success2 : R.string.save_failure);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position == 0) {
            // The first item lets the user pick a custom background picture
            PictureSelectStarter starter = new PictureSelectStarter(this);
            PictureSelector selector = new PictureSelector(1, starter);
            PictureSelectConfig config = selector.config;
            config.d = false;
            config.b = 1;
            config.c = 1;
            config.callback = new SelectCallback<List<SelectMediaEntity>>() {
                // Only the first selected item is used; if its path cannot be decoded, the frame
                // background is cleared.
                public void onResult(List<SelectMediaEntity> list) {
                    FrameLayout background = mDataBinding.flPortraitBg;
                    Bitmap bitmap = ImageUtils.getBitmap(list.get(0).getPath());
                    background.setBackground(bitmap == null ? null : new BitmapDrawable(Utils.getApp().getResources(), bitmap));
                }
            };
            // Starts the picker with an Intent built from the activity held by the starter.
            Intent intent = new Intent(selector.starter.activity.get(), PictureSelectActivity.class);
            selector.starter.activity.get().startActivity(intent);
            // Choosing a custom picture leaves tmpPos and the selected marks unchanged.
            return;
        }
        // Clears the old mark before setting the new one, so exactly one entry is marked; clicking
        // the entry already selected leaves it selected.
        this.mPortraitAdapter.getItem(this.tmpPos).setSelected(false);
        this.mPortraitAdapter.getItem(position).setSelected(true);
        this.tmpPos = position;
        // Rebinds every row so that both the old and the new mark are redrawn.
        this.mPortraitAdapter.notifyDataSetChanged();
        mDataBinding.flPortraitBg.setBackgroundResource(this.mPortraitAdapter.getItem(position).getPortraitMatBg());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_portrait_mat;
    }
}
