/*
 * Binds ShotFilterBean filter choices with the same item_pic_filter layout and view ids as
 * PicFilterAdapter, so both filter lists look alike, with each row showing an icon loaded by Glide
 * and a name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.ShotFilterBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ShotFilterAdapter extends StkProviderMultiAdapter<ShotFilterBean> {
    public ShotFilterAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<ShotFilterBean>(82));
        addItemProvider(new ShotFilterItemProvider());
    }

    public class ShotFilterItemProvider extends BaseItemProvider {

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
            ShotFilterBean item = (ShotFilterBean) o;
            ImageView showImage = helper.getView(R.id.ivPicFilterShowImage);
            Glide.with(getContext()).load(item.getShotFilterIcon()).into(showImage);
            // The name is set even on row 0, where the next step then hides it.
            helper.setText(R.id.tvPicFilterName, item.getShotFilterName());
            // Row 0 hides both its name and its selector regardless of isSelected(). Every other
            // row shows its name and shows the selector only when selected, so changing a
            // selection needs the affected rows rebound.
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
