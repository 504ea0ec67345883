// Stand-in for the maker's picture selector library (not served, obfuscated): the selector config; the last one made is the one PictureSelectActivity reads.
package com.huawei.hms.videoeditor.ui.p;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public class pd0 {
    public static pd0 a;
    public int b;
    public int c;
    public boolean d;
    public qb0<List<SelectMediaEntity>> e;

    public pd0() {
        a = this;
    }
}
