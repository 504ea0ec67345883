/*
 * Carries two boxed Integer values, a portrait background and its resource, as a SelBean subclass.
 * The constructor and the setters store them with no checks, so either value may be null.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class PortraitMatBean extends SelBean {

    private Integer portraitMatBg;//人像背景
    private Integer portraitMatIcon;//人像背景资源

    public PortraitMatBean(Integer portraitMatBg, Integer portraitMatIcon) {
        this.portraitMatBg = portraitMatBg;
        this.portraitMatIcon = portraitMatIcon;
    }

    public Integer getPortraitMatBg() {
        return portraitMatBg;
    }

    public Integer getPortraitMatIcon() {
        return portraitMatIcon;
    }

    public void setPortraitMatBg(Integer portraitMatBg) {
        this.portraitMatBg = portraitMatBg;
    }

    public void setPortraitMatIcon(Integer portraitMatIcon) {
        this.portraitMatIcon = portraitMatIcon;
    }
}
