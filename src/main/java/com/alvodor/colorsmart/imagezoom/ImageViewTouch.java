package com.alvodor.colorsmart.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The photo view that zooms and pans with the fingers: pinch to zoom, drag to pan, double tap to
 * zoom in (and back out, eased). A confirmed single tap goes to the single tap listener.
 */
public class ImageViewTouch extends ImageViewTouchBase {

	/**
	 * Told of a single tap that is not the start of a double tap.
	 */
	public interface OnImageViewTouchSingleTapListener {
		void onSingleTapConfirmed(MotionEvent motionEvent);
	}

	private static final float DOUBLE_TAP_ZOOM = 2f;
	private static final long DOUBLE_TAP_DURATION = 200;

	private GestureDetector mGestureDetector;
	private ScaleGestureDetector mScaleDetector;
	private boolean mSingleTapEnabled = true;
	private OnImageViewTouchSingleTapListener mSingleTapListener;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, new GestureListener());
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	public void setmSingleTapEnabled(boolean enabled) {
		mSingleTapEnabled = enabled;
	}

	public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
		mSingleTapListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		if (!mScaleDetector.isInProgress())
			mGestureDetector.onTouchEvent(event);
		return true;
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (mSingleTapEnabled && mSingleTapListener != null)
				mSingleTapListener.onSingleTapConfirmed(e);
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			float target = getScale() < DOUBLE_TAP_ZOOM ? DOUBLE_TAP_ZOOM : getMinScale();
			zoomTo(target, e.getX(), e.getY(), DOUBLE_TAP_DURATION);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			panBy(-distanceX, -distanceY);
			return true;
		}
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
			return true;
		}
	}
}
