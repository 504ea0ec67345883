// Stand-in for the maker's picture selector library (not served, obfuscated): the starter, keeping the calling activity.
package com.huawei.hms.videoeditor.ui.p;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class rd0 {
    public final WeakReference<Activity> a;

    public rd0(Activity activity) {
        a = new WeakReference<>(activity);
    }
}
