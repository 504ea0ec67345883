/*
 * Copies the source into a mutable ARGB_8888 bitmap, draws each tapped sticker straight into that
 * copy, and saves the copy on confirm. Stickers add up, because every tap paints onto the same
 * pixels, and nothing in this class removes one once drawn. Saving runs through RxUtil with a
 * progress dialog until the result toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.PicStickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityPicStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Puts the tapped stickers on a copy of picStickerBitmap and saves it as a PNG under
 * "/appEditPic".
 */
public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {

    /**
     * Must be set before this screen starts; it is not drawn on.
     */
    public static Bitmap picStickerBitmap;
    private PicStickerAdapter mPicStickerAdapter;
    /**
     * Mutable copy that stickers are drawn into and that confirm saves.
     */
    private Bitmap mStickerBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
        // Canvas needs a mutable bitmap, and drawing on the copy leaves picStickerBitmap
        // unchanged.
        mStickerBitmap = picStickerBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mDataBinding.ivPicStickerImage.setImageBitmap(mStickerBitmap);
        mDataBinding.ivPicStickerImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicStickerBack.setOnClickListener(this);
        mDataBinding.ivPicStickerConfirm.setOnClickListener(this);
        // Four stickers per row.
        mDataBinding.rvPicSticker.setLayoutManager(new GridLayoutManager(mContext, 4));
        mPicStickerAdapter = new PicStickerAdapter();
        mDataBinding.rvPicSticker.setAdapter(mPicStickerAdapter);
        mPicStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A fixed set of four stickers; position i of the grid maps to item i here.
        List<StickerBean> list = new ArrayList<>();
        list.add(new StickerBean(R.drawable.sticker1));
        list.add(new StickerBean(R.drawable.sticker2));
        list.add(new StickerBean(R.drawable.sticker3));
        list.add(new StickerBean(R.drawable.sticker4));
        mPicStickerAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicStickerBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicStickerConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    emitter.onNext(ImageUtils.save(mStickerBitmap, FileUtil.generateFilePath("/appEditPic", ".png"), Bitmap.CompressFormat.PNG));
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
     * Draws the sticker in the middle of the picture, a quarter of its shorter side wide.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The sticker is decoded again from its drawable id on every tap.
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), mPicStickerAdapter.getItem(position).getStickerIcon());
        // Worked example for a 1080x1920 picture: size = 1080/4 = 270, left = (1080-270)/2 = 405,
        // top = (1920-270)/2 = 825. The sticker fills x 405 to 675 and y 825 to 1095. A shorter
        // side under 4 px gives size 0, so nothing is drawn.
        int size = Math.min(mStickerBitmap.getWidth(), mStickerBitmap.getHeight()) / 4;
        int left = (mStickerBitmap.getWidth() - size) / 2;
        int top = (mStickerBitmap.getHeight() - size) / 2;
        // A null source rect scales the whole sticker into the square, so a sticker that is not
        // square gets stretched. Tapping again paints over the same spot.
        new Canvas(mStickerBitmap).drawBitmap(sticker, null, new Rect(left, top, left + size, top + size), null);
        // The view holds this same bitmap object, so invalidate redraws the new pixels without
        // setting the bitmap again.
        mDataBinding.ivPicStickerImage.invalidate();
    }
}
