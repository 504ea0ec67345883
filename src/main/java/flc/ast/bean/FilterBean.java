/*
 * Entry of the filter strip whose selected flag comes from SelBean and is toggled by
 * PicFilterActivity. Its ImageFilter is created once when the list is built and applied again on
 * each tap.
 */
package flc.ast.bean;

import com.huawei.hms.videoeditor.ui.p.ImageFilter;

import stark.common.basic.bean.SelBean;

/**
 * One entry of the filter strip: its icon, its name and its filter.
 */
public class FilterBean extends SelBean {

    private Integer filterIcon;
    private String filterName;
    private ImageFilter filter;

    public FilterBean(Integer filterIcon, String filterName, ImageFilter filter) {
        this.filterIcon = filterIcon;
        this.filterName = filterName;
        this.filter = filter;
    }

    public Integer getFilterIcon() {
        return filterIcon;
    }

    public String getFilterName() {
        return filterName;
    }

    public ImageFilter getFilter() {
        return filter;
    }
}
