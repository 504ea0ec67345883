/*
 * Lists stickers as plain images, where each row only loads the bean's icon through Glide, with no
 * name, no selection mark and no special first row.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.StickerBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicStickerAdapter extends StkProviderMultiAdapter<StickerBean> {
    public PicStickerAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<StickerBean>(76));
        addItemProvider(new PicStickerItemProvider());
    }

    public class PicStickerItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_sticker;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            StickerBean item = (StickerBean) o;
            ImageView stickerShow = helper.getView(R.id.ivPicStickerShowImage);
            // Glide clears the earlier request on a reused ImageView before starting this one, so
            // a recycled row does not end up showing a stale sticker.
            Glide.with(getContext()).load(item.getStickerIcon()).into(stickerShow);
        }
    }
}
