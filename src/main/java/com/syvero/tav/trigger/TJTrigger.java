package com.syvero.tav.trigger;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.syvero.tav.uelog.TAVLog;

/**
 * Records that come from outside TAV's page and click watching: a dialog shown, or data that the
 * app hands in on a channel. Without a context (TAV not started) nothing is recorded.
 */
public abstract class TJTrigger {
    protected final Context context;

    TJTrigger(Context context) {
        this.context = context;
    }

    public static DialogViewTrigger newInjectDialogViewTrigger(Context context) {
        return new DialogViewTrigger(context);
    }

    public static ChannelTrigger newChannelTrigger(Context context) {
        return new ChannelTrigger(context);
    }

    void record(String content) {
        if (context != null) {
            TAVLog.getInstance(context).writeLog(content);
        }
    }

    /**
     * Records a dialog or dialog fragment being shown, with the page it is shown on.
     */
    public static final class DialogViewTrigger extends TJTrigger {
        DialogViewTrigger(Context context) {
            super(context);
        }

        public void onShow(Object dialog) {
            String page = "";
            if (dialog instanceof DialogFragment && ((DialogFragment) dialog).getActivity() != null) {
                page = ((DialogFragment) dialog).getActivity().getClass().getName();
            } else if (dialog instanceof Dialog && ((Dialog) dialog).getWindow() != null) {
                page = TAVLog.getPageName(((Dialog) dialog).getWindow().getDecorView());
            }
            record("dialog_show:" + page + ":" + dialog.getClass().getName());
        }
    }

    /**
     * Records data that the app hands in as it is.
     */
    public static final class ChannelTrigger extends TJTrigger {
        ChannelTrigger(Context context) {
            super(context);
        }

        public void startFromOutside(String data) {
            record("channel:" + data);
        }
    }
}
