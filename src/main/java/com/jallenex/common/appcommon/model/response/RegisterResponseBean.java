/*
 * Holds a response payload as one nested DataEntity of account, hotel and binding fields, built on
 * the shared response base class. Each accessor here and in DataEntity first reads the static
 * $flashChange hook of its own class. When that hook is non-null, the call is forwarded to it
 * under a key of method name plus JVM descriptor, and the local field is left alone. Otherwise the
 * plain field is read or written. While the outer hook is unset, getData replaces a missing entity
 * with a fresh empty one, and the field initializer relies on this so a new bean starts with a
 * DataEntity.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class RegisterResponseBean
  extends ResponseBaseBean
{
  // Hot-patch hook: when set, calls are routed to the patched implementation.
  public static transient volatile FlashChange $flashChange;
  /**
   * Serialization version id: a changed value makes streams written with the old value fail to
   * deserialize.
   */
  public static final long serialVersionUID = 8884886698497646116L;
  /**
   * Set by calling getData() during construction. With the hook unset, the field is still null at
   * that point, so getData returns a new DataEntity and the bean starts with a non-null, empty
   * entity. With the hook set, the hook's result is stored instead.
   */
  private DataEntity data = getData();

  /**
   * Returns the stored entity, or a new empty DataEntity when the field is null. That replacement
   * is not stored, so changes to it do not reach this bean, and each such call returns a different
   * object. To change the held data, pass an entity to setData.
   */
  public DataEntity getData()
  {
    // Copy the volatile hook into a local once, so the null check and the dispatch below use the
    // same reference even if the hook is swapped concurrently.
    FlashChange change = $flashChange;
    if (change != null) {
      // The key is the method name followed by its JVM descriptor: no arguments and a DataEntity
      // return type. The result is cast back to DataEntity, so any other type throws
      // ClassCastException.
      return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/RegisterResponseBean$DataEntity;", this);
    }
    if (data == null) {
      return new DataEntity();
    }
    return data;
  }

  /**
   * Stores the given entity as is, null included. After setData(null), getData returns a fresh
   * empty entity on every call.
   */
  public void setData(DataEntity data)
  {
    FlashChange change = $flashChange;
    if (change != null) {
      // When patched, the store is delegated and the return skips the local assignment, so this
      // method leaves the bean's own field unchanged.
      change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/RegisterResponseBean$DataEntity;)V", this, data);
      return;
    }
    this.data = data;
  }

  /**
   * Flat holder with exactly one getter and one setter per field, each guarded by this nested
   * class's own $flashChange hook, which is separate from the outer class's hook. No getter here
   * substitutes defaults, so unset strings come back null and unset numbers and flags come back as
   * 0 or false.
   */
  public static class DataEntity
    implements Serializable
  {
    public static transient volatile FlashChange $flashChange;
    /**
     * Version id checked when a serialized DataEntity is read back. It must stay unchanged for
     * stored or transmitted instances to remain readable.
     */
    public static final long serialVersionUID = -4632554697899981758L;
    private String accessToken;
    private String avatarUrl;
    private boolean hasHouse;
    private long hotelId;
    private String hotelName;
    private int hotelType;
    /**
     * id and userId are independent int fields with separate accessors, and nothing here links
     * their values.
     */
    private int id;
    private String idCardCode;
    private String idName;
    /**
     * Under JavaBeans naming, isAuth()/setAuth(boolean) describe a property named auth, while the
     * field is named isAuth. Code that binds by field name and code that binds by accessor name
     * therefore use different keys. The same split applies to isBind, isLogin and
     * isMiniProgramPermit.
     */
    private boolean isAuth;
    private boolean isBind;
    private boolean isLogin;
    private boolean isMiniProgramPermit;
    private String lockOrderListUrl;
    private long loginTime;
    private String nickName;
    private String realName;
    private boolean register;
    private int role;
    private boolean showThirdHotelImport;
    /**
     * Kept separately from userPhoneNo: the two setters write different fields, and nothing here
     * copies one into the other. Its accessors keep the lower-case u after get/set.
     */
    private String uPhone;
    private int userId;
    private String userPhoneNo;
    private String wxAppletId;
    private boolean wxBind;

    public String getAccessToken()
    {
      // Same local-copy-then-dispatch guard as the outer class, but against DataEntity's own hook.
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getAccessToken.()Ljava/lang/String;", this);
      }
      return accessToken;
    }

    public String getAvatarUrl()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getAvatarUrl.()Ljava/lang/String;", this);
      }
      return avatarUrl;
    }

    public long getHotelId()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        // The long result is unboxed through Number, so the hook may answer with any Number
        // subtype; a null answer throws NullPointerException during unboxing.
        return ((Number) change._access$dispatch("getHotelId.()J", this)).longValue();
      }
      return hotelId;
    }

    public String getHotelName()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getHotelName.()Ljava/lang/String;", this);
      }
      return hotelName;
    }

    public int getHotelType()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return ((Number) change._access$dispatch("getHotelType.()I", this)).intValue();
      }
      return hotelType;
    }

    public int getId()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        // Int results follow the same Number route; a Long answer of 5 would come back as 5 via
        // intValue().
        return ((Number) change._access$dispatch("getId.()I", this)).intValue();
      }
      return id;
    }

    public String getIdCardCode()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getIdCardCode.()Ljava/lang/String;", this);
      }
      return idCardCode;
    }

    public String getIdName()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getIdName.()Ljava/lang/String;", this);
      }
      return idName;
    }

    public String getLockOrderListUrl()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getLockOrderListUrl.()Ljava/lang/String;", this);
      }
      return lockOrderListUrl;
    }

    public long getLoginTime()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return ((Number) change._access$dispatch("getLoginTime.()J", this)).longValue();
      }
      return loginTime;
    }

    public String getNickName()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getNickName.()Ljava/lang/String;", this);
      }
      return nickName;
    }

    public String getRealName()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getRealName.()Ljava/lang/String;", this);
      }
      return realName;
    }

    public int getRole()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return ((Number) change._access$dispatch("getRole.()I", this)).intValue();
      }
      return role;
    }

    public int getUserId()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return ((Number) change._access$dispatch("getUserId.()I", this)).intValue();
      }
      return userId;
    }

    public String getUserPhoneNo()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getUserPhoneNo.()Ljava/lang/String;", this);
      }
      return userPhoneNo;
    }

    public String getWxAppletId()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getWxAppletId.()Ljava/lang/String;", this);
      }
      return wxAppletId;
    }

    public String getuPhone()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getuPhone.()Ljava/lang/String;", this);
      }
      return uPhone;
    }

    public boolean isAuth()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        // The dispatched result is cast to Boolean and auto-unboxed, so a null answer throws
        // NullPointerException rather than returning false.
        return (Boolean) change._access$dispatch("isAuth.()Z", this);
      }
      return isAuth;
    }

    public boolean isBind()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isBind.()Z", this);
      }
      return isBind;
    }

    public boolean isHasHouse()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isHasHouse.()Z", this);
      }
      return hasHouse;
    }

    public boolean isLogin()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isLogin.()Z", this);
      }
      return isLogin;
    }

    public boolean isMiniProgramPermit()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isMiniProgramPermit.()Z", this);
      }
      return isMiniProgramPermit;
    }

    public boolean isRegister()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isRegister.()Z", this);
      }
      return register;
    }

    public boolean isShowThirdHotelImport()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isShowThirdHotelImport.()Z", this);
      }
      return showThirdHotelImport;
    }

    public boolean isWxBind()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isWxBind.()Z", this);
      }
      return wxBind;
    }

    public void setAccessToken(String accessToken)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setAccessToken.(Ljava/lang/String;)V", this, accessToken);
        return;
      }
      // Stores the reference as given; null is accepted and later returned unchanged by
      // getAccessToken.
      this.accessToken = accessToken;
    }

    public void setAuth(boolean auth)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        // Primitive arguments are boxed before dispatch; the Z in the descriptor marks the boolean
        // parameter, and the hook receives the Boolean object.
        change._access$dispatch("setAuth.(Z)V", this, new Boolean(auth));
        return;
      }
      isAuth = auth;
    }

    public void setAvatarUrl(String avatarUrl)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setAvatarUrl.(Ljava/lang/String;)V", this, avatarUrl);
        return;
      }
      this.avatarUrl = avatarUrl;
    }

    public void setBind(boolean bind)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setBind.(Z)V", this, new Boolean(bind));
        return;
      }
      isBind = bind;
    }

    public void setHasHouse(boolean hasHouse)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setHasHouse.(Z)V", this, new Boolean(hasHouse));
        return;
      }
      this.hasHouse = hasHouse;
    }

    public void setHotelId(long hotelId)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        // Boxed as Long to match the J in the descriptor.
        change._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
        return;
      }
      this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setHotelName.(Ljava/lang/String;)V", this, hotelName);
        return;
      }
      this.hotelName = hotelName;
    }

    public void setHotelType(int hotelType)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setHotelType.(I)V", this, new Integer(hotelType));
        return;
      }
      this.hotelType = hotelType;
    }

    public void setId(int id)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setId.(I)V", this, new Integer(id));
        return;
      }
      this.id = id;
    }

    public void setIdCardCode(String idCardCode)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setIdCardCode.(Ljava/lang/String;)V", this, idCardCode);
        return;
      }
      this.idCardCode = idCardCode;
    }

    public void setIdName(String idName)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setIdName.(Ljava/lang/String;)V", this, idName);
        return;
      }
      this.idName = idName;
    }

    public void setLockOrderListUrl(String lockOrderListUrl)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setLockOrderListUrl.(Ljava/lang/String;)V", this, lockOrderListUrl);
        return;
      }
      this.lockOrderListUrl = lockOrderListUrl;
    }

    public void setLogin(boolean login)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setLogin.(Z)V", this, new Boolean(login));
        return;
      }
      isLogin = login;
    }

    public void setLoginTime(long loginTime)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setLoginTime.(J)V", this, new Long(loginTime));
        return;
      }
      // Stored without conversion or range check, so any long, including 0 or a negative value, is
      // kept.
      this.loginTime = loginTime;
    }

    public void setMiniProgramPermit(boolean miniProgramPermit)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setMiniProgramPermit.(Z)V", this, new Boolean(miniProgramPermit));
        return;
      }
      isMiniProgramPermit = miniProgramPermit;
    }

    public void setNickName(String nickName)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setNickName.(Ljava/lang/String;)V", this, nickName);
        return;
      }
      this.nickName = nickName;
    }

    public void setRealName(String realName)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setRealName.(Ljava/lang/String;)V", this, realName);
        return;
      }
      this.realName = realName;
    }

    public void setRegister(boolean register)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setRegister.(Z)V", this, new Boolean(register));
        return;
      }
      this.register = register;
    }

    public void setRole(int role)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setRole.(I)V", this, new Integer(role));
        return;
      }
      this.role = role;
    }

    public void setShowThirdHotelImport(boolean showThirdHotelImport)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setShowThirdHotelImport.(Z)V", this, new Boolean(showThirdHotelImport));
        return;
      }
      this.showThirdHotelImport = showThirdHotelImport;
    }

    public void setUserId(int userId)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setUserId.(I)V", this, new Integer(userId));
        return;
      }
      this.userId = userId;
    }

    public void setUserPhoneNo(String userPhoneNo)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setUserPhoneNo.(Ljava/lang/String;)V", this, userPhoneNo);
        return;
      }
      this.userPhoneNo = userPhoneNo;
    }

    public void setWxAppletId(String wxAppletId)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setWxAppletId.(Ljava/lang/String;)V", this, wxAppletId);
        return;
      }
      this.wxAppletId = wxAppletId;
    }

    public void setWxBind(boolean wxBind)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setWxBind.(Z)V", this, new Boolean(wxBind));
        return;
      }
      this.wxBind = wxBind;
    }

    public void setuPhone(String uPhone)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setuPhone.(Ljava/lang/String;)V", this, uPhone);
        return;
      }
      // As with the other setters in DataEntity, a patched call returns before this assignment, so
      // the field stays as it was.
      this.uPhone = uPhone;
    }
  }
}
