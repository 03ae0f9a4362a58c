/*
 * Request body for a booking authorization, carrying booking times, identifiers and a list of
 * nested Guest entries.
 */
package com.lanvonix.model.request;

import java.io.Serializable;
import java.util.List;

public class AddAuthOrderRequestBean implements Serializable {
    public Long checkIn; //可入住时间
    public Long checkOut; //可离店时间
    public String orderNo; //预定编号
    /**
     * The boxed fields here may be left null, while orderStatus is a primitive and defaults to 0.
     */
    public Integer reason;
    public Integer id; //授权id
    public Integer roomId; //房间列表选中的房间id
    public int orderStatus; //1 待授权，2 已授权，3 所有
    public List<Guest> guest; //新增授权时的授权列表

    public static class Guest implements Serializable {
        public Integer id; //授权id
        public String guestName;
        public String guestPhone;
        public String validBegin;
        public String validEnd;
        public int country;
        public String countryCn;
        public Integer idType;
        public String idNo;
    }

}
