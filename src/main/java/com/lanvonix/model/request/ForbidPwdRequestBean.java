/*
 * Request body naming one password record by a long id.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class ForbidPwdRequestBean implements Serializable {
    public long id;
}
