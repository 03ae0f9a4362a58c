/*
 * Models a diagnosis reply that reports whether the lock, the gateway and the lanvonix lock state
 * are online, plus a help URL. Each state is kept as an int and turned into a boolean by its
 * matching is method.
 */
package com.jallenex.common.appcommon.model.response;

public class LockDiagnoseResp extends ResponseBaseBean {

    public static final long serialVersionUID = -1064449440977870565L;

    private DiagnoseData data;

    public DiagnoseData getData() {
        return data;
    }

    public static class DiagnoseData {
        public static final long serialVersionUID = 9095724449552445584L;

        /**
         * "data": {
         * "lockConnection": 0,
         * "gatewayConnection": 0
         * "lanvonixLockState": 0
         * }
         */

        private int lockConnection;// 锁是否在线  0-离线 1-在线
        private int gatewayConnection;//网关状态 0-离线 1-在线

        private int lanvonixLockState;  //0不在线 1在线
        private String helpUrl;

        /**
         * Returns an empty string when no help URL came back.
         */
        public String getHelpUrl() {
            return helpUrl == null ? "" : helpUrl;
        }

        /**
         * Only the value 1 counts as online; 0, an absent field left at 0, or any other code reads
         * as offline. The gateway and lanvonix checks use the same test.
         */
        public boolean isLockOnLine() {
            return lockConnection == 1;
        }

        public boolean isGatewayOnline() {
            return gatewayConnection == 1;
        }

        public boolean isLanvonixLocalLockOnline() {
            return lanvonixLockState == 1;
        }
    }

}
