// Stand-in for the maker's picture selector library (not served, obfuscated): the selector builder holding the config and the starter.
package com.huawei.hms.videoeditor.ui.p;

public class qd0 {
    public final pd0 a = new pd0();
    public final rd0 b;

    public qd0(int type, rd0 starter) {
        b = starter;
    }
}
