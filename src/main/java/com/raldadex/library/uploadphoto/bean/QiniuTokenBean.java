/*
 * Response body for an upload-token request. Its data carries upload endpoints and a list of host,
 * bucket and token entries, and it inherits code and msg from the base response.
 */
package com.raldadex.library.uploadphoto.bean;

import java.util.ArrayList;
import java.util.List;

public class QiniuTokenBean extends ResponseBaseBean {


    /**
     * data : {"tokens":[{"host":"https://hz-upload.qbox.me","bucket":"<bucket>","token":"<upload token>"}],"upload_url":"http://hz-upload.qiniu.com","abroad_upload_url":""}
     */
    public DataBean data;

    public static class DataBean {
        /**
         * tokens : [{"host":"https://hz-upload.qbox.me","bucket":"<bucket>","token":"<upload token>"}]
         * upload_url : http://hz-upload.qiniu.com
         * abroad_upload_url :
         */

        public String upload_url;
        public String abroad_upload_url;
        /**
         * Starts empty rather than null, so looping over it without a null check works when no
         * entries are filled.
         */
        public List<TokensBean> tokens = new ArrayList<TokensBean>();

        public static class TokensBean {
            /**
             * host : https://hz-upload.qbox.me
             * bucket : <bucket>
             * token : <upload token>
             */

            public String host;
            public String bucket;
            public String token;
        }
    }
}
