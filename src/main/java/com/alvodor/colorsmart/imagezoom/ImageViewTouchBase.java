package com.alvodor.colorsmart.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its bitmap through two matrices: the base matrix places the bitmap in the
 * view as the display type says, and the user's zoom and pan are kept on top of it. Every change of
 * the resulting matrix is reported to the OnMatrixChangedListener.
 */
public class ImageViewTouchBase extends ImageView {

	/**
	 * How the bitmap is placed in the view before any zoom.
	 */
	public enum DisplayType {
		/** Not scaled: one bitmap pixel to one view pixel, centred in the view. */
		NONE
	}

	/**
	 * Told each time the matrix the bitmap is drawn with changes (new bitmap, layout, zoom, pan).
	 */
	public interface OnMatrixChangedListener {
		void onImageMatrixChanged();
	}

	protected static final float MAX_ZOOM = 4f;

	protected Easing mEasing = new Cubic();
	protected Matrix mBaseMatrix = new Matrix();
	protected Matrix mSuppMatrix = new Matrix();
	protected Handler mHandler = new Handler();

	private final Matrix mDisplayMatrix = new Matrix();
	private final float[] mMatrixValues = new float[9];
	private DisplayType mDisplayType = DisplayType.NONE;
	private OnMatrixChangedListener mOnMatrixChangedListener;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public void setmOnMatrixChangedListener(OnMatrixChangedListener listener) {
		mOnMatrixChangedListener = listener;
	}

	/**
	 * Shows the bitmap as the display type places it, without zoom.
	 */
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		mSuppMatrix.reset();
		placeBitmap();
	}

	/**
	 * Places the bitmap again by this display type, dropping the user's zoom and pan.
	 */
	public void setDisplayType(DisplayType type) {
		mDisplayType = type;
		mSuppMatrix.reset();
		placeBitmap();
	}

	/**
	 * The bitmap's rectangle in the view's coordinates, or null when there is no bitmap.
	 */
	public RectF getBitmapRect() {
		Drawable drawable = getDrawable();
		if (drawable == null)
			return null;
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		getImageViewMatrix().mapRect(rect);
		return rect;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed)
			placeBitmap();
	}

	/** The matrix the bitmap is drawn with: the base placement, then the user's zoom and pan. */
	protected Matrix getImageViewMatrix() {
		mDisplayMatrix.set(mBaseMatrix);
		mDisplayMatrix.postConcat(mSuppMatrix);
		return mDisplayMatrix;
	}

	/** The user's zoom: 1 is the placement of the display type. */
	protected float getScale() {
		mSuppMatrix.getValues(mMatrixValues);
		return mMatrixValues[Matrix.MSCALE_X];
	}

	/** The lowest zoom: the one that fits the whole bitmap into the view, at most 1. */
	protected float getMinScale() {
		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0)
			return 1f;
		float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
				(float) getHeight() / drawable.getIntrinsicHeight());
		return Math.min(1f, fit);
	}

	private void placeBitmap() {
		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0)
			return;
		mBaseMatrix.reset();
		switch (mDisplayType) {
		case NONE:
			mBaseMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth()) / 2f,
					(getHeight() - drawable.getIntrinsicHeight()) / 2f);
			break;
		}
		applyMatrix();
	}

	/** Zooms to the scale about the point (cx, cy) of the view, within the zoom limits. */
	protected void zoomTo(float scale, float cx, float cy) {
		scale = Math.max(getMinScale(), Math.min(MAX_ZOOM, scale));
		float delta = scale / getScale();
		mSuppMatrix.postScale(delta, delta, cx, cy);
		keepInView();
		applyMatrix();
	}

	/** Zooms to the scale about (cx, cy) over the duration, eased by mEasing. */
	protected void zoomTo(final float scale, final float cx, final float cy, final long durationMs) {
		final float oldScale = getScale();
		final float change = scale - oldScale;
		final long startTime = SystemClock.uptimeMillis();
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				long now = Math.min(durationMs, SystemClock.uptimeMillis() - startTime);
				zoomTo((float) mEasing.easeOut(now, oldScale, change, durationMs), cx, cy);
				if (now < durationMs)
					mHandler.post(this);
			}
		});
	}

	/** Moves the bitmap by (dx, dy) view pixels, as far as it stays in view. */
	protected void panBy(float dx, float dy) {
		mSuppMatrix.postTranslate(dx, dy);
		keepInView();
		applyMatrix();
	}

	/**
	 * Centres the bitmap along a side where it is smaller than the view, and leaves no gap at an edge
	 * along a side where it is larger.
	 */
	private void keepInView() {
		RectF rect = getBitmapRect();
		if (rect == null)
			return;
		float dx = 0, dy = 0;
		if (rect.width() <= getWidth())
			dx = (getWidth() - rect.width()) / 2 - rect.left;
		else if (rect.left > 0)
			dx = -rect.left;
		else if (rect.right < getWidth())
			dx = getWidth() - rect.right;
		if (rect.height() <= getHeight())
			dy = (getHeight() - rect.height()) / 2 - rect.top;
		else if (rect.top > 0)
			dy = -rect.top;
		else if (rect.bottom < getHeight())
			dy = getHeight() - rect.bottom;
		mSuppMatrix.postTranslate(dx, dy);
	}

	private void applyMatrix() {
		setImageMatrix(getImageViewMatrix());
		if (mOnMatrixChangedListener != null)
			mOnMatrixChangedListener.onImageMatrixChanged();
	}
}
