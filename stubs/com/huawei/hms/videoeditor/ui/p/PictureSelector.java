// Stand-in for the maker's picture selector library (not served): the selector builder holding the config and the starter.
package com.huawei.hms.videoeditor.ui.p;

public class PictureSelector {
    public final PictureSelectConfig config = new PictureSelectConfig();
    public final PictureSelectStarter starter;

    public PictureSelector(int type, PictureSelectStarter starter) {
        this.starter = starter;
    }
}
