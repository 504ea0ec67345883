// Stand-in for the maker's picture selector library (not served): the selector config; the last one made is the one PictureSelectActivity reads.
package com.huawei.hms.videoeditor.ui.p;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public class PictureSelectConfig {
    public static PictureSelectConfig current;
    public int b;
    public int c;
    public boolean d;
    public SelectCallback<List<SelectMediaEntity>> callback;

    public PictureSelectConfig() {
        current = this;
    }
}
