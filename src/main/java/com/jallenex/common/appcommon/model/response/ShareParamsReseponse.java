/*
 * Holds the data of a share-parameters response: the outer bean, which also inherits whatever
 * ResponseBaseBean declares, wraps one DataBean made of eight strings and an int width. Every
 * getter and setter first reads its own class's static $flashChange field. While that field is
 * null, the method reads or writes the backing field directly. Otherwise it passes a
 * name-plus-JVM-descriptor string and its arguments to _access$dispatch and does not touch the
 * field itself. No accessor validates or converts a value, so each getter returns exactly what was
 * last stored in its field.
 */
package com.jallenex.common.appcommon.model.response;

public class ShareParamsReseponse extends ResponseBaseBean {
  /**
   * Shared by all instances of the outer class only; DataBean reads its own separate $flashChange,
   * so setting one does not reroute the other's accessors. Because the field is volatile, a value
   * written on one thread is seen by accessor calls on other threads. Each accessor copies it once
   * into a local, so the null check and the dispatch always use the same object.
   */
  public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;
  public static final long serialVersionUID = -2741773801311793308L;
  /**
   * Null until setData is called, so getData can return null and callers must handle that.
   */
  private DataBean data;

  /**
   * The descriptor string names this exact method and its return type; if the method is renamed or
   * its type changes, the string must be changed with it so dispatch still receives a matching
   * signature.
   */
  public DataBean getData() {//getData.()Lcom/jallenex/common/appcommon/model/response/ShareParamsReseponse$DataBean;
    com.syvero.flash.core.runtime.FlashChange flash = ShareParamsReseponse.$flashChange;
    if (flash != null) {
      // The dispatcher's Object result is cast to DataBean, so it must return a DataBean or null,
      // or this line throws ClassCastException.
      return (DataBean)flash._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/ShareParamsReseponse$DataBean;", this);
    } else {
      return data;
    }
  }


  public void setData(DataBean data) {//setData.(Lcom/jallenex/common/appcommon/model/response/ShareParamsReseponse$DataBean;)V
    com.syvero.flash.core.runtime.FlashChange flash = ShareParamsReseponse.$flashChange;
    if (flash != null) {
      // The return right after dispatch means this method never writes this.data while
      // $flashChange is set.
      flash._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/ShareParamsReseponse$DataBean;)V", this, data);
      return;
    } else {
      this.data = data;
    }
  }


  /**
   * Static nested class, so a DataBean is created and filled without an outer instance and holds
   * no reference back to the response.
   */
  public static class DataBean {
    public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;
    public static final long serialVersionUID = 2697312521052913099L;
    private String imgUrl;
    private String h5Url;
    private String mainImageUrl;
    private String title;
    private String subTitle;
    private String content;
    private String page;
    /**
     * Primitive, so a width that was never set reads as 0, and getWidth cannot tell an unset width
     * from a real 0.
     */
    private int width;
    private String appletId;


    public String getImgUrl() {//getImgUrl.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getImgUrl.()Ljava/lang/String;", this);
      } else {
        return imgUrl;
      }
    }



    public void setImgUrl(String imgUrl) {//setImgUrl.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setImgUrl.(Ljava/lang/String;)V", this, imgUrl);
        return;
      } else {
        this.imgUrl = imgUrl;
      }
    }



    public String getH5Url() {//getH5Url.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getH5Url.()Ljava/lang/String;", this);
      } else {
        return h5Url;
      }
    }



    public void setH5Url(String h5Url) {//setH5Url.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setH5Url.(Ljava/lang/String;)V", this, h5Url);
        return;
      } else {
        this.h5Url = h5Url;
      }
    }



    public String getMainImageUrl() {//getMainImageUrl.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getMainImageUrl.()Ljava/lang/String;", this);
      } else {
        return mainImageUrl;
      }
    }



    public void setMainImageUrl(String mainImageUrl) {//setMainImageUrl.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setMainImageUrl.(Ljava/lang/String;)V", this, mainImageUrl);
        return;
      } else {
        this.mainImageUrl = mainImageUrl;
      }
    }



    public String getTitle() {//getTitle.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getTitle.()Ljava/lang/String;", this);
      } else {
        return title;
      }
    }



    public void setTitle(String title) {//setTitle.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setTitle.(Ljava/lang/String;)V", this, title);
        return;
      } else {
        this.title = title;
      }
    }



    public String getSubTitle() {//getSubTitle.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getSubTitle.()Ljava/lang/String;", this);
      } else {
        return subTitle;
      }
    }



    public void setSubTitle(String subTitle) {//setSubTitle.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setSubTitle.(Ljava/lang/String;)V", this, subTitle);
        return;
      } else {
        this.subTitle = subTitle;
      }
    }



    public String getContent() {//getContent.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getContent.()Ljava/lang/String;", this);
      } else {
        return content;
      }
    }



    public void setContent(String content) {//setContent.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setContent.(Ljava/lang/String;)V", this, content);
        return;
      } else {
        this.content = content;
      }
    }



    public String getPage() {//getPage.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getPage.()Ljava/lang/String;", this);
      } else {
        return page;
      }
    }



    public void setPage(String page) {//setPage.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setPage.(Ljava/lang/String;)V", this, page);
        return;
      } else {
        this.page = page;
      }
    }



    public int getWidth() {//getWidth.()I
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        // The dispatcher returns a boxed value that is unboxed through Number.intValue(), so it
        // must return a non-null Number; a Long 300 would come back as int 300.
        return ((Number)flash._access$dispatch("getWidth.()I", this)).intValue();
      } else {
        return width;
      }
    }



    public void setWidth(int width) {//setWidth.(I)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        // width is autoboxed to an Integer here to fit the Object arguments of _access$dispatch.
        flash._access$dispatch("setWidth.(I)V", this, width);
        return;
      } else {
        this.width = width;
      }
    }



    public String getAppletId() {//getAppletId.()Ljava/lang/String;
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        return (String)flash._access$dispatch("getAppletId.()Ljava/lang/String;", this);
      } else {
        return appletId;
      }
    }



    public void setAppletId(String appletId) {//setAppletId.(Ljava/lang/String;)V
      com.syvero.flash.core.runtime.FlashChange flash = DataBean.$flashChange;
      if (flash != null) {
        flash._access$dispatch("setAppletId.(Ljava/lang/String;)V", this, appletId);
        return;
      } else {
        this.appletId = appletId;
      }
    }



  }



} // ShareParamsReseponse
