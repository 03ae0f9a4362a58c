/*
 * Request to open a lock remotely, carrying its serial number, a longitude and latitude, and a
 * business type, all fixed by the constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class LockRemoteOpenRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5227324894566838986L;
    /**
     * 门锁序列号
     */
    private String lockNo;

    /**
     * 经纬度
     */
    private double lng;

    /**
     * Latitude, paired with lng; both are plain doubles with no range check.
     */
    private double lat;

    /**
     * 业务类型
     **/
    private int businessType;

    public LockRemoteOpenRequest(String lockNo, double lng, double lat, int businessType) {
        this.lockNo = lockNo;
        this.lng = lng;
        this.lat = lat;
        this.businessType = businessType;
    }
}
