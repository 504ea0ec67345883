/*
 * Takes a photo with ACTION_IMAGE_CAPTURE and no output URI, so the result is the small bitmap the
 * camera app returns in the "data" extra. mShotBitmap keeps that unfiltered capture and
 * mResultBitmap holds what is shown; every filter starts from mShotBitmap. Filter and confirm show
 * a tip until a photo exists. The album button starts PictureSelectActivity, and its callback
 * hands the first chosen path to ShotSelectActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.p.PictureSelectConfig;
import com.huawei.hms.videoeditor.ui.p.SelectCallback;
import com.huawei.hms.videoeditor.ui.p.PictureSelector;
import com.huawei.hms.videoeditor.ui.p.PictureSelectStarter;
import com.huawei.hms.videoeditor.ui.p.ImageFilter;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotBinding;
import flc.ast.dialog.ShotFilterDialog;

import java.util.List;

import sshy.kesw.oaqt.R;

/**
 * Camera page: takes a photo through the device's camera app, applies a shot filter and hands the
 * result to ShotResultActivity; the album button edits a picked picture in ShotSelectActivity.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {
    /**
     * Matched in onActivityResult to recognise the camera's reply.
     */
    private static final int REQUEST_SHOT = 1;
    private Bitmap mShotBitmap;
    /**
     * Null until a photo returns; while null, it blocks both filter and confirm.
     */
    private Bitmap mResultBitmap;
    /**
     * Position of the last chosen filter, handed back to the dialog so it highlights the same
     * entry; reset to 0 for each new photo.
     */
    private int mFilterPos;

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.ivShotBack.setOnClickListener(this);
        mDataBinding.tvShotTake.setOnClickListener(this);
        mDataBinding.tvShotFilter.setOnClickListener(this);
        mDataBinding.tvShotAlbum.setOnClickListener(this);
        mDataBinding.tvShotConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivShotBack) {
            finish();
        } else if (id == R.id.tvShotTake) {
            // The photo comes back in onActivityResult under REQUEST_SHOT.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_SHOT);
        } else if (id == R.id.tvShotAlbum) {
            PictureSelectStarter starter = new PictureSelectStarter(this);
            PictureSelector selector = new PictureSelector(1, starter);
            PictureSelectConfig config = selector.config;
            config.d = false;
            config.b = 1;
            config.c = 1;
            config.callback = new SelectCallback<List<SelectMediaEntity>>() {
                public void onResult(List<SelectMediaEntity> list) {
                    // Only the first selected path is handed on, through a static field read by
                    // ShotSelectActivity.
                    ShotSelectActivity.shotSelectPath = list.get(0).getPath();
                    startActivity(ShotSelectActivity.class);
                }
            };
            selector.starter.activity.get().startActivity(new Intent(selector.starter.activity.get(), PictureSelectActivity.class));
        } else if (mResultBitmap == null) {
            ToastUtils.showShort(R.string.shot_tips);
        } else if (id == R.id.tvShotFilter) {
            ShotFilterDialog dialog = new ShotFilterDialog(mContext);
            dialog.setCurrentPos(mFilterPos);
            dialog.setListener(new ShotFilterDialog.ShotFilterListener() {
                @Override
                public void onShotFilterSelect(ImageFilter filter, int pos) {
                    mFilterPos = pos;
                    // The filter is applied to the unfiltered capture, so choosing a second filter
                    // replaces the first instead of adding to it.
                    showResult(filter.apply(mShotBitmap));
                }
            });
            dialog.show();
        } else if (id == R.id.tvShotConfirm) {
            // Static handoff, written before the start so ShotResultActivity finds the bitmap.
            ShotResultActivity.shotResultBitmap = mResultBitmap;
            startActivity(ShotResultActivity.class);
        }
    }

    private void showResult(Bitmap bitmap) {
        mResultBitmap = bitmap;
        mDataBinding.ivShotImage.setImageBitmap(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a reply without extras leaves the previous photo and filter as
        // they were.
        if (requestCode == REQUEST_SHOT && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            mShotBitmap = (Bitmap) data.getExtras().get("data");
            // A new photo is shown unfiltered, so the filter position goes back to the first
            // entry.
            mFilterPos = 0;
            showResult(mShotBitmap);
        }
    }
}
