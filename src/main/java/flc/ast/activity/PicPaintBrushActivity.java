/*
 * Lets the user draw over the shared picture with a coloured brush or an eraser, then saves the
 * merged result as a PNG. initView loads paintBrushBitmap in the background for display and wires
 * the back, confirm and erase buttons, the width seek bar and an eight-column palette grid.
 * initData then fills the palette and preselects white. Picking a colour leaves eraser mode, the
 * erase button enters it, and the seek bar sets the width of whichever tool is active. On confirm
 * a background task draws the paint layer onto a mutable copy of paintBrushBitmap, placed by the
 * inverse of the image view's scale and translation, and saves it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.p.Matrix3;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.PicPaintAdapter;
import flc.ast.bean.TextBean;
import flc.ast.databinding.ActivityPicPaintBrushBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * P图 - 涂鸦
 */
public class PicPaintBrushActivity extends BaseAc<ActivityPicPaintBrushBinding> {

    /**
     * Adapter position of the selected colour, kept so that entry can be unselected on the next
     * pick. It starts at 0, the white entry.
     */
    private int tmpPos;
    private PicPaintAdapter mPicPaintBrushAdapter;
    // 画笔大小
    private int paintWidth;
    // 是否橡皮擦
    private boolean hasErase;
    /**
     * Palette entries, each holding a hex colour string that the adapter shows and that becomes
     * the brush colour when picked.
     */
    private List<TextBean> mPaintBrushBeanList;

