package com.lanvonix.manage.bean;

import java.io.Serializable;

/**
 * Same fields as CreateRoomRequestBean with roomId added in front, which picks the room to
 * overwrite.
 */
public class EditRoomRequestBean implements Serializable {
    public long roomId;// Int64 房间ID
    public long landlord;// Int64 房东ID
    public long hotelId;// Int64 门店ID
    public String roomAddress;// String 房间详细地址
    public String building;// String 楼栋编号
    public String unit;// String 单元号
    public String floor;// String 楼层号
    public String roomNum;// String 房间号
    public String lockNo;// String 锁编号
    public int occupancy;// Int32 入住人数
    public int country;// Int32 国家ID
    public String countryCn;// String 国家中文名
    public int province;// Int32 省ID
    public String provinceCn;// String 省中文名
    public int city;// Int32 市ID
    public String cityCn;// String 市中文名
    public int district;// Int32 行政区ID
    public String districtCn;// String 行政区中文名

    /**
     * Parameter order follows CreateRoomRequestBean with roomId first. Same-typed neighbours can
     * be swapped without a compile error.
     */
    public EditRoomRequestBean(long roomId, long landlord, long hotelId, String roomAddress, String building, String unit, String floor, String roomNum, String lockNo, int occupancy, int country, String countryCn, int province, String provinceCn, int city, String cityCn, int district, String districtCn) {
        this.roomId = roomId;
        this.landlord = landlord;
        this.hotelId = hotelId;
        this.roomAddress = roomAddress;
        this.building = building;
        this.unit = unit;
        this.floor = floor;
        this.roomNum = roomNum;
        this.lockNo = lockNo;
        this.occupancy = occupancy;
        this.country = country;
        this.countryCn = countryCn;
        this.province = province;
        this.provinceCn = provinceCn;
        this.city = city;
        this.cityCn = cityCn;
        this.district = district;
        this.districtCn = districtCn;
    }
}
