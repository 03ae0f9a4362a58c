/*
 * Holds a response whose payload describes one room: ids, address text, region codes each paired
 * with a string, coordinates, lock and guard settings, a single Wi-Fi and contact, and lists of
 * Wi-Fi entries, contacts and tip items. Every getter and setter in the outer class and its four
 * nested classes first reads its own class's static $flashChange field. When that field is
 * non-null, the call is passed to its _access$dispatch method with a name-plus-descriptor string,
 * the instance and any boxed argument, and the backing field is not touched. When it is null, the
 * nested getters replace null strings with "" and null lists with a new empty ArrayList, while the
 * outer getData returns its field as is. WarmTipBean also serves as a multi-type list item whose
 * item type is its type field.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one DataBean as the payload of a response, with the other response parts inherited from
 * ResponseBaseBean. Unlike the nested getters, getData applies no default: it returns null when
 * nothing was set, so callers must check it before reading fields.
 */
public class CheckInGuideEditBean extends ResponseBaseBean {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    public static final long serialVersionUID =-3671476317843135049L;

    /**
     * Static hook shared by all instances of this class. While it is null, every accessor uses its
     * own field; once it is set, every accessor forwards to it instead. Because it is volatile, a
     * value written by one thread is seen by accessor calls on other threads. Each nested class
     * has its own field of this name, so setting this one does not redirect DataBean's accessors.
     */
    public static transient volatile FlashChange $flashChange;

    /**
     * Payload reference; it stays null until setData stores one.
     */
    private DataBean data;


    /**
     * With the hook set, the call goes to _access$dispatch under the name getData with the
     * descriptor of a no-argument method returning DataBean, and the result is cast back. A result
     * of another type would throw ClassCastException here.
     */
    public DataBean getData() {
        if (null != $flashChange) {
            return (DataBean)$flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/CheckInGuideEditBean$DataBean;",this);
        }
        return data;
    }

