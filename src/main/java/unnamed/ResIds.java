/*
 * Groups int resource ID constants into the nested holder classes layout2, Drawable2 and Mipmap;
 * every class here has a private constructor, so none can be instantiated.
 */
package unnamed;

public final class ResIds {
    private ResIds() {
    }

    public static final class layout2 {
        public static final int activity_main = 0x7f0b003e;
        private layout2() {
        }
    }

    public static final class Drawable2 {
        public static final int ic_launcher_background = 0x7f0800d5;
        public static final int ic_launcher_foreground = 0x7f0800d6;
        private Drawable2() {
        }
    }

    public static final class Mipmap {
        public static final int ic_launcher = 0x7f0d003f;
        public static final int ic_launcher_round = 0x7f0d0040;
        private Mipmap() {
        }
    }
}
