/*
 * Holds a reply that only reports whether an import is allowed, and exposes it through getters
 * alone.
 */
package com.jallenex.common.appcommon.model.response;

public class CheckHotelInSyveRoResp extends ResponseBaseBean {

    public static final long serialVersionUID = -5309754099667090467L;

    private CheckHotelInSyveRoData data;

    public CheckHotelInSyveRoData getData() {
        return data;
    }

    public static class CheckHotelInSyveRoData {

        public static final long serialVersionUID = 6143671372751421830L;

        private boolean allowImport;

        /**
         * Reads false when the reply leaves the flag out.
         */
        public boolean isAllowImport() {
            return allowImport;
        }

    }
}
