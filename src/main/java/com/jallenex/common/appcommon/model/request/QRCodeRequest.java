/*
 * Holds width, page and scene for a QR code request through getters and setters. There is no
 * constructor, so a caller creates the object empty and sets each value. Every accessor first
 * tries the static $flashChange hook.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * 申请二维码
 */

public class QRCodeRequest {

    /**
     * Static, so it is shared by all instances. Once it is non-null, every accessor in this class
     * forwards to it and leaves the fields alone.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -881181126006155221L;

    private int width;
    private String page;

    private String scene;

    public int getWidth() {
        // Read once into a local so the null check and the call see the same hook, even if the
        // volatile field changes meanwhile.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The descriptor names the method in JVM form, here with no arguments and an int
            // result. The returned object must be a Number.
            return ((Number) flashChange._access$dispatch("getWidth.()I", this)).intValue();
        }
        return width;
    }

    public void setWidth(int width) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The int is passed boxed as an Integer, and the setter returns without writing width.
            flashChange._access$dispatch("setWidth.(I)V", this, new Integer(width));
            return;
        }
        this.width = width;
    }

    public String getPage() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getPage.()Ljava/lang/String;", this);
        }
        return page;
    }

    public void setPage(String page) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setPage.(Ljava/lang/String;)V", this, page);
            return;
        }
        this.page = page;
    }

    public String getScene() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getScene.()Ljava/lang/String;", this);
        }
        return scene;
    }

    public void setScene(String scene) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setScene.(Ljava/lang/String;)V", this, scene);
            return;
        }
        this.scene = scene;
    }
}
