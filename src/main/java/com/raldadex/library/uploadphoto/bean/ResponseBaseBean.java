/*
 * Base response holding a code and a message; isSuccess treats only code 0 as success.
 */
package com.raldadex.library.uploadphoto.bean;

import java.io.Serializable;

/**
 * 返回值基类
 */

public class ResponseBaseBean implements Serializable {

    public int code;
    public String msg = "";

    public boolean isSuccess() {
        return code == 0;
    }

}
