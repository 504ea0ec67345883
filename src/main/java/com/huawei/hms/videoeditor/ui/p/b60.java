package com.huawei.hms.videoeditor.ui.p;

public class b60 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
