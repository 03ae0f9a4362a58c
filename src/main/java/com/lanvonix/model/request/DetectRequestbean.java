/*
 * Bundles identity document holder details and an optional raw photo byte array into one
 * serializable request.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class DetectRequestbean implements Serializable {



// 姓名

    public String name;

    // 证件号码

    public String idCardNo;

    // 证件失效日期，格式：YYYYMMDD，长期有效：30001231

    public String validEnd;

    // 证件生效日期，格式：YYYYMMDD

    public String validFrom;

//身份照，（可选项）从chip芯片读取的用户照片

    public byte[] imageBest;
}
