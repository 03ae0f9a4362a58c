/*
 * Holds a reply that lists house sources, each of which can expand to show its houses in a
 * BaseRecyclerViewAdapterHelper expandable multi-type list. The reply and both nested types
 * implement Serializable, so the whole tree can go through Java serialization; any new field type
 * added here must also be serializable.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CheckHouseImportBean extends ResponseBaseBean implements Serializable {


    public static final long serialVersionUID = 8377227571885728935L;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ThirdHousesBean implements MultiItemEntity, Serializable {
        /**
         * Type id for house rows; it must differ from THIRD_HOUSE_SOURCE so that sources and
         * houses each get their own layout.
         */
        public static final int THIRD_HOUSE_BEAN = 5895;
        public static final long serialVersionUID = -2848412897697876504L;


        /**
         * 是否选中 （用于全选或者反选
         */
        private boolean isSelected;

        private int thirdHouseId;
        private String thirdHouseName;

        /**
         * Starts false, so a house row shows as unselected until something sets it.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getThirdHouseId() {
            return thirdHouseId;
        }

        public void setThirdHouseId(int thirdHouseId) {
            this.thirdHouseId = thirdHouseId;
        }

        public String getThirdHouseName() {
            return thirdHouseName;
        }

        public void setThirdHouseName(String thirdHouseName) {
            this.thirdHouseName = thirdHouseName;
        }

        @Override
        public int getItemType() {
            return THIRD_HOUSE_BEAN;
        }
    }
    
    /**
     * Parent row: extending AbstractExpandableItem lets the adapter expand and collapse it,
     * showing the ThirdHousesBean children kept in that base class's sub-item list.
     */
    public static class DataBean extends AbstractExpandableItem<ThirdHousesBean> implements MultiItemEntity, Serializable {

        public final static int THIRD_HOUSE_SOURCE = 5896;
        
        public static final long serialVersionUID = 678464180125253867L;

        @Override
        public int getItemType() {
            return THIRD_HOUSE_SOURCE;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        private int thirdHouseSource;
        /**
         * Filled from the reply, but expansion reads the inherited sub-item list, so these houses
         * appear as children only after they are added there, for example with addSubItem.
         */
        private List<ThirdHousesBean> thirdHouses;

        public int getThirdHouseSource() {
            return thirdHouseSource;
        }

        public void setThirdHouseSource(int thirdHouseSource) {
            this.thirdHouseSource = thirdHouseSource;
        }

        public List<ThirdHousesBean> getThirdHouses() {
            return thirdHouses;
        }

        public void setThirdHouses(List<ThirdHousesBean> thirdHouses) {
            this.thirdHouses = thirdHouses;
        }

    }
}
