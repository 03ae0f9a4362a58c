/*
 * Models a shop-list response: the outer bean wraps one DataEntity, which carries an allowImport
 * flag, an account type and a list of HotelEntity records. HotelEntity also implements
 * MultiItemEntity, so a multi-type list adapter can show each hotel directly. Its getItemType
 * picks one of two item types by comparing the hotel's id with the long read from Prefs under
 * "hotelId". Each of the three classes has its own static $flashChange; every accessor either
 * passes its call to _access$dispatch with a method descriptor or reads or writes the field. Only
 * getHotels replaces a null field with an empty list; every other getter returns its field as
 * stored.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Prefs;

public class ShopListResponseBean extends ResponseBaseBean {
  /**
   * Static and shared by all ShopListResponseBean instances; DataEntity and HotelEntity each read
   * their own field, so setting this one leaves the other two classes on direct field access.
   */
  public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;
  public static final long serialVersionUID = -6779227609899026567L;
  /**
   * Null until setData is called; getData returns it unchanged, so callers must allow for null.
   */
  private DataEntity data;

  /**
   * The descriptor string must match this method's name and return type exactly; renaming the
   * method or changing DataEntity's name means updating the string too.
   */
  public DataEntity getData() {//getData.()Lcom/jallenex/common/appcommon/model/response/ShopListResponseBean$DataEntity;
    com.syvero.flash.core.runtime.FlashChange flash = ShopListResponseBean.$flashChange;
    if (flash != null) {
      return (DataEntity)flash._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/ShopListResponseBean$DataEntity;", this);
    } else {
      return data;
    }
  }



  /**
   * Because of the early return, this.data is never written here while $flashChange is set.
   */
  public void setData(DataEntity data) {//setData.(Lcom/jallenex/common/appcommon/model/response/ShopListResponseBean$DataEntity;)V
    com.syvero.flash.core.runtime.FlashChange flash = ShopListResponseBean.$flashChange;
    if (flash != null) {
      flash._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/ShopListResponseBean$DataEntity;)V", this, data);
      return;
    } else {
      this.data = data;
    }
  }


  /**
   * Static nested class with its own $flashChange, independent of the outer class's and
   * HotelEntity's, so each of the three classes can be dispatched separately.
   */
  public static class DataEntity {
    public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;
    public static final long serialVersionUID = -2431298524781829153L;
    /**
     * Defaults to false when never set.
     */
    private boolean allowImport;
    /**
     * Stored independently of HotelEntity.accountType; nothing in this file keeps the two values
     * in step.
     */
    private int accountType;
    /**
     * Can be null; getHotels hides that from callers by returning an empty list instead.
     */
    private List<HotelEntity> hotels;

    public boolean isAllowImport() {//isAllowImport.()Z
      com.syvero.flash.core.runtime.FlashChange flash = DataEntity.$flashChange;
      if (flash != null) {
        // The dispatcher's result is unboxed through Boolean.booleanValue(), so it must return a
        // non-null Boolean.
        return ((Boolean)flash._access$dispatch("isAllowImport.()Z", this)).booleanValue();
      } else {
        return allowImport;
      }
    }



    public void setAllowImport(boolean allowImport) {//setAllowImport.(Z)V
      com.syvero.flash.core.runtime.FlashChange flash = DataEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setAllowImport.(Z)V", this, allowImport);
        return;
      } else {
        this.allowImport = allowImport;
      }
    }



    public List<HotelEntity> getHotels() {//getHotels.()Ljava/util/List;
      com.syvero.flash.core.runtime.FlashChange flash = DataEntity.$flashChange;
      if (flash != null) {
        // Raw List cast: element types are not checked here, so a list of other objects would only
        // fail later, when an element is used as a HotelEntity.
        return (List)flash._access$dispatch("getHotels.()Ljava/util/List;", this);
      } else {
        // While the field is null, each call builds a new empty ArrayList and leaves the field
        // null, so anything added to that returned list is lost; use setHotels to store a list.
        // Once the field is set, the stored list itself is returned, so changes made to it show up
        // in later calls.
        return hotels == null ? new ArrayList<>() : hotels;
      }
    }



    public void setHotels(List<HotelEntity> hotels) {//setHotels.(Ljava/util/List;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHotels.(Ljava/util/List;)V", this, hotels);
        return;
      } else {
        // Stores the reference as given, null included; a later getHotels returns this same list
        // object, not a copy.
        this.hotels = hotels;
      }
    }



    public int getAccountType() {//getAccountType.()I
      com.syvero.flash.core.runtime.FlashChange flash = DataEntity.$flashChange;
      if (flash != null) {
        // Unboxed through Number.intValue(), so the dispatcher must return a non-null Number.
        return ((Number)flash._access$dispatch("getAccountType.()I", this)).intValue();
      } else {
        return accountType;
      }
    }



    public void setAccountType(int accountType) {//setAccountType.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = DataEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setAccountType.(I)V", this, accountType);
        return;
      } else {
        this.accountType = accountType;
      }
    }



  }


  /**
   * Serializable, so each instance field is written out when an instance is serialized;
   * channelList can only be written if the List implementation stored in it is itself
   * serializable, as ArrayList is.
   */
  public static class HotelEntity implements MultiItemEntity, Serializable {
    public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;
    /**
     * Java serialization compares this value when reading, so changing it makes HotelEntity data
     * written with the old value fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 5495446448549804913L;
    /**
     * Returned by getItemType for every hotel whose id differs from the stored current hotel id;
     * it must stay different from SHOP_LIST_CURRENT_ITEM_TYPE, or the two cases can no longer be
     * told apart.
     */
    public static final int SHOP_LIST_ITEM_TYPE = 23;
    /**
     * Returned only when this hotel's id equals the long stored under "hotelId" in Prefs.
     */
    public static final int SHOP_LIST_CURRENT_ITEM_TYPE = 24;
    /**
     * 房东收益金额
     */
    private String balance;
    /**
     * 账户类型
     */
    private int accountType;
    /**
     * 是否已绑定
     */
    private int hasBind;

    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 状态
     */
    private int dataEntityStatus;

    /**
     * 房东ID
     */
    private long landlordId;

    /**
     * 酒店名称
     */
    private String hotelName;

    /**
     * 酒店ID
     */
    private long hotelId;

    /**
     * An int, separate from the long hotelId; getItemType does not look at it.
     */
    private int syveroHotelId;

    /**
     * Kept as a plain string; setPhoneNumber does no format check.
     */
    private String phoneNumber;
    /**
     * 微信号
     */
    private String wechat;
    /**
     * 房间数量
     */

    private int roomCount;
    /**
     * 国
     */
    private int country;
    /**
     * 国家名称
     */

    private String countryName;
    /**
     * 省
     */

    private int province;
    /**
     * 省名称
     */

    private String provinceName;
    /**
     * 市
     */

    private int city;
    /**
     * 市名称
     */

    private String cityName;
    /**
     * 区
     */

    private int district;
    /**
     * 区名称
     */

    private String districtName;
    /**
     * 酒店地址
     */

    private String hotelAddress;

    /**
     * 状态
     */

    private int active;
    /**
     * 旅店编码
     */
    private String hotelCode;
    /**
     * 是否有锁
     */
    private boolean hasLock;
    private int houseCount; // 房卡量
    /**
     * Can be null; unlike DataEntity.getHotels, getChannelList returns the field without
     * substituting an empty list.
     */
    private List<String> channelList;

    /**
     * hasBind is an int, not a boolean, so callers compare it with numbers; no value is given a
     * meaning in this class.
     */
    public int getHasBind() {//getHasBind.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getHasBind.()I", this)).intValue();
      } else {
        return hasBind;
      }
    }



    /**
     * The int is boxed to an Integer when passed to _access$dispatch.
     */
    public void setHasBind(int hasBind) {//setHasBind.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHasBind.(I)V", this, hasBind);
        return;
      } else {
        this.hasBind = hasBind;
      }
    }



    /**
     * balance stays a String, so no arithmetic or rounding happens here; callers parse it if they
     * need a number.
     */
    public String getBalance() {//getBalance.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getBalance.()Ljava/lang/String;", this);
      } else {
        return balance;
      }
    }



    public void setBalance(String balance) {//setBalance.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setBalance.(Ljava/lang/String;)V", this, balance);
        return;
      } else {
        this.balance = balance;
      }
    }



    public int getAccountType() {//getAccountType.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getAccountType.()I", this)).intValue();
      } else {
        return accountType;
      }
    }



    public void setAccountType(int accountType) {//setAccountType.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setAccountType.(I)V", this, accountType);
        return;
      } else {
        this.accountType = accountType;
      }
    }



    /**
     * Times are kept as strings with no parsing or format check, so any text the response carries
     * is kept as is.
     */
    public String getUpdateTime() {//getUpdateTime.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getUpdateTime.()Ljava/lang/String;", this);
      } else {
        return updateTime;
      }
    }



    public void setUpdateTime(String updateTime) {//setUpdateTime.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setUpdateTime.(Ljava/lang/String;)V", this, updateTime);
        return;
      } else {
        this.updateTime = updateTime;
      }
    }



    public String getCreateTime() {//getCreateTime.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getCreateTime.()Ljava/lang/String;", this);
      } else {
        return createTime;
      }
    }



    public void setCreateTime(String createTime) {//setCreateTime.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setCreateTime.(Ljava/lang/String;)V", this, createTime);
        return;
      } else {
        this.createTime = createTime;
      }
    }



    /**
     * dataEntityStatus and active are separate ints; nothing in this class links the two.
     */
    public int getDataEntityStatus() {//getDataEntityStatus.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getDataEntityStatus.()I", this)).intValue();
      } else {
        return dataEntityStatus;
      }
    }



    public void setDataEntityStatus(int dataEntityStatus) {//setDataEntityStatus.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setDataEntityStatus.(I)V", this, dataEntityStatus);
        return;
      } else {
        this.dataEntityStatus = dataEntityStatus;
      }
    }



    public long getLandlordId() {//getLandlordId.()J
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        // Unboxed with longValue(), so any non-null Number from the dispatcher works; for example,
        // an Integer 7 comes back as 7L.
        return ((Number)flash._access$dispatch("getLandlordId.()J", this)).longValue();
      } else {
        return landlordId;
      }
    }



    public void setLandlordId(long landlordId) {//setLandlordId.(J)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setLandlordId.(J)V", this, landlordId);
        return;
      } else {
        this.landlordId = landlordId;
      }
    }



    public String getHotelName() {//getHotelName.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getHotelName.()Ljava/lang/String;", this);
      } else {
        return hotelName;
      }
    }



    public void setHotelName(String hotelName) {//setHotelName.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHotelName.(Ljava/lang/String;)V", this, hotelName);
        return;
      } else {
        this.hotelName = hotelName;
      }
    }



    /**
     * getItemType reads the id through this getter rather than the field, so while $flashChange is
     * set, the dispatched value decides the item type.
     */
    public long getHotelId() {//getHotelId.()J
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getHotelId.()J", this)).longValue();
      } else {
        return hotelId;
      }
    }



    public void setHotelId(long hotelId) {//setHotelId.(J)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHotelId.(J)V", this, hotelId);
        return;
      } else {
        this.hotelId = hotelId;
      }
    }



    public int getSyveroHotelId() {//getSyveroHotelId.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getSyveroHotelId.()I", this)).intValue();
      } else {
        return syveroHotelId;
      }
    }



    public void setSyveroHotelId(int syveroHotelId) {//setSyveroHotelId.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setSyveroHotelId.(I)V", this, syveroHotelId);
        return;
      } else {
        this.syveroHotelId = syveroHotelId;
      }
    }



    public String getPhoneNumber() {//getPhoneNumber.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getPhoneNumber.()Ljava/lang/String;", this);
      } else {
        return phoneNumber;
      }
    }



    public void setPhoneNumber(String phoneNumber) {//setPhoneNumber.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setPhoneNumber.(Ljava/lang/String;)V", this, phoneNumber);
        return;
      } else {
        this.phoneNumber = phoneNumber;
      }
    }



    public String getWechat() {//getWechat.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getWechat.()Ljava/lang/String;", this);
      } else {
        return wechat;
      }
    }



    public void setWechat(String wechat) {//setWechat.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setWechat.(Ljava/lang/String;)V", this, wechat);
        return;
      } else {
        this.wechat = wechat;
      }
    }



    /**
     * roomCount and houseCount are stored separately; neither is derived from the other.
     */
    public int getRoomCount() {//getRoomCount.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getRoomCount.()I", this)).intValue();
      } else {
        return roomCount;
      }
    }



    public void setRoomCount(int roomCount) {//setRoomCount.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setRoomCount.(I)V", this, roomCount);
        return;
      } else {
        this.roomCount = roomCount;
      }
    }



    /**
     * The numeric codes and names for country, province, city and district are each set on their
     * own, so nothing here keeps a code and its name in agreement.
     */
    public int getCountry() {//getCountry.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getCountry.()I", this)).intValue();
      } else {
        return country;
      }
    }



    public void setCountry(int country) {//setCountry.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setCountry.(I)V", this, country);
        return;
      } else {
        this.country = country;
      }
    }



    public String getCountryName() {//getCountryName.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getCountryName.()Ljava/lang/String;", this);
      } else {
        return countryName;
      }
    }



    public void setCountryName(String countryName) {//setCountryName.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setCountryName.(Ljava/lang/String;)V", this, countryName);
        return;
      } else {
        this.countryName = countryName;
      }
    }



    public int getProvince() {//getProvince.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getProvince.()I", this)).intValue();
      } else {
        return province;
      }
    }



    public void setProvince(int province) {//setProvince.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setProvince.(I)V", this, province);
        return;
      } else {
        this.province = province;
      }
    }



    public String getProvinceName() {//getProvinceName.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getProvinceName.()Ljava/lang/String;", this);
      } else {
        return provinceName;
      }
    }



    public void setProvinceName(String provinceName) {//setProvinceName.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setProvinceName.(Ljava/lang/String;)V", this, provinceName);
        return;
      } else {
        this.provinceName = provinceName;
      }
    }



    public int getCity() {//getCity.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getCity.()I", this)).intValue();
      } else {
        return city;
      }
    }



    public void setCity(int city) {//setCity.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setCity.(I)V", this, city);
        return;
      } else {
        this.city = city;
      }
    }



    public String getCityName() {//getCityName.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getCityName.()Ljava/lang/String;", this);
      } else {
        return cityName;
      }
    }



    public void setCityName(String cityName) {//setCityName.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setCityName.(Ljava/lang/String;)V", this, cityName);
        return;
      } else {
        this.cityName = cityName;
      }
    }



    public int getDistrict() {//getDistrict.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getDistrict.()I", this)).intValue();
      } else {
        return district;
      }
    }



    public void setDistrict(int district) {//setDistrict.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setDistrict.(I)V", this, district);
        return;
      } else {
        this.district = district;
      }
    }



    public String getDistrictName() {//getDistrictName.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getDistrictName.()Ljava/lang/String;", this);
      } else {
        return districtName;
      }
    }



    public void setDistrictName(String districtName) {//setDistrictName.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setDistrictName.(Ljava/lang/String;)V", this, districtName);
        return;
      } else {
        this.districtName = districtName;
      }
    }



    public String getHotelAddress() {//getHotelAddress.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getHotelAddress.()Ljava/lang/String;", this);
      } else {
        return hotelAddress;
      }
    }



    public void setHotelAddress(String hotelAddress) {//setHotelAddress.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHotelAddress.(Ljava/lang/String;)V", this, hotelAddress);
        return;
      } else {
        this.hotelAddress = hotelAddress;
      }
    }



    public int getActive() {//getActive.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getActive.()I", this)).intValue();
      } else {
        return active;
      }
    }



    public void setActive(int active) {//setActive.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setActive.(I)V", this, active);
        return;
      } else {
        this.active = active;
      }
    }



    public String getHotelCode() {//getHotelCode.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getHotelCode.()Ljava/lang/String;", this);
      } else {
        return hotelCode;
      }
    }



    public void setHotelCode(String hotelCode) {//setHotelCode.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHotelCode.(Ljava/lang/String;)V", this, hotelCode);
        return;
      } else {
        this.hotelCode = hotelCode;
      }
    }



    /**
     * A primitive boolean, so it defaults to false; when dispatched, the result must be a non-null
     * Boolean because it is unboxed.
     */
    public boolean isHasLock() {//isHasLock.()Z
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Boolean)flash._access$dispatch("isHasLock.()Z", this)).booleanValue();
      } else {
        return hasLock;
      }
    }



    public void setHasLock(boolean hasLock) {//setHasLock.(Z)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHasLock.(Z)V", this, hasLock);
        return;
      } else {
        this.hasLock = hasLock;
      }
    }



    public int getHouseCount() {//getHouseCount.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return ((Number)flash._access$dispatch("getHouseCount.()I", this)).intValue();
      } else {
        return houseCount;
      }
    }



    public void setHouseCount(int houseCount) {//setHouseCount.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setHouseCount.(I)V", this, houseCount);
        return;
      } else {
        this.houseCount = houseCount;
      }
    }



    /**
     * Returns the stored list itself, or null, with no copy made.
     */
    public List<String> getChannelList() {//getChannelList.()Ljava/util/List;
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        return (List)flash._access$dispatch("getChannelList.()Ljava/util/List;", this);
      } else {
        return channelList;
      }
    }



    /**
     * Stores the reference as given, so later changes the caller makes to that list are visible
     * through getChannelList.
     */
    public void setChannelList(List<String> channelList) {//setChannelList.(Ljava/util/List;)V
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setChannelList.(Ljava/util/List;)V", this, channelList);
        return;
      } else {
        this.channelList = channelList;
      }
    }


    /**
     * Adapters built on MultiItemEntity call this per item to choose its layout. The stored
     * "hotelId" is read from Prefs on every call, so the type can change between calls if that
     * stored value changes, even when the bean itself has not changed.
     */
    @Override
    public int getItemType() {//getItemType.()I
      com.syvero.flash.core.runtime.FlashChange flash = HotelEntity.$flashChange;
      if (flash != null) {
        // The dispatcher's result is unboxed through Number.intValue(), so it must return a
        // non-null Number.
        return ((Number)flash._access$dispatch("getItemType.()I", this)).intValue();
      } else {
        // the currently selected hotel gets its own item type
        if (getHotelId() == Prefs.getLong("hotelId")) {
          // Example: getHotelId() returns 1001 and Prefs holds 1001 under "hotelId", so the result
          // is 24.
          return SHOP_LIST_CURRENT_ITEM_TYPE;
        } else {
          // Any mismatch gives 23; for example, a hotel id of 1002 checked against a stored 1001.
          return SHOP_LIST_ITEM_TYPE;
        }
      }
    }


  }



} // ShopListResponseBean
