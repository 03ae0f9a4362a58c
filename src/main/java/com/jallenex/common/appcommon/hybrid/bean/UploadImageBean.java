/*
 * Describes an upload as an account string plus a list of Data entries, each holding a name and a
 * path. The outer class and the nested static Data class each have their own static $flashChange
 * hook. Each accessor forwards the call to its own class's hook dispatch when that hook is set,
 * and uses the field otherwise. When the hook is null, the list is stored and returned as the same
 * reference, so changes made through either side are shared.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class UploadImageBean extends HyParamBaseBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -9082083866993730960L;
    private String account;
    private List<Data> dataList;

    /**
     * Data is a static nested class, so entries can be made without an outer instance, and its
     * accessors read Data's own hook, not the outer one.
     */
    public static class Data {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -34279945149902536L;
        private String name;
        private String path;

        public String getName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getName.()Ljava/lang/String;", this);
            }
            return this.name;
        }

        public void setName(String name) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
                return;
            }
            this.name = name;
        }

        public String getPath() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getPath.()Ljava/lang/String;", this);
            }
            return this.path;
        }

        public void setPath(String path) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setPath.(Ljava/lang/String;)V", this, path);
                return;
            }
            this.path = path;
        }
    }

    public List<Data> getDataList() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The dispatch result is cast to a raw List, so element types are not checked here; a
            // wrong element type would show up only when an entry is used as Data.
            return (List) flashChange._access$dispatch("getDataList.()Ljava/util/List;", this);
        }
        return this.dataList;
    }

    public void setDataList(List<Data> dataList) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setDataList.(Ljava/util/List;)V", this, dataList);
            return;
        }
        // A null list is stored as given; nothing here replaces it with an empty list.
        this.dataList = dataList;
    }

    public String getAccount() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getAccount.()Ljava/lang/String;", this);
        }
        return this.account;
    }

    public void setAccount(String account) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setAccount.(Ljava/lang/String;)V", this, account);
            return;
        }
        this.account = account;
    }
}
