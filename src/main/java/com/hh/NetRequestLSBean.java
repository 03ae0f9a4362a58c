/*
 * Holds sub-device, main device and pdevid ids plus type and report status, all defaulting to
 * empty strings.
 */
package com.hh;

public class NetRequestLSBean {

    public String sdevid = "";
    public String mdevid = "";
    public String pdevid = "";
    public String devType = "";
    public String reportStatus = "";
}
