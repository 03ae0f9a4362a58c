/*
 * Builds a string path that identifies a view by walking from it up through its ViewGroup
 * ancestors, writing each level's class name and a child index, root first. Fragment class names
 * come from TavFragmentListener.mAliveFragments, and any key from TAVOpenApi is appended after a
 * "-". builderViewPath walks the parents directly and stops at the android:id/content view, while
 * builderViewXPatah first collects all ancestors, trims those above the content view and names the
 * child at each level. List positions from AdapterView, RecyclerView or list-like groups are also
 * stored in Path.idx. ViewPager pages are resolved by reflection on cached fields, and
 * builderViewPagerIndex also adds fragment entries to the shared map that later lookups read.
 */
package com.syvero.tav.utils;

import android.app.Fragment;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import com.syvero.tav.PreloadClass;
import com.syvero.tav.module.logger.Timber;
import com.syvero.tav.uelog.TAVLog;
import com.syvero.tav.uelog.TAVOpenApi;
import com.syvero.tav.uelog.TavFragmentListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PathUtil {

    public static final String SYMBOL_1 = "/";
    public static final String SYMBOL_2 = "[";
    public static final String SYMBOL_3 = "]";
    private static final int NO_POSITION = -1;

    /**
     * Reflection handles filled by initViewPagerClazz and kept for all later calls. A retry
     * happens only while mClassV4ViewPager is null, so if the class loads but a field lookup
     * fails, fieldmItems stays null and the ViewPager index is -1 from then on.
     */
    public static Class mClassV4ViewPager;
    public static Field fieldmItems;
    public static Field fieldObject;
    public static Field fieldPosition;

    /**
     * Each loop pass prepends a "/Parent[index]" segment, so the result reads root first. For
     * example, a TextView at index 2 of a LinearLayout gives "/LinearLayout[2]", and that segment
     * is preceded by the one for the LinearLayout's own parent. A null view returns an empty Path.
     */
    public static Path builderViewPath(@NonNull View view) {
        if (view == null) {
            return new Path();
        }
        Path path = new Path();
        HashMap<Integer, Pair<Integer, String>> mAliveFragments = TavFragmentListener.mAliveFragments;
        StringBuilder stringBuilder = new StringBuilder();
        View childView = view;
        ViewParent parentView = view.getParent();
        while (parentView instanceof ViewGroup) {
            StringBuilder stringBuilderTmp = new StringBuilder();
            stringBuilderTmp.append(SYMBOL_1)
                    .append(parentView.getClass().getSimpleName())
                    .append(SYMBOL_2);
            // Parents are met nearest first, so only the innermost AdapterView or list-like group
            // sets idx. A RecyclerView does not check hasIdx, so an outer RecyclerView overwrites
            // the idx of an inner one.
            if (!path.hasIdx && parentView instanceof AdapterView) {
                path.hasIdx = true;
                path.idx = builderAdapterViewIndex(childView, (AdapterView) parentView);
                stringBuilderTmp.append(path.idx);
            } else if (parentView instanceof RecyclerView) {
                path.hasIdx = true;
                path.idx = builderRecyclerViewIndex(childView, (RecyclerView) parentView);
                stringBuilderTmp.append(path.idx);
            } else if (parentView instanceof ViewPager) {
                // Sets idx without setting hasIdx, so an AdapterView or list-like group further
                // out can still replace it.
                path.idx = builderViewPagerIndex(childView, (ViewPager) parentView);
                stringBuilderTmp.append(path.idx);
            } else if (!path.hasIdx && TAVOpenApi.isListView((ViewGroup) parentView)) {
                path.hasIdx = true;
                path.idx = ((ViewGroup) parentView).indexOfChild(childView);
                stringBuilderTmp.append(path.idx);
            } else {
                stringBuilderTmp.append(((ViewGroup) parentView).indexOfChild(childView));
            }
            stringBuilderTmp.append(SYMBOL_3);
            // The fragment lookup uses the child, not the parent, so the result reads
            // "/FragmentName/Parent[i]" when the child is a fragment's root view.
            String fragmentPath = builderFragmentPath(mAliveFragments, childView);
            if (!TextUtils.isEmpty(fragmentPath)) {
                stringBuilderTmp.insert(0, fragmentPath);
            }
            stringBuilder.insert(0, stringBuilderTmp.toString());
            // The check comes after the segment is inserted, so the content view's parent segment
            // is kept. childView then stays the content view, and that is what gets passed to
            // getDecorName.
            if (checkViewSystemWindows(parentView, childView)) {
                break;
            }
            childView = (View) parentView;
            parentView = parentView.getParent();
        }
        stringBuilder.insert(0, PreloadClass.getDecorName(childView));
        String key = TAVOpenApi.getKey(view);
        if (!TextUtils.isEmpty(key)) {
            stringBuilder.append("-").append(TAVLog.replace(key));
        }
        path.xPath = stringBuilder.toString();
        return path;
    }

    @NonNull
    private static String builderFragmentPath(HashMap<Integer, Pair<Integer, String>> mAliveFragments, @NonNull View v) {
        StringBuilder stringBuilder = new StringBuilder();
        if (mAliveFragments == null || mAliveFragments.isEmpty()) {
            return stringBuilder.toString();
        }
        Set<Map.Entry<Integer, Pair<Integer, String>>> entrySet = mAliveFragments.entrySet();
        for (Map.Entry<Integer, Pair<Integer, String>> entry : entrySet) {
            Pair<Integer, String> value = entry.getValue();
            Integer hash = value.first;
            String fragmentClassName = value.second;
            if (hash == v.hashCode()) {
                stringBuilder.append(SYMBOL_1).append(fragmentClassName);
                break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 首次反到id为android:id/content的view跳出循环
     */
    private static boolean checkViewSystemWindows(@NonNull ViewParent type, @NonNull View v) {
        // getResourceName throws for NO_ID or unknown ids; that is caught and logged, idName stays
        // "", and the method returns false. Only the child's id is tested, and the type argument
        // is used only for logging.
        int id = v.getId();
        String idName = "";
        try {
            idName = v.getResources().getResourceName(id);
        } catch (Throwable e) {
            Timber.e(e, "error when dropSystemWindows view(%s) " + v.getClass().getSimpleName());
        }
        if ("android:id/content".equals(idName)) {
            Timber.d("found content view , view(%s) ,type(%s)", v.getClass().getSimpleName(), type.getClass().getSimpleName());
            return true;
        }
        return false;
    }

    @NonNull
    public static Path builderViewXPatah(View view) {
        if (view == null) {
            return new Path();
        }
        Path path = new Path();
        StringBuilder stringBuilderV1 = new StringBuilder();
        // Ancestors come nearest-parent first and root last. A view without a ViewGroup parent
        // gives an empty list, and the view itself is then taken as the root.
        List<View> originViews = collectViews(view);
        View decorView = originViews.isEmpty() ? view : originViews.get(originViews.size() - 1);
        String decorName = PreloadClass.getDecorName(decorView);
        // This may return a shorter list ending in the root, which drops the content view and the
        // system views above it.
        List<View> views = dropSystemWindows(originViews);
        View child = view;
        HashMap<Integer, Pair<Integer, String>> mAliveFragments = TavFragmentListener.mAliveFragments;
        for (int i = 0; i < views.size(); i++) {
            View vivibleView = views.get(i);
            if (vivibleView instanceof View) {
                int childIdx = -1;
                // After trimming, the last entry is the root and not the real parent of the child,
                // so the index comes from child.getParent(), normally the content view.
                if (i == views.size() - 1) {
                    if (child.getParent() instanceof ViewGroup) {
                        childIdx = ((ViewGroup) child.getParent()).indexOfChild(child);
                    }
                } else if (vivibleView instanceof ViewGroup) {
                    childIdx = ((ViewGroup) vivibleView).indexOfChild(child);
                }
                StringBuilder stringBuilderV2 = new StringBuilder()
                        .append(SYMBOL_1)
                        .append(child.getClass().getSimpleName())
                        .append(SYMBOL_2);
                if (!path.hasIdx && vivibleView instanceof AdapterView) {
                    path.hasIdx = true;
                    path.idx = builderAdapterViewIndex(child, (AdapterView) vivibleView);
                    stringBuilderV2.append("-");
                } else if (vivibleView instanceof RecyclerView) {
                    path.hasIdx = true;
                    path.idx = builderRecyclerViewIndex(child, (RecyclerView) vivibleView);
                    stringBuilderV2.append("-");
                } else if (vivibleView instanceof ViewGroup && !path.hasIdx && TAVOpenApi.isListView(vivibleView)) {
                    path.hasIdx = true;
                    path.idx = childIdx;
                    stringBuilderV2.append("-");
                } else {
                    stringBuilderV2.append(childIdx);
                }
                stringBuilderV2.append(SYMBOL_3);
                // The fragment name goes in before this segment is prepended, so it follows the
                // child's segment: "/Child[i]/FragmentName...".
                String fragmentPath = builderFragmentPath(mAliveFragments, child);
                if (!TextUtils.isEmpty(fragmentPath)) {
                    stringBuilderV1.insert(0, fragmentPath);
                }
                stringBuilderV1.insert(0, stringBuilderV2.toString());
                // The decor name is prefixed once, at the outermost level.
                if (i == views.size() - 1) {
                    stringBuilderV1.insert(0, decorName);
                }
                child = vivibleView;
            } else {
                Timber.e("initXPath but found unknown type(%s)", vivibleView.getClass().getName());
            }
        }
        String key = TAVOpenApi.getKey(view);
        if (!TextUtils.isEmpty(key)) {
            stringBuilderV1.append("-").append(TAVLog.replace(key));
        }
        path.xPath = stringBuilderV1.toString();
        return path;
    }

    /**
     * Returns the ancestors nearest first, without the origin view, ending at the last ancestor
     * that is a ViewGroup.
     */
    private static List<View> collectViews(View origin) {
        List<View> allViews = new ArrayList<>();
        View tmp = origin;
        ViewParent parentView = tmp.getParent();
        while (parentView instanceof ViewGroup) {
            tmp = (View) parentView;
            parentView = tmp.getParent();
            allViews.add(tmp);
        }
        return allViews;
    }

    /**
     * Scans from the root end toward the view and stops at the first android:id/content it meets.
     * Ids that are NO_ID or whose top byte is 2 or more (outside the framework package 0x01) are
     * skipped. For example, [LinearLayout, content, LinearLayout, DecorView] gives offset 1 and
     * returns [LinearLayout, DecorView].
     */
    private static List<View> dropSystemWindows(List<View> views) {
        int originOffset = views.size() - 1;
        int offset = -1;
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            if (view instanceof View) {
                int id = view.getId();
                if (id == View.NO_ID) {
                    Timber.d("ignore NO_ID view at index (%d)", i);
                } else {
                    if ((id >>> 24) >= 2) {
                        Timber.d("ignore NO_SYSTEM_ID view at index(%d) , prefix id(%d)", i, id >>> 24);
                        continue;
                    }
                    String idName = null;
                    try {
                        idName = view.getResources().getResourceName(id);
                    } catch (Throwable e) {
                        Timber.e(e, "error when dropSystemWindows index(%d)", i);
                    }
                    if ("android:id/content".equals(idName)) {
                        offset = i;
                        Timber.d("found content view , index(%d) ,type(%s)", i, view.getClass().getSimpleName());
                        break;
                    }
                }

            }
        }
        if (offset == -1) {
            Timber.d("not found content view");
            return views;
        }
        // subList is a view backed by the list, so the add below also inserts the root into the
        // list the caller passed in.
        List<View> visibleViews = views.subList(0, offset);
        // False only when the content view is the sole entry; the empty sublist is then returned
        // with an error log.
        if (originOffset - 1 >= 0) {
            visibleViews.add(views.get(originOffset));
        } else {
            Timber.e("dropSystemWindows found error ");
        }
        return visibleViews;
    }

    /**
     * Reads ViewPager's private mItems and looks only at the ItemInfo whose position equals the
     * current item. If the adapter says the view belongs to that page, the result is the current
     * position, and a fragment page with a view is stored in mAliveFragments as fragment hash
     * mapped to the pair (view hash, simple name). Views on other pages, and exceptions, fall back
     * to indexOfChild.
     */
    private static int builderViewPagerIndex(View view, ViewPager viewPager) {
        int result = NO_POSITION;
        try {
            if (mClassV4ViewPager == null) {
                initViewPagerClazz();
            }
            if (fieldmItems == null) {
                // Returns -1 straight away and skips the indexOfChild fallback below.
                return NO_POSITION;
            }
            List mItems = (List) fieldmItems.get(viewPager);
            int currentPosition = viewPager.getCurrentItem();
            for (int i = 0; mItems != null && i < mItems.size(); i++) {
                Object itemObj = mItems.get(i);
                if ((int) fieldPosition.get(itemObj) == currentPosition) {
                    Object itemInfoObject = fieldObject.get(itemObj);
                    if (viewPager.getAdapter().isViewFromObject(view, itemInfoObject)) {
                        result = currentPosition;
                        if (itemInfoObject instanceof Fragment) {
                            View frameLayout = ((Fragment) itemInfoObject).getView();
                            if (frameLayout != null) {
                                int hashcode = frameLayout.hashCode();
                                TavFragmentListener.mAliveFragments.put(
                                        itemInfoObject.hashCode(),
                                        new Pair<Integer, String>(hashcode, itemInfoObject.getClass().getSimpleName()));
                            }

                        } else if (itemInfoObject instanceof android.support.v4.app.Fragment) {
                            View frameLayout = ((android.support.v4.app.Fragment) itemInfoObject).getView();
                            if (frameLayout != null) {
                                int hashcode = frameLayout.hashCode();
                                TavFragmentListener.mAliveFragments.put(
                                        itemInfoObject.hashCode(),
                                        new Pair<Integer, String>(hashcode, itemInfoObject.getClass().getSimpleName()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }

        if (result == NO_POSITION) {
            result = viewPager.indexOfChild(view);
        }
        return result;
    }

    private static int builderAdapterViewIndex(View view, AdapterView adapterView) {
        // AdapterView gives INVALID_POSITION (-1) when the view is not inside one of its items.
        return adapterView.getPositionForView(view);
    }

    private static int builderRecyclerViewIndex(View view, @NonNull RecyclerView recyclerView) {
        // Gives RecyclerView.NO_POSITION (-1) when the view is not a direct child or has no
        // adapter position.
        return recyclerView.getChildAdapterPosition(view);
    }

    /**
     * Each failure is only logged and leaves the matching static null, which builderViewPagerIndex
     * treats as "no position".
     */
    private static void initViewPagerClazz() {
        if (mClassV4ViewPager == null) {
            try {
                mClassV4ViewPager = Class.forName("android.support.v4.view.ViewPager");
            } catch (ClassNotFoundException e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
        if (mClassV4ViewPager != null) {
            try {
                fieldmItems = mClassV4ViewPager.getDeclaredField("mItems");
                fieldmItems.setAccessible(true);
                Class mClassItemInfo = Class.forName("android.support.v4.view.ViewPager$ItemInfo");
                fieldObject = mClassItemInfo.getDeclaredField("object");
                fieldPosition = mClassItemInfo.getDeclaredField("position");
                fieldObject.setAccessible(true);
                fieldPosition.setAccessible(true);
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

}
