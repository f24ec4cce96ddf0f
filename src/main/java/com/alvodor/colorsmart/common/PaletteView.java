/*
 * Shows a four-piece colour palette and tracks which piece is selected. The two-argument
 * constructor inflates the layout, reads the size and isLarge attributes, and finds the sub-views.
 * setPalletteColor then gives each piece a two-state drawable that draws a black border only while
 * that piece is selected. Clicks reach onClick only after a non-null listener has been set.
 * onClick marks the clicked piece through setSelected, which clears the other three, and then
 * passes the piece's position constant to the listener.
 */
package com.alvodor.colorsmart.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvodor.colorsmart.R;

public class PaletteView extends RelativeLayout implements View.OnClickListener {
	private ImageView imgTopLeft;
	private RelativeLayout relTopRight;
	private ImageView imgBottomRight;
	private ImageView imgBottom;
	private ImageView imgFavorite;
	/**
	 * Read once from the isLarge attribute in the constructor; when false, three of the drawable
	 * builders replace the resource's corners with the small palette radius.
	 */
	private boolean isLarge = false;
	/**
	 * Holds the last position passed to setSelected, even one that matches no constant; it starts
	 * at 0 although no piece is marked selected until setSelected runs.
	 */
	private int selectedIndex = 0;
	/**
	 * These positions are passed to setSelected and reported through onClickSubView; onClick maps
	 * each sub-view id to one of them.
	 */
	public static final int TOP_LEFT = 0;
	public static final int TOP_RIGHT = 1;
	public static final int BOTTOM_LEFT = 2;
	public static final int BOTTOM_RIGHT = 3;
	private LayoutInflater inflater;

	/**
	 * A null listener changes nothing, so the sub-views get no click handler and onClick never
	 * runs until a non-null listener arrives; the sub-views must already be found, since listeners
	 * are set on them.
	 */
	public void setOnClickSubViewListener(onClickSubViewListener mListener) {
		if (mListener != null) {
			imgTopLeft.setOnClickListener(this);
			relTopRight.setOnClickListener(this);
			imgBottom.setOnClickListener(this);
			imgBottomRight.setOnClickListener(this);
			this.mListener = mListener;
		}
	}

	private onClickSubViewListener mListener;

	/**
	 * Receives the position constant of the clicked piece, after that piece has already been
	 * marked selected.
	 */
	public interface onClickSubViewListener {
		void onClickSubView(int position);
	}

	public PaletteView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PaletteView(Context context) {
		super(context);
	}

