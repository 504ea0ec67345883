/*
 * Shows portrait choices as icons loaded by Glide, each with a selection mark, except that the
 * first row never shows the mark.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.PortraitMatBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PortraitAdapter extends StkProviderMultiAdapter<PortraitMatBean> {
    public PortraitAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<PortraitMatBean>(82));
        addItemProvider(new PortraitItemProvider());
    }

    public class PortraitItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_portrait;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            PortraitMatBean item = (PortraitMatBean) o;
            ImageView icon = helper.getView(R.id.ivPortraitImage);
            Glide.with(getContext()).load(item.getPortraitMatIcon()).into(icon);
            // On row 0 the mark is set to GONE, so it takes no space at all.
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.ivPortraitSelector, true);
            } else {
                // This first undoes any GONE left behind when this holder was last bound as row 0.
                // Without it, setVisible below would have no effect on that view.
                helper.setGone(R.id.ivPortraitSelector, false);
                // setVisible switches between VISIBLE and INVISIBLE, so an unselected mark still
                // keeps its space. Change isSelected() and then notify the adapter to move the
                // mark.
                helper.setVisible(R.id.ivPortraitSelector, item.isSelected());
            }
        }
    }
}
