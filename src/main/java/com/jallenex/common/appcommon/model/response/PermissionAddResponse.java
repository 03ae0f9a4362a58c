/*
 * Carries the result of adding a permission: a PermissionAddData with a check state, start and end
 * times, a state description, two order numbers and a house name. There is no setter for data
 * here, so getData may return null.
 */
package com.jallenex.common.appcommon.model.response;

public class PermissionAddResponse extends ResponseBaseBean {
    public static final long serialVersionUID = -8090837991428887663L;


    private PermissionAddData data;

    public PermissionAddData getData() {
        return this.data;
    }

    /**
     * Every String getter returns an empty string in place of null. checkState, startTime and
     * endTime are primitives and read 0 when unset.
     */
    public static class PermissionAddData {

        public static final long serialVersionUID = 2681114457384589585L;

        private int checkState;

        private long startTime;             //授权开始时间
        private long endTime;               //授权结束时间

        private String stateDesc;           //授权状态文案说明

        private String orderNo;
        private String authOrderNo;

        private String houseName;       //房源名称

        public int getCheckState() {
            return this.checkState;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public String getStateDesc() {
            return this.stateDesc == null ? "" : this.stateDesc;
        }

        public String getOrderNo() {
            return this.orderNo == null ? "" : this.orderNo;
        }

        public String getAuthOrderNo() {
            return this.authOrderNo == null ? "" : this.authOrderNo;
        }

        public String getHouseName() {
            return this.houseName == null ? "" : this.houseName;
        }
    }
}
