/*
 * Loads the paths of the device's images from MediaStore, newest first, and lets the user check
 * one, or several when selectPictureType is 5. Confirm then routes by type. Types 1 to 4 and 6 to
 * 8 go through startTool, type 10 cuts out a portrait for PortraitMatActivity, and type 5 stitches
 * and saves. The checked flags live on the adapter's SelectMediaEntity items, which is how
 * onItemClickCallback and the confirm handler share them.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import cutout.PortraitCutout;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPictureAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures. The picked one opens the tool that selectPictureType names; type 5
 * stitches several pictures top to bottom into one PNG.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Must be set before this screen starts: 1-8 a tool of the edit grid, 10 the portrait.
     */
    public static int selectPictureType;
    private SelectPictureAdapter mSelectPictureAdapter;

    /**
     * Hands the bitmap to the tool of that type and opens it; a type with no tool is ignored.
     */
    public static void startTool(Activity activity, int type, Bitmap bitmap) {
        // Types 5 and 10 have no case here because onClickCallback handles them itself. The
        // default case returns before any static field is written or any screen starts.
        Class<? extends Activity> tool;
        switch (type) {
            case 1:
                // Each case writes the tool's static bitmap before the Intent starts it, so the
                // tool's initView finds the picture already set.
                PicFilterActivity.picFilterBitmap = bitmap;
                tool = PicFilterActivity.class;
                break;
            case 2:
                PicStickerActivity.picStickerBitmap = bitmap;
                tool = PicStickerActivity.class;
                break;
            case 3:
                PicPaintBrushActivity.paintBrushBitmap = bitmap;
                tool = PicPaintBrushActivity.class;
                break;
            case 4:
                PicTextActivity.picTextBitmap = bitmap;
                tool = PicTextActivity.class;
                break;
            case 6:
                PicTonalActivity.picTonalBitmap = bitmap;
                tool = PicTonalActivity.class;
                break;
            case 7:
                PicNineGridActivity.picNineGridBitmap = bitmap;
                tool = PicNineGridActivity.class;
                break;
            case 8:
                PicTailorActivity.picTailorBitmap = bitmap;
                tool = PicTailorActivity.class;
                break;
            default:
                return;
        }
        activity.startActivity(new Intent(activity, tool));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelectPicBack.setOnClickListener(this);
        mDataBinding.tvSelectPicConfirm.setOnClickListener(this);
        mDataBinding.rvSelectPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPictureAdapter = new SelectPictureAdapter();
        mDataBinding.rvSelectPic.setAdapter(mSelectPictureAdapter);
        mSelectPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();
                // Asks only for the file path column, newest first by DATE_ADDED.
                // try-with-resources closes the cursor even if reading fails, and it skips the
                // close when the query returned null.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    // A null cursor leaves the list empty instead of throwing.
                    while (cursor != null && cursor.moveToNext()) {
                        list.add(new SelectMediaEntity(cursor.getString(0)));
                    }
                }
                // Emits even an empty list, which clears the grid.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectPictureAdapter.setList(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectPicBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Only the confirm button acts here; any other id that reaches this method is ignored.
        if (v.getId() != R.id.tvSelectPicConfirm) {
            return;
        }
        // Paths are collected in adapter order, which is newest first. For stitching, this is also
        // the top-to-bottom order.
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : mSelectPictureAdapter.getData()) {
            if (entity.isChecked()) {
                paths.add(entity.getPath());
            }
        }
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.select_pic_tips);
        } else if (selectPictureType == 5) {
            stitch(paths);
        } else if (selectPictureType == 10) {
            // Only the first checked path is used; outside type 5, onItemClickCallback leaves at
            // most one item checked. PortraitCutout runs directly in this click handler, not
            // through RxUtil.
            PortraitMatActivity.portraitMatBitmap = PortraitCutout.cutout(ImageUtils.getBitmap(paths.get(0)));
            startActivity(PortraitMatActivity.class);
        } else {
            // A type with no tool returns inside startTool, so the tap does nothing.
            startTool(this, selectPictureType, ImageUtils.getBitmap(paths.get(0)));
        }
    }

    private void stitch(List<String> paths) {
        // Stitching needs at least two checked pictures.
        if (paths.size() < 2) {
            ToastUtils.showShort(R.string.stitch_tips);
            return;
        }
        showDialog(getString(R.string.save_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                List<Bitmap> bitmaps = new ArrayList<>();
                // Width becomes the widest picture and height the sum of all heights. For example,
                // 800x600 and 1000x400 give a 1000x1000 bitmap. The narrower picture leaves a
                // transparent strip 200 px wide on its right, because a new ARGB_8888 bitmap
                // starts fully transparent.
                int width = 0;
                int height = 0;
                for (String path : paths) {
                    Bitmap bitmap = ImageUtils.getBitmap(path);
                    bitmaps.add(bitmap);
                    width = Math.max(width, bitmap.getWidth());
                    height += bitmap.getHeight();
                }
                Bitmap stitched = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(stitched);
                int top = 0;
                for (Bitmap bitmap : bitmaps) {
                    canvas.drawBitmap(bitmap, 0, top, null);
                    // Each picture starts where the previous one ended; in the example above, the
                    // tops are 0 and 600.
                    top += bitmap.getHeight();
                }
                emitter.onNext(ImageUtils.save(stitched, FileUtil.generateFilePath("/appEditPic", ".png"), Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                ToastUtils.showShort(saved ? R.string.save_success2 : R.string.save_failure);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity item = mSelectPictureAdapter.getItem(position);
        // The new state is read before the others are cleared, so tapping the one checked item
        // unchecks it. Outside type 5, tapping a different item moves the check to it.
        boolean checked = !item.isChecked();
        if (selectPictureType != 5) {
            for (SelectMediaEntity entity : mSelectPictureAdapter.getData()) {
                entity.setChecked(false);
            }
        }
        item.setChecked(checked);
        mSelectPictureAdapter.notifyDataSetChanged();
    }
}
