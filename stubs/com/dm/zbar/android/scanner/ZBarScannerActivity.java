// Stand-in for the ZBar camera barcode scanner (com.dm.zbar.android.scanner), which no registry serves.
package com.dm.zbar.android.scanner;

import android.app.Activity;
import android.os.Bundle;

/**
 * The scanner screen. A scan needs the device's camera, which is not here: the screen finishes at
 * once with RESULT_CANCELED. A scan comes back as RESULT_OK with the code in the extra
 * {@link ZBarConstants#SCAN_RESULT}.
 */
public class ZBarScannerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
