/*
 * Holds a reply that lists hotels for an import check, together with one integer landlord id. Each
 * hotel entry implements MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type
 * adapter can show the list as it is and choose the layout by the entry's fixed item type. The
 * selected flag on each entry backs select-all and invert actions over that list.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CheckHotelImportBean extends ResponseBaseBean {

    public static final long serialVersionUID = -4178856189711196299L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public static final long serialVersionUID = 2152951340156393246L;

        private int landlordId;
        private List<HotelListBean> hotelList;

        public int getLandlordId() {
            return landlordId;
        }

        public void setLandlordId(int landlordId) {
            this.landlordId = landlordId;
        }

        public List<HotelListBean> getHotelList() {
            return hotelList;
        }

        public void setHotelList(List<HotelListBean> hotelList) {
            this.hotelList = hotelList;
        }

        public static class HotelListBean implements MultiItemEntity {
            /**
             * Item type id the adapter uses to choose this row's layout; it must differ from every
             * other type id registered in the same adapter.
             */
            public final static int HOTEL_BEAN = 5904;
            public static final long serialVersionUID = -4634736155728247013L;


            /**
             * 是否选中 （用于全选或者反选
             */
            private boolean isSelected = true;
            private int thirdHotelId;
            private String thirdHotelName;

            /**
             * Entries start selected because the field is initialized to true, unlike the house
             * rows in CheckHouseImportBean, which start unselected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public int getThirdHotelId() {
                return thirdHotelId;
            }

            public void setThirdHotelId(int thirdHotelId) {
                this.thirdHotelId = thirdHotelId;
            }

            public String getThirdHotelName() {
                return thirdHotelName;
            }

            public void setThirdHotelName(String thirdHotelName) {
                this.thirdHotelName = thirdHotelName;
            }

            @Override
            public int getItemType() {
                // Every hotel entry returns the same type, so all rows in the list share one
                // layout.
                return HOTEL_BEAN;
            }
        }
    }
}
