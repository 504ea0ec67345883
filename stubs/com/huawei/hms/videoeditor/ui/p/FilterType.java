// Stand-in for the maker's picture filter library (not served): the 12 shot filters, each a saturation then a per-channel scale and offset.
package com.huawei.hms.videoeditor.ui.p;

import android.graphics.ColorMatrix;

public enum FilterType {
    ORIGINAL,
    GREY(0, 1, 1, 1, 0),
    SEPIA(0, 1.1f, 0.95f, 0.75f, 0),
    INVERT(1, -1, -1, -1, 255),
    WARM(1, 1.15f, 1, 0.8f, 0),
    COOL(1, 0.8f, 1, 1.2f, 0),
    BRIGHT(1, 1, 1, 1, 50),
    DARK(1, 0.6f, 0.6f, 0.6f, 0),
    CONTRAST(1, 1.5f, 1.5f, 1.5f, -64),
    VIVID(1.8f, 1, 1, 1, 0),
    FADE(0.5f, 0.8f, 0.8f, 0.8f, 40),
    VINTAGE(0.5f, 1, 0.9f, 0.7f, 20);

    private final float[] v;

    FilterType(float... saturationRgbScaleOffset) {
        v = saturationRgbScaleOffset;
    }

    public ImageFilter createFilter() {
        if (v.length == 0) {
            return new ImageFilter(null);
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(v[0]);
        matrix.postConcat(new ColorMatrix(new float[]{
                v[1], 0, 0, 0, v[4],
                0, v[2], 0, 0, v[4],
                0, 0, v[3], 0, v[4],
                0, 0, 0, 1, 0}));
        return new ImageFilter(matrix);
    }
}
