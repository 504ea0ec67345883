// Stand-in for an obfuscated matrix helper of an outside library (not served): a 3x3 matrix of 9
// floats in row order, as android.graphics.Matrix values are.
package com.huawei.hms.videoeditor.ui.p;

import android.graphics.Matrix;

public class xp0<T> {
    private final float[] values;

    public xp0(float[] values) {
        this.values = values.clone();
    }

    public xp0<T> w() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] result = new float[9];
        inverse.getValues(result);
        return new xp0<>(result);
    }

    public float[] v() {
        return values;
    }
}
