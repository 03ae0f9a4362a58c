/*
 * Collects Android resource ID constants into four nested holder classes, each using one
 * annotation type, as static int fields with no methods. Each int carries a support-annotation
 * resource type that lint checks where the value is passed. Some fields hold literal numbers.
 * Others copy a field of the com.syvero.tav, com.jallenex.network or tv.danmaku.ijk.media.exo2 R
 * class, so those classes set their numbers. The only changeable state is the static volatile
 * $flashChange reference in three holders, and no call order matters beyond Java initializing a
 * holder on first use.
 */
package unnamed;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

import com.syvero.flash.core.runtime.FlashChange;
import android.support.annotation.ColorRes;

/**
 * Acts only as a namespace. It declares no fields or methods of its own, only the four static
 * nested holders. Java loads and initializes each holder separately, so touching one holder does
 * not initialize the others. Being final it cannot be subclassed, though it still has Java's
 * implicit public no-argument constructor.
 */
public final class ResourceIds {
    public static final class IdResources {
        /**
         * A long constant with a literal initializer, so javac copies its value into any class
         * that reads it. It lies outside the 0x7f0c numbering that every int field here follows,
         * and editing it changes no resource ID.
         */
        public final static long serialVersionUID = 1259194629067193900L;
        /**
         * Resource IDs pack as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry. For
         * this field 0x7f000000 (2130706432) + 0x0c0000 (786432) + 7 = 2131492871, the literal
         * given. Every field in IdResources has type byte 0x0c, so their values differ only in the
         * low 16 bits and all lie between 2131492864 and 2131558399.
         */
        @IdRes
        public static final int id0x7f0c0007 = 2131492871;
        /**
         * Entry 0x000a follows entry 7 with 8 and 9 missing, so the literal steps by 3 to
         * 2131492874. Code that steps from one ID to the next by adding 1 would land on
         * 2131492872, a number no field in IdResources names.
         */
        @IdRes
        public static final int id0x7f0c000a = 2131492874;
        /**
         * From 0x000b to 0x001a the entries rise by one per field, 16 fields, and each decimal
         * literal rises by one in step. Here that gives 2131492864 + 11 = 2131492875.
         */
        @IdRes
        public static final int id0x7f0c000b = 2131492875;
        @IdRes
        public static final int id0x7f0c000c = 2131492876;
        @IdRes
        public static final int id0x7f0c000d = 2131492877;
        @IdRes
        public static final int id0x7f0c000e = 2131492878;
        @IdRes
        public static final int id0x7f0c000f = 2131492879;
        @IdRes
        public static final int id0x7f0c0010 = 2131492880;
        @IdRes
        public static final int id0x7f0c0011 = 2131492881;
        @IdRes
        public static final int id0x7f0c0012 = 2131492882;
        @IdRes
        public static final int id0x7f0c0013 = 2131492883;
        @IdRes
        public static final int id0x7f0c0014 = 2131492884;
        @IdRes
        public static final int id0x7f0c0015 = 2131492885;
        @IdRes
        public static final int id0x7f0c0016 = 2131492886;
        @IdRes
        public static final int id0x7f0c0017 = 2131492887;
        @IdRes
        public static final int id0x7f0c0018 = 2131492888;
        @IdRes
        public static final int id0x7f0c0019 = 2131492889;
        /**
         * Last of the low run: 2131492864 + 0x1a (26) = 2131492890. The next literal jumps to
         * entry 0x01ee, so the 467 entries between are not named in IdResources.
         */
        @IdRes
        public static final int id0x7f0c001a = 2131492890;
        /**
         * Out of numeric order: entry 0x01ee (494, value 2131493358) is declared before 0x01ec and
         * 0x01ed. Each constant is evaluated alone, so the order in source changes neither values
         * nor behaviour; only the literal matters.
         */
        @IdRes
        public static final int id0x7f0c01ee = 2131493358;
        /**
         * 0x01ec is entry 492, so 2131492864 + 492 = 2131493356. Together with the fields on
         * either side it fills 0x01ec to 0x01ee with no hole, only declared as 01ee, 01ec, 01ed.
         */
        @IdRes
        public static final int id0x7f0c01ec = 2131493356;
        @IdRes
        public static final int id0x7f0c01ed = 2131493357;
        /**
         * Start of the last run, 22 fields from 0x0209 to 0x021e, each one apart. Entry 521 gives
         * 2131492864 + 521 = 2131493385, and the run ends at entry 542, 2131493406. The step from
         * 0x01ee to 0x0209 skips 26 entries.
         */
        @IdRes
        public static final int id0x7f0c0209 = 2131493385;
        @IdRes
        public static final int id0x7f0c020a = 2131493386;
        @IdRes
        public static final int id0x7f0c020b = 2131493387;
        @IdRes
        public static final int id0x7f0c020c = 2131493388;
        @IdRes
        public static final int id0x7f0c020d = 2131493389;
        @IdRes
        public static final int id0x7f0c020e = 2131493390;
        @IdRes
        public static final int id0x7f0c020f = 2131493391;
        /**
         * Past 0x020f the hex name rolls over to 0x0210, yet the literal just goes from 2131493391
         * to 2131493392, since 0x210 is 528 and 2131492864 + 528 = 2131493392. A name and literal
         * that disagree would not be caught by the compiler, only by comparing the two.
         */
        @IdRes
        public static final int id0x7f0c0210 = 2131493392;
        @IdRes
        public static final int id0x7f0c0211 = 2131493393;
        @IdRes
        public static final int id0x7f0c0212 = 2131493394;
        @IdRes
        public static final int id0x7f0c0213 = 2131493395;
        @IdRes
        public static final int id0x7f0c0214 = 2131493396;
        @IdRes
        public static final int id0x7f0c0215 = 2131493397;
        @IdRes
        public static final int id0x7f0c0216 = 2131493398;
        @IdRes
        public static final int id0x7f0c0217 = 2131493399;
        @IdRes
        public static final int id0x7f0c0218 = 2131493400;
        @IdRes
        public static final int id0x7f0c0219 = 2131493401;
        @IdRes
        public static final int id0x7f0c021a = 2131493402;
        @IdRes
        public static final int id0x7f0c021b = 2131493403;
        @IdRes
        public static final int id0x7f0c021c = 2131493404;
        @IdRes
        public static final int id0x7f0c021d = 2131493405;
        /**
         * Highest view ID here, 2131493406. Any ID whose top byte is 0x7f stays below
         * Integer.MAX_VALUE (2147483647), so a positive decimal int literal can hold it. An ID
         * with a top byte of 0x80 or higher would need a hex literal or a negative number.
         */
        @IdRes
        public static final int id0x7f0c021e = 2131493406;
    }

