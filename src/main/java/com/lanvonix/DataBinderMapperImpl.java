/*
 * Resolves a layout resource id plus the root view's tag into the matching ViewDataBinding for
 * three item layouts, and answers the reverse lookups the binding framework asks for. A resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code that drives a
 * switch. The view's tag must then equal the expected "layout/..._0" string, so each layout and
 * its tag literal must be kept in step with the keys in LayoutIds. LayoutIds maps those same tag
 * strings back to resource ids, and BrIds maps binding variable ids to names. Every public method
 * first sets AppConfig's account id from UserSession and writes a trace line.
 */
package com.lanvonix;

import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DataBinderMapper;
import android.databinding.DataBindingComponent;
import unnamed.DateUtil;
import unnamed.IdCardBindingImpl;
import unnamed.PwdManageItemBinding;
import unnamed.SecurityBindingImpl;
import unnamed.UserSession;

/**
 * Maps layout ids to their generated data binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not a layout of this mapper".
     */
    private static final int LAYOUT_IDCARDITEM = 1;

    private static final int LAYOUT_SECURITYITEM = 2;

    private static final int LAYOUT_PWDMANAGEITEM = 3;

    /**
     * Keyed by R.layout resource id, with one of the LAYOUT_* codes as the value.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_id_card_item, LAYOUT_IDCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_security_administrator_item, LAYOUT_SECURITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pwd_manage_item, LAYOUT_PWDMANAGEITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.DataBinderMapperImpl.getDataBinder(android.databinding.DataBindingComponent,android.view.View,int),return->android.databinding.ViewDataBinding {,,"
                + layoutId + ",}" + DateUtil.currentDateTime());
        // An id not registered here yields 0, which skips the switch and returns null, leaving the
        // layout to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A recognised layout whose root has no tag is an error rather than a miss. A root
            // carrying any tag other than the exact expected literal throws
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_IDCARDITEM: {
                    if ("layout/layout_id_card_item_0".equals(tag)) {
                        return new IdCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_id_card_item is invalid. Received: " + tag);
                }
                case LAYOUT_SECURITYITEM: {
                    if ("layout/layout_security_administrator_item_0".equals(tag)) {
                        return new SecurityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_security_administrator_item is invalid. Received: " + tag);
                }
                case LAYOUT_PWDMANAGEITEM: {
                    if ("layout/layout_pwd_manage_item_0".equals(tag)) {
                        return new PwdManageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pwd_manage_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.DataBinderMapperImpl.getDataBinder(android.databinding.DataBindingComponent,android.view.View[],int),return->android.databinding.ViewDataBinding {,,"
                + layoutId + ",}" + DateUtil.currentDateTime());
        // Null or empty arrays return null before the lookup, so views[0] below cannot be out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout is registered for multi-root binding, so this switch has no cases. A
            // recognised id with a tagged first view still ends at return null.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.DataBinderMapperImpl.getLayoutId(java.lang.String),return->int {,}" + DateUtil.currentDateTime());
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // The null check comes before unboxing, so a missing key returns 0 instead of throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.DataBinderMapperImpl.convertBrIdToString(int),return->java.lang.String {" + id + ",}"
                + DateUtil.currentDateTime());
        // SparseArray.get returns null for any id other than 0, 1 or 2.
        return BrIds.brNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.DataBinderMapperImpl.collectDependencies(),return->java.util.List " + DateUtil.currentDateTime());
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The result holds exactly one entry, the base adapters mapper, which the framework can
        // consult for layouts and ids not found here.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIds {
        /**
         * The keys must match the tag literals compared in getDataBinder, and the values the keys
         * of INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

        private LayoutIds() {
        }

        static {
            layoutIdMap.put("layout/layout_id_card_item_0", R.layout.layout_id_card_item);
            layoutIdMap.put("layout/layout_security_administrator_item_0", R.layout.layout_security_administrator_item);
            layoutIdMap.put("layout/layout_pwd_manage_item_0", R.layout.layout_pwd_manage_item);
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(4);

        private BrIds() {
        }

        static {
            // Index 0 is the data binding "_all" entry. Indices 1 and 2 name the variables person
            // and card.
            brNames.put(0, "_all");
            brNames.put(1, "person");
            brNames.put(2, "card");
        }
    }
}
