/*
 * Record grid adapter with an empty-state provider and one item provider. Each row reads the
 * adapter's mode and type when it is bound. The setters only store the value, so rows already
 * bound keep their old look until the list is refreshed.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.RecordBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Saved records grid. Mode 1 browses; mode 2 shows each item's selected state. Type 12 marks the
 * items as videos.
 */
public class RecordAdapter extends StkProviderMultiAdapter<RecordBean> {
    private int mode;
    private int type;

    public RecordAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<RecordBean>(116));
        addItemProvider(new RecordItemProvider());
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public class RecordItemProvider extends BaseItemProvider<RecordBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, RecordBean item) {
            ImageView image = helper.getView(R.id.ivRecordImage);
            Glide.with(getContext()).load(item.getRecordPath()).into(image);
            // The video badge shows only for type 12, which matches the value HomeActivity sets
            // for its video record entry.
            helper.setGone(R.id.ivRecordVideo, type != 12);
            // The selector is visible only in mode 2. Its selected state is set on every bind
            // regardless, so it is current whenever it shows.
            helper.setGone(R.id.ivRecordSelector, mode != 2);
            helper.getView(R.id.ivRecordSelector).setSelected(item.isSelected());
        }
    }
}
