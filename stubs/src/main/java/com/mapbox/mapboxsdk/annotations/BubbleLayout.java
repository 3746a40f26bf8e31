// Stand-in for the Mapbox Maps SDK (no rendering): a LinearLayout drawn as a white speech bubble with an arrow under it.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {

    private final float arrowSize;
    private final float cornersRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float arrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowSize = 8 * density;
        cornersRadius = 4 * density;
        arrowPosition = 12 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrowSize);
    }

    /** Distance in px from the left edge to the arrow's left corner. */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub always draws the arrow on the bottom edge, unlike Mapbox's BubbleLayout, which
        // also takes an arrow direction.
        float bottom = getHeight() - arrowSize;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), bottom), cornersRadius, cornersRadius, paint);
        Path arrow = new Path();
        arrow.moveTo(arrowPosition, bottom);
        arrow.lineTo(arrowPosition + arrowSize, bottom + arrowSize);
        arrow.lineTo(arrowPosition + 2 * arrowSize, bottom);
        arrow.close();
        canvas.drawPath(arrow, paint);
    }
}
