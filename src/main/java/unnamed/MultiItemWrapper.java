package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.ShopListResponseBean;

/**
 * List rows that carry a bean of another row type: a shop row (type 22) that wraps a hotel, and an
 * order's source row (type 18) that wraps the order's data.
 */
public class MultiItemWrapper {

    public static class HotelItem implements MultiItemEntity {
        private final ShopListResponseBean.HotelEntity hotelEntity;

        public HotelItem(ShopListResponseBean.HotelEntity hotelEntity) {
            this.hotelEntity = hotelEntity;
        }

        public ShopListResponseBean.HotelEntity getHotelEntity() {
            return hotelEntity;
        }

        @Override
        public int getItemType() {
            return 22;
        }
    }

    public static class SourceItem implements MultiItemEntity {
        private final AuthOrderDetailResponseBean.DataEntity data;

        public SourceItem(AuthOrderDetailResponseBean.DataEntity data) {
            this.data = data;
        }

        public AuthOrderDetailResponseBean.DataEntity getData() {
            return data;
        }

        @Override
        public int getItemType() {
            return 18;
        }
    }
}
