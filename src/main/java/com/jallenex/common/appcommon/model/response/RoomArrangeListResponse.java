/*
 * Holds a list of RoomArrangeBean entries as the response payload, each with ids, a lock number, a
 * room name and a selected flag. Accessors first check their class's $flashChange hook and
 * dispatch to it when it is set. Otherwise getData swaps a missing list for an empty one, and the
 * string getters swap null for an empty string, so callers can iterate and display without null
 * checks.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

public class RoomArrangeListResponse
  extends ResponseBaseBean
{
  // Hot-patch hook: when set, calls are routed to the patched implementation.
  public static transient volatile FlashChange $flashChange;
  public static final long serialVersionUID = 3317129881228444198L;
  /**
   * No setter in this class writes this field.
   */
  private ArrayList<RoomArrangeBean> data;

  public ArrayList<RoomArrangeBean> getData()
  {
    FlashChange change = $flashChange;
    if (change != null) {
      return (ArrayList) change._access$dispatch("getData.()Ljava/util/ArrayList;", this);
    }
    // A fresh list is returned when data is null but is not stored, so items added to it are lost.
    if (data == null) {
      return new ArrayList();
    }
    return data;
  }

  public static class RoomArrangeBean
  {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3915054655939919371L;
    private int id;
    private String lockNo;
    private int roomId;
    private String roomName;
    private boolean selected;

    public int getId()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return ((Number) change._access$dispatch("getId.()I", this)).intValue();
      }
      return id;
    }

    public String getLockNo()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this);
      }
      // Unlike DataEntity's getters, lockNo and roomName never come back null when unpatched.
      String str;
      if (lockNo == null) {
        str = "";
      } else {
        str = lockNo;
      }
      return str;
    }

    public int getRoomId()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return ((Number) change._access$dispatch("getRoomId.()I", this)).intValue();
      }
      return roomId;
    }

    public String getRoomName()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
      }
      String str;
      if (roomName == null) {
        str = "";
      } else {
        str = roomName;
      }
      return str;
    }

    public boolean isSelected()
    {
      FlashChange change = $flashChange;
      if (change != null) {
        return (Boolean) change._access$dispatch("isSelected.()Z", this);
      }
      return selected;
    }

    /**
     * selected is the only field here with a setter, so it is the one value callers can change on
     * an entry through this class.
     */
    public void setSelected(boolean selected)
    {
      FlashChange change = $flashChange;
      if (change != null) {
        change._access$dispatch("setSelected.(Z)V", this, new Boolean(selected));
        return;
      }
      this.selected = selected;
    }
  }
}
