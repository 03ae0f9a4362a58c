/*
 * Carries a message string naming the event, plus optional payload fields, to be posted on an
 * event bus. Each constructor fills only some fields. The others keep Java defaults (0, 0.0 or
 * null), so a receiver should read only the fields its message type sets.
 */
package com.raldadex.library.uploadphoto.bean;

import java.util.ArrayList;

/**
 * 发送消息
 */
public class MessageEvent {

    private double percent;
    public String message;//message
    public String path;//path
    public int position;//adpter 的 position
    public int outPosition;//外面嵌套adapter后的position,辅助定位
    public int id;
    public int photoArrayPosition;
    public String content;
    public ArrayList<String> list;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, int position) {
        this.message = message;
        this.position = position;
    }

    public MessageEvent(String message, int position, int id) {
        this.message = message;
        this.position = position;
        this.id = id;
    }

    public MessageEvent(String message, String path, int position) {
        this.message = message;
        this.path = path;
        this.position = position;
    }

    /**
     * Used by PhotoBean.setProgress to report upload progress along with the item's inner and
     * outer positions.
     */
    public MessageEvent(String message, double percent, int position, int outPosition) {
        this.message = message;
        this.percent = percent;
        this.position = position;
        this.outPosition = outPosition;
    }

    public MessageEvent(String message, String content) {
        this.message = message;
        this.content = content;
    }

    public MessageEvent(String message, int position, String content) {
        this.message = message;
        this.content = content;
        this.position = position;
    }

    /**
     * All three positions are ints, so the order of the arguments alone decides which field gets
     * which value.
     */
    public MessageEvent(String message, int position, int outPosition, int photoArrayPosition) {
        this.message = message;
        this.position = position;
        this.outPosition = outPosition;
        this.photoArrayPosition = photoArrayPosition;
    }

    public MessageEvent(String message, ArrayList<String> list) {
        this.message = message;
        this.list = list;

    }

}
