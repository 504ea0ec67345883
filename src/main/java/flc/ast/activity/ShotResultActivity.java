/*
 * Shows the static shotResultBitmap and offers edit and save actions on it. Edit opens a
 * TypeDialog and passes the chosen type, together with the same bitmap, to
 * SelectPicActivity.startTool. Save writes the bitmap to the album as PNG on a background thread
 * behind a loading dialog, then reports the outcome in a toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotResultBinding;
import flc.ast.dialog.TypeDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.RxUtil;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {
    /**
     * Must be set before this activity starts; it is read for display, for editing and for saving.
     */
    public static Bitmap shotResultBitmap;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.container);
        Glide.with(this.mContext).load(shotResultBitmap).into(mDataBinding.ivShotResultImg);
        mDataBinding.ivShotResultBack.setOnClickListener(this);
        mDataBinding.ivShotResultEdit.setOnClickListener(this);
        mDataBinding.ivShotResultSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivShotResultBack) {
            finish();
        } else if (id != R.id.ivShotResultEdit) {
            super.onClick(v);
        } else {
            TypeDialog typeDialog = new TypeDialog(this.mContext);
            typeDialog.setListener(new TypeDialog.TypeSelectListener() {
                @Override
                public void onTypeSelect(int type) {
                    SelectPicActivity.startTool(ShotResultActivity.this, type, shotResultBitmap);
                }
            });
            typeDialog.show();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivShotResultSave) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // ImageUtils.save2Album returns null when it fails, which becomes false here.
                    emitter.onNext(ImageUtils.save2Album(ShotResultActivity.shotResultBitmap, Bitmap.CompressFormat.PNG) != null);
                }

                @Override
                public void accept(Boolean saved) {
                    ShotResultActivity.this.dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failure);
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }
}
