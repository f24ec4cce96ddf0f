package com.obtatia.android;

import android.content.Context;
import android.util.AttributeSet;

import com.obtatia.pinit.PinItButton;

/**
 * A Pin It button view that adds nothing to PinItButton and passes each of its three constructor
 * forms straight to the parent.
 */
public class PinItImage extends PinItButton {

	public PinItImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PinItImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinItImage(Context context) {
		super(context);

	}

}
