package flc.ast.bean;

import com.huawei.hms.videoeditor.ui.p.ImageFilter;

import stark.common.basic.bean.SelBean;

/**
 * Holds a shooting filter's name, icon and ImageFilter. The icon is a boxed Integer and may
 * be null, and no field is checked on construction.
 */
public class ShotFilterBean extends SelBean {

    private String shotFilterName;//拍照滤镜名称
    private Integer shotFilterIcon;//拍照滤镜图标
    private ImageFilter filter;//滤镜

    public ShotFilterBean(String shotFilterName, Integer shotFilterIcon, ImageFilter filter) {
        this.shotFilterName = shotFilterName;
        this.shotFilterIcon = shotFilterIcon;
        this.filter = filter;
    }

    public ImageFilter getFilter() {
        return filter;
    }

    public Integer getShotFilterIcon() {
        return shotFilterIcon;
    }

    public String getShotFilterName() {
        return shotFilterName;
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
    }

    public void setShotFilterIcon(Integer shotFilterIcon) {
        this.shotFilterIcon = shotFilterIcon;
    }

    public void setShotFilterName(String shotFilterName) {
        this.shotFilterName = shotFilterName;
    }
}
