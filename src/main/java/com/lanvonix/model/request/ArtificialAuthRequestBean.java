/*
 * Request body pairing a guest id and a password type with a free-text remark.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class ArtificialAuthRequestBean implements Serializable {
    public int guestId;
    public int pwdType;
    public String remark;
}
