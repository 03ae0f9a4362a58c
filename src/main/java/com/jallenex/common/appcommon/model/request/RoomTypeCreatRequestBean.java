/*
 * Holds the data for creating a room type: a name, bedroom count, merchant id, base info, room
 * names, base price and suitNum. All of it is set through one constructor, and there are no
 * accessors. bedroomNum and hotelId are boxed Integers and may be null, while basePrice and
 * suitNum are primitives.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class RoomTypeCreatRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    /**
     * serialVersionUID : -8414062674078598515
     */

    public static final long serialVersionUID = -8414062674078598515L;

    /**
     * Stores roomNameList by reference and passes nulls through unchecked.
     */
    public RoomTypeCreatRequestBean(String houseName, Integer bedroomNum, Integer hotelId, String baseInfo, List<String> roomNameList, float basePrice, int suitNum) {
        this.houseName = houseName;
        this.bedroomNum = bedroomNum;
        this.hotelId = hotelId;
        this.baseInfo = baseInfo;
        this.roomNameList = roomNameList;
        // A float holds about seven significant digits, so a price such as 12345.67 is kept as
        // 12345.669921875.
        this.basePrice = basePrice;
        this.suitNum = suitNum;
    }

    /**
     * 房型名称
     */
    private String houseName ;
    /**
     * 居室数量
     */
    private Integer bedroomNum;
    /**
     * 商户ID
     */
    private Integer hotelId ;
    /**
     * 基础信息
     */
    private String baseInfo ;
    /**
     * 房间名称数组
     */
    private List<String> roomNameList ;
    /**
     * 基础价格
     */
    private float basePrice ;
    private int suitNum ;

}
