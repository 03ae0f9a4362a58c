// Stand-in for the Umpay credit card payment SDK, which no registry serves: a billing screen that
// takes no payment. It answers at once with result code 88888 and umpResultCode "1001", which the
// app reads as not paid. Only a test may set another answer (setResultCodeForTest).
package com.umpay.creditcard.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmpayActivity extends Activity {
    public static final int RESULT_CODE = 88888;
    public static final String UNPAID = "1001";

    private static String resultCode = UNPAID;

    /** For tests: the umpResultCode the next payments answer with; null restores "1001". */
    public static void setResultCodeForTest(String code) {
        resultCode = code == null ? UNPAID : code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("umpResultCode", resultCode);
        setResult(RESULT_CODE, data);
        finish();
    }
}
