package com.syvero.tav.uelog;

import org.json.JSONObject;

/**
 * The sender TAV uses when the app sets none: the log files go out with TAV's own ids only.
 */
public class DefaultSender extends SyveroSender {
    public DefaultSender() {
        setGenerateCParams(new IGenerateCParams() {
            @Override
            public JSONObject buildCParams() {
                return new JSONObject();
            }
        });
    }
}
