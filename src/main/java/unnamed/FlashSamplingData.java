/*
 * Serializable record of one sampling event: a type, a value and extra text.
 */
package unnamed;

import java.io.Serializable;

public class FlashSamplingData implements Serializable {
    public static final long serialVersionUID = -2485716279206038004L;
    public String type;
    public Object value;
    public String extra;
}