    /**
     * With the hook set, the argument is handed to _access$dispatch and the method returns at
     * once, so the field keeps its old value. Without the hook, the reference itself is stored.
     */
    public void setData(DataBean data) {
        if (null != $flashChange) {
            $flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/CheckInGuideEditBean$DataBean;)V",this,data);
            return;
        }
        this.data = data;
    }

    /**
     * Flat record for one room: two int ids, two address strings, four region levels each held as
     * an int plus a string, two double coordinates, lock and guard settings, one Wi-Fi name and
     * password, one contact, and three lists. String getters turn null into "" and list getters
     * turn null into a new empty ArrayList, so display code can use results without null checks.
     * Int and double getters return 0 or 0.0 when nothing was set.
     */
    public static class DataBean implements Serializable {

        /**
         * Hook for DataBean only; the outer class and the other nested classes each read their own
         * field of this name.
         */
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 2213316129048536177L;
        private int roomId;
        private int houseId;
        private String roomAddress;
        private String roomDetailAddress;
        /**
         * Each region level is stored twice, as an int and as a String, and the setters write each
         * one on its own, so nothing here keeps a code and its text in step.
         */
        private int contry;
        private String contryCn;
        private int province;
        private String provinceCn;
        private int city;
        private String cityCn;
        private int district;
        private String districtCn;
        /**
         * Coordinates are plain doubles that the setters store without a range check, so any
         * value, NaN included, is kept as given.
         */
        private double roomLongitude;
        private double roomLatitude;
        /**
         * lockType and guard accept any int; no value is checked or mapped in this class.
         */
        private int lockType;
        private String lockNo;
        private String openWay;
        private int guard;
        private String guardWay;
        private String roomWifiName;
        private String roomWifiPwd;
        private String roomContacterName;
        private String roomContacterMobile;
        /**
         * These three lists may stay null, which their getters hide. Once a list is set, the field
         * itself is handed out, so changes made through a returned list change this bean.
         */
        private List<WifiListBean> wifiList;
        private List<ContacterListBean> contacterList;
        private List<WarmTipBean> warmTip;


        public int getRoomId() {

            // The hook is checked on every call rather than once, so a hook set after the bean was
            // created still takes effect.
            if (null != $flashChange) {
                // This is the pattern for every int getter: the dispatch result is cast to Number
                // and unboxed with intValue, so the hook may return any Number subtype. A null
                // result would throw NullPointerException on unboxing.
                return ((Number)$flashChange._access$dispatch("getRoomId.()I",this)).intValue();
            }
            return roomId;
        }

        public void setRoomId(int roomId) {
            if (null != $flashChange) {
                // The int is boxed because _access$dispatch takes objects. The descriptor (I)V,
                // one int parameter and a void return, identifies which setter was called.
                // Returning right after the dispatch leaves the field unchanged whenever the hook
                // is present.
                $flashChange._access$dispatch("setRoomId.(I)V",this,new Integer(roomId));
                return;
            }
            this.roomId = roomId;
        }

        public int getHouseId() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getHouseId.()I",this)).intValue();
            }
            return houseId;
        }

        public void setHouseId(int houseId) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setHouseId.(I)V",this,new Integer(houseId));
                return;
            }
            this.houseId = houseId;
        }

        public String getRoomAddress() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getRoomAddress.()Ljava/lang/String;",this);
            }
            // Null becomes "" only in the returned value; the field stays null, so Java
            // serialization of this bean still writes null. Example: after setRoomAddress(null),
            // getRoomAddress() gives "", whose length is 0.
            return roomAddress == null ? "" : roomAddress;
        }

        public void setRoomAddress(String roomAddress) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setRoomAddress.(Ljava/lang/String;)V",this,roomAddress);
                return;
            }
            this.roomAddress = roomAddress;
        }

        public String getRoomDetailAddress() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getRoomDetailAddress.()Ljava/lang/String;",this);
            }
            return roomDetailAddress == null ? "" : roomDetailAddress;
        }

        public void setRoomDetailAddress(String roomDetailAddress) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setRoomDetailAddress.(Ljava/lang/String;)V",this,roomDetailAddress);
                return;
            }
            this.roomDetailAddress = roomDetailAddress;
        }

        public int getContry() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getContry.()I",this)).intValue();
            }
            return contry;
        }

        public void setContry(int contry) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setContry.(I)V",this,new Integer(contry));
                return;
            }
            this.contry = contry;
        }

        public String getContryCn() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getContryCn.()Ljava/lang/String;",this);
            }
            return contryCn == null ? "" : contryCn;
        }

        public void setContryCn(String contryCn) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setContryCn.(Ljava/lang/String;)V",this,contryCn);
                return;
            }
            this.contryCn = contryCn;
        }

        public int getProvince() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getProvince.()I",this)).intValue();
            }
            return province;
        }

        public void setProvince(int province) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setProvince.(I)V",this,new Integer(province));
                return;
            }
            this.province = province;
        }

        public String getProvinceCn() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getProvinceCn.()Ljava/lang/String;",this);
            }
            return provinceCn == null ? "" : provinceCn;
        }

        public void setProvinceCn(String provinceCn) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setProvinceCn.(Ljava/lang/String;)V",this,provinceCn);
                return;
            }
            this.provinceCn = provinceCn;
        }

        public int getCity() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getCity.()I",this)).intValue();
            }
            return city;
        }

        public void setCity(int city) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setCity.(I)V",this,new Integer(city));
                return;
            }
            this.city = city;
        }

        public String getCityCn() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getCityCn.()Ljava/lang/String;",this);
            }
            return cityCn == null ? "" : cityCn;
        }

        public void setCityCn(String cityCn) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setCityCn.(Ljava/lang/String;)V",this,cityCn);
                return;
            }
            this.cityCn = cityCn;
        }

        public int getDistrict() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getDistrict.()I",this)).intValue();
            }
            return district;
        }

        public void setDistrict(int district) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setDistrict.(I)V",this,new Integer(district));
                return;
            }
            this.district = district;
        }

        public String getDistrictCn() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getDistrictCn.()Ljava/lang/String;",this);
            }
            return districtCn == null ? "" : districtCn;
        }

        public void setDistrictCn(String districtCn) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setDistrictCn.(Ljava/lang/String;)V",this,districtCn);
                return;
            }
            this.districtCn = districtCn;
        }

        public double getRoomLongitude() {
            if (null != $flashChange) {
                // Double getters unbox with doubleValue, so an Integer 3 returned by the hook
                // becomes 3.0 instead of failing the cast, since both are Number.
                return ((Number)$flashChange._access$dispatch("getRoomLongitude.()D",this)).doubleValue();
            }
            return roomLongitude;
        }

        public void setRoomLongitude(double roomLongitude) {
            if (null != $flashChange) {
                // The double is boxed into a Double for the dispatch call, and the descriptor (D)V
                // marks a single double parameter with a void return.
                $flashChange._access$dispatch("setRoomLongitude.(D)V",this,new Double(roomLongitude));
                return;
            }
            this.roomLongitude = roomLongitude;
        }

        public double getRoomLatitude() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getRoomLatitude.()D",this)).doubleValue();
            }
            return roomLatitude;
        }

        public void setRoomLatitude(double roomLatitude) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setRoomLatitude.(D)V",this,new Double(roomLatitude));
                return;
            }
            this.roomLatitude = roomLatitude;
        }

        public int getLockType() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getLockType.()I",this)).intValue();
            }
            return lockType;
        }

        public void setLockType(int lockType) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setLockType.(I)V",this,new Integer(lockType));
                return;
            }
            this.lockType = lockType;
        }

        public String getLockNo() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getLockNo.()Ljava/lang/String;",this);
            }
            return lockNo == null ? "" : lockNo;
        }

        public void setLockNo(String lockNo) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setLockNo.(Ljava/lang/String;)V",this,lockNo);
                return;
            }
            this.lockNo = lockNo;
        }

        public String getOpenWay() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getOpenWay.()Ljava/lang/String;",this);
            }
            return openWay == null ? "" : openWay;
        }

        public void setOpenWay(String openWay) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setOpenWay.(Ljava/lang/String;)V",this,openWay);
                return;
            }
            this.openWay = openWay;
        }

        public int getGuard() {
            if (null != $flashChange) {
                return ((Number)$flashChange._access$dispatch("getGuard.()I",this)).intValue();
            }
            return guard;
        }

        public void setGuard(int guard) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setGuard.(I)V",this,new Integer(guard));
                return;
            }
            this.guard = guard;
        }

        public String getGuardWay() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getGuardWay.()Ljava/lang/String;",this);
            }
            return guardWay == null ? "" : guardWay;
        }

        public void setGuardWay(String guardWay) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setGuardWay.(Ljava/lang/String;)V",this,guardWay);
                return;
            }
            this.guardWay = guardWay;
        }

        public String getRoomWifiName() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getRoomWifiName.()Ljava/lang/String;",this);
            }
            return roomWifiName == null ? "" : roomWifiName;
        }

        public void setRoomWifiName(String roomWifiName) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setRoomWifiName.(Ljava/lang/String;)V",this,roomWifiName);
                return;
            }
            this.roomWifiName = roomWifiName;
        }

        public String getRoomWifiPwd() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getRoomWifiPwd.()Ljava/lang/String;",this);
            }
            return roomWifiPwd == null ? "" : roomWifiPwd;
        }

        public void setRoomWifiPwd(String roomWifiPwd) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setRoomWifiPwd.(Ljava/lang/String;)V",this,roomWifiPwd);
                return;
            }
            this.roomWifiPwd = roomWifiPwd;
        }

        public String getRoomContacterName() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getRoomContacterName.()Ljava/lang/String;",this);
            }
            return roomContacterName == null ? "" : roomContacterName;
        }

        public void setRoomContacterName(String roomContacterName) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setRoomContacterName.(Ljava/lang/String;)V",this,roomContacterName);
                return;
            }
            this.roomContacterName = roomContacterName;
        }

        public String getRoomContacterMobile() {
            if (null != $flashChange) {
                return (String)$flashChange._access$dispatch("getRoomContacterMobile.()Ljava/lang/String;",this);
            }
            return roomContacterMobile == null ? "" : roomContacterMobile;
        }

        public void setRoomContacterMobile(String roomContacterMobile) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setRoomContacterMobile.(Ljava/lang/String;)V",this,roomContacterMobile);
                return;
            }
            this.roomContacterMobile = roomContacterMobile;
        }

        public List<WifiListBean> getWifiList() {
            if (null != $flashChange) {
                // The cast to List<WifiListBean> is unchecked. Element types are not verified
                // here, so a wrong element would fail only when it is read as a WifiListBean.
                return (List<WifiListBean>)$flashChange._access$dispatch("getWifiList.()Ljava/util/List;",this);
            }
            // A null field yields a new ArrayList on each call that is never stored, so items
            // added to it are lost and two calls return different objects. To fill the list, build
            // one and pass it to setWifiList. A non-null field is returned itself, not a copy.
            return wifiList == null ? new ArrayList<>() : wifiList;
        }

        /**
         * Stores the caller's list object, so later changes the caller makes to that list show up
         * through getWifiList.
         */
        public void setWifiList(List<WifiListBean> wifiList) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setWifiList.(Ljava/util/List;)V",this,wifiList);
                return;
            }
            this.wifiList = wifiList;
        }

        public List<ContacterListBean> getContacterList() {
            if (null != $flashChange) {
                return (List<ContacterListBean>)$flashChange._access$dispatch("getContacterList.()Ljava/util/List;",this);
            }
            // Same rule as getWifiList: the empty list for a null field is not stored, so
            // getContacterList().add(x) leaves the bean without contacts.
            return contacterList == null ? new ArrayList<>() : contacterList;
        }

        public void setContacterList(List<ContacterListBean> contacterList) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setContacterList.(Ljava/util/List;)V",this,contacterList);
                return;
            }
            this.contacterList = contacterList;
        }

        public List<WarmTipBean> getWarmTip() {
            if (null != $flashChange) {
                return (List<WarmTipBean>)$flashChange._access$dispatch("getWarmTip.()Ljava/util/List;",this);
            }
            // The empty fallback list is not stored, so warm tips must be supplied through
            // setWarmTip to persist on the bean.
            return warmTip == null ? new ArrayList<>() : warmTip;
        }

        public void setWarmTip(List<WarmTipBean> warmTip) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setWarmTip.(Ljava/util/List;)V",this,warmTip);
                return;
            }
            this.warmTip = warmTip;
        }

        /**
         * One Wi-Fi entry made of a name and a password. Both getters return "" for a missing
         * value, and the class has its own hook and serialization id.
         */
        public static class WifiListBean implements Serializable {

            public static transient volatile FlashChange $flashChange;
            /**
             * Fixed serialization id for WifiListBean, kept separate from DataBean's so each
             * class's serialized form is checked on its own.
             */
            public static final long serialVersionUID = -1293941649235553717L;
            private String wifiName;
            private String wifiPwd;

            public String getWifiName() {
                if (null != $flashChange) {
                    return (String)$flashChange._access$dispatch("getWifiName.()Ljava/lang/String;",this);
                }
                return wifiName == null ? "" : wifiName;
            }

            public void setWifiName(String wifiName) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setWifiName.(Ljava/lang/String;)V",this,wifiName);
                    return;
                }
                this.wifiName = wifiName;
            }

            public String getWifiPwd() {
                if (null != $flashChange) {
                    return (String)$flashChange._access$dispatch("getWifiPwd.()Ljava/lang/String;",this);
                }
                return wifiPwd == null ? "" : wifiPwd;
            }

            public void setWifiPwd(String wifiPwd) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setWifiPwd.(Ljava/lang/String;)V",this,wifiPwd);
                    return;
                }
                this.wifiPwd = wifiPwd;
            }
        }

        /**
         * One contact entry made of a name and a mobile string, with the same null-to-"" getters
         * and hook check as WifiListBean.
         */
        public static class ContacterListBean implements Serializable {


            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -4938202454106854312L;
            private String contacterName;
            private String contacterMobile;

            public String getContacterName() {
                if (null != $flashChange) {
                    return (String)$flashChange._access$dispatch("getContacterName.()Ljava/lang/String;",this);
                }
                return contacterName == null ? "" : contacterName;
            }

            public void setContacterName(String contacterName) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setContacterName.(Ljava/lang/String;)V",this,contacterName);
                    return;
                }
                this.contacterName = contacterName;
            }

            public String getContacterMobile() {
                if (null != $flashChange) {
                    return (String)$flashChange._access$dispatch("getContacterMobile.()Ljava/lang/String;",this);
                }
                return contacterMobile == null ? "" : contacterMobile;
            }

            public void setContacterMobile(String contacterMobile) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setContacterMobile.(Ljava/lang/String;)V",this,contacterMobile);
                    return;
                }
                this.contacterMobile = contacterMobile;
            }
        }

        /**
         * One item of the warmTip list. It implements MultiItemEntity from
         * BaseRecyclerViewAdapterHelper, so a multi-type adapter can pick a layout for each item
         * through getItemType, which here yields the type field. It also carries a media id, text
         * content, an audit status, a first-frame string, a server URL string and a list of frame
         * strings.
         */
        public static class WarmTipBean implements MultiItemEntity,Serializable {

            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -5025876181306730930L;

            private int mediaId;
            private String content;
            private int type;

            /**
             * auditStatus and type are plain ints that the setters store unchecked; only type
             * feeds getItemType.
             */
            private int auditStatus;
            private String firstFrame;
            private String serverUrl;
            private List<String> frameList;

            public int getMediaId() {
                if (null != $flashChange) {
                    return ((Number)$flashChange._access$dispatch("getMediaId.()I",this)).intValue();
                }
                return mediaId;
            }

            public void setMediaId(int mediaId) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setMediaId.(I)V",this,new Integer(mediaId));
                    return;
                }
                this.mediaId = mediaId;
            }

            public String getContent() {
                if (null != $flashChange) {
                    return (String)$flashChange._access$dispatch("getContent.()Ljava/lang/String;",this);
                }
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setContent.(Ljava/lang/String;)V",this,content);
                    return;
                }
                this.content = content;
            }

            public int getType() {
                if (null != $flashChange) {
                    return ((Number)$flashChange._access$dispatch("getType.()I",this)).intValue();
                }
                return type;
            }

            public void setType(int type) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setType.(I)V",this,new Integer(type));
                    return;
                }
                this.type = type;
            }

            public int getAuditStatus() {
                if (null != $flashChange) {
                    return ((Number)$flashChange._access$dispatch("getAuditStatus.()I",this)).intValue();
                }
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setAuditStatus.(I)V",this,new Integer(auditStatus));
                    return;
                }
                this.auditStatus = auditStatus;
            }

            public String getFirstFrame() {
                if (null != $flashChange) {
                    return (String)$flashChange._access$dispatch("getFirstFrame.()Ljava/lang/String;",this);
                }
                return firstFrame == null ? "" : firstFrame;
            }

            public void setFirstFrame(String firstFrame) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setFirstFrame.(Ljava/lang/String;)V",this,firstFrame);
                    return;
                }
                this.firstFrame = firstFrame;
            }

            public String getServerUrl() {
                if (null != $flashChange) {
                    return (String)$flashChange._access$dispatch("getServerUrl.()Ljava/lang/String;",this);
                }
                return serverUrl == null ? "" : serverUrl;
            }

            public void setServerUrl(String serverUrl) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setServerUrl.(Ljava/lang/String;)V",this,serverUrl);
                    return;
                }
                this.serverUrl = serverUrl;
            }

            public List<String> getFrameList() {
                if (null != $flashChange) {
                    return (List<String>)$flashChange._access$dispatch("getFrameList.()Ljava/util/List;",this);
                }
                // As with the other lists, a null frameList gives a fresh empty list that is not
                // stored, so getFrameList().size() is 0 and adding to it does not change the bean.
                return frameList == null ? new ArrayList<>() : frameList;
            }

            public void setFrameList(List<String> frameList) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setFrameList.(Ljava/util/List;)V",this,frameList);
                    return;
                }
                this.frameList = frameList;
            }

            @Override
            public int getItemType() {
                // The hook is asked under the name getItemType first. Only without a hook does the
                // method call getType, which checks the hook again. So with a hook set, getType is
                // not reached from here, and the hook may answer getItemType and getType
                // differently.
                if (null != $flashChange) {
                    return ((Number)$flashChange._access$dispatch("getItemType.()I",this)).intValue();
                }
                // Item type equals type: with no hook, after setType(2) getItemType() returns 2.
                return getType();
            }
        }

    }
}
