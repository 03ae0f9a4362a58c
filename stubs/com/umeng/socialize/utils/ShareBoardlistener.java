// Stand-in for the Umeng share SDK, which no registry serves: a tap on a share board entry.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** share_media is the entry's platform, or null for an entry added with addButton. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
