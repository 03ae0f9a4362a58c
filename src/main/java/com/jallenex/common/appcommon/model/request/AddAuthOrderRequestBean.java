/*
 * Serializable request body for creating an authorization order. It has public fields and no
 * accessors, so callers set values directly and never go through $flashChange. The nested Guest
 * type holds one occupant's details, and the outer guest list carries those occupants.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

/**
 * 授权权限接口的入参
 **/
public class AddAuthOrderRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3501115319082775393L;
    public Long checkIn;//有效开门开始时间，可为当前时间
    public Long checkOut;//结束时间
    public String remark;//备注

    public Integer id;
    public String orderNo;//订单号
    public int orderSource; //	订单来源
    public int orderChannelSource; //	渠道来源
    public String pwdText;//开锁密码
    /**
     * A double, so prices are binary floating point values; with no initializer it is 0.0 unless
     * set.
     */
    public double price;//价格，默认传0
    public int orderStatus;//确认中 = 0 或者 已确认 = 2
    public int payType;// 用于标识是否使用信用卡
    public Integer roomId;//房间号

    /**
     * Left null unless assigned, since no initializer or constructor fills it.
     */
    public List<Guest> guest;//数组对象（多个客人同意客人身份类型）

    public String lastAuthOrderNo;//老订单号 续住才用传

    /**
     * 入住人
     */
    public static class Guest implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -4514014553383393378L;
        /**
         * Boxed, so an unset id stays null, which is distinct from the -1 sent for new guests.
         */
        public Integer id;//新增的时候传-1

        public Integer lastGuestId;//老订单客人id，续住必传旧id
        public String showPhone;//模糊手机号，可传空
        public Integer idType;
        public int country;//实名认证国家
        public String countryCn;//实名认证国家中文
        public String idNo;//身份证
        public String guestName;//入住人
        public String guestPhone;//入住人手机号
        public String orderNo;//非续住时固定传-1
        public int registerId;
        public String validBegin;//实名认证入住开始时间，可传空
        public String validEnd;//实名结束时间，可传空

    }

}
