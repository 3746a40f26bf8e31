// Stand-in for the Mapbox Maps SDK (no rendering): an empty FrameLayout that owns a MapboxMap and turns touches into map clicks, long clicks and drags.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.MoveGestureDetector;

public class MapView extends FrameLayout {

    private final MapboxMap mapboxMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable longPress = this::performLongClick;
    private MoveGestureDetector moveGestureDetector;
    private PointF downPoint;
    private float lastX;
    private float lastY;
    private boolean dragged;
    private boolean moving;
    private boolean longPressed;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapboxMap = new MapboxMap(this);
        setClickable(true);
        setLongClickable(true);
    }

    /** Restores the camera saved by onSaveInstanceState, if any. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mapboxMap.restoreCamera(savedInstanceState);
        }
    }

    // Nothing is rendered, so there is nothing to start, resume, pause or stop.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        handler.removeCallbacks(longPress);
    }

    /** Pending getMapAsync callbacks are dropped; none runs after this. */
    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        mapboxMap.saveCamera(outState);
    }

    /** The callback gets the map on a later turn of the main looper, unless the view is destroyed first. */
    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    /**
     * A press released before the long-press timeout, without moving past the touch slop, is a map click; one held
     * that long is a long click. Moving past the slop drags the map (when scroll gestures are enabled) and reports
     * it to the move listeners.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downPoint == null && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = new PointF(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                moving = false;
                longPressed = false;
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && !longPressed && Math.hypot(event.getX() - downPoint.x, event.getY() - downPoint.y)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                    handler.removeCallbacks(longPress);
                    if (mapboxMap.getUiSettings().isScrollGesturesEnabled()) {
                        moving = true;
                        mapboxMap.onMoveBegin(getMoveGestureDetector());
                    }
                }
                if (moving) {
                    mapboxMap.scrollBy(lastX - event.getX(), lastY - event.getY());
                    mapboxMap.onMove(getMoveGestureDetector());
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPress);
                if (moving) {
                    mapboxMap.onMoveEnd(getMoveGestureDetector());
                } else if (!dragged && !longPressed) {
                    performClick();
                    mapboxMap.onMapClick(downPoint);
                }
                moving = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                if (moving) {
                    mapboxMap.onMoveEnd(getMoveGestureDetector());
                }
                moving = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** A long click at the point last pressed, or at the centre of the view when it was never touched. */
    @Override
    public boolean performLongClick() {
        handler.removeCallbacks(longPress);
        longPressed = true;
        super.performLongClick();
        mapboxMap.onMapLongClick(downPoint != null ? downPoint : new PointF(getWidth() / 2f, getHeight() / 2f));
        return true;
    }

    private MoveGestureDetector getMoveGestureDetector() {
        if (moveGestureDetector == null) {
            moveGestureDetector = new MoveGestureDetector(getContext(), null);
        }
        return moveGestureDetector;
    }
}
