/*
 * Serializable pair of a TrackerModel and an int type code; LocalEventCache serializes only the
 * five TYPE_ values, and the type is 0 until setType is called.
 */
package unnamed;

import com.syvero.libs.tracker.bean.TrackerModel;

import java.io.Serializable;

public final class TrackEvent implements Serializable {
    /**
     * Distinct powers of two, matched one by one in LocalEventCache's switch.
     */
    public static final int TYPE_PAGE = 32;
    public static final int TYPE_API = 64;
    public static final int TYPE_IMG = 128;
    public static final int TYPE_APP = 256;
    public static final int TYPE_HYBRID = 512;
    private TrackerModel model;
    private int type;

    public TrackEvent() {
    }

    public TrackerModel getModel() {
        return this.model;
    }

    public void setModel(TrackerModel model) {
        this.model = model;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
