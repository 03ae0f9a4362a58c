package com.jallenex.network.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tag that requests to one API carry, so that a screen can cancel its own requests: the path
 * of the request's URL ("/api/auth/idOcr.api" for "https://host/api/auth/idOcr.api?x=1"); a
 * path given alone is its own tag.
 */
public class SubTagUtils {

    private static final Set<String> recorded = new LinkedHashSet<String>();

    /** The URL's path without query, or "" for an empty URL. */
    public static String getSubTag(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path;
    }

    /** Notes a tag that a request was sent under outside the request manager. */
    public static void record(String tag) {
        String subTag = getSubTag(tag);
        if (!TextUtils.isEmpty(subTag)) {
            synchronized (recorded) {
                recorded.add(subTag);
            }
        }
    }
}
