/*
 * Lets the user adjust the brightness, contrast or saturation of the static picTonalBitmap with
 * three sliders, then save the result to the album. initView loads a preview on a background
 * thread and wires the listeners. initData then clicks the brightness tab so that one slider panel
 * is visible. Each slider move rebuilds adjustBitmap from the full-size picTonalBitmap with a
 * single colour matrix, so the adjusted image reflects only the slider moved last. picTonalBitmap
 * must be set before this activity starts, because every path dereferences it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTonalBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicTonalActivity extends BaseAc<ActivityPicTonalBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Source image handed in through a static field; it is read for the preview, on every slider
     * change and as the base of each adjusted copy.
     */
    public static Bitmap picTonalBitmap;
    /**
     * Latest adjusted image; it stays null until a slider moves, and the confirm handler checks
     * for that before saving.
     */
    private Bitmap adjustBitmap;

    /**
     * Resets all three tabs and hides all three panels, so each tab click can then select and show
     * exactly one.
     */
    private void initControl() {
        mDataBinding.tvTintBrightness.setSelected(false);
        mDataBinding.tvTintContrast.setSelected(false);
        mDataBinding.tvTintSaturation.setSelected(false);
        mDataBinding.llBrightness.setVisibility(View.GONE);
        mDataBinding.llContrast.setVisibility(View.GONE);
        mDataBinding.llSaturation.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Selects the brightness tab through the same click path a user would take.
        mDataBinding.tvTintBrightness.performClick();
    }

    @Override
    public void initView() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The preview is bounded by half the screen width and half its height; editing and
                // saving still use the full-size source.
                int imageWidth = DensityUtil.getWith(PicTonalActivity.this.mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap().load(picTonalBitmap).submit(imageWidth, DensityUtil.getHeight(mContext) / 2).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivAdjustImage.setImageBitmap(bitmap);
                    mDataBinding.ivAdjustImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.ivPicTonalBack.setOnClickListener(this);
        mDataBinding.ivPicTonalConfirm.setOnClickListener(this);
        mDataBinding.tvTintBrightness.setOnClickListener(this);
        mDataBinding.tvTintContrast.setOnClickListener(this);
        mDataBinding.tvTintSaturation.setOnClickListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back finishes directly, and each tab click resets every tab before showing its own
        // panel; other ids, such as confirm, are passed to the base class.
        switch (v.getId()) {
            case R.id.ivPicTonalBack:
                finish();
                return;
            case R.id.tvTintBrightness:
                initControl();
                mDataBinding.tvTintBrightness.setSelected(true);
                mDataBinding.llBrightness.setVisibility(View.VISIBLE);
                return;
            case R.id.tvTintContrast:
                initControl();
                mDataBinding.tvTintContrast.setSelected(true);
                mDataBinding.llContrast.setVisibility(View.VISIBLE);
                return;
            case R.id.tvTintSaturation:
                initControl();
                mDataBinding.tvTintSaturation.setSelected(true);
                mDataBinding.llSaturation.setVisibility(View.VISIBLE);
                return;
            default:
                super.onClick(v);
                return;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicTonalConfirm) {
            // No slider has moved yet, so there is nothing to save and a tip is shown instead.
            if (this.adjustBitmap == null) {
                ToastUtils.showShort(R.string.pic_tonal_tips);
                return;
            }
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // ImageUtils.save2Album returns null when it fails, which becomes false here.
                    emitter.onNext(ImageUtils.save2Album(PicTonalActivity.this.adjustBitmap, Bitmap.CompressFormat.PNG) != null);
                }

                @Override
                public void accept(Boolean saved) {
                    PicTonalActivity.this.dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failure);
                }
            });
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Starts from a fresh mutable ARGB_8888 copy of the source each time, so effects never
        // build up across moves or across sliders.
        this.adjustBitmap = Bitmap.createBitmap(picTonalBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix colorMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                // Adds (progress - 127) to R, G and B and leaves alpha alone. For example, 127
                // leaves colours unchanged, 0 darkens by 127 and 200 brightens by 73.
                colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, (float) (progress - 127), 0.0f, 1.0f, 0.0f, 0.0f, (float) (progress - 127), 0.0f, 0.0f, 1.0f, 0.0f, (float) (progress - 127), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                break;
            case R.id.sbContrast:
                // Scales R, G and B by (progress + 64) / 128 with no offset, so the scale pulls
                // colours toward black, not mid grey. For example, 64 gives 1.0 (unchanged), 0
                // gives 0.5 and 192 gives 2.0.
                float f = (float) ((progress + 64) / 128.0d);
                colorMatrix.set(new float[]{f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                break;
            case R.id.sbSaturation:
                // The saturation factor is progress / 100: 0 gives greyscale, 100 leaves colours
                // unchanged and 150 gives 1.5.
                colorMatrix.setSaturation((float) (progress / 100.0d));
                break;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Draws the original at the origin onto the copy through the matrix filter; the copy is
        // then shown in place of the preview.
        new Canvas(this.adjustBitmap).drawBitmap(picTonalBitmap, 0.0f, 0.0f, paint);
        mDataBinding.ivAdjustImage.setImageBitmap(this.adjustBitmap);
    }

    /**
     * Only progress changes matter, so touch start and touch stop do nothing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tonal;
    }
}
