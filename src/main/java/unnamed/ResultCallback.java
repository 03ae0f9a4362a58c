/*
 * Receives a typed network result with an auth flag, or an error message.
 */
package unnamed;

import com.hh.NetResponseBean;

interface ResultCallback<T extends NetResponseBean> {
    void onResult(T result, boolean authSuccess);

    void onError(String error);
}
