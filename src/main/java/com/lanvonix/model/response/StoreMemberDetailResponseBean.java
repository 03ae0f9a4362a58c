/*
 * Response holding one store member's name, mobile, accountType code, granted permissions and a
 * verified flag; the permission entries reuse PermissionListResponseBean.DataBean.
 */
package com.lanvonix.model.response;

import com.jallenex.common.appcommon.model.response.PermissionListResponseBean;
import java.io.Serializable;
import java.util.List;

/**
 * A store member with the permissions granted.
 */
public class StoreMemberDetailResponseBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String nickName;
        private String mobile;
        private int accountType;
        /**
         * permissions stays null if the answer omits it.
         */
        private List<PermissionListResponseBean.DataBean> permissions;

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public int getAccountType() {
            return accountType;
        }

        public List<PermissionListResponseBean.DataBean> getPermissions() {
            return permissions;
        }

        /**
         * verified has a getter but no setter, so code outside the class cannot set it.
         */
        private boolean verified;

        public boolean isVerified() {
            return verified;
        }
    }
}
