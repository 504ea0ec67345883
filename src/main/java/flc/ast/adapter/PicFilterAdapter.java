/*
 * Binds filter choices into a list where each row shows an icon loaded by Glide and a name, while
 * the first row is drawn as a bare icon with no name and no selection mark.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.FilterBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicFilterAdapter extends StkProviderMultiAdapter<FilterBean> {
    public PicFilterAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<FilterBean>(82));
        addItemProvider(new PicFilterItemProvider());
    }

    public class PicFilterItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            FilterBean item = (FilterBean) o;
            ImageView filterShow = helper.getView(R.id.ivPicFilterShowImage);
            Glide.with(getContext()).load(item.getFilterIcon()).into(filterShow);
            helper.setText(R.id.tvPicFilterName, item.getFilterName());
            // Row 0 hides both the name and the selector whatever its selected flag is. Rows from
            // 1 on show the name, and show the selector only while isSelected() is true, so the
            // owner must notify the adapter after changing that flag for the mark to move.
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.tvPicFilterName, true);
                helper.setGone(R.id.ivPicFilterSelector, true);
            } else {
                helper.setGone(R.id.tvPicFilterName, false);
                helper.setGone(R.id.ivPicFilterSelector, !item.isSelected());
            }
        }
    }
}
