/*
 * Request payload that names one main device by id and type and carries its list of sub-devices,
 * each with house, address, room, id, type and check code. Every field starts as an empty string
 * or an empty list, so a fresh instance has no null fields.
 */
package com.hh;

import java.util.ArrayList;
import java.util.List;

/**
 * @aim WIFI 模块请求返回对象
 */
public class NetRequestCSBean {
    private String mdevid = "";
    private String devType = "";
    private List<SonDevice> sdata = new ArrayList<>();

    public String getMdevid() {
        return mdevid;
    }

    public void setMdevid(String mdevid) {
        this.mdevid = mdevid;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public List<SonDevice> getSdata() {
        return sdata;
    }

    public void setSdata(List<SonDevice> sdata) {
        this.sdata = sdata;
    }

    @Override
    public String toString() {
        // Returns Object's default class-name-and-hash text, not the field values.
        return super.toString();
    }

    public static class SonDevice {
        public String houseCode = "";
        public String address = "";
        public String roomNo = "";
        public String sdevid = "";
        public String devType = "";
        public String checkCode = "";
    }
}
