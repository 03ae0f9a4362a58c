/*
 * Carries the home tab list: a data list of ItemData, each with a public int id, String name,
 * String count and int isSelected. getData and setData go through the static FlashChange hook when
 * it is set and otherwise use the list directly, with no empty default, so getData can return
 * null.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

/**
 * Description: 首页tab Table信息
 */
public class HomeTabResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 2387284023900083034L;

    private List<ItemData> data;

    /**
     * @return the data
     */
    public List<ItemData> getData() {
        if (HomeTabResponseBean.$flashChange != null) {
            return (List<ItemData>) HomeTabResponseBean.$flashChange
                    ._access$dispatch("getData.()Ljava/util/List;", this);
        }
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(List<ItemData> data) {
        if (HomeTabResponseBean.$flashChange != null) {
            HomeTabResponseBean.$flashChange
                    ._access$dispatch("setData.(Ljava/util/List;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Description: 首页Tab页相应内容
     */
    public static class ItemData {
        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = -6807096395535078522L;

        /**
         * The no-argument constructor leaves id and isSelected at 0 and name and count at null.
         */
        public ItemData() {

        }

        /**
         * These fields are public and have no accessors, so reads and writes go straight to them
         * and never pass through the hook.
         */
        public int id;

        public String name;

        public String count;

        public int isSelected;

        /**
         * 创建一个新的实例 HomeTabResponseBean.ItemData.
         *
         * @param id
         * @param name
         * @param count
         * @param isSelected
         */
        public ItemData(int id, String name, String count, int isSelected) {
            this.id = id;
            this.name = name;
            this.count = count;
            this.isSelected = isSelected;
        }
    }
}
