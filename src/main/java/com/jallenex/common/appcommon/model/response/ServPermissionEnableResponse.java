/*
 * Wraps one int result code, with a helper that reports one specific code as failure.
 */
package com.jallenex.common.appcommon.model.response;

/**
 * 添加房产时，服务权限下拉列表接口返回的信息
 */
public class ServPermissionEnableResponse extends ResponseBaseBean {


    public static final long serialVersionUID = -7374620932401566755L;
    public DataEntity data;

    /**
     * DataEntity is a non-static inner class, so each instance needs an enclosing response
     * instance to be created.
     */
    public class DataEntity  {
        public boolean isFailed(){
            // Returns true only for 2. The codes 1, 3 and 4, and the default 0, all give false.
            if(resultCode == 2){
                return true;
            }else {
                return false;
            }
        }

        public static final long serialVersionUID = -5169695614951079192L;
        /**
         * 1-渠道合作模式
         * 2-非法人（当前主体，未接入优智）
         * 3-当前主体有房产
         * 4-当前主体，已在优智开通邀请管家权限
         */
        public int resultCode;
    }
}