	/**
	 * Only this constructor inflates the layout and finds the sub-views; every other method here
	 * dereferences the fields it sets.
	 */
	public PaletteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.custom_palette_view, null);
		TypedArray ta = context.obtainStyledAttributes(attrs, new int[] {
				android.R.attr.layout_width, android.R.attr.layout_height,
				R.attr.isLarge });
		// The indices 0, 1 and 2 follow the order of the attribute array above. A size is read as
		// pixels, match_parent and wrap_content as their values. The default is MATCH_PARENT.
		int layout_width = ta.getLayoutDimension(0, LayoutParams.MATCH_PARENT);
		int layout_height = ta.getLayoutDimension(1, LayoutParams.MATCH_PARENT);
		// isLarge must be known before setPalletteColor builds drawables, and this is the only
		// place it is set.
		isLarge = ta.getBoolean(2, false);
		// Recycled once all three values are read; the array must not be read after this.
		ta.recycle();
		// The inflated layout is added with the width and height read from the attributes, or
		// MATCH_PARENT for either one that is missing.
		addView(view, layout_width, layout_height);
		initViews(view);
	}

	private void initViews(View view) {
		imgTopLeft = (ImageView) view
				.findViewById(R.id.custom_palette_view_frmTopLeftCurve);
		imgBottom = (ImageView) view
				.findViewById(R.id.custom_palette_view_frmBottomLeftrightCurve);
		imgBottomRight = (ImageView) view
				.findViewById(R.id.custom_palette_view_frmWithoutCurve);
		relTopRight = (RelativeLayout) view
				.findViewById(R.id.custom_palette_view_relTopRightCurve);
		imgFavorite = (ImageView) view
				.findViewById(R.id.custom_palette_view_imgFavorite);
	}

	/**
	 * Each colour gets a fresh two-state drawable; the top-right piece is a layout, so its
	 * drawable becomes the background, while the three image views take theirs as the image.
	 */
	public void setPalletteColor(int topLeft, int topRight, int bottomRight,
			int bottom) {
		imgTopLeft.setImageDrawable(getTopLeftDrawable(topLeft));
		relTopRight.setBackgroundDrawable(getTopRightDrawable(topRight));
		imgBottomRight.setImageDrawable(getBottomRightDrawable(bottomRight));
		imgBottom.setImageDrawable(getBottomDrawable(bottom));
		invalidate();
	}

	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE and logs the value before
	 * and after applying it.
	 */
	public void setFavoriteVisibility(int visibility) {
		Log.i("PaletteView", "setFavoriteVisibility" + visibility);
		imgFavorite.setVisibility(visibility);
		Log.i("PaletteView", "imgFavorite" + imgFavorite.getVisibility());
	}

	/**
	 * Clears the selected state on all four pieces, so each falls back to its borderless drawable.
	 */
	public void desSelectAllView() {
		imgBottom.setSelected(false);
		imgBottomRight.setSelected(false);
		imgTopLeft.setSelected(false);
		relTopRight.setSelected(false);
	}

	/**
	 * Builds a selected variant with a black border and a normal variant without one, from two
	 * separately loaded copies of the same resource.
	 */
	private Drawable getTopLeftDrawable(int color) {
		GradientDrawable gradientBGSelected = (GradientDrawable) getResources()
				.getDrawable(R.drawable.top_left_curved_view);
		// mutate gives this drawable its own state, so setColor and setStroke change only this
		// copy and not other drawables loaded from the same resource, including the normal copy
		// below.
		gradientBGSelected.mutate();
		gradientBGSelected.setColor(color);

		if (!isLarge) {
			// The array holds eight values, an x and y radius per corner in the order top-left,
			// top-right, bottom-right, bottom-left; only the first pair is set, rounding the
			// top-left corner. With isLarge the resource's own corners stay.
			float[] radius = new float[] {
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					0, 0, 0, 0, 0, 0 };
			gradientBGSelected.setCornerRadii(radius);
		}
		// The stroke width 4 is in pixels.
		gradientBGSelected.setStroke(4, Color.BLACK);

		StateListDrawable state = new StateListDrawable();
		// The selected state is added before EMPTY_STATE_SET because a StateListDrawable uses the
		// first entry that matches, and the empty set matches every state; in the reverse order
		// the border would never show.
		state.addState(SELECTED_STATE_SET,
				gradientBGSelected);

		GradientDrawable gradientBGNormal = (GradientDrawable) getResources()
				.getDrawable(R.drawable.top_left_curved_view);
		gradientBGNormal.mutate();
		gradientBGNormal.setColor(color);

		if (!isLarge) {
			float[] radius = new float[] {
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					0, 0, 0, 0, 0, 0 };
			gradientBGNormal.setCornerRadii(radius);
		}

		// A zero width removes any stroke the resource defines, so an unselected piece has no
		// border.
		gradientBGNormal.setStroke(0, 0);

		state.addState(EMPTY_STATE_SET, gradientBGNormal);
		return state;

	}

	private Drawable getTopRightDrawable(int color) {

		GradientDrawable gradientBGSelected = (GradientDrawable) getResources()
				.getDrawable(R.drawable.top_right_curved_view);
		gradientBGSelected.mutate();
		gradientBGSelected.setColor(color);

		if (!isLarge) {
			// Only the second pair of the eight values is set, which rounds the top-right corner
			// alone.
			float[] radius = new float[] { 0, 0,
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					0, 0, 0, 0 };
			gradientBGSelected.setCornerRadii(radius);
		}
		gradientBGSelected.setStroke(4, Color.BLACK);

		StateListDrawable state = new StateListDrawable();
		state.addState(SELECTED_STATE_SET,
				gradientBGSelected);

		GradientDrawable gradientBGNormal = (GradientDrawable) getResources()
				.getDrawable(R.drawable.top_right_curved_view);
		gradientBGNormal.mutate();
		gradientBGNormal.setColor(color);

		if (!isLarge) {
			float[] radius = new float[] { 0, 0,
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					0, 0, 0, 0 };
			gradientBGNormal.setCornerRadii(radius);
		}

		gradientBGNormal.setStroke(0, 0);

		state.addState(EMPTY_STATE_SET, gradientBGNormal);
		return state;

	}

	/**
	 * No corner radii are set here, so both variants keep the resource's corners whatever isLarge
	 * is.
	 */
	private Drawable getBottomRightDrawable(int color) {
		GradientDrawable gradientBGSelected = (GradientDrawable) getResources()
				.getDrawable(R.drawable.white_border_bg);
		gradientBGSelected.mutate();
		gradientBGSelected.setColor(color);
		gradientBGSelected.setStroke(4, Color.BLACK);

		StateListDrawable state = new StateListDrawable();
		state.addState(SELECTED_STATE_SET,
				gradientBGSelected);

		GradientDrawable gradientBGNormal = (GradientDrawable) getResources()
				.getDrawable(R.drawable.white_border_bg);
		gradientBGNormal.mutate();
		gradientBGNormal.setColor(color);
		gradientBGNormal.setStroke(0, 0);

		state.addState(EMPTY_STATE_SET, gradientBGNormal);
		return state;

	}

	private Drawable getBottomDrawable(int color) {
		GradientDrawable gradientBGSelected = (GradientDrawable) getResources()
				.getDrawable(R.drawable.bottom_left_right_curved_view);
		gradientBGSelected.mutate();
		gradientBGSelected.setColor(color);

		if (!isLarge) {
			// The last four values round the bottom-right and bottom-left corners and leave both
			// top corners square.
			float[] radius = new float[] {
					0,
					0,
					0,
					0,
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius) };
			gradientBGSelected.setCornerRadii(radius);
		}
		gradientBGSelected.setStroke(4, Color.BLACK);

		StateListDrawable state = new StateListDrawable();
		state.addState(SELECTED_STATE_SET,
				gradientBGSelected);

		GradientDrawable gradientBGNormal = (GradientDrawable) getResources()
				.getDrawable(R.drawable.bottom_left_right_curved_view);
		gradientBGNormal.mutate();
		gradientBGNormal.setColor(color);

		if (!isLarge) {
			float[] radius = new float[] {
					0,
					0,
					0,
					0,
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius),
					getResources().getDimension(R.dimen.palette_small_radius) };
			gradientBGNormal.setCornerRadii(radius);
		}

		gradientBGNormal.setStroke(0, 0);

		state.addState(EMPTY_STATE_SET, gradientBGNormal);
		return state;

	}

	/**
	 * set the selected view
	 * 
	 * @param position
	 */
	public void setSelected(int position) {
		// The index is stored before the switch, so getSelected returns even a value that matches
		// no case; such a value leaves the current selection unchanged.
		selectedIndex = position;
		// Each case clears all four pieces first, so only one piece shows its border at a time.
		switch (position) {
		case TOP_LEFT:
			desSelectAllView();
			imgTopLeft.setSelected(true);
			break;
		case TOP_RIGHT:
			desSelectAllView();
			relTopRight.setSelected(true);
			break;
		case BOTTOM_LEFT:
			desSelectAllView();
			imgBottom.setSelected(true);
			break;
		case BOTTOM_RIGHT:
			desSelectAllView();
			imgBottomRight.setSelected(true);
			break;
		}
	}

	public int getSelected() {
		return selectedIndex;
	}

	/**
	 * Maps the clicked sub-view id to its position: the id named without a curve gives
	 * BOTTOM_RIGHT, and the bottom curve id gives BOTTOM_LEFT. Selection is updated before the
	 * listener runs, so getSelected already returns the new position inside the callback.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.custom_palette_view_frmTopLeftCurve:
			setSelected(TOP_LEFT);
			if (mListener != null) {
				mListener.onClickSubView(TOP_LEFT);
			}
			break;
		case R.id.custom_palette_view_relTopRightCurve:
			setSelected(TOP_RIGHT);
			if (mListener != null) {
				mListener.onClickSubView(TOP_RIGHT);
			}
			break;
		case R.id.custom_palette_view_frmWithoutCurve:
			setSelected(BOTTOM_RIGHT);
			if (mListener != null) {
				mListener.onClickSubView(BOTTOM_RIGHT);
			}
			break;
		case R.id.custom_palette_view_frmBottomLeftrightCurve:
			setSelected(BOTTOM_LEFT);
			if (mListener != null) {
				mListener.onClickSubView(BOTTOM_LEFT);
			}
			break;

		default:
			break;
		}
	}

}
