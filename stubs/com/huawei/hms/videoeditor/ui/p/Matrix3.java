// Stand-in for a matrix helper of an outside library (not served): a 3x3 matrix of 9 floats in
// row order, as android.graphics.Matrix values are.
package com.huawei.hms.videoeditor.ui.p;

import android.graphics.Matrix;

public class Matrix3 {
    private final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    public Matrix3 inverse() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] result = new float[9];
        inverse.getValues(result);
        return new Matrix3(result);
    }

    public float[] getValues() {
        return values;
    }
}
