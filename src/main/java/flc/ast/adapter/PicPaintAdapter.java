/*
 * Shows a palette of colour swatches where each row's background is the bean's colour, the first
 * row uses a fixed drawable instead, and a selector mark follows the bean's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.TextBean;

import sshy.kesw.oaqt.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkFrameLayout;

public class PicPaintAdapter extends StkProviderMultiAdapter<TextBean> {
    public PicPaintAdapter() {
        super(8);
        addItemProvider(new StkEmptyProvider<TextBean>(32));
        addItemProvider(new PicPaintItemProvider());
    }

    public class PicPaintItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_paint;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            TextBean item = (TextBean) o;
            StkFrameLayout picPaintBgBg = helper.getView(R.id.rlPicPaintBg);
            if (helper.getAdapterPosition() == 0) {
                picPaintBgBg.setBackground(getContext().getDrawable(R.drawable.paint_bg));
            } else {
                // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
                // IllegalArgumentException on any other string, so every item after row 0 needs a
                // valid colour string.
                picPaintBgBg.setBackgroundColor(Color.parseColor(item.getTextColor()));
            }
            // Unlike the swatch, the selector is not special-cased for row 0, so the first row can
            // also show as selected.
            helper.setGone(R.id.ivPicPaintSelector, !item.isSelected());
        }
    }
}
