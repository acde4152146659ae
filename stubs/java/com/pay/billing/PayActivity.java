/*
 * Stand-in for the outside billing service's pay screen (a payment service is not rebuilt here).
 * It takes the order to pay ("protocolId", "money") and answers every payment unpaid: it closes
 * at once with RESULT_CANCELED and "result" = "unpaid".
 */
package com.pay.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

	public static final String RESULT_UNPAID = "unpaid";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED, new Intent().putExtra("result", RESULT_UNPAID));
		finish();
	}
}
