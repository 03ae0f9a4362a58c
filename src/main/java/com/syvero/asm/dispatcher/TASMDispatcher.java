package com.syvero.asm.dispatcher;

import android.content.Context;
import android.view.View;

import com.syvero.tav.TAV;
import com.syvero.tav.uelog.TAVLog;

/**
 * The hook that the app's listeners call first, with themselves, the call's arguments and, last,
 * the method's descriptor ("owner|name|[parameters]|return|kind"). The call goes to TAV's record
 * with the page of the view it carries; before TAV is started nothing is recorded.
 */
public final class TASMDispatcher {

    private TASMDispatcher() {
    }

    public static void dispatchVirtualMethod(Object target, Object... args) {
        Context context = TAV.getContext();
        if (context == null || args == null || args.length == 0) {
            return;
        }
        String page = "";
        for (Object arg : args) {
            if (arg instanceof View) {
                page = TAVLog.getPageName((View) arg);
                break;
            }
        }
        TAVLog.getInstance(context).writeLog("method:" + page + ":" + TAVLog.replace(String.valueOf(args[args.length - 1])));
    }
}
