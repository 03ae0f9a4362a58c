/*
 * Plain data holder for a path string and an integer isAdd value.
 */
package com.lanvonix.model.response;

public class AreificialAuthUploadPhotoBean {
    public String path;
    public int isAdd;
}
