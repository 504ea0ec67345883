package flc.ast.bean;

/**
 * One sticker, as a drawable id.
 */
public class StickerBean {

    private Integer stickerIcon;

    public StickerBean(Integer stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public Integer getStickerIcon() {
        return stickerIcon;
    }
}
