/*
 * Offers a bottom-anchored, four-column grid of editing types and reports the picked type number
 * to an optional listener. initView sets up the grid and adapter and fills it through getTypeData.
 * A tap on any item closes the dialog and then passes that item's type to onTypeSelect, while the
 * close icon only dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.TypeAdapter;
import flc.ast.bean.TypeBean;
import flc.ast.databinding.DialogTypeBinding;

import java.util.ArrayList;
import java.util.List;

import sshy.kesw.oaqt.R;

import stark.common.basic.base.BaseSmartDialog;

public class TypeDialog extends BaseSmartDialog<DialogTypeBinding> implements View.OnClickListener, OnItemClickListener {

    private List<TypeBean> mTypeBeanList;

    private TypeAdapter mTypeAdapter;

    private TypeSelectListener listener;

    public TypeDialog(@NonNull Context context) {
        super(context);
    }

    private void getTypeData() {
        // Each entry pairs the name at index (type minus one) with its type number. Type 5 and
        // name index 4 are left out, so seven items show, but type_name still needs at least eight
        // names because index 7 is read.
        String[] stringArray = getContext().getResources().getStringArray(R.array.type_name);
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
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_type;
    }

    @Override
    public void initView(View view) {
        mTypeBeanList = new ArrayList<>();
        mDataBinding.ivTypeClose.setOnClickListener(this);
        // With four columns, the seven items fill one full row and three places of the next.
        mDataBinding.rvType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mTypeAdapter = new TypeAdapter();
        mDataBinding.rvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(this);
        getTypeData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivTypeClose) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dismisses before calling back, so the listener runs with the dialog already closing.
        // With no listener set, the tap only closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onTypeSelect(mTypeAdapter.getItem(position).getType());
        }
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    public interface TypeSelectListener {
        void onTypeSelect(int type);
    }
}
