package unnamed;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;

/**
 * Generated resource id constants, grouped by resource type.
 */
public final class ResourceIds2 {
    /**
     * This is the only member of the outer class that is not a compile-time constant. It starts as
     * null, and nothing in this file assigns it. Because it is volatile, a reference stored by one
     * thread is seen by later reads on any other thread without extra locking. Because it is
     * static, there is one slot for the whole process rather than one per instance.
     */
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -8852723812656606175L;

    /**
     * String resource ids. Every value here is a compile-time constant, so javac copies the number
     * into each class that reads it. Changing one means recompiling every user, or those users
     * keep the old id. Each value is an Android resource id laid out as 0xPPTTEEEE: a package
     * byte, a type byte, then a 16-bit entry index. All entries in this class share the prefix
     * 0x7F15 and run without gaps from entry 1 to entry 331 (0x14B). Names follow the order a..z,
     * A..Z, aa..aZ, ba..bZ and so on. The k-th name in that order has the value 2132082688 + k, so
     * a name fixes its number and a number fixes its name.
     */
    public static final class Strings {
        /**
         * This field is separate from the outer class's field of the same name. Each nested class
         * holds its own slot, which stays null until assigned elsewhere.
         */
        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = -2878297630126849876L;

        /**
         * 2132082689 is 0x7F150001: package 0x7F, type 0x15, entry 1. The annotation only lets
         * lint check that callers pass a string id where one is expected. It has no effect at run
         * time and does not check the number against the resource table.
         */
        @StringRes
        public static final int stringa = 2132082689;
        @StringRes
        public static final int stringb = 2132082690;
        @StringRes
        public static final int stringc = 2132082691;
        @StringRes
        public static final int stringd = 2132082692;
        @StringRes
        public static final int stringe = 2132082693;
        @StringRes
        public static final int stringf = 2132082694;
        @StringRes
        public static final int stringg = 2132082695;
        @StringRes
        public static final int stringh = 2132082696;
        @StringRes
        public static final int stringi = 2132082697;
        @StringRes
        public static final int stringj = 2132082698;
        @StringRes
        public static final int stringk = 2132082699;
        @StringRes
        public static final int stringl = 2132082700;
        @StringRes
        public static final int stringm = 2132082701;
        @StringRes
        public static final int stringn = 2132082702;
        @StringRes
        public static final int stringo = 2132082703;
        @StringRes
        public static final int stringp = 2132082704;
        @StringRes
        public static final int stringq = 2132082705;
        @StringRes
        public static final int stringr = 2132082706;
        @StringRes
        public static final int strings = 2132082707;
        @StringRes
        public static final int stringt = 2132082708;
        @StringRes
        public static final int stringu = 2132082709;
        @StringRes
        public static final int stringv = 2132082710;
        @StringRes
        public static final int stringw = 2132082711;
        @StringRes
        public static final int stringx = 2132082712;
        @StringRes
        public static final int stringy = 2132082713;
        @StringRes
        public static final int stringz = 2132082714;
        /**
         * This is position 27 in the naming order, right after the 26 lower-case names: 2132082688
         * + 27 = 2132082715.
         */
        @StringRes
        public static final int stringA = 2132082715;
        @StringRes
        public static final int stringB = 2132082716;
        @StringRes
        public static final int stringC = 2132082717;
        @StringRes
        public static final int stringD = 2132082718;
        @StringRes
        public static final int stringE = 2132082719;
        @StringRes
        public static final int stringF = 2132082720;
        @StringRes
        public static final int stringG = 2132082721;
        @StringRes
        public static final int stringH = 2132082722;
        @StringRes
        public static final int stringI = 2132082723;
        @StringRes
        public static final int stringJ = 2132082724;
        @StringRes
        public static final int stringK = 2132082725;
        @StringRes
        public static final int stringL = 2132082726;
        @StringRes
        public static final int stringM = 2132082727;
        @StringRes
        public static final int stringN = 2132082728;
        @StringRes
        public static final int stringO = 2132082729;
        @StringRes
        public static final int stringP = 2132082730;
        @StringRes
        public static final int stringQ = 2132082731;
        @StringRes
        public static final int stringR = 2132082732;
        @StringRes
        public static final int stringS = 2132082733;
        @StringRes
        public static final int stringT = 2132082734;
        @StringRes
        public static final int stringU = 2132082735;
        @StringRes
        public static final int stringV = 2132082736;
        @StringRes
        public static final int stringW = 2132082737;
        @StringRes
        public static final int stringX = 2132082738;
        @StringRes
        public static final int stringY = 2132082739;
        @StringRes
        public static final int stringZ = 2132082740;
        /**
         * This is the first two-letter name, at position 52 + 1 = 53: 2132082688 + 53 =
         * 2132082741. From here on, each leading letter starts a new block of 52 names.
         */
        @StringRes
        public static final int stringaa = 2132082741;
        @StringRes
        public static final int stringab = 2132082742;
        @StringRes
        public static final int stringac = 2132082743;
        @StringRes
        public static final int stringad = 2132082744;
        @StringRes
        public static final int stringae = 2132082745;
        @StringRes
        public static final int stringaf = 2132082746;
        @StringRes
        public static final int stringag = 2132082747;
        @StringRes
        public static final int stringah = 2132082748;
        @StringRes
        public static final int stringai = 2132082749;
        @StringRes
        public static final int stringaj = 2132082750;
        @StringRes
        public static final int stringak = 2132082751;
        @StringRes
        public static final int stringal = 2132082752;
        @StringRes
        public static final int stringam = 2132082753;
        @StringRes
        public static final int stringan = 2132082754;
        @StringRes
        public static final int stringao = 2132082755;
        @StringRes
        public static final int stringap = 2132082756;
        @StringRes
        public static final int stringaq = 2132082757;
        @StringRes
        public static final int stringar = 2132082758;
        @StringRes
        public static final int stringas = 2132082759;
        @StringRes
        public static final int stringat = 2132082760;
        @StringRes
        public static final int stringau = 2132082761;
        @StringRes
        public static final int stringav = 2132082762;
        @StringRes
        public static final int stringaw = 2132082763;
        @StringRes
        public static final int stringax = 2132082764;
        @StringRes
        public static final int stringay = 2132082765;
        @StringRes
        public static final int stringaz = 2132082766;
        @StringRes
        public static final int stringaA = 2132082767;
        @StringRes
        public static final int stringaB = 2132082768;
        @StringRes
        public static final int stringaC = 2132082769;
        @StringRes
        public static final int stringaD = 2132082770;
        @StringRes
        public static final int stringaE = 2132082771;
        @StringRes
        public static final int stringaF = 2132082772;
        @StringRes
        public static final int stringaG = 2132082773;
        @StringRes
        public static final int stringaH = 2132082774;
        @StringRes
        public static final int stringaI = 2132082775;
        @StringRes
        public static final int stringaJ = 2132082776;
        @StringRes
        public static final int stringaK = 2132082777;
        @StringRes
        public static final int stringaL = 2132082778;
        @StringRes
        public static final int stringaM = 2132082779;
        @StringRes
        public static final int stringaN = 2132082780;
        @StringRes
        public static final int stringaO = 2132082781;
        @StringRes
        public static final int stringaP = 2132082782;
        @StringRes
        public static final int stringaQ = 2132082783;
        @StringRes
        public static final int stringaR = 2132082784;
        @StringRes
        public static final int stringaS = 2132082785;
        @StringRes
        public static final int stringaT = 2132082786;
        @StringRes
        public static final int stringaU = 2132082787;
        @StringRes
        public static final int stringaV = 2132082788;
        @StringRes
        public static final int stringaW = 2132082789;
        @StringRes
        public static final int stringaX = 2132082790;
        @StringRes
        public static final int stringaY = 2132082791;
        @StringRes
        public static final int stringaZ = 2132082792;
        @StringRes
        public static final int stringba = 2132082793;
        @StringRes
        public static final int stringbb = 2132082794;
        @StringRes
        public static final int stringbc = 2132082795;
        @StringRes
        public static final int stringbd = 2132082796;
        @StringRes
        public static final int stringbe = 2132082797;
        @StringRes
        public static final int stringbf = 2132082798;
        @StringRes
        public static final int stringbg = 2132082799;
        @StringRes
        public static final int stringbh = 2132082800;
        @StringRes
        public static final int stringbi = 2132082801;
        @StringRes
        public static final int stringbj = 2132082802;
        @StringRes
        public static final int stringbk = 2132082803;
        @StringRes
        public static final int stringbl = 2132082804;
        @StringRes
        public static final int stringbm = 2132082805;
        @StringRes
        public static final int stringbn = 2132082806;
        @StringRes
        public static final int stringbo = 2132082807;
        @StringRes
        public static final int stringbp = 2132082808;
        @StringRes
        public static final int stringbq = 2132082809;
        @StringRes
        public static final int stringbr = 2132082810;
        @StringRes
        public static final int stringbs = 2132082811;
        @StringRes
        public static final int stringbt = 2132082812;
        @StringRes
        public static final int stringbu = 2132082813;
        @StringRes
        public static final int stringbv = 2132082814;
        @StringRes
        public static final int stringbw = 2132082815;
        @StringRes
        public static final int stringbx = 2132082816;
        @StringRes
        public static final int stringby = 2132082817;
        @StringRes
        public static final int stringbz = 2132082818;
        @StringRes
        public static final int stringbA = 2132082819;
        @StringRes
        public static final int stringbB = 2132082820;
        @StringRes
        public static final int stringbC = 2132082821;
        @StringRes
        public static final int stringbD = 2132082822;
        @StringRes
        public static final int stringbE = 2132082823;
        @StringRes
        public static final int stringbF = 2132082824;
        @StringRes
        public static final int stringbG = 2132082825;
        @StringRes
        public static final int stringbH = 2132082826;
        @StringRes
        public static final int stringbI = 2132082827;
        @StringRes
        public static final int stringbJ = 2132082828;
        @StringRes
        public static final int stringbK = 2132082829;
        @StringRes
        public static final int stringbL = 2132082830;
        @StringRes
        public static final int stringbM = 2132082831;
        @StringRes
        public static final int stringbN = 2132082832;
        @StringRes
        public static final int stringbO = 2132082833;
        @StringRes
        public static final int stringbP = 2132082834;
        @StringRes
        public static final int stringbQ = 2132082835;
        @StringRes
        public static final int stringbR = 2132082836;
        @StringRes
        public static final int stringbS = 2132082837;
        @StringRes
        public static final int stringbT = 2132082838;
        @StringRes
        public static final int stringbU = 2132082839;
        @StringRes
        public static final int stringbV = 2132082840;
        @StringRes
        public static final int stringbW = 2132082841;
        @StringRes
        public static final int stringbX = 2132082842;
        @StringRes
        public static final int stringbY = 2132082843;
        @StringRes
        public static final int stringbZ = 2132082844;
        @StringRes
        public static final int stringca = 2132082845;
        @StringRes
        public static final int stringcb = 2132082846;
        @StringRes
        public static final int stringcc = 2132082847;
        @StringRes
        public static final int stringcd = 2132082848;
        @StringRes
        public static final int stringce = 2132082849;
        @StringRes
        public static final int stringcf = 2132082850;
        @StringRes
        public static final int stringcg = 2132082851;
        @StringRes
        public static final int stringch = 2132082852;
        @StringRes
        public static final int stringci = 2132082853;
        @StringRes
        public static final int stringcj = 2132082854;
        @StringRes
        public static final int stringck = 2132082855;
        @StringRes
        public static final int stringcl = 2132082856;
        @StringRes
        public static final int stringcm = 2132082857;
        @StringRes
        public static final int stringcn = 2132082858;
        @StringRes
        public static final int stringco = 2132082859;
        @StringRes
        public static final int stringcp = 2132082860;
        @StringRes
        public static final int stringcq = 2132082861;
        @StringRes
        public static final int stringcr = 2132082862;
        @StringRes
        public static final int stringcs = 2132082863;
        @StringRes
        public static final int stringct = 2132082864;
        @StringRes
        public static final int stringcu = 2132082865;
        @StringRes
        public static final int stringcv = 2132082866;
        @StringRes
        public static final int stringcw = 2132082867;
        @StringRes
        public static final int stringcx = 2132082868;
        @StringRes
        public static final int stringcy = 2132082869;
        @StringRes
        public static final int stringcz = 2132082870;
        @StringRes
        public static final int stringcA = 2132082871;
        @StringRes
        public static final int stringcB = 2132082872;
        @StringRes
        public static final int stringcC = 2132082873;
        @StringRes
        public static final int stringcD = 2132082874;
        @StringRes
        public static final int stringcE = 2132082875;
        @StringRes
        public static final int stringcF = 2132082876;
        @StringRes
        public static final int stringcG = 2132082877;
        @StringRes
        public static final int stringcH = 2132082878;
        @StringRes
        public static final int stringcI = 2132082879;
        @StringRes
        public static final int stringcJ = 2132082880;
        @StringRes
        public static final int stringcK = 2132082881;
        @StringRes
        public static final int stringcL = 2132082882;
        @StringRes
        public static final int stringcM = 2132082883;
        @StringRes
        public static final int stringcN = 2132082884;
        @StringRes
        public static final int stringcO = 2132082885;
        @StringRes
        public static final int stringcP = 2132082886;
        @StringRes
        public static final int stringcQ = 2132082887;
        @StringRes
        public static final int stringcR = 2132082888;
        @StringRes
        public static final int stringcS = 2132082889;
        @StringRes
        public static final int stringcT = 2132082890;
        @StringRes
        public static final int stringcU = 2132082891;
        @StringRes
        public static final int stringcV = 2132082892;
        @StringRes
        public static final int stringcW = 2132082893;
        @StringRes
        public static final int stringcX = 2132082894;
        @StringRes
        public static final int stringcY = 2132082895;
        @StringRes
        public static final int stringcZ = 2132082896;
        @StringRes
        public static final int stringda = 2132082897;
        @StringRes
        public static final int stringdb = 2132082898;
        @StringRes
        public static final int stringdc = 2132082899;
        @StringRes
        public static final int stringdd = 2132082900;
        @StringRes
        public static final int stringde = 2132082901;
        @StringRes
        public static final int stringdf = 2132082902;
        @StringRes
        public static final int stringdg = 2132082903;
        @StringRes
        public static final int stringdh = 2132082904;
        @StringRes
        public static final int stringdi = 2132082905;
        @StringRes
        public static final int stringdj = 2132082906;
        @StringRes
        public static final int stringdk = 2132082907;
        @StringRes
        public static final int stringdl = 2132082908;
        @StringRes
        public static final int stringdm = 2132082909;
        @StringRes
        public static final int stringdn = 2132082910;
        @StringRes
        public static final int stringdo = 2132082911;
        @StringRes
        public static final int stringdp = 2132082912;
        @StringRes
        public static final int stringdq = 2132082913;
        @StringRes
        public static final int stringdr = 2132082914;
        @StringRes
        public static final int stringds = 2132082915;
        @StringRes
        public static final int stringdt = 2132082916;
        @StringRes
        public static final int stringdu = 2132082917;
        @StringRes
        public static final int stringdv = 2132082918;
        @StringRes
        public static final int stringdw = 2132082919;
        @StringRes
        public static final int stringdx = 2132082920;
        @StringRes
        public static final int stringdy = 2132082921;
        @StringRes
        public static final int stringdz = 2132082922;
        @StringRes
        public static final int stringdA = 2132082923;
        @StringRes
        public static final int stringdB = 2132082924;
        @StringRes
        public static final int stringdC = 2132082925;
        @StringRes
        public static final int stringdD = 2132082926;
        @StringRes
        public static final int stringdE = 2132082927;
        @StringRes
        public static final int stringdF = 2132082928;
        @StringRes
        public static final int stringdG = 2132082929;
        @StringRes
        public static final int stringdH = 2132082930;
        @StringRes
        public static final int stringdI = 2132082931;
        @StringRes
        public static final int stringdJ = 2132082932;
        @StringRes
        public static final int stringdK = 2132082933;
        @StringRes
        public static final int stringdL = 2132082934;
        @StringRes
        public static final int stringdM = 2132082935;
        @StringRes
        public static final int stringdN = 2132082936;
        @StringRes
        public static final int stringdO = 2132082937;
        @StringRes
        public static final int stringdP = 2132082938;
        @StringRes
        public static final int stringdQ = 2132082939;
        @StringRes
        public static final int stringdR = 2132082940;
        @StringRes
        public static final int stringdS = 2132082941;
        @StringRes
        public static final int stringdT = 2132082942;
        @StringRes
        public static final int stringdU = 2132082943;
        @StringRes
        public static final int stringdV = 2132082944;
        @StringRes
        public static final int stringdW = 2132082945;
        @StringRes
        public static final int stringdX = 2132082946;
        @StringRes
        public static final int stringdY = 2132082947;
        @StringRes
        public static final int stringdZ = 2132082948;
        /**
         * Five full blocks of 52 come before "ea" (the single letters, then aa, ba, ca and da), so
         * this is position 261: 2132082688 + 261 = 2132082949.
         */
        @StringRes
        public static final int stringea = 2132082949;
        @StringRes
        public static final int stringeb = 2132082950;
        @StringRes
        public static final int stringec = 2132082951;
        @StringRes
        public static final int stringed = 2132082952;
        @StringRes
        public static final int stringee = 2132082953;
        @StringRes
        public static final int stringef = 2132082954;
        @StringRes
        public static final int stringeg = 2132082955;
        @StringRes
        public static final int stringeh = 2132082956;
        @StringRes
        public static final int stringei = 2132082957;
        @StringRes
        public static final int stringej = 2132082958;
        @StringRes
        public static final int stringek = 2132082959;
        @StringRes
        public static final int stringel = 2132082960;
        @StringRes
        public static final int stringem = 2132082961;
        @StringRes
        public static final int stringen = 2132082962;
        @StringRes
        public static final int stringeo = 2132082963;
        @StringRes
        public static final int stringep = 2132082964;
        @StringRes
        public static final int stringeq = 2132082965;
        @StringRes
        public static final int stringer = 2132082966;
        @StringRes
        public static final int stringes = 2132082967;
        @StringRes
        public static final int stringet = 2132082968;
        @StringRes
        public static final int stringeu = 2132082969;
        @StringRes
        public static final int stringev = 2132082970;
        @StringRes
        public static final int stringew = 2132082971;
        @StringRes
        public static final int stringex = 2132082972;
        @StringRes
        public static final int stringey = 2132082973;
        @StringRes
        public static final int stringez = 2132082974;
        @StringRes
        public static final int stringeA = 2132082975;
        @StringRes
        public static final int stringeB = 2132082976;
        @StringRes
        public static final int stringeC = 2132082977;
        @StringRes
        public static final int stringeD = 2132082978;
        @StringRes
        public static final int stringeE = 2132082979;
        @StringRes
        public static final int stringeF = 2132082980;
        @StringRes
        public static final int stringeG = 2132082981;
        @StringRes
        public static final int stringeH = 2132082982;
        @StringRes
        public static final int stringeI = 2132082983;
        @StringRes
        public static final int stringeJ = 2132082984;
        @StringRes
        public static final int stringeK = 2132082985;
        @StringRes
        public static final int stringeL = 2132082986;
        @StringRes
        public static final int stringeM = 2132082987;
        @StringRes
        public static final int stringeN = 2132082988;
        @StringRes
        public static final int stringeO = 2132082989;
        @StringRes
        public static final int stringeP = 2132082990;
        @StringRes
        public static final int stringeQ = 2132082991;
        @StringRes
        public static final int stringeR = 2132082992;
        @StringRes
        public static final int stringeS = 2132082993;
        @StringRes
        public static final int stringeT = 2132082994;
        @StringRes
        public static final int stringeU = 2132082995;
        @StringRes
        public static final int stringeV = 2132082996;
        @StringRes
        public static final int stringeW = 2132082997;
        @StringRes
        public static final int stringeX = 2132082998;
        @StringRes
        public static final int stringeY = 2132082999;
        @StringRes
        public static final int stringeZ = 2132083000;
        @StringRes
        public static final int stringfa = 2132083001;
        @StringRes
        public static final int stringfb = 2132083002;
        @StringRes
        public static final int stringfc = 2132083003;
        @StringRes
        public static final int stringfd = 2132083004;
        @StringRes
        public static final int stringfe = 2132083005;
        @StringRes
        public static final int stringff = 2132083006;
        @StringRes
        public static final int stringfg = 2132083007;
        @StringRes
        public static final int stringfh = 2132083008;
        @StringRes
        public static final int stringfi = 2132083009;
        @StringRes
        public static final int stringfj = 2132083010;
        @StringRes
        public static final int stringfk = 2132083011;
        @StringRes
        public static final int stringfl = 2132083012;
        @StringRes
        public static final int stringfm = 2132083013;
        @StringRes
        public static final int stringfn = 2132083014;
        @StringRes
        public static final int stringfo = 2132083015;
        @StringRes
        public static final int stringfp = 2132083016;
        @StringRes
        public static final int stringfq = 2132083017;
        @StringRes
        public static final int stringfr = 2132083018;
        /**
         * This is the last string id. The "f" block reaches only "fs", which is position 312 + 19
         * = 331, so the value is 2132082688 + 331 = 2132083019 = 0x7F15014B. These literals stay
         * right only while they equal the ids in the built resource table; nothing in the language
         * ties the two together.
         */
        @StringRes
        public static final int stringfs = 2132083019;
    }

