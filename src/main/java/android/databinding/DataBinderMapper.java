/*
 * Answers data-binding lookups by asking a chain of per-module mappers, starting with the app's
 * DataBinderMapperImpl. The constructor builds the chain once through add, which walks
 * collectDependencies depth first, so each mapper comes before the ones it depends on and each
 * mapper class appears once. Every lookup asks the mappers in that order and returns the first
 * real answer. If none has one, it returns null, or 0 for a layout id.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.lanvonix.DataBinderMapperImpl;

/**
 * The mapper that DataBindingUtil creates: data binding makes this class in the app that uses it.
 * It asks the app's mapper, then each mapper that one depends on, and takes the first answer.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 14;

    private final List<unnamed.DataBinderMapper> mappers = new ArrayList<unnamed.DataBinderMapper>();
    /**
     * Mapper classes already taken. Checking this first keeps a shared dependency from being added
     * twice and keeps a dependency cycle from recursing forever.
     */
    private final Set<Class<?>> added = new HashSet<Class<?>>();

    public DataBinderMapper() {
        add(new DataBinderMapperImpl());
    }

    private void add(unnamed.DataBinderMapper mapper) {
        if (!added.add(mapper.getClass())) {
            return;
        }
        // Added before its dependencies are walked, so the order is: app mapper, its first
        // dependency and that one's dependencies, then its second dependency.
        mappers.add(mapper);
        for (unnamed.DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (unnamed.DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (unnamed.DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (unnamed.DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            // 0 means no layout, so a mapper answering 0 passes the tag on to the next mapper.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (unnamed.DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
