// Stand-in for the maker's picture selector library (not served): the starter, keeping the calling activity.
package com.huawei.hms.videoeditor.ui.p;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class PictureSelectStarter {
    public final WeakReference<Activity> activity;

    public PictureSelectStarter(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
