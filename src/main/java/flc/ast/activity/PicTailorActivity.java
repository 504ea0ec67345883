/*
 * Crops a picture handed in through the static picTailorBitmap and saves the result as a PNG.
 * initView loads a screen-bounded copy of the picture on a background thread, shows it fitted
 * without zoom, and then sizes the crop frame to the displayed image. On confirm, the crop frame
 * is mapped back from view coordinates through the inverse of the image view's matrix. That
 * rectangle is cut from picTailorBitmap and written out in the background.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.p.Matrix3;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTailorBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicTailorActivity extends BaseAc<ActivityPicTailorBinding> {

    /**
     * Source picture, read both by the display load and by the save step, so it must be set before
     * this activity starts.
     */
    public static Bitmap picTailorBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tailor;
    }

    @Override
    public void initView() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide is asked for a bitmap sized to half the screen width and height; get()
                // blocks, which is why this runs in doBackground.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                Bitmap bmp = null;
                try {
                    bmp = Glide.with(mContext).asBitmap().load(picTailorBitmap).submit(width, height).get();
                    emitter.onNext(bmp);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivPicTailorImage.setImageBitmap(bitmap);
                    mDataBinding.ivPicTailorImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // Zoom is turned off so the image matrix, and with it the crop mapping, stays
                    // as laid out.
                    mDataBinding.ivPicTailorImage.setScaleEnabled(false);
                    // Once laid out, fit the crop frame to the displayed image
                    mDataBinding.ivPicTailorImage.post(() -> {
                        RectF bitmapRect = mDataBinding.ivPicTailorImage.getBitmapRect();
                        mDataBinding.cropImgView.setCropRect(bitmapRect);
                    });
                }
            }
        });
        mDataBinding.ivPicTailorBack.setOnClickListener(this);
        mDataBinding.ivPicTailorConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicTailorBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicTailorConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    RectF rectF = mDataBinding.cropImgView.getCropRect();

                    // Map the crop rectangle from view coordinates onto the bitmap
                    Matrix mCurrentImageMatrix = mDataBinding.ivPicTailorImage.getImageViewMatrix();
                    float[] values = new float[9];
                    mCurrentImageMatrix.getValues(values);
                    Matrix3 imageMatrix = new Matrix3(values);
                    // The inverse undoes the view's scale and offset; if the image is drawn at
                    // scale 0.5 with left offset 20, a frame edge at view x 120 maps to image x
                    // 200.
                    Matrix3 inverse = imageMatrix.inverse();
                    Matrix transMatrix = new Matrix();
                    transMatrix.setValues(inverse.getValues());
                    transMatrix.mapRect(rectF);

                    // The int casts drop fractions, so a left edge at 10.7 starts the crop at
                    // pixel 10.
                    Bitmap decodeBitmap = Bitmap.createBitmap(picTailorBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(),
                        (int) rectF.height());

                    // The PNG path is built from the appEditPic folder name, and the boolean from
                    // ImageUtils.save becomes the success or failure toast in accept.
                    String savePath = FileUtil.generateFilePath("/appEditPic", ".png");
                    emitter.onNext(ImageUtils.save(decodeBitmap, savePath, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(Boolean saved) {
                    dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_success2 : R.string.save_failure);
                }
            });
        }
    }
}
