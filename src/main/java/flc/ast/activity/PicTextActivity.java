/*
 * Adds a line of text onto a picture handed in through the static picTextBitmap, in a colour
 * picked from a fixed palette, and saves the result as a PNG. initView loads a screen-bounded copy
 * of the picture for display and sets up the one-row colour grid, and initData fills the palette
 * with the first colour selected. The typed text sits on a movable sticker view over the image. On
 * confirm the sticker is redrawn onto a full copy of picTextBitmap using the inverse of the image
 * view's translation and scale, so its place on screen carries over to the picture.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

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
import flc.ast.databinding.ActivityPicTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {

    /**
     * Source picture, read both by the display load and by the save, so it must be set before the
     * activity starts.
     */
    public static Bitmap picTextBitmap;
    private List<TextBean> mTextBeanList;
    private PicPaintAdapter mPicTextAdapter;
    /**
     * Index of the currently selected colour; it starts at 0 to match the colour selected in
     * getTextData.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initView() {
        mTextBeanList = new ArrayList<>();
        tmpPos = 0;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                Bitmap bmp = null;
                try {
                    // Display copy sized to half the screen; get() blocks, so this stays in
                    // doBackground, and a failed load emits nothing.
                    bmp = Glide.with(mContext).asBitmap().load(picTextBitmap).submit(width, height).get();
                    emitter.onNext(bmp);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivPicTextImage.setImageBitmap(bitmap);
                    mDataBinding.ivPicTextImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // Zoom stays off so the image matrix used when saving matches what was laid
                    // out.
                    mDataBinding.ivPicTextImage.setScaleEnabled(false);
                }
            }
        });
        mDataBinding.ivPicTextBack.setOnClickListener(this);
        mDataBinding.ivPicTextConfirm.setOnClickListener(this);
        mDataBinding.ivPicTextRight.setOnClickListener(this);
        // Eight columns hold the eight palette colours in a single row.
        mDataBinding.rvPicText.setLayoutManager(new GridLayoutManager(mContext, 8));
        mPicTextAdapter = new PicPaintAdapter();
        mDataBinding.rvPicText.setAdapter(mPicTextAdapter);
        mPicTextAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPicTextRight:
                String content = mDataBinding.etPicTextContent.getText().toString();
                // Empty text shows a tip and leaves the sticker unchanged.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.et_text_content_tips);
                    return;
                }

                mDataBinding.txtStickerView.setText(content);
                break;
            case R.id.ivPicTextBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicTextConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    Matrix mCurrentImageMatrix = mDataBinding.ivPicTextImage.getImageViewMatrix();

                    // The drawing copy must be a mutable ARGB_8888 bitmap for the Canvas, and
                    // because it is a separate copy each save starts from the unmarked picture.
                    Bitmap uncompressed = Bitmap.createBitmap(picTextBitmap);
                    Bitmap saveBitmap = uncompressed.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(saveBitmap);
                    float[] values = new float[9];
                    mCurrentImageMatrix.getValues(values);
                    Matrix3 imageMatrix = new Matrix3(values);
                    Matrix3 inverse = imageMatrix.inverse();
                    Matrix mRotateMatrix = new Matrix();
                    mRotateMatrix.setValues(inverse.getValues());

                    float[] mRotateMatrixValue = new float[9];
                    mRotateMatrix.getValues(mRotateMatrixValue);

                    // Only the inverse's translation and scale are used, and the translation is
                    // cut to whole pixels; with the image shown at scale 0.5 and top offset 100,
                    // the inverse has scale 2 and offset -200, so sticker text at view point (50,
                    // 150) is drawn at picture point (100, 100).
                    int transX = (int) mRotateMatrixValue[Matrix.MTRANS_X];
                    int transY = (int) mRotateMatrixValue[Matrix.MTRANS_Y];

                    float scaleX = mRotateMatrixValue[Matrix.MSCALE_X];
                    float scaleY = mRotateMatrixValue[Matrix.MSCALE_Y];

                    canvas.save();
                    canvas.translate(transX, transY);
                    canvas.scale(scaleX, scaleY);

                    // The sticker draws itself with its own position, scale and angle in view
                    // coordinates, and the canvas transform maps them onto the picture.
                    mDataBinding.txtStickerView.drawText(canvas, mDataBinding.txtStickerView.layoutX, mDataBinding.txtStickerView.layoutY,
                        mDataBinding.txtStickerView.scale, mDataBinding.txtStickerView.rotateAngle);
                    canvas.restore();

                    String savePath = FileUtil.generateFilePath("/appEditPic", ".png");
                    emitter.onNext(ImageUtils.save(saveBitmap, savePath, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(Boolean saved) {
                    dismissDialog();
                    // On failure the sticker and typed text are kept so the user can retry; on
                    // success they are cleared for the next text.
                    if (!saved) {
                        ToastUtils.showShort(R.string.save_failure);
                        return;
                    }
                    mDataBinding.txtStickerView.clearTextContent();
                    mDataBinding.txtStickerView.resetView();
                    mDataBinding.etPicTextContent.setText("");
                    ToastUtils.showShort(R.string.save_success2);
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Single selection: the previous colour is cleared, the tapped one is set, the whole grid
        // is redrawn, and the sticker takes the new colour at once.
        mPicTextAdapter.getItem(tmpPos).setSelected(false);
        mPicTextAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mPicTextAdapter.notifyDataSetChanged();
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(mPicTextAdapter.getItem(position).getTextColor()));
    }

    /**
     * Fills the eight-colour palette, selects the entry at tmpPos, which is white, and gives the
     * sticker the same white so selection and text colour start in step; it needs the list and
     * adapter that initView creates.
     */
    private void getTextData() {
        mTextBeanList.add(new TextBean("#FFFFFF"));
        mTextBeanList.add(new TextBean("#FFADAD"));
        mTextBeanList.add(new TextBean("#0D0D0D"));
        mTextBeanList.add(new TextBean("#266FA6"));
        mTextBeanList.add(new TextBean("#3EB589"));
        mTextBeanList.add(new TextBean("#9F4FC6"));
        mTextBeanList.add(new TextBean("#472795"));
        mTextBeanList.add(new TextBean("#CF4C4C"));
        mDataBinding.txtStickerView.setTextColor(Color.parseColor("#FFFFFF"));
        mTextBeanList.get(tmpPos).setSelected(true);
        mPicTextAdapter.setList(mTextBeanList);
    }
}
