/*
 * Holds one successful upload's result: the local file path, the path the server returned, and the
 * full URL built from the picture host and the token.
 */
package com.jallenex.common.appcommon.upload;

import com.syvero.flash.core.runtime.FlashChange;

public class FinishBean {

    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 6650341664351294125L;

    /**
     * Path as returned by the server, with no host and no token.
     */
    public String url;
    public String localPath;
    /**
     * Built by createCompleteUrl as PIC_HOST plus url plus a token query.
     */
    public String completeUrl;
}
