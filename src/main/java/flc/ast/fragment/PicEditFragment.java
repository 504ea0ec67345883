/*
 * Builds the picture-editing page, which has a four-column grid of eight editing types, a
 * three-column grid of six portrait mats and a "more" link. Each handled click first requests the
 * image and video access permission, and only when it is granted does the page record the choice
 * and open SelectPicActivity. The choice is passed by writing the static
 * SelectPicActivity.selectPictureType and, for portrait paths, the "selectPortrait" preference
 * before startActivity. initView creates the lists and adapters that initData's fillers append to,
 * so it has to run first.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.SelectPicActivity;
import flc.ast.adapter.PortraitMatAdapter;
import flc.ast.adapter.TypeAdapter;
import flc.ast.bean.PortraitMatBean;
import flc.ast.bean.TypeBean;
import flc.ast.databinding.FragmentPicEditBinding;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PicEditFragment extends BaseNoModelFragment<FragmentPicEditBinding> {
    private List<TypeBean> mTypeBeanList;

    private TypeAdapter mTypeAdapter;

    private List<PortraitMatBean> mPortraitMatBeanList;

    private PortraitMatAdapter mPortraitMatAdapter;

    /**
     * Six mats, each a pair of drawables; the item's portrait icon is the value that a mat-grid
     * click stores.
     */
    private void getPortraitMatData() {
        mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa5, R.drawable.aax5));
        mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa6, R.drawable.aax6));
        mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa4, R.drawable.aax4));
        mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa3, R.drawable.aax3));
        mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa2, R.drawable.aax2));
        mPortraitMatBeanList.add(new PortraitMatBean(R.drawable.aa1, R.drawable.aax1));
        mPortraitMatAdapter.setList(mPortraitMatBeanList);
    }

    /**
     * Unlike TypeDialog, this list holds all eight types, 1 to 8, each paired with the name at
     * index (type minus one).
     */
    private void getTypeData() {
        String[] stringArray = getResources().getStringArray(R.array.type_name);
        mTypeBeanList.add(new TypeBean(R.drawable.aaljing, stringArray[0], 1));
        mTypeBeanList.add(new TypeBean(R.drawable.aatiezhi, stringArray[1], 2));
        mTypeBeanList.add(new TypeBean(R.drawable.aahuabi, stringArray[2], 3));
        mTypeBeanList.add(new TypeBean(R.drawable.aawenzi, stringArray[3], 4));
        mTypeBeanList.add(new TypeBean(R.drawable.aapinjie, stringArray[4], 5));
        mTypeBeanList.add(new TypeBean(R.drawable.aasediao, stringArray[5], 6));
        mTypeBeanList.add(new TypeBean(R.drawable.aajgg, stringArray[6], 7));
        mTypeBeanList.add(new TypeBean(R.drawable.aacaijian, stringArray[7], 8));
        mTypeAdapter.setList(mTypeBeanList);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic_edit;
    }

    @Override
    public void initData() {
        getTypeData();
        getPortraitMatData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlPicContainer);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer5);
        // The lists must exist before initData runs getTypeData and getPortraitMatData, which add
        // to them and hand them to the adapters.
        mTypeBeanList = new ArrayList<>();
        mPortraitMatBeanList = new ArrayList<>();
        mDataBinding.tvPicEditMore.setOnClickListener(this);
        mDataBinding.rvPicEdit.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTypeAdapter = new TypeAdapter();
        mDataBinding.rvPicEdit.setAdapter(mTypeAdapter);
        // Both grids register the fragment for item clicks, and onItemClickCallback tells them
        // apart by adapter class.
        mTypeAdapter.setOnItemClickListener(this);

        mDataBinding.rvPortraitMat.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPortraitMatAdapter = new PortraitMatAdapter();
        mDataBinding.rvPortraitMat.setAdapter(mPortraitMatAdapter);
        mPortraitMatAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The "more" link opens the picker in mode 10 with "selectPortrait" set to -1 rather than
        // a mat's drawable id. This happens only after the permission request is granted.
        if (v.getId() == R.id.tvPicEditMore) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("\u4ece\u624b\u673a\u56fe\u5e93\u4e2d\u9009\u62e9\u7167\u7247\u8fdb\u884c\u4eba\u50cf\u62a0\u56fe\u529f\u80fd\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            SPUtils.getInstance().put("selectPortrait", -1);
                            SelectPicActivity.selectPictureType = 10;
                            startActivity(SelectPicActivity.class);
                        }
                    }).request();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View v, int position) {
        // Item taps from both grids go through the same permission request. The position is
        // captured by the callback and read only once the request is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("\u56fe\u7247\u7f16\u8f91\u529f\u80fd\uff0c\u83b7\u53d6\u624b\u673a\u5185\u7684\u56fe\u7247\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The type grid sets the mode to the tapped item's type, 1 to 8, and
                        // leaves "selectPortrait" untouched. The mat grid stores the tapped mat's
                        // icon id and uses mode 10, the same mode as the "more" link. For example,
                        // tapping the third type item sets selectPictureType to 3.
                        if (baseAdapter instanceof TypeAdapter) {
                            SelectPicActivity.selectPictureType = mTypeAdapter.getItem(position).getType();
                        } else if (baseAdapter instanceof PortraitMatAdapter) {
                            SPUtils.getInstance().put("selectPortrait", mPortraitMatAdapter.getItem(position).getPortraitMatIcon());
                            SelectPicActivity.selectPictureType = 10;
                        }
                        startActivity(SelectPicActivity.class);
                    }
                }).request();
    }
}
