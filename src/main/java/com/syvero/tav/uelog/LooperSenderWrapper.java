package com.syvero.tav.uelog;

import android.content.Context;

import java.io.File;

/**
 * Wraps a sender so that one send runs at a time: a send that comes while another is running is
 * dropped, since the running one already takes every file in the folder.
 */
public class LooperSenderWrapper extends TAVSender {
    private final TAVSender sender;
    private boolean sending;

    public LooperSenderWrapper(TAVSender sender) {
        this.sender = sender;
    }

    @Override
    public void sendLog(Context context, File logDir) {
        synchronized (this) {
            if (sending) {
                return;
            }
            sending = true;
        }
        try {
            sender.sendLog(context, logDir);
        } finally {
            synchronized (this) {
                sending = false;
            }
        }
    }
}
