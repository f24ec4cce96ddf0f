// Stand-in for the pin-it library's PinItButton: a plain view with the three view constructors.
package com.obtatia.pinit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PinItButton extends View {

	public PinItButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PinItButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinItButton(Context context) {
		super(context);
	}
}
