/*
 * Clips an ImageView's drawing to a rounded rectangle: onSizeChanged rebuilds the path for the
 * current size, and onDraw clips to it before the image is drawn.
 */
package com.calvetro.hqhl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its image clipped to a rectangle with round corners.
 */
public class RCImageView extends ImageView {

    private static final float RADIUS_DP = 8;

    private final Path mClipPath = new Path();
    private final float mRadius;

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius in pixels is 8dp times density, so 21px at density 2.625.
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first, or each resize would add another rectangle to the path.
        mClipPath.reset();
        mClipPath.addRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the clip from reaching whatever is drawn after onDraw.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