    /**
     * The literal fields follow the same hex-name rule: 0x7f090005 is 2130706432 + 589824 + 5 =
     * 2131296261. The fields between the literal runs take their values from the R classes of
     * com.syvero.tav and com.jallenex.network, not from literals written here.
     */
    public static final class DrawableResources {
        /**
         * A mutable static reference of type FlashChange, null until some code assigns it, since
         * DrawableResources gives it no initializer. volatile means a write by one thread is seen
         * by later reads in other threads without locks. Because it is not a constant, reading or
         * writing it initializes DrawableResources. That runs any initializers that are not
         * compile-time constants, such as aliases whose R fields are not constant.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * A negative long constant, with the L suffix needed because its magnitude is far past int
         * range. It is unrelated to the drawable numbering, and changing it moves no resource ID.
         */
        public final static long serialVersionUID = -2980483347290469413L;
        /**
         * Lowest drawable entry in DrawableResources. From here to 0x0052 the entries rise by one
         * per field, 78 fields with no hole, so each decimal literal is one more than the one
         * before.
         */
        @DrawableRes
        public static final int drawable0x7f090005 = 2131296261;
        @DrawableRes
        public static final int drawable0x7f090006 = 2131296262;
        @DrawableRes
        public static final int drawable0x7f090007 = 2131296263;
        @DrawableRes
        public static final int drawable0x7f090008 = 2131296264;
        @DrawableRes
        public static final int drawable0x7f090009 = 2131296265;
        @DrawableRes
        public static final int drawable0x7f09000a = 2131296266;
        @DrawableRes
        public static final int drawable0x7f09000b = 2131296267;
        @DrawableRes
        public static final int drawable0x7f09000c = 2131296268;
        @DrawableRes
        public static final int drawable0x7f09000d = 2131296269;
        @DrawableRes
        public static final int drawable0x7f09000e = 2131296270;
        @DrawableRes
        public static final int drawable0x7f09000f = 2131296271;
        /**
         * Where the hex name rolls from 0x0f to 0x10, the literal only steps by one, from
         * 2131296271 to 2131296272, since 0x10 is 16 and 2131296256 + 16 = 2131296272.
         */
        @DrawableRes
        public static final int drawable0x7f090010 = 2131296272;
        @DrawableRes
        public static final int drawable0x7f090011 = 2131296273;
        @DrawableRes
        public static final int drawable0x7f090012 = 2131296274;
        @DrawableRes
        public static final int drawable0x7f090013 = 2131296275;
        @DrawableRes
        public static final int drawable0x7f090014 = 2131296276;
        @DrawableRes
        public static final int drawable0x7f090015 = 2131296277;
        @DrawableRes
        public static final int drawable0x7f090016 = 2131296278;
        @DrawableRes
        public static final int drawable0x7f090017 = 2131296279;
        @DrawableRes
        public static final int drawable0x7f090018 = 2131296280;
        @DrawableRes
        public static final int drawable0x7f090019 = 2131296281;
        @DrawableRes
        public static final int drawable0x7f09001a = 2131296282;
        @DrawableRes
        public static final int drawable0x7f09001b = 2131296283;
        @DrawableRes
        public static final int drawable0x7f09001c = 2131296284;
        @DrawableRes
        public static final int drawable0x7f09001d = 2131296285;
        @DrawableRes
        public static final int drawable0x7f09001e = 2131296286;
        @DrawableRes
        public static final int drawable0x7f09001f = 2131296287;
        @DrawableRes
        public static final int drawable0x7f090020 = 2131296288;
        @DrawableRes
        public static final int drawable0x7f090021 = 2131296289;
        @DrawableRes
        public static final int drawable0x7f090022 = 2131296290;
        @DrawableRes
        public static final int drawable0x7f090023 = 2131296291;
        @DrawableRes
        public static final int drawable0x7f090024 = 2131296292;
        @DrawableRes
        public static final int drawable0x7f090025 = 2131296293;
        @DrawableRes
        public static final int drawable0x7f090026 = 2131296294;
        @DrawableRes
        public static final int drawable0x7f090027 = 2131296295;
        @DrawableRes
        public static final int drawable0x7f090028 = 2131296296;
        @DrawableRes
        public static final int drawable0x7f090029 = 2131296297;
        @DrawableRes
        public static final int drawable0x7f09002a = 2131296298;
        @DrawableRes
        public static final int drawable0x7f09002b = 2131296299;
        @DrawableRes
        public static final int drawable0x7f09002c = 2131296300;
        @DrawableRes
        public static final int drawable0x7f09002d = 2131296301;
        @DrawableRes
        public static final int drawable0x7f09002e = 2131296302;
        @DrawableRes
        public static final int drawable0x7f09002f = 2131296303;
        @DrawableRes
        public static final int drawable0x7f090030 = 2131296304;
        @DrawableRes
        public static final int drawable0x7f090031 = 2131296305;
        @DrawableRes
        public static final int drawable0x7f090032 = 2131296306;
        @DrawableRes
        public static final int drawable0x7f090033 = 2131296307;
        @DrawableRes
        public static final int drawable0x7f090034 = 2131296308;
        @DrawableRes
        public static final int drawable0x7f090035 = 2131296309;
        @DrawableRes
        public static final int drawable0x7f090036 = 2131296310;
        @DrawableRes
        public static final int drawable0x7f090037 = 2131296311;
        @DrawableRes
        public static final int drawable0x7f090038 = 2131296312;
        @DrawableRes
        public static final int drawable0x7f090039 = 2131296313;
        @DrawableRes
        public static final int drawable0x7f09003a = 2131296314;
        @DrawableRes
        public static final int drawable0x7f09003b = 2131296315;
        @DrawableRes
        public static final int drawable0x7f09003c = 2131296316;
        @DrawableRes
        public static final int drawable0x7f09003d = 2131296317;
        @DrawableRes
        public static final int drawable0x7f09003e = 2131296318;
        @DrawableRes
        public static final int drawable0x7f09003f = 2131296319;
        @DrawableRes
        public static final int drawable0x7f090040 = 2131296320;
        @DrawableRes
        public static final int drawable0x7f090041 = 2131296321;
        @DrawableRes
        public static final int drawable0x7f090042 = 2131296322;
        @DrawableRes
        public static final int drawable0x7f090043 = 2131296323;
        @DrawableRes
        public static final int drawable0x7f090044 = 2131296324;
        @DrawableRes
        public static final int drawable0x7f090045 = 2131296325;
        @DrawableRes
        public static final int drawable0x7f090046 = 2131296326;
        @DrawableRes
        public static final int drawable0x7f090047 = 2131296327;
        @DrawableRes
        public static final int drawable0x7f090048 = 2131296328;
        @DrawableRes
        public static final int drawable0x7f090049 = 2131296329;
        @DrawableRes
        public static final int drawable0x7f09004a = 2131296330;
        @DrawableRes
        public static final int drawable0x7f09004b = 2131296331;
        @DrawableRes
        public static final int drawable0x7f09004c = 2131296332;
        @DrawableRes
        public static final int drawable0x7f09004d = 2131296333;
        @DrawableRes
        public static final int drawable0x7f09004e = 2131296334;
        @DrawableRes
        public static final int drawable0x7f09004f = 2131296335;
        @DrawableRes
        public static final int drawable0x7f090050 = 2131296336;
        @DrawableRes
        public static final int drawable0x7f090051 = 2131296337;
        /**
         * End of the first literal run: 2131296256 + 0x52 (82) = 2131296338. The next literal
         * field uses entry 0x67, so the 20 entries 0x53 to 0x66 have no literal here. The alias
         * fields that follow take whatever numbers the tav R class assigns.
         */
        @DrawableRes
        public static final int drawable0x7f090052 = 2131296338;
        // aapt resource value: @id/action_bar
        @DrawableRes
        public static final int actionBar = com.syvero.tav.R.id.action_bar;
        // aapt resource value: @id/action_bar_activity_content
        @DrawableRes
        public static final int actionBarActivityContent = com.syvero.tav.R.id.action_bar_activity_content;
        // aapt resource value: @id/action_bar_container
        @DrawableRes
        public static final int actionBarContainer = com.syvero.tav.R.id.action_bar_container;
        // aapt resource value: @id/action_bar_root
        @DrawableRes
        public static final int actionBarRoot = com.syvero.tav.R.id.action_bar_root;
        // aapt resource value: @id/action_bar_spinner
        @DrawableRes
        public static final int actionBarSpinner = com.syvero.tav.R.id.action_bar_spinner;
        // aapt resource value: @id/action_bar_subtitle
        @DrawableRes
        public static final int actionBarSubtitle = com.syvero.tav.R.id.action_bar_subtitle;
        // aapt resource value: @id/action_bar_title
        @DrawableRes
        public static final int actionBarTitle = com.syvero.tav.R.id.action_bar_title;
        // aapt resource value: @id/action_container
        @DrawableRes
        public static final int actionContainer = com.syvero.tav.R.id.action_container;
        // aapt resource value: @id/action_context_bar
        @DrawableRes
        public static final int actionContextBar = com.syvero.tav.R.id.action_context_bar;
        // aapt resource value: @id/action_divider
        @DrawableRes
        public static final int actionDivider = com.syvero.tav.R.id.action_divider;
        // aapt resource value: @id/action_image
        @DrawableRes
        public static final int actionImage = com.syvero.tav.R.id.action_image;
        // aapt resource value: @id/action_menu_divider
        @DrawableRes
        public static final int actionMenuDivider = com.syvero.tav.R.id.action_menu_divider;
        // aapt resource value: @id/action_menu_presenter
        @DrawableRes
        public static final int actionMenuPresenter = com.syvero.tav.R.id.action_menu_presenter;
        // aapt resource value: @id/action_mode_bar
        @DrawableRes
        public static final int actionModeBar = com.syvero.tav.R.id.action_mode_bar;
        // aapt resource value: @id/action_mode_bar_stub
        @DrawableRes
        public static final int actionModeBarStub = com.syvero.tav.R.id.action_mode_bar_stub;
        // aapt resource value: @id/action_mode_close_button
        @DrawableRes
        public static final int actionModeCloseButton = com.syvero.tav.R.id.action_mode_close_button;
        // aapt resource value: @id/action_text
        @DrawableRes
        public static final int actionText = com.syvero.tav.R.id.action_text;
        // aapt resource value: @id/actions
        @DrawableRes
        public static final int actions = com.syvero.tav.R.id.actions;
        /**
         * The second literal run resumes at entry 0x67 (103): 2131296256 + 103 = 2131296359. It
         * climbs by one per field for 68 fields, up to 0x0aa.
         */
        @DrawableRes
        public static final int drawable0x7f090067 = 2131296359;
        @DrawableRes
        public static final int drawable0x7f090068 = 2131296360;
        @DrawableRes
        public static final int drawable0x7f090069 = 2131296361;
        @DrawableRes
        public static final int drawable0x7f09006a = 2131296362;
        @DrawableRes
        public static final int drawable0x7f09006b = 2131296363;
        @DrawableRes
        public static final int drawable0x7f09006c = 2131296364;
        @DrawableRes
        public static final int drawable0x7f09006d = 2131296365;
        @DrawableRes
        public static final int drawable0x7f09006e = 2131296366;
        @DrawableRes
        public static final int drawable0x7f09006f = 2131296367;
        @DrawableRes
        public static final int drawable0x7f090070 = 2131296368;
        @DrawableRes
        public static final int drawable0x7f090071 = 2131296369;
        @DrawableRes
        public static final int drawable0x7f090072 = 2131296370;
        @DrawableRes
        public static final int drawable0x7f090073 = 2131296371;
        @DrawableRes
        public static final int drawable0x7f090074 = 2131296372;
        @DrawableRes
        public static final int drawable0x7f090075 = 2131296373;
        @DrawableRes
        public static final int drawable0x7f090076 = 2131296374;
        @DrawableRes
        public static final int drawable0x7f090077 = 2131296375;
        @DrawableRes
        public static final int drawable0x7f090078 = 2131296376;
        @DrawableRes
        public static final int drawable0x7f090079 = 2131296377;
        @DrawableRes
        public static final int drawable0x7f09007a = 2131296378;
        @DrawableRes
        public static final int drawable0x7f09007b = 2131296379;
        @DrawableRes
        public static final int drawable0x7f09007c = 2131296380;
        @DrawableRes
        public static final int drawable0x7f09007d = 2131296381;
        @DrawableRes
        public static final int drawable0x7f09007e = 2131296382;
        @DrawableRes
        public static final int drawable0x7f09007f = 2131296383;
        @DrawableRes
        public static final int drawable0x7f090080 = 2131296384;
        @DrawableRes
        public static final int drawable0x7f090081 = 2131296385;
        @DrawableRes
        public static final int drawable0x7f090082 = 2131296386;
        @DrawableRes
        public static final int drawable0x7f090083 = 2131296387;
        @DrawableRes
        public static final int drawable0x7f090084 = 2131296388;
        @DrawableRes
        public static final int drawable0x7f090085 = 2131296389;
        @DrawableRes
        public static final int drawable0x7f090086 = 2131296390;
        @DrawableRes
        public static final int drawable0x7f090087 = 2131296391;
        @DrawableRes
        public static final int drawable0x7f090088 = 2131296392;
        @DrawableRes
        public static final int drawable0x7f090089 = 2131296393;
        @DrawableRes
        public static final int drawable0x7f09008a = 2131296394;
        @DrawableRes
        public static final int drawable0x7f09008b = 2131296395;
        @DrawableRes
        public static final int drawable0x7f09008c = 2131296396;
        @DrawableRes
        public static final int drawable0x7f09008d = 2131296397;
        @DrawableRes
        public static final int drawable0x7f09008e = 2131296398;
        @DrawableRes
        public static final int drawable0x7f09008f = 2131296399;
        @DrawableRes
        public static final int drawable0x7f090090 = 2131296400;
        @DrawableRes
        public static final int drawable0x7f090091 = 2131296401;
        @DrawableRes
        public static final int drawable0x7f090092 = 2131296402;
        @DrawableRes
        public static final int drawable0x7f090093 = 2131296403;
        @DrawableRes
        public static final int drawable0x7f090094 = 2131296404;
        @DrawableRes
        public static final int drawable0x7f090095 = 2131296405;
        @DrawableRes
        public static final int drawable0x7f090096 = 2131296406;
        @DrawableRes
        public static final int drawable0x7f090097 = 2131296407;
        @DrawableRes
        public static final int drawable0x7f090098 = 2131296408;
        @DrawableRes
        public static final int drawable0x7f090099 = 2131296409;
        @DrawableRes
        public static final int drawable0x7f09009a = 2131296410;
        @DrawableRes
        public static final int drawable0x7f09009b = 2131296411;
        @DrawableRes
        public static final int drawable0x7f09009c = 2131296412;
        @DrawableRes
        public static final int drawable0x7f09009d = 2131296413;
        @DrawableRes
        public static final int drawable0x7f09009e = 2131296414;
        @DrawableRes
        public static final int drawable0x7f09009f = 2131296415;
        /**
         * 0x0a0 is 160, so 2131296256 + 160 = 2131296416. The third hex digit of the entry becomes
         * nonzero here, but the literal still rises by exactly one from 0x09f.
         */
        @DrawableRes
        public static final int drawable0x7f0900a0 = 2131296416;
        @DrawableRes
        public static final int drawable0x7f0900a1 = 2131296417;
        @DrawableRes
        public static final int drawable0x7f0900a2 = 2131296418;
        @DrawableRes
        public static final int drawable0x7f0900a3 = 2131296419;
        @DrawableRes
        public static final int drawable0x7f0900a4 = 2131296420;
        @DrawableRes
        public static final int drawable0x7f0900a5 = 2131296421;
        @DrawableRes
        public static final int drawable0x7f0900a6 = 2131296422;
        @DrawableRes
        public static final int drawable0x7f0900a7 = 2131296423;
        @DrawableRes
        public static final int drawable0x7f0900a8 = 2131296424;
        @DrawableRes
        public static final int drawable0x7f0900a9 = 2131296425;
        @DrawableRes
        public static final int drawable0x7f0900aa = 2131296426;
        /**
         * Entry 0x0ab is skipped: after 0x0aa (2131296426) this field takes 0x0ac (2131296428), so
         * the decimal literal steps by 2 while the run otherwise moves by one. A third run of 78
         * fields, 0x0ac to 0x0f9, starts here.
         */
        @DrawableRes
        public static final int drawable0x7f0900ac = 2131296428;
        @DrawableRes
        public static final int drawable0x7f0900ad = 2131296429;
        @DrawableRes
        public static final int drawable0x7f0900ae = 2131296430;
        @DrawableRes
        public static final int drawable0x7f0900af = 2131296431;
        @DrawableRes
        public static final int drawable0x7f0900b0 = 2131296432;
        @DrawableRes
        public static final int drawable0x7f0900b1 = 2131296433;
        @DrawableRes
        public static final int drawable0x7f0900b2 = 2131296434;
        @DrawableRes
        public static final int drawable0x7f0900b3 = 2131296435;
        @DrawableRes
        public static final int drawable0x7f0900b4 = 2131296436;
        @DrawableRes
        public static final int drawable0x7f0900b5 = 2131296437;
        @DrawableRes
        public static final int drawable0x7f0900b6 = 2131296438;
        @DrawableRes
        public static final int drawable0x7f0900b7 = 2131296439;
        @DrawableRes
        public static final int drawable0x7f0900b8 = 2131296440;
        @DrawableRes
        public static final int drawable0x7f0900b9 = 2131296441;
        @DrawableRes
        public static final int drawable0x7f0900ba = 2131296442;
        @DrawableRes
        public static final int drawable0x7f0900bb = 2131296443;
        @DrawableRes
        public static final int drawable0x7f0900bc = 2131296444;
        @DrawableRes
        public static final int drawable0x7f0900bd = 2131296445;
        @DrawableRes
        public static final int drawable0x7f0900be = 2131296446;
        @DrawableRes
        public static final int drawable0x7f0900bf = 2131296447;
        @DrawableRes
        public static final int drawable0x7f0900c0 = 2131296448;
        @DrawableRes
        public static final int drawable0x7f0900c1 = 2131296449;
        @DrawableRes
        public static final int drawable0x7f0900c2 = 2131296450;
        /**
         * Hex letters in a name count as digits: c3 is 12 × 16 + 3 = 195, and 2131296256 + 195 =
         * 2131296451, the literal given.
         */
        @DrawableRes
        public static final int drawable0x7f0900c3 = 2131296451;
        @DrawableRes
        public static final int drawable0x7f0900c4 = 2131296452;
        @DrawableRes
        public static final int drawable0x7f0900c5 = 2131296453;
        @DrawableRes
        public static final int drawable0x7f0900c6 = 2131296454;
        @DrawableRes
        public static final int drawable0x7f0900c7 = 2131296455;
        @DrawableRes
        public static final int drawable0x7f0900c8 = 2131296456;
        @DrawableRes
        public static final int drawable0x7f0900c9 = 2131296457;
        @DrawableRes
        public static final int drawable0x7f0900ca = 2131296458;
        @DrawableRes
        public static final int drawable0x7f0900cb = 2131296459;
        @DrawableRes
        public static final int drawable0x7f0900cc = 2131296460;
        @DrawableRes
        public static final int drawable0x7f0900cd = 2131296461;
        @DrawableRes
        public static final int drawable0x7f0900ce = 2131296462;
        @DrawableRes
        public static final int drawable0x7f0900cf = 2131296463;
        @DrawableRes
        public static final int drawable0x7f0900d0 = 2131296464;
        @DrawableRes
        public static final int drawable0x7f0900d1 = 2131296465;
        @DrawableRes
        public static final int drawable0x7f0900d2 = 2131296466;
        @DrawableRes
        public static final int drawable0x7f0900d3 = 2131296467;
        @DrawableRes
        public static final int drawable0x7f0900d4 = 2131296468;
        @DrawableRes
        public static final int drawable0x7f0900d5 = 2131296469;
        @DrawableRes
        public static final int drawable0x7f0900d6 = 2131296470;
        @DrawableRes
        public static final int drawable0x7f0900d7 = 2131296471;
        @DrawableRes
        public static final int drawable0x7f0900d8 = 2131296472;
        @DrawableRes
        public static final int drawable0x7f0900d9 = 2131296473;
        @DrawableRes
        public static final int drawable0x7f0900da = 2131296474;
        @DrawableRes
        public static final int drawable0x7f0900db = 2131296475;
        @DrawableRes
        public static final int drawable0x7f0900dc = 2131296476;
        @DrawableRes
        public static final int drawable0x7f0900dd = 2131296477;
        @DrawableRes
        public static final int drawable0x7f0900de = 2131296478;
        @DrawableRes
        public static final int drawable0x7f0900df = 2131296479;
        @DrawableRes
        public static final int drawable0x7f0900e0 = 2131296480;
        @DrawableRes
        public static final int drawable0x7f0900e1 = 2131296481;
        @DrawableRes
        public static final int drawable0x7f0900e2 = 2131296482;
        @DrawableRes
        public static final int drawable0x7f0900e3 = 2131296483;
        @DrawableRes
        public static final int drawable0x7f0900e4 = 2131296484;
        @DrawableRes
        public static final int drawable0x7f0900e5 = 2131296485;
        @DrawableRes
        public static final int drawable0x7f0900e6 = 2131296486;
        @DrawableRes
        public static final int drawable0x7f0900e7 = 2131296487;
        @DrawableRes
        public static final int drawable0x7f0900e8 = 2131296488;
        @DrawableRes
        public static final int drawable0x7f0900e9 = 2131296489;
        @DrawableRes
        public static final int drawable0x7f0900ea = 2131296490;
        @DrawableRes
        public static final int drawable0x7f0900eb = 2131296491;
        @DrawableRes
        public static final int drawable0x7f0900ec = 2131296492;
        @DrawableRes
        public static final int drawable0x7f0900ed = 2131296493;
        @DrawableRes
        public static final int drawable0x7f0900ee = 2131296494;
        @DrawableRes
        public static final int drawable0x7f0900ef = 2131296495;
        @DrawableRes
        public static final int drawable0x7f0900f0 = 2131296496;
        @DrawableRes
        public static final int drawable0x7f0900f1 = 2131296497;
        @DrawableRes
        public static final int drawable0x7f0900f2 = 2131296498;
        @DrawableRes
        public static final int drawable0x7f0900f3 = 2131296499;
        @DrawableRes
        public static final int drawable0x7f0900f4 = 2131296500;
        @DrawableRes
        public static final int drawable0x7f0900f5 = 2131296501;
        @DrawableRes
        public static final int drawable0x7f0900f6 = 2131296502;
        @DrawableRes
        public static final int drawable0x7f0900f7 = 2131296503;
        @DrawableRes
        public static final int drawable0x7f0900f8 = 2131296504;
        /**
         * Last literal drawable: 0x0f9 is 249, so 2131296256 + 249 = 2131296505. The seven fields
         * after it are aliases whose numbers the network and tav R classes decide, and nothing
         * here ties them to the 0x7f09 range the literals use.
         */
        @DrawableRes
        public static final int drawable0x7f0900f9 = 2131296505;
        // aapt resource value: @id/BaseQuickAdapter_databinding_support
        @DrawableRes
        public static final int databindingSupport = com.jallenex.network.R.id.BaseQuickAdapter_databinding_support;
        // aapt resource value: @id/BaseQuickAdapter_dragging_support
        @DrawableRes
        public static final int draggingSupport = com.jallenex.network.R.id.BaseQuickAdapter_dragging_support;
        // aapt resource value: @id/BaseQuickAdapter_swiping_support
        @DrawableRes
        public static final int swipingSupport = com.jallenex.network.R.id.BaseQuickAdapter_swiping_support;
        // aapt resource value: @id/BaseQuickAdapter_viewholder_support
        @DrawableRes
        public static final int viewholderSupport = com.jallenex.network.R.id.BaseQuickAdapter_viewholder_support;
        // aapt resource value: @id/action0
        @DrawableRes
        public static final int action0 = com.syvero.tav.R.id.action0;
        // aapt resource value: @id/activity_chooser_view_content
        @DrawableRes
        public static final int activityChooserViewContent = com.syvero.tav.R.id.activity_chooser_view_content;
        // aapt resource value: @id/actionbarLayoutId
        @DrawableRes
        public static final int actionbarLayoutId = com.jallenex.network.R.id.actionbarLayoutId;
    }


