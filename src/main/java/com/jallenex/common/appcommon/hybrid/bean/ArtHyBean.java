/*
 * Bundles guest, lock, order and ID-type values with an access token into one hybrid parameter
 * object, all filled by one constructor.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class ArtHyBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -1718846334112474336L;

    public int hasLock;
    public int guestId;
    public String accesstoken;
    public String orderNo;
    public boolean showNation;//是否显示国家，true：显示，false：不显示
    public int idType;

    /**
     * Parameters come as guestId then hasLock, the reverse of the field order, so swapping the
     * first two int arguments still compiles.
     */
    public ArtHyBean(int guestId, int hasLock, String orderNo, boolean showNation, int idType, String accesstoken) {
        this.hasLock = hasLock;
        this.guestId = guestId;
        this.orderNo = orderNo;
        this.showNation = showNation;
        this.idType = idType;
        this.accesstoken = accesstoken;
    }
}
