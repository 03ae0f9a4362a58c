/*
 * Server response holder with all-string fields. The two-argument constructor sets only code and
 * message, leaving data, detail and uuid null.
 */
package com.hh;

/*
    // data 中保存服务器返回的子设备数据。
    // message 服务器返回的消息文字。
 */

public class NetResponseBean {
    public String data;
    public String detail;
    public String uuid;
    public  String code;
    public  String message;
    public NetResponseBean(){

    }
    public NetResponseBean(String _code,String _message){
        code=_code;
        message=_message;
    }
}
