package com.jallenex.common.appcommon.model.response;

import com.google.gson.annotations.SerializedName;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a response whose data entries each describe an outgoing HTTP request: the URL,
 * method, host, headers and body. Every accessor first checks the static $flashChange hook. When
 * the hook is set, the call is handed to it and the field is neither read nor written here.
 */
public class ThirdUrlResponseBean {
    /**
     * The hook is static, so one assignment redirects the accessors of every instance of this
     * class. Gson skips static and transient fields by default, so this field never shows up in
     * the JSON.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6146227687212031536L;

    private String ver;
    /**
     * A response with no "ret" key leaves this at false, and one with no "errcode" leaves errcode
     * at 0. An absent key can't be told apart from an explicit false or 0.
     */
    private boolean ret;
    private int errcode;
    private List<DataBean> data;

    public String getVer() {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same value even if another thread clears the hook in between.
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            // The key is the method name followed by its JVM type descriptor. It has to match this
            // method's name and signature, so renaming the method or changing a parameter or
            // return type means updating the string too.
            return (String) $flashChange._access$dispatch("getVer.()Ljava/lang/String;", this);
        }
        return ver;
    }

    public void setVer(String ver) {
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("setVer.(Ljava/lang/String;)V", this, ver);
        } else {
            this.ver = ver;
        }
    }

    public boolean isRet() {
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            // The hook returns Object, so the primitive is unboxed here. The dispatch must return
            // a Boolean, or this cast throws.
            return ((Boolean) $flashChange._access$dispatch("isRet.()Z", this)).booleanValue();
        }
        return ret;
    }

    public void setRet(boolean ret) {
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            // The hook takes Object arguments, so the primitive is boxed before it is passed.
            $flashChange._access$dispatch("setRet.(Z)V", this, new Boolean(ret));
        } else {
            this.ret = ret;
        }
    }

    public int getErrcode() {
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            // The cast is to Number rather than Integer, so any numeric box the hook returns is
            // accepted and narrowed with intValue().
            return ((Number) $flashChange._access$dispatch("getErrcode.()I", this)).intValue();
        }
        return errcode;
    }

    public void setErrcode(int errcode) {
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("setErrcode.(I)V", this, new Integer(errcode));
        } else {
            this.errcode = errcode;
        }
    }

    public List<DataBean> getData() {
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            // The null-to-empty fallback below applies only to the direct path. A hooked call
            // returns whatever the hook gives, which may be null.
            return (List) $flashChange._access$dispatch("getData.()Ljava/util/List;", this);
        }
        // A missing or null "data" gives a fresh empty list, so callers can iterate without a null
        // check. In that case adding to the returned list does not store anything in this bean,
        // because the field stays null.
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        FlashChange $flashChange = this.$flashChange;
        if ($flashChange != null) {
            $flashChange._access$dispatch("setData.(Ljava/util/List;)V", this, data);
        } else {
            this.data = data;
        }
    }

    /**
     * One request description. There is no validation, so any field can be null, and reqCode is 0
     * when its key is absent.
     */
    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6608485756567012551L;

        private int reqCode;
        private String reqUrl;
        private String reqMethod;
        private ReqHeaderBean reqHeader;
        private String reqHost;
        private ReqBodyBean reqBody;

        public int getReqCode() {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                return ((Number) $flashChange._access$dispatch("getReqCode.()I", this)).intValue();
            }
            return reqCode;
        }

        public void setReqCode(int reqCode) {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                $flashChange._access$dispatch("setReqCode.(I)V", this, new Integer(reqCode));
            } else {
                this.reqCode = reqCode;
            }
        }

        public String getReqUrl() {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                return (String) $flashChange._access$dispatch("getReqUrl.()Ljava/lang/String;", this);
            }
            return reqUrl;
        }

        public void setReqUrl(String reqUrl) {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                $flashChange._access$dispatch("setReqUrl.(Ljava/lang/String;)V", this, reqUrl);
            } else {
                this.reqUrl = reqUrl;
            }
        }

        public String getReqMethod() {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                return (String) $flashChange._access$dispatch("getReqMethod.()Ljava/lang/String;", this);
            }
            return reqMethod;
        }

        public void setReqMethod(String reqMethod) {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                $flashChange._access$dispatch("setReqMethod.(Ljava/lang/String;)V", this, reqMethod);
            } else {
                this.reqMethod = reqMethod;
            }
        }

        public ReqHeaderBean getReqHeader() {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                // Nested classes appear in the descriptor with $ separators. Moving or renaming
                // ReqHeaderBean, or any class that encloses it, changes this string.
                return (ReqHeaderBean) $flashChange._access$dispatch("getReqHeader" +
                        ".()Lcom/jallenex/common/appcommon/model/response/ThirdUrlResponseBean$DataBean$ReqHeaderBean;",
                        this);
            }
            return reqHeader;
        }

        public void setReqHeader(ReqHeaderBean reqHeader) {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                // The same descriptor rule applies to the parameter type: a class moved out of
                // ThirdUrlResponseBean$DataBean no longer matches.
                $flashChange._access$dispatch("setReqHeader" +
                        ".(Lcom/jallenex/common/appcommon/model/response/ThirdUrlResponseBean$DataBean$ReqHeaderBean;)V",
                        this, reqHeader);
            } else {
                this.reqHeader = reqHeader;
            }
        }

        public String getReqHost() {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                return (String) $flashChange._access$dispatch("getReqHost.()Ljava/lang/String;", this);
            }
            return reqHost;
        }

        public void setReqHost(String reqHost) {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                $flashChange._access$dispatch("setReqHost.(Ljava/lang/String;)V", this, reqHost);
            } else {
                this.reqHost = reqHost;
            }
        }

        public ReqBodyBean getReqBody() {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                // Kept in step with the ReqBodyBean binary name, just like the header descriptor
                // above.
                return (ReqBodyBean) $flashChange._access$dispatch("getReqBody" +
                        ".()Lcom/jallenex/common/appcommon/model/response/ThirdUrlResponseBean$DataBean$ReqBodyBean;",
                        this);
            }
            return reqBody;
        }

        public void setReqBody(ReqBodyBean reqBody) {
            FlashChange $flashChange = this.$flashChange;
            if ($flashChange != null) {
                $flashChange._access$dispatch("setReqBody" +
                        ".(Lcom/jallenex/common/appcommon/model/response/ThirdUrlResponseBean$DataBean$ReqBodyBean;)V",
                        this, reqBody);
            } else {
                this.reqBody = reqBody;
            }
        }

        /**
         * Request headers keyed by their literal header names. Many of those names are not legal
         * Java identifiers, so the JSON key and the Java field name differ. Several fields have a
         * getter only. Gson fills fields reflectively, so deserialization still sets them, but
         * Java code cannot assign them.
         */
        public static class ReqHeaderBean {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = 6143360784783882471L;

            /**
             * The JSON keys start with a colon, which is the HTTP/2 pseudo-header form. The
             * annotation carries that key, so renaming the Java field is harmless while changing
             * the annotation breaks the mapping.
             */
            @SerializedName(":authority")
            private String authority;
            @SerializedName(":method")
            private String method;
            @SerializedName(":path")
            private String path;
            @SerializedName(":scheme")
            private String scheme;
            /**
             * The JSON keys for charset, cookie, origin, referer and accept are these lowercase
             * field names. Renaming any of them breaks the mapping.
             */
            private String charset;
            private String cookie;
            private String origin;
            private String referer;
            private String accept;
            /**
             * The hyphenated header names can't be Java identifiers, so the hyphen-free field
             * names are tied to the JSON only through these annotations.
             */
            @SerializedName("accept-encoding")
            private String acceptencoding;
            @SerializedName("accept-language")
            private String acceptlanguage;
            @SerializedName("content-type")
            private String contenttype;
            /**
             * This field name doesn't follow its header name. The mapping rests on the annotation
             * alone.
             */
            @SerializedName("upgrade-insecure-requests")
            private String upgradeRes;
            @SerializedName("user-agent")
            private String useragent;
            /**
             * The x- prefixed headers are plain strings that pass through unchanged. Nothing here
             * checks their format or whether they are present.
             */
            @SerializedName("x-airbnb-device-id")
            private String xairbnbdeviceid;
            @SerializedName("x-airbnb-oauth-token")
            private String xairbnboauthtoken;
            @SerializedName("x-airbnb-screensize")
            private String xairbnbscreensize;
            @SerializedName("x-airbnb-network-type")
            private String xairbnbnetworktype;
            @SerializedName("x-airbnb-sid")
            private String xairbnbsid;
            @SerializedName("x-return-strategy")
            private String xreturnstrategy;

            /**
             * Like accept, acceptencoding, acceptlanguage, origin, referer and cookie further
             * down, this field can only be set through deserialization.
             */
            public String getUpgradeRes() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getUpgradeRes.()Ljava/lang/String;", this);
                }
                return upgradeRes;
            }

            public String getXreturnstrategy() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getXreturnstrategy.()Ljava/lang/String;", this);
                }
                return xreturnstrategy;
            }

            public void setXreturnstrategy(String xreturnstrategy) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    // Breaking this call across lines or joining the descriptor pieces has no
                    // effect, as long as the concatenated key stays the same.
                    $flashChange._access$dispatch("setXreturnstrategy.(Ljava/lang/String;)V", this, xreturnstrategy);
                } else {
                    this.xreturnstrategy = xreturnstrategy;
                }
            }

            public String getXairbnbsid() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getXairbnbsid.()Ljava/lang/String;", this);
                }
                return xairbnbsid;
            }

            public void setXairbnbsid(String xairbnbsid) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setXairbnbsid.(Ljava/lang/String;)V", this, xairbnbsid);
                } else {
                    this.xairbnbsid = xairbnbsid;
                }
            }

            public String getXairbnbnetworktype() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getXairbnbnetworktype.()Ljava/lang/String;", this);
                }
                return xairbnbnetworktype;
            }

            public void setXairbnbnetworktype(String xairbnbnetworktype) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setXairbnbnetworktype.(Ljava/lang/String;)V", this,
                            xairbnbnetworktype);
                } else {
                    this.xairbnbnetworktype = xairbnbnetworktype;
                }
            }

            public String getXairbnbscreensize() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getXairbnbscreensize.()Ljava/lang/String;", this);
                }
                return xairbnbscreensize;
            }

            public void setXairbnbscreensize(String xairbnbscreensize) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setXairbnbscreensize.(Ljava/lang/String;)V", this,
                            xairbnbscreensize);
                } else {
                    this.xairbnbscreensize = xairbnbscreensize;
                }
            }

            public String getXairbnbdeviceid() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getXairbnbdeviceid.()Ljava/lang/String;", this);
                }
                return xairbnbdeviceid;
            }

            public void setXairbnbdeviceid(String xairbnbdeviceid) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setXairbnbdeviceid.(Ljava/lang/String;)V", this, xairbnbdeviceid);
                } else {
                    this.xairbnbdeviceid = xairbnbdeviceid;
                }
            }

            public String getContenttype() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getContenttype.()Ljava/lang/String;", this);
                }
                return contenttype;
            }

            public void setContenttype(String contenttype) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setContenttype.(Ljava/lang/String;)V", this, contenttype);
                } else {
                    this.contenttype = contenttype;
                }
            }

            public String getXairbnboauthtoken() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getXairbnboauthtoken.()Ljava/lang/String;", this);
                }
                return xairbnboauthtoken;
            }

            public void setXairbnboauthtoken(String xairbnboauthtoken) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setXairbnboauthtoken.(Ljava/lang/String;)V", this, xairbnboauthtoken);
                } else {
                    this.xairbnboauthtoken = xairbnboauthtoken;
                }
            }

            public String getUseragent() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getUseragent.()Ljava/lang/String;", this);
                }
                return useragent;
            }

            public void setUseragent(String useragent) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setUseragent.(Ljava/lang/String;)V", this, useragent);
                } else {
                    this.useragent = useragent;
                }
            }

            public String getMethod() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getMethod.()Ljava/lang/String;", this);
                }
                return method;
            }

            public void setMethod(String method) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setMethod.(Ljava/lang/String;)V", this, method);
                } else {
                    this.method = method;
                }
            }

            public String getPath() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getPath.()Ljava/lang/String;", this);
                }
                return path;
            }

            public void setPath(String path) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setPath.(Ljava/lang/String;)V", this, path);
                } else {
                    this.path = path;
                }
            }

            public String getAuthority() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getAuthority.()Ljava/lang/String;", this);
                }
                return authority;
            }

            public void setAuthority(String authority) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setAuthority.(Ljava/lang/String;)V", this, authority);
                } else {
                    this.authority = authority;
                }
            }

            public String getScheme() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getScheme.()Ljava/lang/String;", this);
                }
                return scheme;
            }

            public void setScheme(String scheme) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setScheme.(Ljava/lang/String;)V", this, scheme);
                } else {
                    this.scheme = scheme;
                }
            }

            public String getCharset() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getCharset.()Ljava/lang/String;", this);
                }
                return charset;
            }

            public void setCharset(String charset) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setCharset.(Ljava/lang/String;)V", this, charset);
                } else {
                    this.charset = charset;
                }
            }

            public String getAccept() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getAccept.()Ljava/lang/String;", this);
                }
                return accept;
            }

            public String getAcceptencoding() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getAcceptencoding.()Ljava/lang/String;", this);
                }
                return acceptencoding;
            }

            public String getAcceptlanguage() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getAcceptlanguage.()Ljava/lang/String;", this);
                }
                return acceptlanguage;
            }

            public String getOrigin() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getOrigin.()Ljava/lang/String;", this);
                }
                return origin;
            }

            public String getReferer() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getReferer.()Ljava/lang/String;", this);
                }
                return referer;
            }

            public String getCookie() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getCookie.()Ljava/lang/String;", this);
                }
                return cookie;
            }
        }

        /**
         * Request body. The fields form a union, and a given request is expected to fill only some
         * of them. Anything absent stays null, and _transaction stays false.
         */
        public static class ReqBodyBean {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -3619687249623689508L;

            private String phone;
            /**
             * Both phone and phone_number are bound, each to its own JSON key. Gson fills
             * whichever key the response carries, and neither getter falls back to the other.
             */
            private String phone_number;
            /**
             * The leading underscore is part of the JSON key "_transaction", because no annotation
             * renames it.
             */
            private boolean _transaction;
            private String featurn;
            private String password;
            private List<OperationsBean> operations;

            public String getFeaturn() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getFeaturn.()Ljava/lang/String;", this);
                }
                return featurn;
            }

            public void setFeaturn(String featurn) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setFeaturn.(Ljava/lang/String;)V", this, featurn);
                } else {
                    this.featurn = featurn;
                }
            }

            public String getPhone() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getPhone.()Ljava/lang/String;", this);
                }
                return phone;
            }

            public void setPhone(String phone) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setPhone.(Ljava/lang/String;)V", this, phone);
                } else {
                    this.phone = phone;
                }
            }

            public String getPhone_number() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getPhone_number.()Ljava/lang/String;", this);
                }
                return phone_number;
            }

            public void setPhone_number(String phone_number) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setPhone_number.(Ljava/lang/String;)V", this, phone_number);
                } else {
                    this.phone_number = phone_number;
                }
            }

            /**
             * The accessor names keep the underscore of the field, and the dispatch keys below
             * must use those same names.
             */
            public boolean is_transaction() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return ((Boolean) $flashChange._access$dispatch("is_transaction.()Z", this)).booleanValue();
                }
                return _transaction;
            }

            public void set_transaction(boolean _transaction) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    // The boolean is boxed for the Object-typed dispatch, the same way as in
                    // setRet.
                    $flashChange._access$dispatch("set_transaction.(Z)V", this, new Boolean(_transaction));
                } else {
                    this._transaction = _transaction;
                }
            }

            /**
             * Unlike getData, this returns null when the key is absent, so callers must check
             * before iterating.
             */
            public List<OperationsBean> getOperations() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (List) $flashChange._access$dispatch("getOperations.()Ljava/util/List;", this);
                }
                return operations;
            }

            public void setOperations(List<OperationsBean> operations) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setOperations.(Ljava/util/List;)V", this, operations);
                } else {
                    this.operations = operations;
                }
            }

            public String getPassword() {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    return (String) $flashChange._access$dispatch("getPassword.()Ljava/lang/String;", this);
                }
                return password;
            }

            public void setPassword(String password) {
                FlashChange $flashChange = this.$flashChange;
                if ($flashChange != null) {
                    $flashChange._access$dispatch("setPassword.(Ljava/lang/String;)V", this, password);
                } else {
                    this.password = password;
                }
            }

            /**
             * One entry of the body's operations list. It has its own method, path and query,
             * apart from the outer request's.
             */
            public static class OperationsBean {
                public static transient volatile FlashChange $flashChange;
                public static final long serialVersionUID = -2948050040377889861L;

                private String method;
                private String path;
                private QueryBean query;

                public String getMethod() {
                    FlashChange $flashChange = this.$flashChange;
                    if ($flashChange != null) {
                        return (String) $flashChange._access$dispatch("getMethod.()Ljava/lang/String;", this);
                    }
                    return method;
                }

                public void setMethod(String method) {
                    FlashChange $flashChange = this.$flashChange;
                    if ($flashChange != null) {
                        $flashChange._access$dispatch("setMethod.(Ljava/lang/String;)V", this, method);
                    } else {
                        this.method = method;
                    }
                }

                public String getPath() {
                    FlashChange $flashChange = this.$flashChange;
                    if ($flashChange != null) {
                        return (String) $flashChange._access$dispatch("getPath.()Ljava/lang/String;", this);
                    }
                    return path;
                }

                public void setPath(String path) {
                    FlashChange $flashChange = this.$flashChange;
                    if ($flashChange != null) {
                        $flashChange._access$dispatch("setPath.(Ljava/lang/String;)V", this, path);
                    } else {
                        this.path = path;
                    }
                }

                public QueryBean getQuery() {
                    FlashChange $flashChange = this.$flashChange;
                    if ($flashChange != null) {
                        // The key carries the full nested binary name of QueryBean, so any change
                        // to the class nesting must be carried into this string.
                        return (QueryBean) $flashChange
                                ._access$dispatch("getQuery" +
                                        ".()Lcom/jallenex/common/appcommon/model/response/ThirdUrlResponseBean$DataBean$ReqBodyBean$OperationsBean$QueryBean;",
                                        this);
                    }
                    return query;
                }

                public void setQuery(QueryBean query) {
                    FlashChange $flashChange = this.$flashChange;
                    if ($flashChange != null) {
                        $flashChange._access$dispatch("setQuery" +
                                        ".(Lcom/jallenex/common/appcommon/model/response/ThirdUrlResponseBean$DataBean$ReqBodyBean$OperationsBean$QueryBean;)V",
                                this, query);
                    } else {
                        this.query = query;
                    }
                }

                /**
                 * Query parameters for one operation. Both values are strings that pass through as
                 * received, with no parsing or defaults.
                 */
                public static class QueryBean {
                    public static transient volatile FlashChange $flashChange;
                    public static final long serialVersionUID = -2922776096748547179L;

                    /**
                     * The JSON keys are "_format" and "select_exclude_inprogress" exactly as
                     * spelled, because neither field has an annotation.
                     */
                    private String _format;
                    private String select_exclude_inprogress;

                    /**
                     * The descriptor is split across two string literals. Only the joined key
                     * matters for dispatch.
                     */
                    public String getSelect_exclude_inprogress() {
                        FlashChange $flashChange = this.$flashChange;
                        if ($flashChange != null) {
                            return (String) $flashChange._access$dispatch("getSelect_exclude_inprogress" +
                                    ".()Ljava/lang/String;", this);
                        }
                        return select_exclude_inprogress;
                    }

                    public void setSelect_exclude_inprogress(String select_exclude_inprogress) {
                        FlashChange $flashChange = this.$flashChange;
                        if ($flashChange != null) {
                            $flashChange._access$dispatch("setSelect_exclude_inprogress" +
                                    ".(Ljava/lang/String;)V", this, select_exclude_inprogress);
                        } else {
                            this.select_exclude_inprogress = select_exclude_inprogress;
                        }
                    }

                    /**
                     * The getter name starts with get_ to match the field, and the dispatch key
                     * follows the same spelling.
                     */
                    public String get_format() {
                        FlashChange $flashChange = this.$flashChange;
                        if ($flashChange != null) {
                            return (String) $flashChange._access$dispatch("get_format.()Ljava/lang/String;", this);
                        }
                        return _format;
                    }

                    public void set_format(String _format) {
                        FlashChange $flashChange = this.$flashChange;
                        if ($flashChange != null) {
                            $flashChange._access$dispatch("set_format.(Ljava/lang/String;)V", this, _format);
                        } else {
                            this._format = _format;
                        }
                    }
                }
            }
        }
    }
}
