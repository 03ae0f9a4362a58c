/*
 * Support-library DialogFragment base that reports itself to the dialog-show trigger, using TAV's
 * application context, once its activity is created.
 */
package com.syvero.tav.asm.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.syvero.tav.TAV;
import com.syvero.tav.trigger.TJTrigger;

public class TAVDialogFragmentV4 extends DialogFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TJTrigger.newInjectDialogViewTrigger(TAV.getContext()).onShow(this);
    }

}