    /**
     * Integer resource ids with type byte 0x0D, using the same name order as the strings. For the
     * literal values here, the k-th name maps to 0x7F0D0000 + k, that is 2131558400 + k.
     */
    public static final class Integers {
        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = -8132302649273464106L;

        /**
         * 2131558401 is 0x7F0D0001: package 0x7F, type 0x0D, entry 1. With package byte 0x7F,
         * every value in this file lies between 2130706432 and 2147483647, so all of them are
         * positive as an int.
         */
        @IntegerRes
        public static final int integera = 2131558401;
        @IntegerRes
        public static final int integerb = 2131558402;
        @IntegerRes
        public static final int integerc = 2131558403;
        @IntegerRes
        public static final int integerd = 2131558404;
        @IntegerRes
        public static final int integere = 2131558405;
        @IntegerRes
        public static final int integerf = 2131558406;
        @IntegerRes
        public static final int integerg = 2131558407;
        @IntegerRes
        public static final int integerh = 2131558408;
        @IntegerRes
        public static final int integeri = 2131558409;
        @IntegerRes
        public static final int integerj = 2131558410;
        @IntegerRes
        public static final int integerk = 2131558411;
        @IntegerRes
        public static final int integerl = 2131558412;
        @IntegerRes
        public static final int integerm = 2131558413;
        @IntegerRes
        public static final int integern = 2131558414;
        /**
         * This is position 15: 2131558400 + 15 = 2131558415.
         */
        @IntegerRes
        public static final int integero = 2131558415;
        @IntegerRes
        public static final int integerp = R.mipmap.app_nonet;
        @IntegerRes
        public static final int integerq = 2131558417;
        @IntegerRes
        public static final int integerr = 2131558418;
        @IntegerRes
        public static final int integers = R.mipmap.arrow_back;
    }

