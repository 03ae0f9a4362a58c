/*
 * Verification input with an SDK type chosen from the three constants, an id, two JPG image files
 * and a delta string.
 */
package com.lanvonix.model.request;

import java.io.File;

public class VerifyRequestBean {

    // SDK 类型

    public static final int FACT_ID = 1;

    public static final int CONTEXT_INC = 2;

    public static final int ZHONGHUI_INC = 3;

    // SDK 类型

    public int sdkType;

    public int id;

// 注册图。只支持jpg

    public File imageBest;

// 注册图或验证图。只支持jpg

    public File imageEnv;

    public String delta;
}
