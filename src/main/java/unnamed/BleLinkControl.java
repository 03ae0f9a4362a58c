package unnamed;

import com.hh.NetResponseBean;

/**
 * The link of one lock connection as its retry handler drives it: report the session to the
 * server, retry or give up, and tell of a lost link.
 */
interface BleLinkControl {
    void request(ResultCallback<NetResponseBean> callback);

    void retry();

    boolean shouldRetry();

    void notifyDisconnect();
}
