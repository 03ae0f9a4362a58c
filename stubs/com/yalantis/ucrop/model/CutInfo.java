// Replacement for uCrop's model class, which no registry serves in the form the app uses: one
// cropped image, the path it came from and the path of the cropped copy.
package com.yalantis.ucrop.model;

import java.io.Serializable;

public class CutInfo implements Serializable {
    private String path;
    private String cutPath;

    public CutInfo() {
    }

    public CutInfo(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }
}
