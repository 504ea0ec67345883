package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One palette colour, as a "#RRGGBB" string.
 */
public class TextBean extends SelBean {

    private String textColor;

    public TextBean(String textColor) {
        this.textColor = textColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
