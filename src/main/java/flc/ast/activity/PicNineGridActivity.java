/*
 * Crops a region of the shared picture and saves it as nine equal PNG tiles. The picture comes in
 * through the static picNineGridBitmap. It is loaded in the background at half screen size and
 * shown fitted and unscalable, and after layout a posted runnable sizes the crop frame to the
 * shown bitmap. On confirm a background task maps the crop frame through the inverse of the image
 * view's matrix, cuts that rectangle out of picNineGridBitmap, splits it three by three, saves
 * every tile and reports the outcome in one toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.p.ImageSplit;
import com.huawei.hms.videoeditor.ui.p.Matrix3;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicNineGridBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 图片九宫格
 */
public class PicNineGridActivity extends BaseAc<ActivityPicNineGridBinding> {

    /**
     * Tiles from the most recent save, replaced on each confirm; a 3x3 split gives nine entries.
     */
    private List<ImageSplit> mImageSplitList;

    /**
     * Picture to cut up. It is read both when loading and when saving, so it must be assigned
     * before this activity starts and stay set while it runs.
     */
    public static Bitmap picNineGridBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_nine_grid;
    }

    @Override
    public void initView() {
        mImageSplitList = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide is asked for a bitmap bounded by half the screen in each dimension. get()
                // blocks, so it runs inside the background callback.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap().load(picNineGridBitmap).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivPicNineGridImage.setImageBitmap(bitmap);
                    mDataBinding.ivPicNineGridImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // With scaling off the fitted image matrix stays as laid out, so the crop
                    // frame taken from its bitmap rect keeps matching the picture.
                    mDataBinding.ivPicNineGridImage.setScaleEnabled(false);
                    // Posted so it runs after the view has laid out the fitted image, when
                    // getBitmapRect reflects the fit.
                    mDataBinding.ivPicNineGridImage.post(new ImageLoadedRunnable(PicNineGridActivity.this));
                }
            }
        });
        mDataBinding.ivPicNineGridBack.setOnClickListener(this);
        mDataBinding.ivPicNineGridConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPicNineGridBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPicNineGridConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(final ObservableEmitter<Boolean> emitter) {
                    // The frame is in view coordinates. Mapping it through the inverse image
                    // matrix turns it into bitmap coordinates: with scale 0.5 and offset 40, a
                    // left edge at view x 90 becomes 100.
                    RectF rectF = mDataBinding.cropImgView.getCropRect();

                    Matrix matrix = mDataBinding.ivPicNineGridImage.getImageViewMatrix();
                    float[] m = new float[9];
                    matrix.getValues(m);
                    Matrix3 matrixWrapper = new Matrix3(m);
                    Matrix3 result = matrixWrapper.inverse();


                    Matrix matrix1 = new Matrix();
                    matrix1.setValues(result.getValues());
                    matrix1.mapRect(rectF);

                    // The int casts truncate the rectangle's edges and size to whole pixels.
                    Bitmap bitmap = Bitmap.createBitmap(picNineGridBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());

                    mImageSplitList = splitImages(bitmap);
                    boolean saved = true;
                    for (ImageSplit imageSplit : mImageSplitList) {
                        // Each tile gets its own generated path. All nine are written before
                        // the result is emitted, which is success only if every tile was saved.
                        String path = FileUtil.generateFilePath("/appEditPic", ".png");
                        saved &= ImageUtils.save(imageSplit.bitmap, path, Bitmap.CompressFormat.PNG);
                    }
                    emitter.onNext(saved);
                }

                @Override
                public void accept(Boolean saved) {
                    dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_success2 : R.string.save_failure);

                }
            });
        }
    }

    /**
     * Cuts the bitmap into a row-major 3x3 grid. Integer division drops leftover pixels: a 100 px
     * wide bitmap gives 33 px columns, and its last pixel column is in no tile.
     */
    private ArrayList<ImageSplit> splitImages(Bitmap bitmap) {
        int rows, cols;
        ImageSplit imageSplit;
        ArrayList<ImageSplit> imageList = new ArrayList<>();
        rows = cols = 3;
        int chunkWidth, chunkHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        chunkWidth = width / cols;
        chunkHeight = height / rows;
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                imageSplit = new ImageSplit();
                // Index is row*3+column, so the middle tile of the bottom row gets 7.
                imageSplit.index = x * cols + y;
                // x selects the row, so it sets the vertical offset; y selects the column and sets
                // the horizontal offset.
                imageSplit.bitmap = Bitmap.createBitmap(
                        bitmap,
                        y * chunkWidth, x * chunkHeight,
                        chunkWidth, chunkHeight);
                imageList.add(imageSplit);
            }
        }
        return imageList;
    }

    /**
     * Once the picture is laid out, fits the crop frame to the displayed bitmap.
     */
    private static class ImageLoadedRunnable implements Runnable {
        /**
         * Held only to reach the activity's bindings when the posted run fires.
         */
        private final PicNineGridActivity activity;

        ImageLoadedRunnable(PicNineGridActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.mDataBinding.cropImgView.setCropRect(activity.mDataBinding.ivPicNineGridImage.getBitmapRect());
        }
    }
}
