/*
 * Carries a message string plus an optional payload: a position, a content string, integer start
 * and end values, or a Date. Each constructor sets message and one of these groups and leaves the
 * rest null or zero. A receiver must therefore know which constructor built the event to know
 * which fields hold data. toString prints every field, or forwards to the _access$dispatch of
 * $flashChange when that static is set.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.Date;

public class MessageEvent{
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -3336018966855107408L;

    public String message;
    public int position;
    public String content;
    public int startTime;
    public int endTimme;
    public Date date;
    public MessageEvent(String message){
        this.message = message;

    }
    public MessageEvent(String message,int position){
        this.message = message;
        this.position = position;

    }
    public MessageEvent(String message, String content) {
        this.message = message;
        this.content = content;

    }
    /**
     * The Date argument named startTime is stored in date, not in the int startTime field.
     */
    public MessageEvent(String message, Date startTime) {
        this.message = message;
        this.date = startTime;

    }
    public MessageEvent(String message, String content, int startTime, int endTimme) {
        this.message = message;
        this.content = content;
        this.startTime = startTime;
        this.endTimme = endTimme;

    }

    @Override
    public String toString() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("toString.()Ljava/lang/String;", this);
        } else {
            return "MessageEvent{" +
                    "message='" + message + '\'' +
                    ", position=" + position +
                    ", content='" + content + '\'' +
                    ", startTime=" + startTime +
                    ", endTimme=" + endTimme +
                    ", date=" + date +
                    '}';
        }

    }
}
