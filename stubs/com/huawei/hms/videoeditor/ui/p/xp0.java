// Stand-in for an obfuscated matrix helper of an outside library (not served): a 3x3 matrix of 9
// floats in row order, as android.graphics.Matrix values are.
package com.huawei.hms.videoeditor.ui.p;

public class xp0<T> {
    private final float[] values;

    public xp0(float[] values) {
        this.values = values.clone();
    }

    public xp0<T> w() {
        float[] m = values;
        float c0 = m[4] * m[8] - m[5] * m[7];
        float c1 = m[5] * m[6] - m[3] * m[8];
        float c2 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        return new xp0<>(new float[]{
                c0 / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                c1 / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c2 / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det});
    }

    public float[] v() {
        return values;
    }
}
