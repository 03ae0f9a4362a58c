package unnamed;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

import com.syvero.flash.core.runtime.FlashChange;

public final class ResourceIds {
    /**
     * Each field here is a static final int set from a literal, so it is a compile-time constant
     * that javac copies into every class that reads it. A changed value reaches those classes only
     * after they are recompiled as well.
     */
    public static final class IdResources {
        public final static long serialVersionUID = 1259194629067193900L;
        /**
         * Each field name spells out its own value in hex. For example, 0x7f0c0007 is 2130706432 +
         * 786432 + 7 = 2131492871. If a value is changed without its name, or the name without its
         * value, the two stop agreeing.
         */
        @IdRes
        public static final int id0x7f0c0007 = 2131492871;
        /**
         * The literals are not contiguous: 0x7f0c0007 is followed directly by 0x7f0c000a
         * (2131492874). No constant can be reached from a neighbour by adding a fixed offset.
         */
        @IdRes
        public static final int id0x7f0c000a = 2131492874;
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
        @IdRes
        public static final int id0x7f0c001a = 2131492890;
        /**
         * These three are out of ascending order: 0x7f0c01ee (2131493358) comes before 0x7f0c01ec
         * (2131493356) and 0x7f0c01ed (2131493357). Code that assumes declaration order matches
         * numeric order would place them wrongly. The jump from 0x7f0c001a to here also skips a
         * large range.
         */
        @IdRes
        public static final int id0x7f0c01ee = 2131493358;
        @IdRes
        public static final int id0x7f0c01ec = 2131493356;
        @IdRes
        public static final int id0x7f0c01ed = 2131493357;
        /**
         * This starts a contiguous run from 0x7f0c0209 (2131493385) to 0x7f0c021e (2131493406),
         * which is 21 + 1 = 22 values.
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
         * Because the field is volatile, a reference written on one thread is seen by any thread
         * that reads it afterwards, without locking. Until something assigns it, the field is
         * null.
         */
        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = -2980483347290469413L;
        /**
         * The literals run contiguously from 0x7f090005 (2131296261) through 0x7f090052
         * (2131296338), which is 77 + 1 = 78 values.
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
         * After the aliased block the literals resume at 0x7f090067 (2131296359), so 0x7f090053
         * through 0x7f090066 have no literal field in this class.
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
         * 0x7f0900ab has no field here: 0x7f0900aa (2131296426) is followed directly by 0x7f0900ac
         * (2131296428).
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
         * This field is separate from DrawableResources.$flashChange, so setting one leaves the
         * other unchanged. It is also volatile and starts as null.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * The two literals are 4 apart. 0x7f080002 through 0x7f080004 have no field here.
         */
        @DimenRes
        public final static int dimen0x7f080001 = 2131230721;
        @DimenRes
        public final static int dimen0x7f080005 = 2131230725;

        /**
         * Each alias names one of two R classes. A field's value depends on which class it names,
         * so switching a field from com.syvero.tav.R to com.jallenex.network.R, or back, can change its
         * value even when the resource name stays the same.
         */
        @DimenRes
        public static final int abcBtnSwitchToOnMtrl00001 = com.syvero.tav.R.drawable.abc_btn_switch_to_on_mtrl_00001;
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
        @DimenRes
        public static final int abcDialogMaterialBackground = com.jallenex.network.R.drawable.abc_dialog_material_background;
        @DimenRes
        public static final int abcEditTextMaterial = com.syvero.tav.R.drawable.abc_edit_text_material;
        @DimenRes
        public static final int abcIcAbBackMaterial = com.jallenex.network.R.drawable.abc_ic_ab_back_material;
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
    }

}
