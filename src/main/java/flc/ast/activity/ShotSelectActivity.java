package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.TypeAdapter;
import flc.ast.bean.TypeBean;
import flc.ast.databinding.ActivityShotSelectBinding;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

/**
 * Grid of editing tools for one shot image. Picking a tool hands the image at shotSelectPath to
 * that tool's screen.
 */
public class ShotSelectActivity extends BaseAc<ActivityShotSelectBinding> {

    /**
     * Must be assigned before this screen starts. It is read for the preview in initView and again
     * on every tool tap.
     */
    public static String shotSelectPath;
    private TypeAdapter mTypeAdapter;
    private List<TypeBean> mTypeBeanList;

    /**
     * Grid order follows insertion order. Each type id must match a case in
     * SelectPicActivity.startTool, or tapping that entry does nothing. Names are read by index from R.array.type_name, so the
     * array needs at least eight entries; index 4 and type 5 are not used.
     */
    private void getTypeData() {
        String[] stringArray = getResources().getStringArray(R.array.type_name);
        mTypeBeanList.add(new TypeBean(R.drawable.aaljing, stringArray[0], 1));
        mTypeBeanList.add(new TypeBean(R.drawable.aatiezhi, stringArray[1], 2));
        mTypeBeanList.add(new TypeBean(R.drawable.aahuabi, stringArray[2], 3));
        mTypeBeanList.add(new TypeBean(R.drawable.aawenzi, stringArray[3], 4));
        mTypeBeanList.add(new TypeBean(R.drawable.aasediao, stringArray[5], 6));
        mTypeBeanList.add(new TypeBean(R.drawable.aajgg, stringArray[6], 7));
        mTypeBeanList.add(new TypeBean(R.drawable.aacaijian, stringArray[7], 8));
        mTypeAdapter.setList(mTypeBeanList);
    }

    @Override
    public void initData() {
        // Fills mTypeBeanList and mTypeAdapter, which initView creates, so this must run after
        // initView.
        getTypeData();
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlContainer);
        mTypeBeanList = new ArrayList<>();
        Glide.with(mContext).load(shotSelectPath).into(mDataBinding.ivShotSelectImage);
        mDataBinding.ivShotSelectBack.setOnClickListener(this);
        // Four columns.
        mDataBinding.rvShotSelect.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTypeAdapter = new TypeAdapter();
        mDataBinding.rvShotSelect.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivShotSelectBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tool's static field is set before startActivity, so the picture is in place when that
        // screen opens.
        SelectPicActivity.startTool(this, mTypeAdapter.getItem(position).getType(), ImageUtils.getBitmap(shotSelectPath));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_select;
    }
}