    /**
     * This class has only two literal constants, 0x7f080001 (2130706432 + 524288 + 1 = 2131230721)
     * and 0x7f080005 (2131230725). Every other field takes its value from a drawable field of the
     * com.syvero.tav or com.jallenex.network R class.
     */
    public static final class DimenResources {
        /**
         * Separate from the $flashChange fields of DrawableResources and ColorIds. Each holder
         * owns its own static slot, so a value stored through one is not seen through another.
         * volatile gives the same cross-thread visibility for reads and writes here.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * public final static means the same as static final in Java. With a literal initializer
         * this is a constant variable, so it can serve as a switch case label or an annotation
         * value, and callers compile in the number rather than reading the field.
         */
        @DimenRes
        public final static int dimen0x7f080001 = 2131230721;
        /**
         * Holds 2131230725, entry 5 of type 0x08, the same number as resource2131230725 further
         * down. Because two fields share one value, both cannot be case labels of one switch, and
         * mapping a value back to a field name yields two matches.
         */
        @DimenRes
        public final static int dimen0x7f080005 = 2131230725;

        /**
         * Each alias names one of two R classes. A field's value depends on which class it names,
         * so switching a field from com.syvero.tav.R to com.jallenex.network.R, or back, can change its
         * value even when the resource name stays the same.
         */
        @DimenRes
        public static final int abcBtnSwitchToOnMtrl00001 = com.syvero.tav.R.drawable.abc_btn_switch_to_on_mtrl_00001;
        /**
         * Like the field above, its value is read from the tav R class. If that R field is a
         * constant variable, javac inlines the number. If not, the first read of this field runs
         * the static initializer of DimenResources, which reads every such R field it depends on.
         */
        @DimenRes
        public static final int abcBtnSwitchToOnMtrl00012 = com.syvero.tav.R.drawable.abc_btn_switch_to_on_mtrl_00012;
        @DimenRes
        public static final int abcCabBackgroundInternalBg = com.syvero.tav.R.drawable.abc_cab_background_internal_bg;
        @DimenRes
        public static final int abcCabBackgroundTopMaterial = com.syvero.tav.R.drawable.abc_cab_background_top_material;
        @DimenRes
        public static final int abcCabBackgroundTopMtrlAlpha = com.syvero.tav.R.drawable.abc_cab_background_top_mtrl_alpha;
        @DimenRes
        public static final int abcControlBackgroundMaterial = com.syvero.tav.R.drawable.abc_control_background_material;
        /**
         * Reads the network R class while the fields before and after read tav. The choice of R
         * class changes from line to line with no pattern in the names, so each line needs
         * checking on its own when edited.
         */
        @DimenRes
        public static final int abcDialogMaterialBackground = com.jallenex.network.R.drawable.abc_dialog_material_background;
        @DimenRes
        public static final int abcEditTextMaterial = com.syvero.tav.R.drawable.abc_edit_text_material;
        @DimenRes
        public static final int abcIcAbBackMaterial = com.jallenex.network.R.drawable.abc_ic_ab_back_material;
        /**
         * The arrow and clear icons read network, while the commit-search icon just after reads
         * tav.
         */
        @DimenRes
        public static final int abcIcArrowDropRightBlack24dp = com.jallenex.network.R.drawable.abc_ic_arrow_drop_right_black_24dp;
        @DimenRes
        public static final int abcIcClearMaterial = com.jallenex.network.R.drawable.abc_ic_clear_material;
        @DimenRes
        public static final int abcIcCommitSearchApiMtrlAlpha = com.syvero.tav.R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        @DimenRes
        public static final int abcIcGoSearchApiMaterial = com.jallenex.network.R.drawable.abc_ic_go_search_api_material;
        @DimenRes
        public static final int abcIcMenuCopyMtrlAmAlpha = com.syvero.tav.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        @DimenRes
        public static final int abcIcMenuCutMtrlAlpha = com.syvero.tav.R.drawable.abc_ic_menu_cut_mtrl_alpha;
        @DimenRes
        public static final int abcIcMenuOverflowMaterial = com.jallenex.network.R.drawable.abc_ic_menu_overflow_material;
        @DimenRes
        public static final int abcIcMenuPasteMtrlAmAlpha = com.syvero.tav.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
        @DimenRes
        public static final int abcIcMenuSelectallMtrlAlpha = com.syvero.tav.R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        @DimenRes
        public static final int abcIcMenuShareMtrlAlpha = com.syvero.tav.R.drawable.abc_ic_menu_share_mtrl_alpha;
        @DimenRes
        public static final int abcIcSearchApiMaterial = com.jallenex.network.R.drawable.abc_ic_search_api_material;
        @DimenRes
        public static final int abcIcStarBlack16dp = com.syvero.tav.R.drawable.abc_ic_star_black_16dp;
        @DimenRes
        public static final int abcIcStarBlack36dp = com.syvero.tav.R.drawable.abc_ic_star_black_36dp;
        /**
         * The 48dp star reads network while its 16dp and 36dp siblings above read tav. The
         * half-star set repeats that split on the next three fields, so the sizes in each set are
         * resolved through two R classes.
         */
        @DimenRes
        public static final int abcIcStarBlack48dp = com.jallenex.network.R.drawable.abc_ic_star_black_48dp;
        @DimenRes
        public static final int abcIcStarHalfBlack16dp = com.syvero.tav.R.drawable.abc_ic_star_half_black_16dp;
        @DimenRes
        public static final int abcIcStarHalfBlack36dp = com.syvero.tav.R.drawable.abc_ic_star_half_black_36dp;
        @DimenRes
        public static final int abcIcStarHalfBlack48dp = com.jallenex.network.R.drawable.abc_ic_star_half_black_48dp;
        @DimenRes
        public static final int abcSeekbarTrackMaterial = com.syvero.tav.R.drawable.abc_seekbar_track_material;
        @DimenRes
        public static final int abcSpinnerMtrlAmAlpha = com.syvero.tav.R.drawable.abc_spinner_mtrl_am_alpha;
        @DimenRes
        public static final int abcSpinnerTextfieldBackgroundMaterial = com.syvero.tav.R.drawable.abc_spinner_textfield_background_material;
        @DimenRes
        public static final int abcSwitchThumbMaterial = com.syvero.tav.R.drawable.abc_switch_thumb_material;
        @DimenRes
        public static final int abcSwitchTrackMtrlAlpha = com.syvero.tav.R.drawable.abc_switch_track_mtrl_alpha;
        @DimenRes
        public static final int abcTabIndicatorMaterial = com.syvero.tav.R.drawable.abc_tab_indicator_material;
        @DimenRes
        public static final int abcTabIndicatorMtrlAlpha = com.syvero.tav.R.drawable.abc_tab_indicator_mtrl_alpha;
        @DimenRes
        public static final int abcTextCursorMaterial = com.syvero.tav.R.drawable.abc_text_cursor_material;
        /**
         * All six text-select-handle fields here read the network R class, ordered left, middle,
         * right, with dark before light each time.
         */
        @DimenRes
        public static final int abcTextSelectHandleLeftMtrlDark = com.jallenex.network.R.drawable.abc_text_select_handle_left_mtrl_dark;
        @DimenRes
        public static final int abcTextSelectHandleLeftMtrlLight = com.jallenex.network.R.drawable.abc_text_select_handle_left_mtrl_light;
        @DimenRes
        public static final int abcTextSelectHandleMiddleMtrlDark = com.jallenex.network.R.drawable.abc_text_select_handle_middle_mtrl_dark;
        @DimenRes
        public static final int abcTextSelectHandleMiddleMtrlLight = com.jallenex.network.R.drawable.abc_text_select_handle_middle_mtrl_light;
        @DimenRes
        public static final int abcTextSelectHandleRightMtrlDark = com.jallenex.network.R.drawable.abc_text_select_handle_right_mtrl_dark;
        @DimenRes
        public static final int abcTextSelectHandleRightMtrlLight = com.jallenex.network.R.drawable.abc_text_select_handle_right_mtrl_light;
        @DimenRes
        public static final int abcTextfieldActivatedMtrlAlpha = com.syvero.tav.R.drawable.abc_textfield_activated_mtrl_alpha;
        @DimenRes
        public static final int abcTextfieldDefaultMtrlAlpha = com.syvero.tav.R.drawable.abc_textfield_default_mtrl_alpha;
        /**
         * From here each field shares its line with its annotation. Many names drop parts of the
         * resource name they read, as textfieldSearchActivatedAlpha reads
         * abc_textfield_search_activated_mtrl_alpha. A text search for the resource name will find
         * the right-hand side but not the field name.
         */
        @DimenRes public static final int textfieldSearchActivatedAlpha = com.syvero.tav.R.drawable.abc_textfield_search_activated_mtrl_alpha;
        @DimenRes public static final int textfieldSearchDefaultAlpha = com.syvero.tav.R.drawable.abc_textfield_search_default_mtrl_alpha;
        @DimenRes public static final int textfieldSearchMaterial = com.syvero.tav.R.drawable.abc_textfield_search_material;
        /**
         * vectorTest reads abc_vector_test, and the two password animation fields after it also
         * read the network R class.
         */
        @DimenRes public static final int vectorTest = com.jallenex.network.R.drawable.abc_vector_test;
        @DimenRes public static final int avdHidePassword = com.jallenex.network.R.drawable.avd_hide_password;
        @DimenRes public static final int avdShowPassword = com.jallenex.network.R.drawable.avd_show_password;
        /**
         * The first literal run in this class named by its decimal value instead of hex.
         * 2131230821 − 2131230720 = 101 = 0x65, so these four fields are entries 0x65 to 0x68 of
         * type 0x08.
         */
        @DimenRes public static final int resource2131230821 = 2131230821;
        @DimenRes public static final int resource2131230822 = 2131230822;
        @DimenRes public static final int resource2131230823 = 2131230823;
        @DimenRes public static final int resource2131230824 = 2131230824;
        /**
         * The field name leaves out the ic part of abc_ic_voice_search_api_material. The item,
         * list and scrubber fields below drop the abc prefix in the same way.
         */
        @DimenRes public static final int abcVoiceSearchApiMaterial = com.jallenex.network.R.drawable.abc_ic_voice_search_api_material;
        @DimenRes public static final int itemBackgroundHoloDark = com.syvero.tav.R.drawable.abc_item_background_holo_dark;
        @DimenRes public static final int itemBackgroundHoloLight = com.syvero.tav.R.drawable.abc_item_background_holo_light;
        @DimenRes public static final int listDividerMtrlAlpha = com.syvero.tav.R.drawable.abc_list_divider_mtrl_alpha;
        @DimenRes public static final int listFocusedHolo = com.syvero.tav.R.drawable.abc_list_focused_holo;
        @DimenRes public static final int listLongpressedHolo = com.syvero.tav.R.drawable.abc_list_longpressed_holo;
        @DimenRes public static final int listPressedHoloDark = com.syvero.tav.R.drawable.abc_list_pressed_holo_dark;
        @DimenRes public static final int listPressedHoloLight = com.syvero.tav.R.drawable.abc_list_pressed_holo_light;
        /**
         * The two transition selectors keep the long resource name almost whole, dropping only
         * abc_, and dark precedes light as in each holo pair of this block.
         */
        @DimenRes public static final int listSelectorBackgroundTransitionHoloDark = com.syvero.tav.R.drawable.abc_list_selector_background_transition_holo_dark;
        @DimenRes public static final int listSelectorBackgroundTransitionHoloLight = com.syvero.tav.R.drawable.abc_list_selector_background_transition_holo_light;
        @DimenRes public static final int listSelectorDisabledHoloDark = com.syvero.tav.R.drawable.abc_list_selector_disabled_holo_dark;
        @DimenRes public static final int listSelectorDisabledHoloLight = com.syvero.tav.R.drawable.abc_list_selector_disabled_holo_light;
        @DimenRes public static final int listSelectorHoloDark = com.syvero.tav.R.drawable.abc_list_selector_holo_dark;
        @DimenRes public static final int listSelectorHoloLight = com.syvero.tav.R.drawable.abc_list_selector_holo_light;
        /**
         * The menu, popup and rating indicator fields read tav.
         */
        @DimenRes public static final int menuHardkeyPanelMtrlMult = com.syvero.tav.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        @DimenRes public static final int popupBackgroundMtrlMult = com.syvero.tav.R.drawable.abc_popup_background_mtrl_mult;
        @DimenRes public static final int ratingbarIndicatorMaterial = com.syvero.tav.R.drawable.abc_ratingbar_indicator_material;
        /**
         * Among the three rating bar fields, only ratingbarMaterial reads network; the indicator
         * and small variants on either side read tav.
         */
        @DimenRes public static final int ratingbarMaterial = com.jallenex.network.R.drawable.abc_ratingbar_material;
        @DimenRes public static final int ratingbarSmallMaterial = com.syvero.tav.R.drawable.abc_ratingbar_small_material;
        @DimenRes public static final int scrubberControlOffMtrlAlpha = com.syvero.tav.R.drawable.abc_scrubber_control_off_mtrl_alpha;
        @DimenRes public static final int scrubberControlToPressedMtrl000 = com.syvero.tav.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
        @DimenRes public static final int scrubberControlToPressedMtrl005 = com.syvero.tav.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
        @DimenRes public static final int scrubberPrimaryMtrlAlpha = com.syvero.tav.R.drawable.abc_scrubber_primary_mtrl_alpha;
        @DimenRes public static final int scrubberTrackMtrlAlpha = com.syvero.tav.R.drawable.abc_scrubber_track_mtrl_alpha;
        /**
         * seekbarThumbMaterial reads tav and seekbarTickMarkMaterial reads network, so the two
         * seekbar parts come from different R classes.
         */
        @DimenRes public static final int seekbarThumbMaterial = com.syvero.tav.R.drawable.abc_seekbar_thumb_material;
        @DimenRes public static final int seekbarTickMarkMaterial = com.jallenex.network.R.drawable.abc_seekbar_tick_mark_material;
        /**
         * Entry 2 (2131230722 − 2131230720), placed among entries near 0x80. Literal values in
         * DimenResources are not sorted, so finding out whether a number is already used means
         * searching the class, not scanning to its place.
         */
        @DimenRes public static final int resource2131230722 = 2131230722;
        /**
         * Eight fields, 2131230851 to 2131230858, are entries 0x83 (131) to 0x8a (138), stepping
         * by one.
         */
        @DimenRes public static final int resource2131230851 = 2131230851;
        @DimenRes public static final int resource2131230852 = 2131230852;
        @DimenRes public static final int resource2131230853 = 2131230853;
        @DimenRes public static final int resource2131230854 = 2131230854;
        @DimenRes public static final int resource2131230855 = 2131230855;
        @DimenRes public static final int resource2131230856 = 2131230856;
        @DimenRes public static final int resource2131230857 = 2131230857;
        @DimenRes public static final int resource2131230858 = 2131230858;
        /**
         * The design fields mix sources: bottom navigation, visibility icons and password eye read
         * network, while the fab and snackbar backgrounds read tav.
         */
        @DimenRes public static final int designBottomNavigationItemBackground = com.jallenex.network.R.drawable.design_bottom_navigation_item_background;
        @DimenRes public static final int designFabBackground = com.syvero.tav.R.drawable.design_fab_background;
        @DimenRes public static final int designIcVisibility = com.jallenex.network.R.drawable.design_ic_visibility;
        @DimenRes public static final int designIcVisibilityOff = com.jallenex.network.R.drawable.design_ic_visibility_off;
        @DimenRes public static final int designPasswordEye = com.jallenex.network.R.drawable.design_password_eye;
        @DimenRes public static final int designSnackbarBackground = com.syvero.tav.R.drawable.design_snackbar_background;
        /**
         * Entries 0x91 (2131230865 − 2131230720 = 145) to 0x94, four fields.
         */
        @DimenRes public static final int resource2131230865 = 2131230865;
        @DimenRes public static final int resource2131230866 = 2131230866;
        @DimenRes public static final int resource2131230867 = 2131230867;
        @DimenRes public static final int resource2131230868 = 2131230868;
        /**
         * A third source of numbers appears here, the R class under tv.danmaku.ijk.media.exo2.
         * These eight control icons and the exo fields further down take whatever values that
         * class holds when compiled against.
         */
        @DimenRes public static final int exoControlsFastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fastforward;
        @DimenRes public static final int exoControlsFullscreenEnter = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fullscreen_enter;
        @DimenRes public static final int exoControlsFullscreenExit = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_fullscreen_exit;
        @DimenRes public static final int exoControlsNext = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_next;
        @DimenRes public static final int exoControlsPause = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_pause;
        @DimenRes public static final int exoControlsPlay = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_play;
        @DimenRes public static final int exoControlsPrevious = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_previous;
        @DimenRes public static final int exoControlsRepeatAll = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_all;
        /**
         * Twenty fields from 2131230825 to 2131230844, entries 0x69 (105) to 0x7c (124).
         * 2131230845 and 2131230846 have no literal field, and the literals resume at 2131230847
         * after the two brvah aliases.
         */
        @DimenRes public static final int resource2131230825 = 2131230825;
        @DimenRes public static final int resource2131230826 = 2131230826;
        @DimenRes public static final int resource2131230827 = 2131230827;
        @DimenRes public static final int resource2131230828 = 2131230828;
        @DimenRes public static final int resource2131230829 = 2131230829;
        @DimenRes public static final int resource2131230830 = 2131230830;
        @DimenRes public static final int resource2131230831 = 2131230831;
        @DimenRes public static final int resource2131230832 = 2131230832;
        @DimenRes public static final int resource2131230833 = 2131230833;
        @DimenRes public static final int resource2131230834 = 2131230834;
        @DimenRes public static final int resource2131230835 = 2131230835;
        @DimenRes public static final int resource2131230836 = 2131230836;
        @DimenRes public static final int resource2131230837 = 2131230837;
        @DimenRes public static final int resource2131230838 = 2131230838;
        @DimenRes public static final int resource2131230839 = 2131230839;
        @DimenRes public static final int resource2131230840 = 2131230840;
        @DimenRes public static final int resource2131230841 = 2131230841;
        @DimenRes public static final int resource2131230842 = 2131230842;
        @DimenRes public static final int resource2131230843 = 2131230843;
        @DimenRes public static final int resource2131230844 = 2131230844;
        /**
         * Both brvah footer fields read the network R class.
         */
        @DimenRes public static final int brvahSampleFooterLoading = com.jallenex.network.R.drawable.brvah_sample_footer_loading;
        @DimenRes public static final int brvahSampleFooterLoadingProgress = com.jallenex.network.R.drawable.brvah_sample_footer_loading_progress;
        @DimenRes public static final int resource2131230847 = 2131230847;
        @DimenRes public static final int resource2131230848 = 2131230848;
        @DimenRes public static final int resource2131230849 = 2131230849;
        @DimenRes public static final int resource2131230850 = 2131230850;
        /**
         * Entry 3, 2131230723, again far from its neighbours. Entries 1 to 5 of type 0x08 each
         * show up as a literal at separate points of the class, entry 5 also under a second name.
         */
        @DimenRes public static final int resource2131230723 = 2131230723;
        /**
         * Entries 0xb7 (183) to 0xbb (187), 2131230903 to 2131230907. The neighbouring entries
         * 0xb1 to 0xb6 sit further down, at 2131230897 to 2131230902, after the exo notification
         * fields.
         */
        @DimenRes public static final int resource2131230903 = 2131230903;
        @DimenRes public static final int resource2131230904 = 2131230904;
        @DimenRes public static final int resource2131230905 = 2131230905;
        @DimenRes public static final int resource2131230906 = 2131230906;
        @DimenRes public static final int resource2131230907 = 2131230907;
        /**
         * Seven hy-prefixed fields, all reading the network R class.
         */
        @DimenRes public static final int hyBtnBgOrange = com.jallenex.network.R.drawable.hy_btn_bg_orange;
        @DimenRes public static final int hyIconBack = com.jallenex.network.R.drawable.hy_icon_back;
        @DimenRes public static final int hyMultiPhotoChooserCheckboxImage = com.jallenex.network.R.drawable.hy_multi_photo_chooser_checkbox_image;
        @DimenRes public static final int hyMultiPhotoChooserImageChecked = com.jallenex.network.R.drawable.hy_multi_photo_chooser_image_checked;
        @DimenRes public static final int hyMultiPhotoChooserImageNormal = com.jallenex.network.R.drawable.hy_multi_photo_chooser_image_normal;
        @DimenRes public static final int hyPlaceholder = com.jallenex.network.R.drawable.hy_placeholder;
        @DimenRes public static final int hyShapeWhiteRoundBackground = com.jallenex.network.R.drawable.hy_shape_white_round_background;
        /**
         * Fourteen fields, 2131230915 (entry 195, 0xc3) to 2131230928 (entry 208, 0xd0).
         */
        @DimenRes public static final int resource2131230915 = 2131230915;
        @DimenRes public static final int resource2131230916 = 2131230916;
        @DimenRes public static final int resource2131230917 = 2131230917;
        @DimenRes public static final int resource2131230918 = 2131230918;
        @DimenRes public static final int resource2131230919 = 2131230919;
        @DimenRes public static final int resource2131230920 = 2131230920;
        @DimenRes public static final int resource2131230921 = 2131230921;
        @DimenRes public static final int resource2131230922 = 2131230922;
        @DimenRes public static final int resource2131230923 = 2131230923;
        @DimenRes public static final int resource2131230924 = 2131230924;
        @DimenRes public static final int resource2131230925 = 2131230925;
        @DimenRes public static final int resource2131230926 = 2131230926;
        @DimenRes public static final int resource2131230927 = 2131230927;
        @DimenRes public static final int resource2131230928 = 2131230928;
        /**
         * The exo2 fields resume here, 20 in all: repeat, rewind and shuffle control icons, then
         * the edit-mode logo, the icon set and the notification set.
         */
        @DimenRes public static final int exoControlsRepeatOff = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_off;
        @DimenRes public static final int exoControlsRepeatOne = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_repeat_one;
        @DimenRes public static final int exoControlsRewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_rewind;
        @DimenRes public static final int exoControlsShuffle = tv.danmaku.ijk.media.exo2.R.drawable.exo_controls_shuffle;
        @DimenRes public static final int exoEditModeLogo = tv.danmaku.ijk.media.exo2.R.drawable.exo_edit_mode_logo;
        @DimenRes public static final int exoIconFastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_fastforward;
        @DimenRes public static final int exoIconNext = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_next;
        @DimenRes public static final int exoIconPause = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_pause;
        @DimenRes public static final int exoIconPlay = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_play;
        @DimenRes public static final int exoIconPrevious = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_previous;
        @DimenRes public static final int exoIconRewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_rewind;
        @DimenRes public static final int exoIconStop = tv.danmaku.ijk.media.exo2.R.drawable.exo_icon_stop;
        /**
         * Eight notification fields from exo2. The set adds a small-icon field to the seven names
         * the icon set above uses.
         */
        @DimenRes public static final int exoNotificationFastforward = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_fastforward;
        @DimenRes public static final int exoNotificationNext = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_next;
        @DimenRes public static final int exoNotificationPause = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_pause;
        @DimenRes public static final int exoNotificationPlay = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_play;
        @DimenRes public static final int exoNotificationPrevious = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_previous;
        @DimenRes public static final int exoNotificationRewind = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_rewind;
        @DimenRes public static final int exoNotificationSmallIcon = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_small_icon;
        @DimenRes public static final int exoNotificationStop = tv.danmaku.ijk.media.exo2.R.drawable.exo_notification_stop;
        /**
         * Entries 0xb1 (177) to 0xb6 (182), values 2131230897 to 2131230902, finishing the range
         * that continues at 2131230903 above.
         */
        @DimenRes public static final int resource2131230897 = 2131230897;
        @DimenRes public static final int resource2131230898 = 2131230898;
        @DimenRes public static final int resource2131230899 = 2131230899;
        @DimenRes public static final int resource2131230900 = 2131230900;
        @DimenRes public static final int resource2131230901 = 2131230901;
        @DimenRes public static final int resource2131230902 = 2131230902;
        /**
         * Entry 4, 2131230724. Like entries 2 and 3, it stands alone between long runs of much
         * larger entries.
         */
        @DimenRes public static final int resource2131230724 = 2131230724;
        /**
         * Twenty-six fields, 2131230955 to 2131230980, are entries 0xeb (235) to 0x104 (260). The
         * entry index passes 0xff here, so two hex digits of the ID change at once while the
         * literal still steps by one.
         */
        @DimenRes public static final int resource2131230955 = 2131230955;
        @DimenRes public static final int resource2131230956 = 2131230956;
        @DimenRes public static final int resource2131230957 = 2131230957;
        @DimenRes public static final int resource2131230958 = 2131230958;
        @DimenRes public static final int resource2131230959 = 2131230959;
        @DimenRes public static final int resource2131230960 = 2131230960;
        @DimenRes public static final int resource2131230961 = 2131230961;
        @DimenRes public static final int resource2131230962 = 2131230962;
        @DimenRes public static final int resource2131230963 = 2131230963;
        @DimenRes public static final int resource2131230964 = 2131230964;
        @DimenRes public static final int resource2131230965 = 2131230965;
        @DimenRes public static final int resource2131230966 = 2131230966;
        @DimenRes public static final int resource2131230967 = 2131230967;
        @DimenRes public static final int resource2131230968 = 2131230968;
        @DimenRes public static final int resource2131230969 = 2131230969;
        @DimenRes public static final int resource2131230970 = 2131230970;
        @DimenRes public static final int resource2131230971 = 2131230971;
        @DimenRes public static final int resource2131230972 = 2131230972;
        @DimenRes public static final int resource2131230973 = 2131230973;
        @DimenRes public static final int resource2131230974 = 2131230974;
        @DimenRes public static final int resource2131230975 = 2131230975;
        @DimenRes public static final int resource2131230976 = 2131230976;
        @DimenRes public static final int resource2131230977 = 2131230977;
        @DimenRes public static final int resource2131230978 = 2131230978;
        @DimenRes public static final int resource2131230979 = 2131230979;
        @DimenRes public static final int resource2131230980 = 2131230980;
        /**
         * Entries 0xd1 (209) to 0xd4 (212). 2131230933 and 2131230934 have no literal. The two
         * launcher aliases follow instead, and literals restart at 2131230935.
         */
        @DimenRes public static final int resource2131230929 = 2131230929;
        @DimenRes public static final int resource2131230930 = 2131230930;
        @DimenRes public static final int resource2131230931 = 2131230931;
        @DimenRes public static final int resource2131230932 = 2131230932;
        /**
         * Both launcher fields read the network R class.
         */
        @DimenRes public static final int icLauncherBackground = com.jallenex.network.R.drawable.ic_launcher_background;
        @DimenRes public static final int icLauncherForeground = com.jallenex.network.R.drawable.ic_launcher_foreground;
        /**
         * Twenty fields, 2131230935 (entry 215, 0xd7) to 2131230954 (entry 234, 0xea). They close
         * the gap up to the 2131230955 run declared earlier.
         */
        @DimenRes public static final int resource2131230935 = 2131230935;
        @DimenRes public static final int resource2131230936 = 2131230936;
        @DimenRes public static final int resource2131230937 = 2131230937;
        @DimenRes public static final int resource2131230938 = 2131230938;
        @DimenRes public static final int resource2131230939 = 2131230939;
        @DimenRes public static final int resource2131230940 = 2131230940;
        @DimenRes public static final int resource2131230941 = 2131230941;
        @DimenRes public static final int resource2131230942 = 2131230942;
        @DimenRes public static final int resource2131230943 = 2131230943;
        @DimenRes public static final int resource2131230944 = 2131230944;
        @DimenRes public static final int resource2131230945 = 2131230945;
        @DimenRes public static final int resource2131230946 = 2131230946;
        @DimenRes public static final int resource2131230947 = 2131230947;
        @DimenRes public static final int resource2131230948 = 2131230948;
        @DimenRes public static final int resource2131230949 = 2131230949;
        @DimenRes public static final int resource2131230950 = 2131230950;
        @DimenRes public static final int resource2131230951 = 2131230951;
        @DimenRes public static final int resource2131230952 = 2131230952;
        @DimenRes public static final int resource2131230953 = 2131230953;
        @DimenRes public static final int resource2131230954 = 2131230954;
        /**
         * A second field holding 2131230725. Both are constant variables, so code compiled against
         * either gets the same inlined number and cannot tell which field it came from.
         */
        @DimenRes public static final int resource2131230725 = 2131230725;
        /**
         * Entries 0x11f (287) to 0x123 (291). The entry index now needs three hex digits, which
         * the 16-bit entry part holds easily, up to 0xffff.
         */
        @DimenRes public static final int resource2131231007 = 2131231007;
        @DimenRes public static final int resource2131231008 = 2131231008;
        @DimenRes public static final int resource2131231009 = 2131231009;
        @DimenRes public static final int resource2131231010 = 2131231010;
        @DimenRes public static final int resource2131231011 = 2131231011;
        /**
         * Twenty-six fields, 2131230981 (entry 261, 0x105) to 2131231006 (entry 286, 0x11e),
         * declared after the higher run just above.
         */
        @DimenRes public static final int resource2131230981 = 2131230981;
        @DimenRes public static final int resource2131230982 = 2131230982;
        @DimenRes public static final int resource2131230983 = 2131230983;
        @DimenRes public static final int resource2131230984 = 2131230984;
        @DimenRes public static final int resource2131230985 = 2131230985;
        @DimenRes public static final int resource2131230986 = 2131230986;
        @DimenRes public static final int resource2131230987 = 2131230987;
        @DimenRes public static final int resource2131230988 = 2131230988;
        @DimenRes public static final int resource2131230989 = 2131230989;
        @DimenRes public static final int resource2131230990 = 2131230990;
        @DimenRes public static final int resource2131230991 = 2131230991;
        @DimenRes public static final int resource2131230992 = 2131230992;
        @DimenRes public static final int resource2131230993 = 2131230993;
        @DimenRes public static final int resource2131230994 = 2131230994;
        @DimenRes public static final int resource2131230995 = 2131230995;
        @DimenRes public static final int resource2131230996 = 2131230996;
        @DimenRes public static final int resource2131230997 = 2131230997;
        @DimenRes public static final int resource2131230998 = 2131230998;
        @DimenRes public static final int resource2131230999 = 2131230999;
        @DimenRes public static final int resource2131231000 = 2131231000;
        @DimenRes public static final int resource2131231001 = 2131231001;
        @DimenRes public static final int resource2131231002 = 2131231002;
        @DimenRes public static final int resource2131231003 = 2131231003;
        @DimenRes public static final int resource2131231004 = 2131231004;
        @DimenRes public static final int resource2131231005 = 2131231005;
        @DimenRes public static final int resource2131231006 = 2131231006;
        /**
         * Entries 6 to 15 (0x06 to 0x0f), 2131230726 to 2131230735. Apart from the lone entries 1
         * to 5, these are the lowest literals in the class.
         */
        @DimenRes public static final int resource2131230726 = 2131230726;
        @DimenRes public static final int resource2131230727 = 2131230727;
        @DimenRes public static final int resource2131230728 = 2131230728;
        @DimenRes public static final int resource2131230729 = 2131230729;
        @DimenRes public static final int resource2131230730 = 2131230730;
        @DimenRes public static final int resource2131230731 = 2131230731;
        @DimenRes public static final int resource2131230732 = 2131230732;
        @DimenRes public static final int resource2131230733 = 2131230733;
        @DimenRes public static final int resource2131230734 = 2131230734;
        @DimenRes public static final int resource2131230735 = 2131230735;
        /**
         * Aliases to the tav R class resume here for the action bar and button drawables and run
         * to the end of the class.
         */
        @DimenRes public static final int abcAbSharePackMtrlAlpha = com.syvero.tav.R.drawable.abc_ab_share_pack_mtrl_alpha;
        @DimenRes public static final int abcActionBarItemBackgroundMaterial = com.syvero.tav.R.drawable.abc_action_bar_item_background_material;
        @DimenRes public static final int abcBtnBorderlessMaterial = com.syvero.tav.R.drawable.abc_btn_borderless_material;
        @DimenRes public static final int abcBtnCheckMaterial = com.syvero.tav.R.drawable.abc_btn_check_material;
        /**
         * serialVersionUID sits between int fields. Every initializer in this class is either a
         * literal or a reference to another class's field, and none depends on fields declared
         * earlier here, so moving this line changes nothing.
         */
        public static final long serialVersionUID = 1843401218334200285L;
        @DimenRes public static final int abcBtnCheckToOnMtrl000 = com.syvero.tav.R.drawable.abc_btn_check_to_on_mtrl_000;
        @DimenRes public static final int abcBtnCheckToOnMtrl015 = com.syvero.tav.R.drawable.abc_btn_check_to_on_mtrl_015;
        @DimenRes public static final int abcBtnColoredMaterial = com.syvero.tav.R.drawable.abc_btn_colored_material;
        @DimenRes public static final int abcBtnDefaultMtrlShape = com.syvero.tav.R.drawable.abc_btn_default_mtrl_shape;
        @DimenRes public static final int abcBtnRadioMaterial = com.syvero.tav.R.drawable.abc_btn_radio_material;
        @DimenRes public static final int abcBtnRadioToOnMtrl000 = com.syvero.tav.R.drawable.abc_btn_radio_to_on_mtrl_000;
        /**
         * Last field of DimenResources. Like the other aliases, its number is read from the tav R
         * class.
         */
        @DimenRes public static final int abcBtnRadioToOnMtrl015 = com.syvero.tav.R.drawable.abc_btn_radio_to_on_mtrl_015;

    }

