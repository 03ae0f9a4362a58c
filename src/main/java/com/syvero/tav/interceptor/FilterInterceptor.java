/*
 * Flags a logging event as a duplicate when it repeats the previous event within 80 ms.
 * startInterceptor must run first for each event, because it times the call against the previous
 * one. interceptor then compares action name, page flag, key and texts with the stored event. It
 * stores the new event whatever the result.
 */
package com.syvero.tav.interceptor;

import android.view.View;

import com.syvero.tav.Keygen;

public class FilterInterceptor implements Interceptor {

    private boolean isSameTime = false;

    private LoggerHolder mLastHolder;

    @Override
    public void startInterceptor() {
        if (null == mLastHolder) {
            mLastHolder = new LoggerHolder();
            mLastHolder.timestamp = System.currentTimeMillis();
            isSameTime = false;
        } else {
            long currentTimeStamp = System.currentTimeMillis();
            // With the last call at 1000 ms, a call at 1079 counts as the same time and one at
            // 1080 does not.
            if (currentTimeStamp - mLastHolder.timestamp < 80L) {
                isSameTime = true;
            } else {
                isSameTime = false;
            }

            // The stamp moves on every call, so events 50 ms apart keep counting as the same time
            // for as long as the run lasts.
            mLastHolder.timestamp = currentTimeStamp;
        }
    }

    @Override
    public boolean interceptor(String host, String ActionName, String pageFlag, View page, Keygen keygen) {
        return compareAndSet(ActionName, pageFlag, keygen);
    }

    public boolean compareAndSet(String ActionName, String pageFlag, Keygen keygen) {
        // Before the first startInterceptor call there is no stored event, so nothing counts as a
        // duplicate.
        if (null == mLastHolder)
            return false;

        boolean result;
        if (isSameTime) {
            result = mLastHolder.isSameWith(ActionName, pageFlag, keygen);
        } else {
            result = false;
        }
        // The holder is updated even for duplicates, so each comparison is against the event just
        // before it.
        mLastHolder.sync(ActionName, pageFlag, keygen);
        return result;
    }

    static class LoggerHolder {

        public long timestamp;

        public String action;

        public String logPos;

        public String key;

        public String texts;

        public boolean isSameWith(String ActionName, String pageFlag, Keygen keygen) {
            LoggerHolder tempHolder = new LoggerHolder();
            tempHolder.sync(ActionName, pageFlag, keygen);
            return (this.equals(tempHolder));
        }

        /**
         * Fields are filled by position: callers pass ActionName first, so it lands in logPos and
         * pageFlag lands in action. Both comparison paths use this method, so they stay
         * consistent. A null keygen throws here.
         */
        public void sync(String logPos, String action, Keygen keygen) {
            this.action = action;
            this.logPos = logPos;
            this.key = keygen.key;
            this.texts = keygen.texts;
        }

        public static LoggerHolder createHolder(long timestamp, String action, String logPos, Keygen key) {
            LoggerHolder holder = new LoggerHolder();
            holder.timestamp = timestamp;
            holder.action = action;
            holder.logPos = logPos;
            holder.key = key.key;
            holder.texts = key.texts;
            return holder;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            LoggerHolder holder = (LoggerHolder) o;

            // action and key are dereferenced without a null check, so a null there throws
            // NullPointerException; timestamp takes no part in equality.
            if (!action.equals(holder.action))
                return false;
            if (logPos != null ? !logPos.equals(holder.logPos) : holder.logPos != null)
                return false;
            if (!key.equals(holder.key))
                return false;
            return texts != null ? texts.equals(holder.texts) : holder.texts == null;

        }

        @Override
        public int hashCode() {
            int result = action.hashCode();
            result = 31 * result + (logPos != null ? logPos.hashCode() : 0);
            result = 31 * result + key.hashCode();
            result = 31 * result + (texts != null ? texts.hashCode() : 0);
            return result;
        }
    }
}
