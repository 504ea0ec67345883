package com.huawei.hms.videoeditor.ui.p;

import android.graphics.Bitmap;

/**
 * One nine-grid tile: its row-major index and its picture.
 */
public class ImageSplit {
    public int index;
    public Bitmap bitmap;
}
