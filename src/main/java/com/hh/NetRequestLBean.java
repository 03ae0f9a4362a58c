/*
 * Plain holder of a main device id, type and report status, each defaulting to empty.
 */
package com.hh;

public class NetRequestLBean {
    public String mdevid="";
    public String devType="";
    public String reportStatus="";
}
