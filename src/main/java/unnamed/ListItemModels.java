/*
 * Wraps each response bean in a BaseItemInfo subclass, so that a list adapter can tell its rows
 * apart by getType. Each class returns a fixed number: 1 to 10 or 13, with no two the same.
 * Classes that share a bean type, such as OrderHeaderItem, OrderFooterItem and HeaderItem, differ
 * only in that number. Some add a named setter that passes the bean straight to setData.
 */
package unnamed;

import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.SecurityRequestBean;
import com.lanvonix.model.response.AcctionOrderListBean;
import com.lanvonix.model.response.AuthOrderListResponseBean;
import com.lanvonix.model.response.AuthorityManagementResponseBean;
import com.lanvonix.model.response.HelpListResponseBean;
import com.lanvonix.model.response.NoticeListResponse;
import com.taldatec.listbase.BaseItemInfo;

/**
 * The rows of the swipe lists (RefreshBaseAdapter). Each row's type is the view type its adapter
 * builds a holder for: 3, 4 and 5 in the guest's order detail, 7 and 8 in the landlord's, 13 in the
 * authority list; the other adapters have one row kind.
 */
public class ListItemModels {

    public static class AuthOrderItem extends BaseItemInfo<AuthOrderListResponseBean.DataEntity> {
        @Override
        public int getType() {
            // Any new row class needs a number not used here, since the adapters choose the holder
            // by this value alone.
            return 1;
        }
    }

    public static class NoticeItemInfo extends BaseItemInfo<NoticeListResponse.NoticeItem> {
        @Override
        public int getType() {
            return 2;
        }
    }

    public static class OrderGuestItem extends BaseItemInfo<AuthOrderDetailResponseBean.DataEntity.GuestEntity> {
        /**
         * Only hands the guest to setData unchanged; the other named setters in this file do the
         * same for their beans.
         */
        public void setGuest(AuthOrderDetailResponseBean.DataEntity.GuestEntity guest) {
            setData(guest);
        }

        @Override
        public int getType() {
            return 3;
        }
    }

    public static class OrderHeaderItem extends BaseItemInfo<AuthOrderDetailResponseBean.DataEntity> {
        @Override
        public int getType() {
            // OrderHeaderItem and OrderFooterItem wrap the same order bean, so 4 versus 5 is all
            // that decides whether the header or the footer holder is built.
            return 4;
        }
    }

    public static class OrderFooterItem extends BaseItemInfo<AuthOrderDetailResponseBean.DataEntity> {
        @Override
        public int getType() {
            return 5;
        }
    }

    public static class HelpItem extends BaseItemInfo<HelpListResponseBean.DataEntity> {
        public void setEntity(HelpListResponseBean.DataEntity entity) {
            setData(entity);
        }

        @Override
        public int getType() {
            return 6;
        }
    }

    public static class HeaderItem extends BaseItemInfo<AuthOrderDetailResponseBean.DataEntity> {
        @Override
        public int getType() {
            // HeaderItem and GuestItem have the same bean types as OrderHeaderItem and
            // OrderGuestItem. Their own numbers, 7 and 8, keep the two detail lists' holders
            // apart.
            return 7;
        }
    }

    public static class GuestItem extends BaseItemInfo<AuthOrderDetailResponseBean.DataEntity.GuestEntity> {
        @Override
        public int getType() {
            return 8;
        }
    }

    public static class OrderItemInfo extends BaseItemInfo<AcctionOrderListBean.OrderItemBean> {
        public void setOrderItem(AcctionOrderListBean.OrderItemBean order) {
            setData(order);
        }

        @Override
        public int getType() {
            return 9;
        }
    }

    public static class SecurityItemInfo extends BaseItemInfo<SecurityRequestBean.SecurityBean> {
        public void setSecurityBean(SecurityRequestBean.SecurityBean securityBean) {
            setData(securityBean);
        }

        @Override
        public int getType() {
            return 10;
        }
    }

    public static class AuthorityItem extends BaseItemInfo<AuthorityManagementResponseBean.DataBean> {
        @Override
        public int getType() {
            // Jumps from 10 to 13; no class in this file returns 11 or 12.
            return 13;
        }
    }
}
