/*
 * Shows the same PortraitMatBean items as PortraitAdapter, but draws each one from its background
 * image, getPortraitMatBg, rather than its icon, in a RoundImageView with no selection mark and no
 * special first row.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.PortraitMatBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class PortraitMatAdapter extends StkProviderMultiAdapter<PortraitMatBean> {
    public PortraitMatAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<PortraitMatBean>(110));
        addItemProvider(new PortraitMatItemProvider());
    }

    public class PortraitMatItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_portrait_mat;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            PortraitMatBean item = (PortraitMatBean) o;
            RoundImageView icon = helper.getView(R.id.ivPortraitMatImage);
            // Every row binds the same way, so a row's look changes only if its background value
            // changes and the row is then rebound.
            Glide.with(getContext()).load(item.getPortraitMatBg()).into(icon);
        }
    }
}
