/*
 * Holds the reply to an ID card recognition call: the base response plus one data object with the
 * saved image's key and path and the card number and name read from it.
 */
package com.jallenex.common.appcommon.model.response;

public class IDOcrResponse extends ResponseBaseBean {

	public static final long serialVersionUID = 8385060158471621251L;

	/**
     * {
     *      "imgId":6947,//图片主键 自身删除图片用
     *      "imgUrl":"xxx.jpg",//图片路径
     *      "idNo":"3265xxxxxxxx5555" ,//身份证号
     *      "idName":"xxx"     //姓名
     * }
     */
    private IDOcrData data;

    /**
     * Returns null if no data object was set, unlike the getters inside IDOcrData.
     */
    public IDOcrData getData() {
        return data;
    }

    public static class IDOcrData {

        public static final long serialVersionUID = -2662182173960721111L;
        private int imgId;     //图片主键 自身删除图片用
        private String imgUrl;  //图片路径
        private String idNo;    //身份证号
        private String idName;  //姓名

        public int getImgId() {
            return imgId;
        }

        /**
         * Gives an empty string instead of null, and idNo and idName do the same, so callers can
         * show or compare them without a null check; imgId reads 0 when absent.
         */
        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getIdNo() {
            return idNo == null ? "" : idNo;
        }

        public String getIdName() {
            return idName == null ? "" : idName;
        }
    }

}
