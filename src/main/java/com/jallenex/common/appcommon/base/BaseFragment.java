/*
 * Gives fragments a shared ApiClient and records the sub-tags of the request paths they use, so
 * their queued Volley requests can be cancelled together. getAPIInstance adds a tag per call,
 * cancelRequest cancels matching requests and clears the list, and onStop runs it when the host
 * activity is going away. onDestroy nulls the tag list, so later tag calls are no-ops.
 */
package com.jallenex.common.appcommon.base;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.jallenex.common.appbase.base.CommonBaseFragment;
import com.jallenex.network.utils.SubTagUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.ApiClient;
import unnamed.Logger;

public abstract class BaseFragment extends CommonBaseFragment{

    private ApiClient apiClient;
    /**
     * One entry per getAPIInstance call with a tagged path, duplicates included; set to null in
     * onDestroy.
     */
    private List<String> requestTagList = new ArrayList<String>();

    public ApiClient getAPIInstance(String pathUrl) {
        if (apiClient == null) {
            apiClient = ApiClient.getInstance();
        }
        if (!TextUtils.isEmpty(pathUrl) && !TextUtils.isEmpty(SubTagUtils.getSubTag(pathUrl))) {
            addRequestTag(SubTagUtils.getSubTag(pathUrl));
        }
        return apiClient;
    }

    /**
     * Each recorded non-empty tag gets its own cancelAll pass, matched by equals against the
     * request's tag; exceptions are caught and printed.
     */
    public void cancelRequest() {
        try {
            if (ApiClient.getRequestQueue2() == null) {
                return;
            }
            if (requestTagList != null && requestTagList.size() > 0) {
                for (int i = 0; i < requestTagList.size(); i++) {
                    if (!TextUtils.isEmpty(requestTagList.get(i)) && ApiClient.getRequestQueue2() != null) {
                        String tag = requestTagList.get(i);
                        Logger.info(TAG, TAG + " onStop() tag = " + tag);
                        ApiClient.getRequestQueue2().cancelAll(new RequestQueue.RequestFilter() {
                            @Override
                            public boolean apply(Request<?> request) {
                                if (!request.getTag().equals(tag)) {
                                    return false;
                                }
                                return true;
                            }
                        });
                    }
                }
            }
            requestTagList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addRequestTag(String tag) {
        if (requestTagList != null) {
            requestTagList.add(tag);
        }
    }

    public void removeRequestTag(String tag) {
        if (requestTagList != null) {
            for (int i = 0; i < requestTagList.size(); i++) {
                // After removing index i the loop steps back, since the next element shifts into i
                // and would otherwise be skipped.
                if (requestTagList.get(i).equals(tag)) {
                    requestTagList.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels only if the hosting activity is finishing or destroyed.
        Activity hostActivity = getActivity();
        // A fragment no longer attached has no activity, so nothing is cancelled.
        if (hostActivity == null) {
            return;
        }
        if (hostActivity.isFinishing() || hostActivity.isDestroyed()) {
            cancelRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestTagList = null;
        apiClient = null;
    }
}
