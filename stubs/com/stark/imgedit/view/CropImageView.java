// Stand-in for the maker's image-edit library (not served): a crop frame over the picture that the
// user moves, or resizes from a corner, within the picture.
package com.stark.imgedit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final float CORNER_RANGE = 30f;
    private static final float MIN_SIZE = 60f;
    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint();
    // The corner being dragged (bit 0: right, bit 1: bottom), or -1 while the frame is moved.
    private int mCorner;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(4f);
        mDimPaint.setColor(0x99000000);
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        mBounds.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        RectF r = mCropRect;
        canvas.drawRect(0, 0, getWidth(), r.top, mDimPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mDimPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, mDimPaint);
        canvas.drawRect(r, mBorderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        RectF r = mCropRect;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean right = Math.abs(x - r.right) < Math.abs(x - r.left);
            boolean bottom = Math.abs(y - r.bottom) < Math.abs(y - r.top);
            if (Math.abs(x - (right ? r.right : r.left)) < CORNER_RANGE
                    && Math.abs(y - (bottom ? r.bottom : r.top)) < CORNER_RANGE) {
                mCorner = (right ? 1 : 0) | (bottom ? 2 : 0);
            } else if (r.contains(x, y)) {
                mCorner = -1;
            } else {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - mLastX;
            float dy = y - mLastY;
            if (mCorner < 0) {
                r.offset(clamp(dx, mBounds.left - r.left, mBounds.right - r.right),
                        clamp(dy, mBounds.top - r.top, mBounds.bottom - r.bottom));
            } else {
                if ((mCorner & 1) == 0) {
                    r.left = clamp(r.left + dx, mBounds.left, r.right - MIN_SIZE);
                } else {
                    r.right = clamp(r.right + dx, r.left + MIN_SIZE, mBounds.right);
                }
                if ((mCorner & 2) == 0) {
                    r.top = clamp(r.top + dy, mBounds.top, r.bottom - MIN_SIZE);
                } else {
                    r.bottom = clamp(r.bottom + dy, r.top + MIN_SIZE, mBounds.bottom);
                }
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
