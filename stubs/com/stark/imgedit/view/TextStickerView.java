// Stand-in for the maker's image-edit library (not served): a line of text laid over the picture
// that the user drags with a finger.
package com.stark.imgedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {
    public int o, p;
    public float t = 1f, s;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;
    private float mTouchDx, mTouchDy;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        if (mText == null) {
            o = getWidth() / 2;
            p = getHeight() / 2;
        }
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void c(Canvas canvas, int x, int y, float scale, float rotate) {
        if (mText == null) {
            return;
        }
        mPaint.setTextSize(40f * scale);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        canvas.save();
        canvas.rotate(rotate, x, y);
        canvas.drawText(mText, x, y - (metrics.ascent + metrics.descent) / 2, mPaint);
        canvas.restore();
    }

    public void b() {
        mText = null;
        invalidate();
    }

    public void e() {
        o = getWidth() / 2;
        p = getHeight() / 2;
        t = 1f;
        s = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        c(canvas, o, p, t, s);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mText == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchDx = event.getX() - o;
            mTouchDy = event.getY() - p;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            o = Math.round(event.getX() - mTouchDx);
            p = Math.round(event.getY() - mTouchDy);
            invalidate();
        }
        return true;
    }
}