    /**
     * View id resources with type byte 0x0C and base 2131492864 (0x7F0C0000). The name order used
     * for the strings applies here too, with the k-th name being entry k, but only some positions
     * are declared. The entries jump from 1 (ida) to 7 (idg) to 27 (idA), and from 69 (idaq) to 79
     * (idaA). Don't derive one id from its neighbour's value; compute it from the name's position
     * or read the literal.
     */
    public static final class IdResources {
        /**
         * This is its own static slot, distinct from the fields of the same name in the outer and
         * sibling classes.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * 2131492865 is 0x7F0C0001: package 0x7F, type 0x0C, entry 1.
         */
        @IdRes
        public static final int ida = 2131492865;
        /**
         * This is position 7, since g is the seventh letter: 2131492864 + 7 = 2131492871. The
         * entries between ida and idg have no constants in this class.
         */
        @IdRes
        public static final int idg = 2131492871;
        /**
         * This is position 27: 2131492864 + 27 = 2131492891. From here up to idaq, the entries are
         * consecutive.
         */
        @IdRes
        public static final int idA = 2131492891;
        @IdRes
        public static final int idB = 2131492892;
        @IdRes
        public static final int idC = 2131492893;
        @IdRes
        public static final int idD = 2131492894;
        @IdRes
        public static final int idE = 2131492895;
        @IdRes
        public static final int idF = 2131492896;
        @IdRes
        public static final int idG = 2131492897;
        @IdRes
        public static final int idH = 2131492898;
        @IdRes
        public static final int idI = 2131492899;
        @IdRes
        public static final int idJ = 2131492900;
        @IdRes
        public static final int idK = 2131492901;
        @IdRes
        public static final int idL = 2131492902;
        @IdRes
        public static final int idM = 2131492903;
        @IdRes
        public static final int idN = 2131492904;
        @IdRes
        public static final int idO = 2131492905;
        @IdRes
        public static final int idP = 2131492906;
        @IdRes
        public static final int idQ = 2131492907;
        @IdRes
        public static final int idR = 2131492908;
        @IdRes
        public static final int idS = 2131492909;
        @IdRes
        public static final int idT = 2131492910;
        @IdRes
        public static final int idU = 2131492911;
        @IdRes
        public static final int idV = 2131492912;
        @IdRes
        public static final int idW = 2131492913;
        @IdRes
        public static final int idX = 2131492914;
        @IdRes
        public static final int idY = 2131492915;
        @IdRes
        public static final int idZ = 2131492916;
        @IdRes
        public static final int idaa = 2131492917;
        @IdRes
        public static final int idab = 2131492918;
        @IdRes
        public static final int idac = 2131492919;
        @IdRes
        public static final int idad = 2131492920;
        @IdRes
        public static final int idae = 2131492921;
        @IdRes
        public static final int idaf = 2131492922;
        @IdRes
        public static final int idag = 2131492923;
        @IdRes
        public static final int idah = 2131492924;
        @IdRes
        public static final int idai = 2131492925;
        @IdRes
        public static final int idaj = 2131492926;
        @IdRes
        public static final int idak = 2131492927;
        @IdRes
        public static final int idal = 2131492928;
        @IdRes
        public static final int idam = 2131492929;
        @IdRes
        public static final int idan = 2131492930;
        @IdRes
        public static final int idao = 2131492931;
        @IdRes
        public static final int idap = 2131492932;
        /**
         * This is position 52 + 17 = 69: 2131492864 + 69 = 2131492933. The next declared constant
         * jumps to entry 79.
         */
        @IdRes
        public static final int idaq = 2131492933;
        /**
         * This is position 52 + 27 = 79: 2131492864 + 79 = 2131492943.
         */
        @IdRes
        public static final int idaA = 2131492943;
        @IdRes
        public static final int idaB = 2131492944;
        @IdRes
        public static final int idaC = 2131492945;
        @IdRes
        public static final int idaD = 2131492946;
        @IdRes
        public static final int idaE = 2131492947;
        @IdRes
        public static final int idaF = 2131492948;
        @IdRes
        public static final int idaG = 2131492949;
        @IdRes
        public static final int idaH = 2131492950;
        @IdRes
        public static final int idaI = 2131492951;
        @IdRes
        public static final int idaJ = 2131492952;
        @IdRes
        public static final int idaK = 2131492953;
        @IdRes
        public static final int idaL = 2131492954;
        @IdRes
        public static final int idaM = 2131492955;
        @IdRes
        public static final int idaN = 2131492956;
        @IdRes
        public static final int idaO = 2131492957;
        @IdRes
        public static final int idaP = 2131492958;
        @IdRes
        public static final int idaQ = 2131492959;
        @IdRes
        public static final int idaR = 2131492960;
        @IdRes
        public static final int idaS = 2131492961;
        @IdRes
        public static final int idaT = 2131492962;
        @IdRes
        public static final int idaU = 2131492963;
        @IdRes
        public static final int idaV = 2131492964;
        @IdRes
        public static final int idaW = 2131492965;
        @IdRes
        public static final int idaX = 2131492966;
        @IdRes
        public static final int idaY = 2131492967;
        /**
         * This is the last id, at position 52 + 52 = 104: 2131492864 + 104 = 2131492968 =
         * 0x7F0C0068.
         */
        @IdRes
        public static final int idaZ = 2131492968;
    }
}
