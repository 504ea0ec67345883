package com.huawei.hms.videoeditor.ui.p;

import flc.ast.bean.TextBean;

import java.util.List;

public class td0 {
    public static void a(String textColor, List<TextBean> list) {
        list.add(new TextBean(textColor));
    }
}
