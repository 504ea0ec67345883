/*
 * Shows the tool grid used by ShotSelectActivity, where each row gets a drawable resource as its
 * icon and a name, with no selection state.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.TypeBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TypeAdapter extends StkProviderMultiAdapter<TypeBean> {
    public TypeAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<TypeBean>(88));
        addItemProvider(new TypeItemProvider());
    }

    public class TypeItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_type;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            TypeBean item = (TypeBean) o;
            // getTypeIcon() must be a drawable resource id such as R.drawable.aaljing, because
            // setImageResource reads it as one. The type id itself is not shown here and is read
            // by the click handler.
            helper.setImageResource(R.id.ivTypeIcon, item.getTypeIcon());
            helper.setText(R.id.tvTypeName, item.getName());
        }
    }
}
