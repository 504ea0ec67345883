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
    public int layoutX, layoutY;
    public float scale = 1f, rotateAngle;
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
            layoutX = getWidth() / 2;
            layoutY = getHeight() / 2;
        }
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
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

    public void clearTextContent() {
        mText = null;
        invalidate();
    }

    public void resetView() {
        layoutX = getWidth() / 2;
        layoutY = getHeight() / 2;
        scale = 1f;
        rotateAngle = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layoutX, layoutY, scale, rotateAngle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mText == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchDx = event.getX() - layoutX;
            mTouchDy = event.getY() - layoutY;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            layoutX = Math.round(event.getX() - mTouchDx);
            layoutY = Math.round(event.getY() - mTouchDy);
            invalidate();
        }
        return true;
    }
}