    public static final class ColorIds {
        /**
         * Declared before $flashChange. Java's static initialization order matters only for
         * initializers that read fields of the same class, and neither of these does.
         */
        @ColorRes public static final int abcColorHighlightMaterial = com.syvero.tav.R.color.abc_color_highlight_material;
        /**
         * A third, independent $flashChange slot, volatile as in the other holders. Unlike
         * DrawableResources and DimenResources, ColorIds declares no serialVersionUID.
         */
        public static transient volatile FlashChange $flashChange;
        /**
         * 2131099675 − 2131099648 = 27, so this is entry 0x1b, and the next field is entry 0x1c.
         */
        @ColorRes public static final int resource2131099675 = 2131099675;
        @ColorRes public static final int resource2131099676 = 2131099676;
        @ColorRes public static final int backgroundFloatingMaterialDark = com.syvero.tav.R.color.background_floating_material_dark;
        @ColorRes public static final int backgroundFloatingMaterialLight = com.syvero.tav.R.color.background_floating_material_light;
        @ColorRes public static final int backgroundMaterialDark = com.syvero.tav.R.color.background_material_dark;
        @ColorRes public static final int backgroundMaterialLight = com.syvero.tav.R.color.background_material_light;
        /**
         * Entries 0x21 to 0x24 (33 to 36), 2131099681 to 2131099684. Entries 0x1d to 0x20 have no
         * literal here, and the four background aliases sit between.
         */
        @ColorRes public static final int resource2131099681 = 2131099681;
        @ColorRes public static final int resource2131099682 = 2131099682;
        @ColorRes public static final int resource2131099683 = 2131099683;
        @ColorRes public static final int resource2131099684 = 2131099684;
        /**
         * Six bright_foreground fields, all from tav, in disabled, inverse, plain order with dark
         * before light.
         */
        @ColorRes public static final int brightForegroundDisabledMaterialDark = com.syvero.tav.R.color.bright_foreground_disabled_material_dark;
        @ColorRes public static final int brightForegroundDisabledMaterialLight = com.syvero.tav.R.color.bright_foreground_disabled_material_light;
        @ColorRes public static final int brightForegroundInverseMaterialDark = com.syvero.tav.R.color.bright_foreground_inverse_material_dark;
        @ColorRes public static final int brightForegroundInverseMaterialLight = com.syvero.tav.R.color.bright_foreground_inverse_material_light;
        @ColorRes public static final int brightForegroundMaterialDark = com.syvero.tav.R.color.bright_foreground_material_dark;
        @ColorRes public static final int brightForegroundMaterialLight = com.syvero.tav.R.color.bright_foreground_material_light;
        /**
         * Reads the network R class, and the field name keeps the resource's suffix as written.
         */
        @ColorRes public static final int browserGrayColorCccccc = com.jallenex.network.R.color.browser_gray_color_cccccc;
        /**
         * Entries 0x2c and 0x2d (44 and 45), 2131099692 and 2131099693.
         */
        @ColorRes public static final int resource2131099692 = 2131099692;
        @ColorRes public static final int resource2131099693 = 2131099693;
        /**
         * Both button colors, dark and light, read tav.
         */
        @ColorRes public static final int buttonMaterialDark = com.syvero.tav.R.color.button_material_dark;
        @ColorRes public static final int buttonMaterialLight = com.syvero.tav.R.color.button_material_light;
        /**
         * Entry 0x30 (48), 2131099696, a single literal between the button and cardview aliases.
         */
        @ColorRes public static final int resource2131099696 = 2131099696;
        /**
         * Four cardview fields, all from the network R class.
         */
        @ColorRes public static final int cardviewDarkBackground = com.jallenex.network.R.color.cardview_dark_background;
        @ColorRes public static final int cardviewLightBackground = com.jallenex.network.R.color.cardview_light_background;
        @ColorRes public static final int cardviewShadowEndColor = com.jallenex.network.R.color.cardview_shadow_end_color;
        @ColorRes public static final int cardviewShadowStartColor = com.jallenex.network.R.color.cardview_shadow_start_color;
        /**
         * Out of alphabetical position among the cardview and dim fields. Source order has no
         * effect on any value.
         */
        @ColorRes public static final int abcBackgroundCacheHintSelectorMaterialLight = com.syvero.tav.R.color.abc_background_cache_hint_selector_material_light;
        /**
         * Two dim_foreground fields from tav, dark before light.
         */
        @ColorRes public static final int dimForegroundMaterialDark = com.syvero.tav.R.color.dim_foreground_material_dark;
        @ColorRes public static final int dimForegroundMaterialLight = com.syvero.tav.R.color.dim_foreground_material_light;
        /**
         * Entry 0x51 (81), 2131099729. After entry 0x30 there is no literal until this one.
         */
        @ColorRes public static final int resource2131099729 = 2131099729;
        @ColorRes public static final int errorColorMaterial = com.jallenex.network.R.color.error_color_material;
        /**
         * Two exo2 color aliases, the only fields in ColorIds read from that library.
         */
        @ColorRes public static final int exoEditModeBackgroundColor = tv.danmaku.ijk.media.exo2.R.color.exo_edit_mode_background_color;
        @ColorRes public static final int exoErrorMessageBackgroundColor = tv.danmaku.ijk.media.exo2.R.color.exo_error_message_background_color;
        /**
         * Entries 0x55 to 0x57 (85 to 87), 2131099733 to 2131099735.
         */
        @ColorRes public static final int resource2131099733 = 2131099733;
        @ColorRes public static final int resource2131099734 = 2131099734;
        @ColorRes public static final int resource2131099735 = 2131099735;
        /**
         * The font_color fields read network. Each name copies the resource suffix with its case,
         * as fontColor007AE7 reads font_color_007AE7.
         */
        @ColorRes public static final int fontColor000000 = com.jallenex.network.R.color.font_color_000000;
        @ColorRes public static final int fontColor007AE7 = com.jallenex.network.R.color.font_color_007AE7;
        @ColorRes public static final int fontColor030303 = com.jallenex.network.R.color.font_color_030303;
        @ColorRes public static final int fontColor151515 = com.jallenex.network.R.color.font_color_151515;
        /**
         * Entries 0x5c and 0x5d (92 and 93), 2131099740 and 2131099741, the highest color
         * literals.
         */
        @ColorRes public static final int resource2131099740 = 2131099740;
        @ColorRes public static final int resource2131099741 = 2131099741;
        /**
         * The last field, which ends the color holder. Its number comes from the network R class.
         */
        @ColorRes public static final int fontColor1EC085 = com.jallenex.network.R.color.font_color_1EC085;
    }

}
