/*
 * Shows picked media as a grid of rounded thumbnails, each loaded from the entity's path, with a
 * selector view whose selected state follows the entity's checked flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.stark.picselect.entity.SelectMediaEntity;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SelectPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectPictureAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(116));
        addItemProvider(new SelectPictureItemProvider());
    }

    public class SelectPictureItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            RoundImageView iv = helper.getView(R.id.ivSelectPictureImage);
            Glide.with(getContext()).load(item.getPath()).into(iv);
            View select = helper.getView(R.id.ivSelectPictureSelector);
            // The selector stays visible in every row and only its selected state changes, so any
            // checked look comes from the layout's state drawable, and a change to isChecked()
            // shows only after that row is notified.
            select.setSelected(item.isChecked());
        }
    }
}