    /**
     * Picture to draw on. It is read when loading and again on save, so it must be assigned before
     * this activity starts.
     */
    public static Bitmap paintBrushBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint_brush;
    }

    /**
     * Uses the list and adapter created in initView, so initView must run first. The brush starts
     * white at paintWidth, matching the entry at tmpPos that is marked selected.
     */
    private void getTextData() {
        mPaintBrushBeanList.add(new TextBean("#FFFFFF"));
        mPaintBrushBeanList.add(new TextBean("#FFADAD"));
        mPaintBrushBeanList.add(new TextBean("#0D0D0D"));
        mPaintBrushBeanList.add(new TextBean("#266FA6"));
        mPaintBrushBeanList.add(new TextBean("#3EB589"));
        mPaintBrushBeanList.add(new TextBean("#9F4FC6"));
        mPaintBrushBeanList.add(new TextBean("#472795"));
        mPaintBrushBeanList.add(new TextBean("#CF4C4C"));
        mPaintBrushBeanList.add(new TextBean("#60CFC0"));
        mPaintBrushBeanList.add(new TextBean("#2633A6"));
        mPaintBrushBeanList.add(new TextBean("#FCD58E"));
        mPaintBrushBeanList.add(new TextBean("#94C0E2"));
        mPaintBrushBeanList.add(new TextBean("#D9C66D"));
        mPaintBrushBeanList.add(new TextBean("#8B5917"));
        mPaintBrushBeanList.add(new TextBean("#406E7E"));
        mPaintBrushBeanList.add(new TextBean("#957D7D"));
        mDataBinding.customPaintView.setColor(Color.parseColor("#FFFFFF"));
        mDataBinding.customPaintView.setWidth(paintWidth);
        mPaintBrushBeanList.get(tmpPos).setSelected(true);
        mPicPaintBrushAdapter.setList(mPaintBrushBeanList);
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void initView() {
        mPaintBrushBeanList = new ArrayList<>();
        tmpPos = 0;
        paintWidth = 10;
        hasErase = false;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half-screen bounds apply only to the displayed copy; the save draws onto the
                // full paintBrushBitmap.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap().load(paintBrushBitmap).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivPicPaintBrushImage.setImageBitmap(bitmap);
                    mDataBinding.ivPicPaintBrushImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.ivPicPaintBrushBack.setOnClickListener(this);
        mDataBinding.ivPicPaintBrushConfirm.setOnClickListener(this);
        mDataBinding.ivPicPaintBrushErase.setOnClickListener(this);
        // Progress 0 to 20 maps to widths 5 to 45 in the listener. The listener is attached after
        // setProgress(4), so that starting position does not change paintWidth.
        mDataBinding.sbPicPaintBrush.setMax(20);
        mDataBinding.sbPicPaintBrush.setProgress(4);
        mDataBinding.sbPicPaintBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 4 gives 5 + 4 * 2 = 13.
                paintWidth = 5 + progress * 2;
                // Only the active tool's width changes; the other keeps its last value.
                if (hasErase) {
                    mDataBinding.customPaintView.setEraserWidth(paintWidth);
                } else {
                    mDataBinding.customPaintView.setWidth(paintWidth);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Eight columns lay the sixteen colours out in two rows.
        mDataBinding.rvPicPaintBrush.setLayoutManager(new GridLayoutManager(mContext, 8));
        mPicPaintBrushAdapter = new PicPaintAdapter();
        mDataBinding.rvPicPaintBrush.setAdapter(mPicPaintBrushAdapter);
        mPicPaintBrushAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPicPaintBrushBack) {
            finish();
        } else if (id == R.id.ivPicPaintBrushErase) {
            // Eraser mode stays on until a colour is picked in onItemClickCallback.
            hasErase = true;
            mDataBinding.ivPicPaintBrushErase.setSelected(true);
            mDataBinding.customPaintView.setEraser(true);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPicPaintBrushConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(final ObservableEmitter<Boolean> emitter) {
                    Matrix matrix = mDataBinding.ivPicPaintBrushImage.getImageViewMatrix();
                    // Canvas needs a mutable bitmap, hence the ARGB_8888 copy; the drawing goes
                    // onto the copy, not onto paintBrushBitmap.
                    Bitmap imageBitmap = Bitmap.createBitmap(paintBrushBitmap)
                            .copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(imageBitmap);
                    float[] f = new float[9];
                    matrix.getValues(f);
                    Matrix3 matrixWrapper = new Matrix3(f);
                    // Only the scale and translation entries of the inverse are used below, and
                    // the translation is truncated to whole pixels. With inverse scale 2 and
                    // translation (-200, -100), a paint-layer pixel at (300, 150) is drawn at
                    // (400, 200).
                    Matrix3 result = matrixWrapper.inverse();
                    Matrix matrix1 = new Matrix();
                    matrix1.setValues(result.getValues());
                    float[] values = new float[9];
                    matrix1.getValues(values);
                    int transPostX = (int) values[Matrix.MTRANS_X];
                    int transPostY = (int) values[Matrix.MTRANS_Y];
                    float scaleX = values[Matrix.MSCALE_X];
                    float scaleY = values[Matrix.MSCALE_Y];
                    canvas.save();
                    canvas.translate(transPostX, transPostY);
                    canvas.scale(scaleX, scaleY);
                    // When there is no paint layer, the copy is saved unchanged.
                    if (mDataBinding.customPaintView.getPaintBit() != null)
                        canvas.drawBitmap(mDataBinding.customPaintView.getPaintBit(), 0, 0, null);
                    canvas.restore();
                    String pathName = FileUtil.generateFilePath("/appEditPic", ".png");
                    emitter.onNext(ImageUtils.save(imageBitmap, pathName, Bitmap.CompressFormat.PNG));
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Clears the previous selection before marking the new one, then refreshes the whole list
        // so both entries redraw.
        mPicPaintBrushAdapter.getItem(tmpPos).setSelected(false);
        mPicPaintBrushAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mPicPaintBrushAdapter.notifyDataSetChanged();
        // Picking a colour always leaves eraser mode and unmarks the erase button.
        hasErase = false;
        mDataBinding.customPaintView.setEraser(hasErase);
        mDataBinding.ivPicPaintBrushErase.setSelected(false);
        // The chosen entry's hex string is parsed into the brush colour.
        mDataBinding.customPaintView.setColor(Color.parseColor(mPicPaintBrushAdapter.getItem(position).getTextColor()));
    }

}
