/*
 * Shows the image at the static seePicPath with Glide and closes when the back button is tapped;
 * seePicPath must be set before this activity starts.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePicBinding;

import sshy.kesw.oaqt.R;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {
    public static String seePicPath;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Glide.with(this.mContext).load(seePicPath).into(mDataBinding.ivSeePicImg);
        mDataBinding.ivSeePicBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SeePicActivity.this.finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }
}
