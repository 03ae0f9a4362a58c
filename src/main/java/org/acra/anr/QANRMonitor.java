/*
 * Contract for a component that starts ANR monitoring from a given context.
 */
package org.acra.anr;

import android.content.Context;
import android.support.annotation.NonNull;

interface QANRMonitor {
    /**
     * 启动平台ANR监听
     * @param context 上下文
     */
    void startANRMonitor(@NonNull Context context);
}
