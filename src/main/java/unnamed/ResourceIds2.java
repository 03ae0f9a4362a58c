/*
 * Maps short field names onto Android resource ids, with one nested holder class per kind of
 * resource: strings, integers, view ids, colors, bools, attrs and arrays. There are no methods and
 * no call order, only public static final ints that callers read directly, such as
 * ResourceIds2.Strings.stringa. Some values are integer literals, which are fixed when this class
 * is compiled and copied into every caller. Others read fields of the R classes in
 * com.jallenex.network, com.syvero.tav and tv.danmaku.ijk.media.exo2, so they take whatever those
 * fields hold. The only mutable state is a set of separate volatile FlashChange fields, one per
 * declaring class, which nothing here assigns.
 */
package unnamed;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.ArrayRes;

/**
 * Generated resource id constants, grouped by resource type.
 */
public final class ResourceIds2 {
    /**
     * Mutable static slot for the outer class. Nothing in this class writes it, so it starts as
     * null and keeps that value unless code elsewhere assigns it. Because it is volatile, a write
     * from one thread is seen by later reads on any other thread. The transient keyword changes
     * nothing here, since Java serialization only writes instance state and never static fields.
     * Each nested class declares its own field with the same name, and these are distinct
     * variables: writing this one leaves Strings.$flashChange and the others untouched.
     */
    public static transient volatile FlashChange $flashChange;

    /**
     * Compile-time long constant on the outer class. Because it is static final with a literal
     * initializer, the compiler copies the value into any class that reads it. Editing the number
     * therefore has no effect on already-compiled callers until they are rebuilt as well.
     */
    public static final long serialVersionUID = -8852723812656606175L;

    /**
     * Holds the string resource ids as consecutive literals. Each value is 2132082688 plus the
     * position of the name in a fixed sequence. The 52 one-letter names come first, a to z and
     * then A to Z, at positions 1 to 52. The two-letter names follow, grouped by first letter, at
     * position 53 + 52 × first + second, where a to z count 0 to 25 and A to Z count 26 to 51. For
     * example, stringfs has f = 5 and s = 18, giving 53 + 260 + 18 = 331 and a value of
     * 2132083019, which matches its declaration.
     */
    public static final class Strings {
        /**
         * Separate static slot for this nested class, unrelated to the outer
         * ResourceIds2.$flashChange. It is never assigned here and starts as null. Reading one of
         * the string constants does not initialize this class, because the Java language inlines
         * constant variables at the call site, so this field gets its default only when something
         * triggers initialization of Strings.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * Compile-time long constant local to Strings, independent of the outer class's value.
         * Callers that read it get a copied value, so changing it requires recompiling them.
         */
        public static final long serialVersionUID = -2878297630126849876L;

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
        /**
         * Position 14 in the sequence, so the value is 2132082688 + 14 = 2132082702. Any lowercase
         * one-letter name can be checked the same way, since stringa through stringz step by
         * exactly one.
         */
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
        /**
         * Last lowercase one-letter name, at position 26: 2132082688 + 26 = 2132082714. The next
         * value, 2132082715, goes to stringA rather than to a two-letter name, because the
         * sequence fills all 52 single letters before starting on pairs.
         */
        @StringRes
        public static final int stringz = 2132082714;
        /**
         * Uppercase names follow the lowercase ones, so stringA is position 27 (2132082715).
         * Java's String ordering puts uppercase letters before lowercase ones, so sorting these
         * names with compareTo would not match value order. Use the position rule rather than an
         * alphabetical sort when locating a name by its number.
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
        /**
         * Position 52, the end of the one-letter names: 2132082688 + 52 = 2132082740. stringZ is
         * the largest single-letter id, and every two-letter id is larger.
         */
        @StringRes
        public static final int stringZ = 2132082740;
        /**
         * First two-letter name. With first letter a = 0 and second letter a = 0, the position is
         * 53 + 0 + 0 = 53, so the value is 2132082741.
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
        /**
         * Second letter A counts as 26, so stringaA sits at position 53 + 0 + 26 = 79, giving
         * 2132082767. The block of 52 names starting with a ends at stringaZ, position 104.
         */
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
        /**
         * Position 53 + 0 + 51 = 104, giving 2132082792. This is the last name whose first letter
         * is a. The following value, 2132082793, opens the block for b.
         */
        @StringRes
        public static final int stringaZ = 2132082792;
        /**
         * First letter b = 1 moves the block start to 53 + 52 = 105, so stringba is 2132082793.
         * Each first-letter block holds exactly 52 values, so block k starts at position 53 + 52k.
         */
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
        /**
         * Block start for c: 53 + 104 = 157, giving 2132082845. stringcZ ends this block at
         * position 208.
         */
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
        /**
         * Block start for d: 53 + 156 = 209, giving 2132082897. The names in this block follow the
         * same second-letter order as every other block.
         */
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
        /**
         * Position 209 + 14 = 223, giving 2132082911. The Java field name stringdo is not a
         * keyword clash, because the prefix makes it an ordinary identifier.
         */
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
         * Block start for e: 53 + 208 = 261, giving 2132082949. The values keep counting by one
         * across the block boundary from stringdZ at 2132082948.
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
        /**
         * Position 261 + 51 = 312, giving 2132083000. The decimal value crosses a round thousand
         * here, but the low 16 bits are simply 0x0138 and nothing special happens.
         */
        @StringRes
        public static final int stringeZ = 2132083000;
        /**
         * Block start for f: 53 + 260 = 313, giving 2132083001. Unlike earlier blocks, this one is
         * not filled to 52 entries: it runs only from stringfa to stringfs.
         */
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
         * Highest string id and position 331, which is 0x7F15014B. That makes 52 + 5 × 52 + 19 =
         * 331 constants in Strings. Nothing here checks these literals against the real resource
         * table, so a new entry must carry the exact id that the build assigns to that string.
         */
        @StringRes
        public static final int stringfs = 2132083019;
    }

    /**
     * Holds integer resource ids. Most are literals equal to 2131558400 (0x7F0D0000) plus the
     * letter position, from integera at 1 up to integers at 19. Two of the entries instead read
     * R.mipmap fields through the imported com.jallenex.network.R, so their values come from that
     * class rather than from the position rule.
     */
    public static final class Integers {
        /**
         * This nested class's own static slot, which nothing here assigns, so it is null until set
         * elsewhere. It is volatile, so a write is published to other threads.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * Compile-time long constant for Integers. Its value is copied into any caller at compile
         * time.
         */
        public static final long serialVersionUID = -8132302649273464106L;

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
         * Position 15, giving 2131558415. This is the last literal before the first entry that
         * reads R instead.
         */
        @IntegerRes
        public static final int integero = 2131558415;
        /**
         * This value is not a literal. It is whatever com.jallenex.network.R.mipmap.app_nonet
         * holds, reached through the import at the top of the file. The base-plus-position rule of
         * its neighbours therefore cannot be used to read it off, and its value moves with that
         * field.
         */
        @IntegerRes
        public static final int integerp = R.mipmap.app_nonet;
        /**
         * Position 17, giving 2131558417. The literal pattern resumes here after the R-based entry
         * above it.
         */
        @IntegerRes
        public static final int integerq = 2131558417;
        @IntegerRes
        public static final int integerr = 2131558418;
        /**
         * Like integerp, this reads com.jallenex.network.R.mipmap.arrow_back instead of a literal,
         * so its value tracks that field. It is the last member of Integers.
         */
        @IntegerRes
        public static final int integers = R.mipmap.arrow_back;
    }

    /**
     * Holds view id constants in the 0x7F0C0000 (2131492864) range. The first group is written in
     * decimal, and most later entries are written in hex, but both use the same base. Names follow
     * the same position rule as Strings: one-letter names take positions 1 to 52, and two-letter
     * names take 53 + 52 × first + second. Declaration order does not follow value order. For
     * example, idb to idf appear long after idA, so look names up by the rule rather than by their
     * place in the file.
     */
    public static final class IdResources {
        /**
         * This nested class's own volatile static slot, never assigned here and null by default.
         * It does not affect any id value.
         */
        public static transient volatile FlashChange $flashChange;

        @IdRes
        public static final int ida = 2131492865;
        /**
         * Position 7: 2131492871 is 0x7F0C0007. It is declared in decimal between ida and idA,
         * while idb to idf and idh to idi appear later in hex notation.
         */
        @IdRes
        public static final int idg = 2131492871;
        /**
         * Uppercase A is letter index 26, so its position is 27. The value is 2131492864 + 27 =
         * 2131492891, or 0x7F0C001B.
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
        /**
         * Position 52 (0x34), giving 2131492916. This is the last one-letter id.
         */
        @IdRes
        public static final int idZ = 2131492916;
        /**
         * First two-letter id, at position 53 (0x35), giving 2131492917. From here the decimal
         * entries run through idaq and then jump to idaA.
         */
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
         * Position 53 + 16 = 69, which is 0x45, giving 2131492933. The next seven-plus values,
         * 0x46 to 0x4E, belong to idar to idaz, which are declared further down in hex.
         */
        @IdRes
        public static final int idaq = 2131492933;
        /**
         * Position 53 + 26 = 79 (0x4F), giving 2131492943. It directly follows idaz's 0x7f0c004e,
         * so the decimal and hex groups together fill a single unbroken run.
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
         * Position 104 (0x68), giving 2131492968. This is the end of the block of names that start
         * with a.
         */
        @IdRes
        public static final int idaZ = 2131492968;
        /**
         * 0x7f0c0046 is 2131492934, exactly one above idaq's 2131492933. So the hex entries
         * continue the decimal sequence even though they appear much later in the class.
         */
        @IdRes
        public static final int idar = 0x7f0c0046;

        @IdRes
        public static final int idas = 0x7f0c0047;

        @IdRes
        public static final int idat = 0x7f0c0048;

        @IdRes
        public static final int idau = 0x7f0c0049;

        @IdRes
        public static final int idav = 0x7f0c004a;

        @IdRes
        public static final int idaw = 0x7f0c004b;

        @IdRes
        public static final int idax = 0x7f0c004c;

        @IdRes
        public static final int iday = 0x7f0c004d;

        /**
         * 0x7f0c004e is 2131492942, one below idaA's 2131492943. This closes the gap between the
         * decimal idaq and idaA entries.
         */
        @IdRes
        public static final int idaz = 0x7f0c004e;

        /**
         * Position 2, giving 0x7f0c0002 (2131492866). This one-letter id sits between ida and idg
         * in value but far from them in the source.
         */
        @IdRes
        public static final int idb = 0x7f0c0002;

        /**
         * First letter b gives a block start of 53 + 52 = 105. Second letter A adds 26, so the
         * position is 131, which is 0x83. Within the b, c, d, e, f, g, h and i blocks, the
         * uppercase half is declared before the lowercase half even though its values are higher.
         */
        @IdRes
        public static final int idbA = 0x7f0c0083;

        @IdRes
        public static final int idbB = 0x7f0c0084;

        @IdRes
        public static final int idbC = 0x7f0c0085;

        @IdRes
        public static final int idbD = 0x7f0c0086;

        @IdRes
        public static final int idbE = 0x7f0c0087;

        @IdRes
        public static final int idbF = 0x7f0c0088;

        @IdRes
        public static final int idbG = 0x7f0c0089;

        @IdRes
        public static final int idbH = 0x7f0c008a;

        @IdRes
        public static final int idbI = 0x7f0c008b;

        @IdRes
        public static final int idbJ = 0x7f0c008c;

        @IdRes
        public static final int idbK = 0x7f0c008d;

        @IdRes
        public static final int idbL = 0x7f0c008e;

        @IdRes
        public static final int idbM = 0x7f0c008f;

        @IdRes
        public static final int idbN = 0x7f0c0090;

        @IdRes
        public static final int idbO = 0x7f0c0091;

        @IdRes
        public static final int idbP = 0x7f0c0092;

        @IdRes
        public static final int idbQ = 0x7f0c0093;

        @IdRes
        public static final int idbR = 0x7f0c0094;

        @IdRes
        public static final int idbS = 0x7f0c0095;

        @IdRes
        public static final int idbT = 0x7f0c0096;

        @IdRes
        public static final int idbU = 0x7f0c0097;

        @IdRes
        public static final int idbV = 0x7f0c0098;

        @IdRes
        public static final int idbW = 0x7f0c0099;

        @IdRes
        public static final int idbX = 0x7f0c009a;

        @IdRes
        public static final int idbY = 0x7f0c009b;

        /**
         * Position 105 + 51 = 156 (0x9c). This is the highest value in the b block.
         */
        @IdRes
        public static final int idbZ = 0x7f0c009c;

        /**
         * Block start for b: position 105 (0x69), or 2131492969 in decimal. It is lower than every
         * uppercase b entry declared above it.
         */
        @IdRes
        public static final int idba = 0x7f0c0069;

        @IdRes
        public static final int idbb = 0x7f0c006a;

        @IdRes
        public static final int idbc = 0x7f0c006b;

        @IdRes
        public static final int idbd = 0x7f0c006c;

        @IdRes
        public static final int idbe = 0x7f0c006d;

        @IdRes
        public static final int idbf = 0x7f0c006e;

        @IdRes
        public static final int idbg = 0x7f0c006f;

        @IdRes
        public static final int idbh = 0x7f0c0070;

        @IdRes
        public static final int idbi = 0x7f0c0071;

        @IdRes
        public static final int idbj = 0x7f0c0072;

        @IdRes
        public static final int idbk = 0x7f0c0073;

        @IdRes
        public static final int idbl = 0x7f0c0074;

        @IdRes
        public static final int idbm = 0x7f0c0075;

        @IdRes
        public static final int idbn = 0x7f0c0076;

        @IdRes
        public static final int idbo = 0x7f0c0077;

        @IdRes
        public static final int idbp = 0x7f0c0078;

        @IdRes
        public static final int idbq = 0x7f0c0079;

        @IdRes
        public static final int idbr = 0x7f0c007a;

        @IdRes
        public static final int idbs = 0x7f0c007b;

        @IdRes
        public static final int idbt = 0x7f0c007c;

        @IdRes
        public static final int idbu = 0x7f0c007d;

        @IdRes
        public static final int idbv = 0x7f0c007e;

        @IdRes
        public static final int idbw = 0x7f0c007f;

        @IdRes
        public static final int idbx = 0x7f0c0080;

        @IdRes
        public static final int idby = 0x7f0c0081;

        /**
         * Position 105 + 25 = 130 (0x82). The next value, 0x83, is idbA, declared at the top of
         * this block.
         */
        @IdRes
        public static final int idbz = 0x7f0c0082;

        /**
         * Position 3, giving 0x7f0c0003 (2131492867).
         */
        @IdRes
        public static final int idc = 0x7f0c0003;

        /**
         * Block start for c is 53 + 104 = 157. Adding 26 for A gives 183, which is 0xb7.
         */
        @IdRes
        public static final int idcA = 0x7f0c00b7;

        @IdRes
        public static final int idcB = 0x7f0c00b8;

        @IdRes
        public static final int idcC = 0x7f0c00b9;

        @IdRes
        public static final int idcD = 0x7f0c00ba;

        @IdRes
        public static final int idcE = 0x7f0c00bb;

        @IdRes
        public static final int idcF = 0x7f0c00bc;

        @IdRes
        public static final int idcG = 0x7f0c00bd;

        @IdRes
        public static final int idcH = 0x7f0c00be;

        @IdRes
        public static final int idcI = 0x7f0c00bf;

        @IdRes
        public static final int idcJ = 0x7f0c00c0;

        @IdRes
        public static final int idcK = 0x7f0c00c1;

        @IdRes
        public static final int idcL = 0x7f0c00c2;

        @IdRes
        public static final int idcM = 0x7f0c00c3;

        @IdRes
        public static final int idcN = 0x7f0c00c4;

        @IdRes
        public static final int idcO = 0x7f0c00c5;

        @IdRes
        public static final int idcP = 0x7f0c00c6;

        @IdRes
        public static final int idcQ = 0x7f0c00c7;

        @IdRes
        public static final int idcR = 0x7f0c00c8;

        @IdRes
        public static final int idcS = 0x7f0c00c9;

        @IdRes
        public static final int idcT = 0x7f0c00ca;

        @IdRes
        public static final int idcU = 0x7f0c00cb;

        @IdRes
        public static final int idcV = 0x7f0c00cc;

        @IdRes
        public static final int idcW = 0x7f0c00cd;

        @IdRes
        public static final int idcX = 0x7f0c00ce;

        @IdRes
        public static final int idcY = 0x7f0c00cf;

        /**
         * Position 157 + 51 = 208 (0xd0). This is the last value in the c block.
         */
        @IdRes
        public static final int idcZ = 0x7f0c00d0;

        /**
         * Block start for c: 157 is 0x9d. It is one above idbZ's 0x9c, so the blocks are
         * contiguous.
         */
        @IdRes
        public static final int idca = 0x7f0c009d;

        @IdRes
        public static final int idcb = 0x7f0c009e;

        @IdRes
        public static final int idcc = 0x7f0c009f;

        @IdRes
        public static final int idcd = 0x7f0c00a0;

        @IdRes
        public static final int idce = 0x7f0c00a1;

        @IdRes
        public static final int idcf = 0x7f0c00a2;

        @IdRes
        public static final int idcg = 0x7f0c00a3;

        @IdRes
        public static final int idch = 0x7f0c00a4;

        @IdRes
        public static final int idci = 0x7f0c00a5;

        @IdRes
        public static final int idcj = 0x7f0c00a6;

        @IdRes
        public static final int idck = 0x7f0c00a7;

        @IdRes
        public static final int idcl = 0x7f0c00a8;

        @IdRes
        public static final int idcm = 0x7f0c00a9;

        @IdRes
        public static final int idcn = 0x7f0c00aa;

        @IdRes
        public static final int idco = 0x7f0c00ab;

        @IdRes
        public static final int idcp = 0x7f0c00ac;

        @IdRes
        public static final int idcq = 0x7f0c00ad;

        @IdRes
        public static final int idcr = 0x7f0c00ae;

        @IdRes
        public static final int idcs = 0x7f0c00af;

        @IdRes
        public static final int idct = 0x7f0c00b0;

        @IdRes
        public static final int idcu = 0x7f0c00b1;

        @IdRes
        public static final int idcv = 0x7f0c00b2;

        @IdRes
        public static final int idcw = 0x7f0c00b3;

        @IdRes
        public static final int idcx = 0x7f0c00b4;

        @IdRes
        public static final int idcy = 0x7f0c00b5;

        @IdRes
        public static final int idcz = 0x7f0c00b6;

        /**
         * Position 4, giving 0x7f0c0004.
         */
        @IdRes
        public static final int idd = 0x7f0c0004;

        /**
         * Block start for d is 53 + 156 = 209. Adding 26 gives 235, which is 0xeb.
         */
        @IdRes
        public static final int iddA = 0x7f0c00eb;

        @IdRes
        public static final int iddB = 0x7f0c00ec;

        @IdRes
        public static final int iddC = 0x7f0c00ed;

        @IdRes
        public static final int iddD = 0x7f0c00ee;

        @IdRes
        public static final int iddE = 0x7f0c00ef;

        @IdRes
        public static final int iddF = 0x7f0c00f0;

        @IdRes
        public static final int iddG = 0x7f0c00f1;

        @IdRes
        public static final int iddH = 0x7f0c00f2;

        @IdRes
        public static final int iddI = 0x7f0c00f3;

        @IdRes
        public static final int iddJ = 0x7f0c00f4;

        @IdRes
        public static final int iddK = 0x7f0c00f5;

        @IdRes
        public static final int iddL = 0x7f0c00f6;

        @IdRes
        public static final int iddM = 0x7f0c00f7;

        @IdRes
        public static final int iddN = 0x7f0c00f8;

        @IdRes
        public static final int iddO = 0x7f0c00f9;

        @IdRes
        public static final int iddP = 0x7f0c00fa;

        @IdRes
        public static final int iddQ = 0x7f0c00fb;

        @IdRes
        public static final int iddR = 0x7f0c00fc;

        @IdRes
        public static final int iddS = 0x7f0c00fd;

        @IdRes
        public static final int iddT = 0x7f0c00fe;

        @IdRes
        public static final int iddU = 0x7f0c00ff;

        /**
         * Position 209 + 47 = 256, which is 0x100. This is the first id whose low half needs more
         * than one byte. The entry index occupies the full low 16 bits, so values continue upward
         * with no special handling.
         */
        @IdRes
        public static final int iddV = 0x7f0c0100;

        @IdRes
        public static final int iddW = 0x7f0c0101;

        @IdRes
        public static final int iddX = 0x7f0c0102;

        @IdRes
        public static final int iddY = 0x7f0c0103;

        /**
         * Position 209 + 51 = 260 (0x104). This is the highest value in the d block.
         */
        @IdRes
        public static final int iddZ = 0x7f0c0104;

        /**
         * Block start for d: 209 is 0xd1, or 2131493073 in decimal.
         */
        @IdRes
        public static final int idda = 0x7f0c00d1;

        @IdRes
        public static final int iddb = 0x7f0c00d2;

        @IdRes
        public static final int iddc = 0x7f0c00d3;

        @IdRes
        public static final int iddd = 0x7f0c00d4;

        @IdRes
        public static final int idde = 0x7f0c00d5;

        @IdRes
        public static final int iddf = 0x7f0c00d6;

        @IdRes
        public static final int iddg = 0x7f0c00d7;

        @IdRes
        public static final int iddh = 0x7f0c00d8;

        @IdRes
        public static final int iddi = 0x7f0c00d9;

        @IdRes
        public static final int iddj = 0x7f0c00da;

        @IdRes
        public static final int iddk = 0x7f0c00db;

        @IdRes
        public static final int iddl = 0x7f0c00dc;

        @IdRes
        public static final int iddm = 0x7f0c00dd;

        @IdRes
        public static final int iddn = 0x7f0c00de;

        /**
         * 0x7f0c00df is position 223 = 209 + 14, the slot for second letter o in the d block. Its
         * name carries a trailing 2 that none of its neighbours have, so callers must refer to it
         * by that exact spelling.
         */
        @IdRes
        public static final int iddo2 = 0x7f0c00df;

        @IdRes
        public static final int iddp = 0x7f0c00e0;

        @IdRes
        public static final int iddq = 0x7f0c00e1;

        @IdRes
        public static final int iddr = 0x7f0c00e2;

        @IdRes
        public static final int idds = 0x7f0c00e3;

        @IdRes
        public static final int iddt = 0x7f0c00e4;

        @IdRes
        public static final int iddu = 0x7f0c00e5;

        @IdRes
        public static final int iddv = 0x7f0c00e6;

        @IdRes
        public static final int iddw = 0x7f0c00e7;

        @IdRes
        public static final int iddx = 0x7f0c00e8;

        @IdRes
        public static final int iddy = 0x7f0c00e9;

        @IdRes
        public static final int iddz = 0x7f0c00ea;

        /**
         * Position 5, giving 0x7f0c0005.
         */
        @IdRes
        public static final int ide = 0x7f0c0005;

        /**
         * Block start for e is 53 + 208 = 261. Adding 26 gives 287, which is 0x11f.
         */
        @IdRes
        public static final int ideA = 0x7f0c011f;

        @IdRes
        public static final int ideB = 0x7f0c0120;

        @IdRes
        public static final int ideC = 0x7f0c0121;

        @IdRes
        public static final int ideD = 0x7f0c0122;

        @IdRes
        public static final int ideE = 0x7f0c0123;

        @IdRes
        public static final int ideF = 0x7f0c0124;

        @IdRes
        public static final int ideG = 0x7f0c0125;

        @IdRes
        public static final int ideH = 0x7f0c0126;

        @IdRes
        public static final int ideI = 0x7f0c0127;

        @IdRes
        public static final int ideJ = 0x7f0c0128;

        @IdRes
        public static final int ideK = 0x7f0c0129;

        @IdRes
        public static final int ideL = 0x7f0c012a;

        @IdRes
        public static final int ideM = 0x7f0c012b;

        @IdRes
        public static final int ideN = 0x7f0c012c;

        @IdRes
        public static final int ideO = 0x7f0c012d;

        @IdRes
        public static final int ideP = 0x7f0c012e;

        @IdRes
        public static final int ideQ = 0x7f0c012f;

        @IdRes
        public static final int ideR = 0x7f0c0130;

        @IdRes
        public static final int ideS = 0x7f0c0131;

        @IdRes
        public static final int ideT = 0x7f0c0132;

        @IdRes
        public static final int ideU = 0x7f0c0133;

        @IdRes
        public static final int ideV = 0x7f0c0134;

        @IdRes
        public static final int ideW = 0x7f0c0135;

        @IdRes
        public static final int ideX = 0x7f0c0136;

        @IdRes
        public static final int ideY = 0x7f0c0137;

        @IdRes
        public static final int ideZ = 0x7f0c0138;

        /**
         * Block start for e: 261 is 0x105. It follows iddZ's 0x104 directly.
         */
        @IdRes
        public static final int idea = 0x7f0c0105;

        @IdRes
        public static final int ideb = 0x7f0c0106;

        @IdRes
        public static final int idec = 0x7f0c0107;

        @IdRes
        public static final int ided = 0x7f0c0108;

        @IdRes
        public static final int idee = 0x7f0c0109;

        @IdRes
        public static final int idef = 0x7f0c010a;

        @IdRes
        public static final int ideg = 0x7f0c010b;

        @IdRes
        public static final int ideh = 0x7f0c010c;

        @IdRes
        public static final int idei = 0x7f0c010d;

        @IdRes
        public static final int idej = 0x7f0c010e;

        @IdRes
        public static final int idek = 0x7f0c010f;

        @IdRes
        public static final int idel = 0x7f0c0110;

        @IdRes
        public static final int idem = 0x7f0c0111;

        @IdRes
        public static final int iden = 0x7f0c0112;

        @IdRes
        public static final int ideo = 0x7f0c0113;

        @IdRes
        public static final int idep = 0x7f0c0114;

        @IdRes
        public static final int ideq = 0x7f0c0115;

        @IdRes
        public static final int ider = 0x7f0c0116;

        @IdRes
        public static final int ides = 0x7f0c0117;

        @IdRes
        public static final int idet = 0x7f0c0118;

        @IdRes
        public static final int ideu = 0x7f0c0119;

        @IdRes
        public static final int idev = 0x7f0c011a;

        @IdRes
        public static final int idew = 0x7f0c011b;

        @IdRes
        public static final int idex = 0x7f0c011c;

        @IdRes
        public static final int idey = 0x7f0c011d;

        @IdRes
        public static final int idez = 0x7f0c011e;

        /**
         * Position 6, giving 0x7f0c0006.
         */
        @IdRes
        public static final int idf = 0x7f0c0006;

        /**
         * Block start for f is 53 + 260 = 313. Adding 26 gives 339, which is 0x153.
         */
        @IdRes
        public static final int idfA = 0x7f0c0153;

        @IdRes
        public static final int idfB = 0x7f0c0154;

        @IdRes
        public static final int idfC = 0x7f0c0155;

        @IdRes
        public static final int idfD = 0x7f0c0156;

        @IdRes
        public static final int idfE = 0x7f0c0157;

        @IdRes
        public static final int idfF = 0x7f0c0158;

        @IdRes
        public static final int idfG = 0x7f0c0159;

        @IdRes
        public static final int idfH = 0x7f0c015a;

        @IdRes
        public static final int idfI = 0x7f0c015b;

        @IdRes
        public static final int idfJ = 0x7f0c015c;

        @IdRes
        public static final int idfK = 0x7f0c015d;

        @IdRes
        public static final int idfL = 0x7f0c015e;

        @IdRes
        public static final int idfM = 0x7f0c015f;

        @IdRes
        public static final int idfN = 0x7f0c0160;

        @IdRes
        public static final int idfO = 0x7f0c0161;

        @IdRes
        public static final int idfP = 0x7f0c0162;

        @IdRes
        public static final int idfQ = 0x7f0c0163;

        @IdRes
        public static final int idfR = 0x7f0c0164;

        @IdRes
        public static final int idfS = 0x7f0c0165;

        @IdRes
        public static final int idfT = 0x7f0c0166;

        @IdRes
        public static final int idfU = 0x7f0c0167;

        @IdRes
        public static final int idfV = 0x7f0c0168;

        @IdRes
        public static final int idfW = 0x7f0c0169;

        @IdRes
        public static final int idfX = 0x7f0c016a;

        @IdRes
        public static final int idfY = 0x7f0c016b;

        @IdRes
        public static final int idfZ = 0x7f0c016c;

        /**
         * Block start for f: 313 is 0x139.
         */
        @IdRes
        public static final int idfa = 0x7f0c0139;

        @IdRes
        public static final int idfb = 0x7f0c013a;

        @IdRes
        public static final int idfc = 0x7f0c013b;

        @IdRes
        public static final int idfd = 0x7f0c013c;

        @IdRes
        public static final int idfe = 0x7f0c013d;

        @IdRes
        public static final int idff = 0x7f0c013e;

        @IdRes
        public static final int idfg = 0x7f0c013f;

        @IdRes
        public static final int idfh = 0x7f0c0140;

        @IdRes
        public static final int idfi = 0x7f0c0141;

        @IdRes
        public static final int idfj = 0x7f0c0142;

        @IdRes
        public static final int idfk = 0x7f0c0143;

        @IdRes
        public static final int idfl = 0x7f0c0144;

        @IdRes
        public static final int idfm = 0x7f0c0145;

        @IdRes
        public static final int idfn = 0x7f0c0146;

        @IdRes
        public static final int idfo = 0x7f0c0147;

        @IdRes
        public static final int idfp = 0x7f0c0148;

        @IdRes
        public static final int idfq = 0x7f0c0149;

        @IdRes
        public static final int idfr = 0x7f0c014a;

        @IdRes
        public static final int idfs = 0x7f0c014b;

        @IdRes
        public static final int idft = 0x7f0c014c;

        @IdRes
        public static final int idfu = 0x7f0c014d;

        @IdRes
        public static final int idfv = 0x7f0c014e;

        @IdRes
        public static final int idfw = 0x7f0c014f;

        @IdRes
        public static final int idfx = 0x7f0c0150;

        @IdRes
        public static final int idfy = 0x7f0c0151;

        @IdRes
        public static final int idfz = 0x7f0c0152;

        /**
         * Block start for g is 53 + 312 = 365. Adding 26 gives 391, which is 0x187. This block has
         * no single-letter marker right before it, because idg is declared in decimal near the top
         * of the class.
         */
        @IdRes
        public static final int idgA = 0x7f0c0187;

        @IdRes
        public static final int idgB = 0x7f0c0188;

        @IdRes
        public static final int idgC = 0x7f0c0189;

        @IdRes
        public static final int idgD = 0x7f0c018a;

        @IdRes
        public static final int idgE = 0x7f0c018b;

        @IdRes
        public static final int idgF = 0x7f0c018c;

        @IdRes
        public static final int idgG = 0x7f0c018d;

        @IdRes
        public static final int idgH = 0x7f0c018e;

        @IdRes
        public static final int idgI = 0x7f0c018f;

        @IdRes
        public static final int idgJ = 0x7f0c0190;

        @IdRes
        public static final int idgK = 0x7f0c0191;

        @IdRes
        public static final int idgL = 0x7f0c0192;

        @IdRes
        public static final int idgM = 0x7f0c0193;

        @IdRes
        public static final int idgN = 0x7f0c0194;

        @IdRes
        public static final int idgO = 0x7f0c0195;

        @IdRes
        public static final int idgP = 0x7f0c0196;

        @IdRes
        public static final int idgQ = 0x7f0c0197;

        @IdRes
        public static final int idgR = 0x7f0c0198;

        @IdRes
        public static final int idgS = 0x7f0c0199;

        @IdRes
        public static final int idgT = 0x7f0c019a;

        @IdRes
        public static final int idgU = 0x7f0c019b;

        @IdRes
        public static final int idgV = 0x7f0c019c;

        @IdRes
        public static final int idgW = 0x7f0c019d;

        @IdRes
        public static final int idgX = 0x7f0c019e;

        @IdRes
        public static final int idgY = 0x7f0c019f;

        @IdRes
        public static final int idgZ = 0x7f0c01a0;

        /**
         * Block start for g: 365 is 0x16d. It is one above idfZ's 0x16c.
         */
        @IdRes
        public static final int idga = 0x7f0c016d;

        @IdRes
        public static final int idgb = 0x7f0c016e;

        @IdRes
        public static final int idgc = 0x7f0c016f;

        @IdRes
        public static final int idgd = 0x7f0c0170;

        @IdRes
        public static final int idge = 0x7f0c0171;

        @IdRes
        public static final int idgf = 0x7f0c0172;

        @IdRes
        public static final int idgg = 0x7f0c0173;

        @IdRes
        public static final int idgh = 0x7f0c0174;

        @IdRes
        public static final int idgi = 0x7f0c0175;

        @IdRes
        public static final int idgj = 0x7f0c0176;

        @IdRes
        public static final int idgk = 0x7f0c0177;

        @IdRes
        public static final int idgl = 0x7f0c0178;

        @IdRes
        public static final int idgm = 0x7f0c0179;

        @IdRes
        public static final int idgn = 0x7f0c017a;

        @IdRes
        public static final int idgo = 0x7f0c017b;

        @IdRes
        public static final int idgp = 0x7f0c017c;

        @IdRes
        public static final int idgq = 0x7f0c017d;

        @IdRes
        public static final int idgr = 0x7f0c017e;

        @IdRes
        public static final int idgs = 0x7f0c017f;

        @IdRes
        public static final int idgt = 0x7f0c0180;

        @IdRes
        public static final int idgu = 0x7f0c0181;

        @IdRes
        public static final int idgv = 0x7f0c0182;

        @IdRes
        public static final int idgw = 0x7f0c0183;

        @IdRes
        public static final int idgx = 0x7f0c0184;

        @IdRes
        public static final int idgy = 0x7f0c0185;

        @IdRes
        public static final int idgz = 0x7f0c0186;

        /**
         * Position 8, giving 0x7f0c0008. It sits next to idg's 0x0007, which is declared in
         * decimal near the top.
         */
        @IdRes
        public static final int idh = 0x7f0c0008;

        /**
         * Block start for h is 53 + 364 = 417. Adding 26 gives 443, which is 0x1bb.
         */
        @IdRes
        public static final int idhA = 0x7f0c01bb;

        @IdRes
        public static final int idhB = 0x7f0c01bc;

        @IdRes
        public static final int idhC = 0x7f0c01bd;

        @IdRes
        public static final int idhD = 0x7f0c01be;

        @IdRes
        public static final int idhE = 0x7f0c01bf;

        @IdRes
        public static final int idhF = 0x7f0c01c0;

        @IdRes
        public static final int idhG = 0x7f0c01c1;

        @IdRes
        public static final int idhH = 0x7f0c01c2;

        @IdRes
        public static final int idhI = 0x7f0c01c3;

        @IdRes
        public static final int idhJ = 0x7f0c01c4;

        @IdRes
        public static final int idhK = 0x7f0c01c5;

        @IdRes
        public static final int idhL = 0x7f0c01c6;

        @IdRes
        public static final int idhM = 0x7f0c01c7;

        @IdRes
        public static final int idhN = 0x7f0c01c8;

        @IdRes
        public static final int idhO = 0x7f0c01c9;

        @IdRes
        public static final int idhP = 0x7f0c01ca;

        @IdRes
        public static final int idhQ = 0x7f0c01cb;

        @IdRes
        public static final int idhR = 0x7f0c01cc;

        @IdRes
        public static final int idhS = 0x7f0c01cd;

        @IdRes
        public static final int idhT = 0x7f0c01ce;

        @IdRes
        public static final int idhU = 0x7f0c01cf;

        @IdRes
        public static final int idhV = 0x7f0c01d0;

        @IdRes
        public static final int idhW = 0x7f0c01d1;

        @IdRes
        public static final int idhX = 0x7f0c01d2;

        @IdRes
        public static final int idhY = 0x7f0c01d3;

        @IdRes
        public static final int idhZ = 0x7f0c01d4;

        /**
         * Block start for h: 417 is 0x1a1.
         */
        @IdRes
        public static final int idha = 0x7f0c01a1;

        @IdRes
        public static final int idhb = 0x7f0c01a2;

        @IdRes
        public static final int idhc = 0x7f0c01a3;

        @IdRes
        public static final int idhd = 0x7f0c01a4;

        @IdRes
        public static final int idhe = 0x7f0c01a5;

        @IdRes
        public static final int idhf = 0x7f0c01a6;

        @IdRes
        public static final int idhg = 0x7f0c01a7;

        @IdRes
        public static final int idhh = 0x7f0c01a8;

        @IdRes
        public static final int idhi = 0x7f0c01a9;

        @IdRes
        public static final int idhj = 0x7f0c01aa;

        @IdRes
        public static final int idhk = 0x7f0c01ab;

        @IdRes
        public static final int idhl = 0x7f0c01ac;

        @IdRes
        public static final int idhm = 0x7f0c01ad;

        @IdRes
        public static final int idhn = 0x7f0c01ae;

        @IdRes
        public static final int idho = 0x7f0c01af;

        @IdRes
        public static final int idhp = 0x7f0c01b0;

        @IdRes
        public static final int idhq = 0x7f0c01b1;

        @IdRes
        public static final int idhr = 0x7f0c01b2;

        @IdRes
        public static final int idhs = 0x7f0c01b3;

        @IdRes
        public static final int idht = 0x7f0c01b4;

        @IdRes
        public static final int idhu = 0x7f0c01b5;

        @IdRes
        public static final int idhv = 0x7f0c01b6;

        @IdRes
        public static final int idhw = 0x7f0c01b7;

        @IdRes
        public static final int idhx = 0x7f0c01b8;

        @IdRes
        public static final int idhy = 0x7f0c01b9;

        @IdRes
        public static final int idhz = 0x7f0c01ba;

        /**
         * Position 9, giving 0x7f0c0009. This is the last single-letter id declared in the class.
         */
        @IdRes
        public static final int idi = 0x7f0c0009;

        /**
         * Block start for i is 53 + 416 = 469. Adding 26 gives 495, which is 0x1ef.
         */
        @IdRes
        public static final int idiA = 0x7f0c01ef;

        @IdRes
        public static final int idiB = 0x7f0c01f0;

        @IdRes
        public static final int idiC = 0x7f0c01f1;

        @IdRes
        public static final int idiD = 0x7f0c01f2;

        @IdRes
        public static final int idiE = 0x7f0c01f3;

        @IdRes
        public static final int idiF = 0x7f0c01f4;

        @IdRes
        public static final int idiG = 0x7f0c01f5;

        @IdRes
        public static final int idiH = 0x7f0c01f6;

        @IdRes
        public static final int idiI = 0x7f0c01f7;

        @IdRes
        public static final int idiJ = 0x7f0c01f8;

        @IdRes
        public static final int idiK = 0x7f0c01f9;

        @IdRes
        public static final int idiL = 0x7f0c01fa;

        @IdRes
        public static final int idiM = 0x7f0c01fb;

        @IdRes
        public static final int idiN = 0x7f0c01fc;

        @IdRes
        public static final int idiO = 0x7f0c01fd;

        @IdRes
        public static final int idiP = 0x7f0c01fe;

        @IdRes
        public static final int idiQ = 0x7f0c01ff;

        @IdRes
        public static final int idiR = 0x7f0c0200;

        @IdRes
        public static final int idiS = 0x7f0c0201;

        @IdRes
        public static final int idiT = 0x7f0c0202;

        @IdRes
        public static final int idiU = 0x7f0c0203;

        @IdRes
        public static final int idiV = 0x7f0c0204;

        @IdRes
        public static final int idiW = 0x7f0c0205;

        @IdRes
        public static final int idiX = 0x7f0c0206;

        @IdRes
        public static final int idiY = 0x7f0c0207;

        /**
         * Position 469 + 51 = 520, which is 0x208, or 2131493384 in decimal. This is the largest
         * value in IdResources.
         */
        @IdRes
        public static final int idiZ = 0x7f0c0208;

        /**
         * Block start for i: 469 is 0x1d5.
         */
        @IdRes
        public static final int idia = 0x7f0c01d5;

        @IdRes
        public static final int idib = 0x7f0c01d6;

        @IdRes
        public static final int idic = 0x7f0c01d7;

        @IdRes
        public static final int idid = 0x7f0c01d8;

        @IdRes
        public static final int idie = 0x7f0c01d9;

        @IdRes
        public static final int idif = 0x7f0c01da;

        @IdRes
        public static final int idig = 0x7f0c01db;

        @IdRes
        public static final int idih = 0x7f0c01dc;

        @IdRes
        public static final int idii = 0x7f0c01dd;

        @IdRes
        public static final int idij = 0x7f0c01de;

        @IdRes
        public static final int idik = 0x7f0c01df;

        @IdRes
        public static final int idil = 0x7f0c01e0;

        @IdRes
        public static final int idim = 0x7f0c01e1;

        @IdRes
        public static final int idin = 0x7f0c01e2;

        @IdRes
        public static final int idio = 0x7f0c01e3;

        @IdRes
        public static final int idip = 0x7f0c01e4;

        @IdRes
        public static final int idiq = 0x7f0c01e5;

        @IdRes
        public static final int idir = 0x7f0c01e6;

        @IdRes
        public static final int idis = 0x7f0c01e7;

        @IdRes
        public static final int idit = 0x7f0c01e8;

        @IdRes
        public static final int idiu = 0x7f0c01e9;

        @IdRes
        public static final int idiv = 0x7f0c01ea;

        /**
         * Position 469 + 22 = 490 is 0x1ea for idiv, so idiw is 491, which is 0x1eb. This is the
         * last declared member of IdResources, though idiZ holds a higher value.
         */
        @IdRes
        public static final int idiw = 0x7f0c01eb;

    }
    /**
     *  color们
     */
    public static final class ColorIds {

        /**
         * The color ids come in two forms. Named fields read com.jallenex.network.R.color or
         * com.syvero.tav.R.color, and fields named colorRes plus digits hold a literal equal to
         * those digits. The fully qualified com.jallenex.network.R here names the same class as
         * the imported R. The hex-like suffix, as in font_color_212121, is part of the resource
         * name; the int id is whatever that R field holds, not the suffix.
         */
        @ColorRes public static final int fontColor212121 = com.jallenex.network.R.color.font_color_212121 ;
        /**
         * The name repeats its literal: 2131099744 is 0x7F060060, which is entry 96 above the
         * 0x7F060000 base. When editing, keep the digits in the name and the value equal, because
         * callers read the number off the name.
         */
        @ColorRes public static final int colorRes2131099744 = 2131099744 ;
        @ColorRes public static final int colorRes2131099745 = 2131099745 ;
        @ColorRes public static final int colorRes2131099746 = 2131099746 ;
        /**
         * The field name upper-cases the resource suffix as written, 2A2A2A. The value comes from
         * R.color.font_color_2A2A2A.
         */
        @ColorRes public static final int fontColor2A2A2A = com.jallenex.network.R.color.font_color_2A2A2A ;
        @ColorRes public static final int colorRes2131099748 = 2131099748 ;
        @ColorRes public static final int fontColor333333 = com.jallenex.network.R.color.font_color_333333 ;
        @ColorRes public static final int fontColor373C53 = com.jallenex.network.R.color.font_color_373C53 ;
        @ColorRes public static final int fontColor383A5B = com.jallenex.network.R.color.font_color_383A5B ;
        @ColorRes public static final int fontColor3C415C = com.jallenex.network.R.color.font_color_3C415C ;
        /**
         * The cmbkb names keep the resource name's prefix and convert snake_case to camelCase:
         * cmbkb_black becomes cmbkbBlack.
         */
        @ColorRes public static final int cmbkbBlack = com.jallenex.network.R.color.cmbkb_black ;
        @ColorRes public static final int cmbkbLimitBuyTitleBorderBg = com.jallenex.network.R.color.cmbkb_limit_buy_title_border_bg ;
        @ColorRes public static final int cmbkbRed = com.jallenex.network.R.color.cmbkb_red ;
        /**
         * 2131099704 is lower than the colorRes literals declared above it. Color entries are not
         * sorted by value, so find a literal by searching for its digits.
         */
        @ColorRes public static final int colorRes2131099704 = 2131099704 ;
        /**
         * The field name reorders the resource name: R.color.colorAccent is exposed as
         * accentColor. Search for the resource name, not the field name, when tracing where a
         * value comes from.
         */
        @ColorRes public static final int accentColor = com.jallenex.network.R.color.colorAccent ;
        @ColorRes public static final int colorRes2131099706 = 2131099706 ;
        /**
         * Like accentColor, this renames R.color.colorPrimary to primaryColor. The value is
         * whatever that field holds.
         */
        @ColorRes public static final int primaryColor = com.jallenex.network.R.color.colorPrimary ;
        @ColorRes public static final int primaryDarkColor = com.jallenex.network.R.color.colorPrimaryDark ;
        /**
         * Resource color_FFF7FAFC_bg_gray becomes colorFff7fafcBgGray. Only the first hex letter
         * stays upper case, unlike the fontColor fields, which keep their suffix as written.
         */
        @ColorRes public static final int colorFff7fafcBgGray = com.jallenex.network.R.color.color_FFF7FAFC_bg_gray ;
        @ColorRes public static final int colorRes2131099710 = 2131099710 ;
        /**
         * The resource name color_gray_line_DADADA is rearranged into grayLineDadada, dropping the
         * leading color_.
         */
        @ColorRes public static final int grayLineDadada = com.jallenex.network.R.color.color_gray_line_DADADA ;
        @ColorRes public static final int colorRes2131099712 = 2131099712 ;
        @ColorRes public static final int colorRes2131099713 = 2131099713 ;
        /**
         * This design_* color reads com.jallenex.network.R, as designError below does. The entries
         * after them switch to com.syvero.tav.R.
         */
        @ColorRes public static final int designBottomNavigationShadowColor = com.jallenex.network.R.color.design_bottom_navigation_shadow_color ;
        @ColorRes public static final int designError = com.jallenex.network.R.color.design_error ;
        /**
         * From here on, some entries read com.syvero.tav.R instead of com.jallenex.network.R. Nearby
         * design_* colors are split across both modules. If a resource moves to another module,
         * the reference on the right must be changed to that module's R class.
         */
        @ColorRes public static final int designFabShadowEndColor = com.syvero.tav.R.color.design_fab_shadow_end_color ;
        @ColorRes public static final int designFabShadowMidColor = com.syvero.tav.R.color.design_fab_shadow_mid_color ;
        @ColorRes public static final int designFabShadowStartColor = com.syvero.tav.R.color.design_fab_shadow_start_color ;
        @ColorRes public static final int designFabStrokeEndInnerColor = com.syvero.tav.R.color.design_fab_stroke_end_inner_color ;
        @ColorRes public static final int designFabStrokeEndOuterColor = com.syvero.tav.R.color.design_fab_stroke_end_outer_color ;
        @ColorRes public static final int designFabStrokeTopInnerColor = com.syvero.tav.R.color.design_fab_stroke_top_inner_color ;
        @ColorRes public static final int designFabStrokeTopOuterColor = com.syvero.tav.R.color.design_fab_stroke_top_outer_color ;
        @ColorRes public static final int designSnackbarBackgroundColor = com.syvero.tav.R.color.design_snackbar_background_color ;
        /**
         * designTintPasswordToggle and designError read com.jallenex.network.R, while the designFab*
         * entries around them read com.syvero.tav.R.
         */
        @ColorRes public static final int designTintPasswordToggle = com.jallenex.network.R.color.design_tint_password_toggle ;
        /**
         * The dim_foreground pair reads com.syvero.tav.R, unlike the designTintPasswordToggle
         * entry just above.
         */
        @ColorRes public static final int dimForegroundDisabledMaterialDark = com.syvero.tav.R.color.dim_foreground_disabled_material_dark ;
        @ColorRes public static final int dimForegroundDisabledMaterialLight = com.syvero.tav.R.color.dim_foreground_disabled_material_light ;
        /**
         * This abc_* color reads com.jallenex.network.R. Later abc_* entries such as
         * abcColorHighlightMaterial and abcPrimaryTextMaterialDark read com.syvero.tav.R, so the
         * abc_ prefix does not tell you which module to look in.
         */
        @ColorRes public static final int abcBtnColoredBorderlessTextMaterial = com.jallenex.network.R.color.abc_btn_colored_borderless_text_material ;
        /**
         * 2131099779 and 2131099780 are consecutive entries, 0x83 and 0x84 above the 0x7F060000
         * base.
         */
        @ColorRes public static final int colorRes2131099779 = 2131099779 ;
        @ColorRes public static final int colorRes2131099780 = 2131099780 ;
        @ColorRes public static final int fontColorC2C2C2 = com.jallenex.network.R.color.font_color_C2C2C2 ;
        /**
         * This resource suffix has eight hex-like characters instead of six. The camelCase field
         * keeps all of them, and the id still comes from R.color.
         */
        @ColorRes public static final int fontColorC74D4D4D = com.jallenex.network.R.color.font_color_C74D4D4D ;
        @ColorRes public static final int fontColorD6D6D6 = com.jallenex.network.R.color.font_color_D6D6D6 ;
        @ColorRes public static final int fontColorD7D7D7 = com.jallenex.network.R.color.font_color_D7D7D7 ;
        @ColorRes public static final int colorRes2131099785 = 2131099785 ;
        @ColorRes public static final int fontColorDadada = com.jallenex.network.R.color.font_color_DADADA ;
        @ColorRes public static final int fontColorE0E0E0 = com.jallenex.network.R.color.font_color_E0E0E0 ;
        @ColorRes public static final int fontColorE2E2E3 = com.jallenex.network.R.color.font_color_E2E2E3 ;
        @ColorRes public static final int colorRes2131099789 = 2131099789 ;
        @ColorRes public static final int fontColorE4F9F4 = com.jallenex.network.R.color.font_color_E4F9F4 ;
        @ColorRes public static final int fontColorE6E6E6 = com.jallenex.network.R.color.font_color_E6E6E6 ;
        @ColorRes public static final int fontColorE7E7E7 = com.jallenex.network.R.color.font_color_E7E7E7 ;
        @ColorRes public static final int fontColorE8E8E8 = com.jallenex.network.R.color.font_color_E8E8E8 ;
        @ColorRes public static final int fontColorE9E9E9 = com.jallenex.network.R.color.font_color_E9E9E9 ;
        @ColorRes public static final int fontColorEAEAEA = com.jallenex.network.R.color.font_color_EAEAEA ;
        @ColorRes public static final int fontColorEBEBEB = com.jallenex.network.R.color.font_color_EBEBEB ;
        @ColorRes public static final int fontColorEE4C52 = com.jallenex.network.R.color.font_color_EE4C52 ;
        @ColorRes public static final int colorRes2131099798 = 2131099798 ;
        @ColorRes public static final int fontColorEFEFEF = com.jallenex.network.R.color.font_color_EFEFEF ;
        @ColorRes public static final int fontColorF0F3F6 = com.jallenex.network.R.color.font_color_F0F3F6 ;
        @ColorRes public static final int fontColorF13D44 = com.jallenex.network.R.color.font_color_F13D44 ;
        @ColorRes public static final int fontColorF1E1D8 = com.jallenex.network.R.color.font_color_F1E1D8 ;
        @ColorRes public static final int fontColorF1F1F1 = com.jallenex.network.R.color.font_color_F1F1F1 ;
        @ColorRes public static final int fontColorF2F2F2 = com.jallenex.network.R.color.font_color_F2F2F2 ;
        /**
         * The 3D-prefixed colors appear after the F2F2F2 entry, so the fontColor fields are not in
         * name order either.
         */
        @ColorRes public static final int fontColor3D3D3D = com.jallenex.network.R.color.font_color_3D3D3D ;
        @ColorRes public static final int fontColor3D435F = com.jallenex.network.R.color.font_color_3D435F ;
        /**
         * 2131099755 is 0x6B above the base. The literals around it are scattered between R-based
         * entries, for example 757 and 758 here and 760 to 762 a few lines below.
         */
        @ColorRes public static final int colorRes2131099755 = 2131099755 ;
        @ColorRes public static final int fontColor44D39F = com.jallenex.network.R.color.font_color_44D39F ;
        @ColorRes public static final int colorRes2131099757 = 2131099757 ;
        @ColorRes public static final int colorRes2131099758 = 2131099758 ;
        @ColorRes public static final int fontColor48D4B5 = com.jallenex.network.R.color.font_color_48D4B5 ;
        @ColorRes public static final int colorRes2131099760 = 2131099760 ;
        @ColorRes public static final int colorRes2131099761 = 2131099761 ;
        @ColorRes public static final int colorRes2131099762 = 2131099762 ;
        @ColorRes public static final int fontColor616381 = com.jallenex.network.R.color.font_color_616381 ;
        @ColorRes public static final int fontColor666666 = com.jallenex.network.R.color.font_color_666666 ;
        @ColorRes public static final int colorRes2131099765 = 2131099765 ;
        @ColorRes public static final int fontColor74758C = com.jallenex.network.R.color.font_color_74758C ;
        @ColorRes public static final int colorRes2131099767 = 2131099767 ;
        @ColorRes public static final int colorRes2131099768 = 2131099768 ;
        @ColorRes public static final int colorRes2131099769 = 2131099769 ;
        @ColorRes public static final int fontColor9699C1 = com.jallenex.network.R.color.font_color_9699C1 ;
        @ColorRes public static final int fontColor979797 = com.jallenex.network.R.color.font_color_979797 ;
        @ColorRes public static final int fontColor999999 = com.jallenex.network.R.color.font_color_999999 ;
        @ColorRes public static final int fontColor9B9B9B = com.jallenex.network.R.color.font_color_9B9B9B ;
        @ColorRes public static final int fontColor9C9C9C = com.jallenex.network.R.color.font_color_9C9C9C ;
        @ColorRes public static final int colorRes2131099775 = 2131099775 ;
        @ColorRes public static final int fontColorA7A7A7 = com.jallenex.network.R.color.font_color_A7A7A7 ;
        @ColorRes public static final int fontColorB0B0B0 = com.jallenex.network.R.color.font_color_B0B0B0 ;
        @ColorRes public static final int colorRes2131099778 = 2131099778 ;
        /**
         * The second abc_btn entry. Like abcBtnColoredBorderlessTextMaterial, it reads
         * com.jallenex.network.R.
         */
        @ColorRes public static final int abcBtnColoredTextMaterial = com.jallenex.network.R.color.abc_btn_colored_text_material ;
        /**
         * Three consecutive literals: 2131099831, 2131099832 and 2131099833. Each name matches its
         * value.
         */
        @ColorRes public static final int colorRes2131099831 = 2131099831 ;
        @ColorRes public static final int colorRes2131099832 = 2131099832 ;
        @ColorRes public static final int colorRes2131099833 = 2131099833 ;
        /**
         * The resource suffix is lower case here, ffffff, and the field capitalises only the first
         * letter.
         */
        @ColorRes public static final int fontColorFfffff = com.jallenex.network.R.color.font_color_ffffff ;
        @ColorRes public static final int fontColorGray9596AD = com.jallenex.network.R.color.font_color_gray_9596AD ;
        @ColorRes public static final int fontColorGrayD8D8D8 = com.jallenex.network.R.color.font_color_gray_D8D8D8 ;
        @ColorRes public static final int fontColorHalf000000 = com.jallenex.network.R.color.font_color_half_000000 ;
        @ColorRes public static final int fontColorRedFF3E45 = com.jallenex.network.R.color.font_color_red_FF3E45 ;
        @ColorRes public static final int fontColorTransparent = com.jallenex.network.R.color.font_color_transparent ;
        @ColorRes public static final int fontColorYellowFFC655 = com.jallenex.network.R.color.font_color_yellow_FFC655 ;
        /**
         * Material foreground colors read com.syvero.tav.R, while the fontColor entries just above
         * read com.jallenex.network.R.
         */
        @ColorRes public static final int foregroundMaterialDark = com.syvero.tav.R.color.foreground_material_dark ;
        @ColorRes public static final int foregroundMaterialLight = com.syvero.tav.R.color.foreground_material_light ;
        @ColorRes public static final int colorRes2131099843 = 2131099843 ;
        @ColorRes public static final int colorRes2131099844 = 2131099844 ;
        @ColorRes public static final int highlightedTextMaterialDark = com.syvero.tav.R.color.highlighted_text_material_dark ;
        @ColorRes public static final int highlightedTextMaterialLight = com.syvero.tav.R.color.highlighted_text_material_light ;
        /**
         * The field name is the camelCase form of resource houstatus_dart_shadows_back, kept
         * exactly as spelled.
         */
        @ColorRes public static final int houstatusDartShadowsBack = com.jallenex.network.R.color.houstatus_dart_shadows_back ;
        @ColorRes public static final int colorRes2131099848 = 2131099848 ;
        /**
         * The hy_* group reads com.jallenex.network.R. Its fields keep the resource's word order
         * and only drop the underscores.
         */
        @ColorRes public static final int hyBlueColor0076ff = com.jallenex.network.R.color.hy_blue_color_0076ff ;
        @ColorRes public static final int hyButtonOrangeNormal = com.jallenex.network.R.color.hy_button_orange_normal ;
        @ColorRes public static final int hyButtonOrangePress = com.jallenex.network.R.color.hy_button_orange_press ;
        @ColorRes public static final int hyDarkColor030303 = com.jallenex.network.R.color.hy_dark_color_030303 ;
        @ColorRes public static final int hyTransparent = com.jallenex.network.R.color.hy_transparent ;
        @ColorRes public static final int hyWhiteColor = com.jallenex.network.R.color.hy_white_color ;
        @ColorRes public static final int lineBlackA4A4A4 = com.jallenex.network.R.color.line_black_A4A4A4 ;
        @ColorRes public static final int lineGrayE6E6E6 = com.jallenex.network.R.color.line_gray_E6E6E6 ;
        @ColorRes public static final int fontColorF5F5F5 = com.jallenex.network.R.color.font_color_F5F5F5 ;
        @ColorRes public static final int fontColorF6F6F6 = com.jallenex.network.R.color.font_color_F6F6F6 ;
        @ColorRes public static final int fontColorF7F9FB = com.jallenex.network.R.color.font_color_F7F9FB ;
        @ColorRes public static final int fontColorF8F8F8 = com.jallenex.network.R.color.font_color_F8F8F8 ;
        @ColorRes public static final int fontColorFAFAFA = com.jallenex.network.R.color.font_color_FAFAFA ;
        @ColorRes public static final int fontColorFBFBFB = com.jallenex.network.R.color.font_color_FBFBFB ;
        @ColorRes public static final int fontColorFD8238 = com.jallenex.network.R.color.font_color_FD8238 ;
        @ColorRes public static final int fontColorFE4D4D = com.jallenex.network.R.color.font_color_FE4D4D ;
        /**
         * 2131099813 and the colorRes literals below it interleave with named fontColor entries.
         * The literals are not grouped in one place.
         */
        @ColorRes public static final int colorRes2131099813 = 2131099813 ;
        @ColorRes public static final int fontColorFEF4EA = com.jallenex.network.R.color.font_color_FEF4EA ;
        @ColorRes public static final int colorRes2131099815 = 2131099815 ;
        @ColorRes public static final int fontColorFF0076FF = com.jallenex.network.R.color.font_color_FF0076FF ;
        @ColorRes public static final int colorRes2131099817 = 2131099817 ;
        @ColorRes public static final int fontColorFF44D39F = com.jallenex.network.R.color.font_color_FF44D39F ;
        @ColorRes public static final int colorRes2131099819 = 2131099819 ;
        @ColorRes public static final int fontColorFF6666 = com.jallenex.network.R.color.font_color_FF6666 ;
        @ColorRes public static final int colorRes2131099821 = 2131099821 ;
        @ColorRes public static final int colorRes2131099822 = 2131099822 ;
        @ColorRes public static final int colorRes2131099823 = 2131099823 ;
        @ColorRes public static final int fontColorFFF2EB = com.jallenex.network.R.color.font_color_FFF2EB ;
        @ColorRes public static final int colorRes2131099825 = 2131099825 ;
        @ColorRes public static final int colorRes2131099826 = 2131099826 ;
        @ColorRes public static final int colorRes2131099827 = 2131099827 ;
        @ColorRes public static final int colorRes2131099828 = 2131099828 ;
        @ColorRes public static final int colorRes2131099829 = 2131099829 ;
        @ColorRes public static final int colorRes2131099830 = 2131099830 ;
        /**
         * This abc_ color reads com.syvero.tav.R, unlike abcBtnColoredTextMaterial above, which
         * reads com.jallenex.network.R.
         */
        @ColorRes public static final int abcColorHighlightMaterial = com.syvero.tav.R.color.abc_color_highlight_material ;
        /**
         * This pickerview color is declared apart from the rest of its pickerview group further
         * down. All of them read com.jallenex.network.R.
         */
        @ColorRes public static final int pickerviewWheelviewTextcolorOut = com.jallenex.network.R.color.pickerview_wheelview_textcolor_out ;
        /**
         * The primary_*_material colors in this run all read com.syvero.tav.R.
         */
        @ColorRes public static final int primaryDarkMaterialDark = com.syvero.tav.R.color.primary_dark_material_dark ;
        @ColorRes public static final int primaryDarkMaterialLight = com.syvero.tav.R.color.primary_dark_material_light ;
        @ColorRes public static final int primaryMaterialDark = com.syvero.tav.R.color.primary_material_dark ;
        @ColorRes public static final int primaryMaterialLight = com.syvero.tav.R.color.primary_material_light ;
        @ColorRes public static final int primaryTextDefaultMaterialDark = com.syvero.tav.R.color.primary_text_default_material_dark ;
        @ColorRes public static final int primaryTextDefaultMaterialLight = com.syvero.tav.R.color.primary_text_default_material_light ;
        @ColorRes public static final int primaryTextDisabledMaterialDark = com.syvero.tav.R.color.primary_text_disabled_material_dark ;
        @ColorRes public static final int primaryTextDisabledMaterialLight = com.syvero.tav.R.color.primary_text_disabled_material_light ;
        /**
         * 2131099892 is 0xF4 above the base, placed between the primary text and ripple entries.
         */
        @ColorRes public static final int colorRes2131099892 = 2131099892 ;
        @ColorRes public static final int rippleMaterialDark = com.syvero.tav.R.color.ripple_material_dark ;
        @ColorRes public static final int rippleMaterialLight = com.syvero.tav.R.color.ripple_material_light ;
        @ColorRes public static final int secondaryTextDefaultMaterialDark = com.syvero.tav.R.color.secondary_text_default_material_dark ;
        @ColorRes public static final int secondaryTextDefaultMaterialLight = com.syvero.tav.R.color.secondary_text_default_material_light ;
        @ColorRes public static final int secondaryTextDisabledMaterialDark = com.syvero.tav.R.color.secondary_text_disabled_material_dark ;
        @ColorRes public static final int secondaryTextDisabledMaterialLight = com.syvero.tav.R.color.secondary_text_disabled_material_light ;
        /**
         * Five consecutive literals, 2131099899 to 2131099903. Each name equals its value.
         */
        @ColorRes public static final int colorRes2131099899 = 2131099899 ;
        @ColorRes public static final int colorRes2131099900 = 2131099900 ;
        @ColorRes public static final int colorRes2131099901 = 2131099901 ;
        @ColorRes public static final int colorRes2131099902 = 2131099902 ;
        @ColorRes public static final int colorRes2131099903 = 2131099903 ;
        /**
         * The switch thumb colors read com.syvero.tav.R. switchThumbNormalMaterialLight is
         * declared separately further down.
         */
        @ColorRes public static final int switchThumbDisabledMaterialDark = com.syvero.tav.R.color.switch_thumb_disabled_material_dark ;
        @ColorRes public static final int switchThumbDisabledMaterialLight = com.syvero.tav.R.color.switch_thumb_disabled_material_light ;
        @ColorRes public static final int switchThumbMaterialDark = com.syvero.tav.R.color.switch_thumb_material_dark ;
        @ColorRes public static final int switchThumbMaterialLight = com.syvero.tav.R.color.switch_thumb_material_light ;
        @ColorRes public static final int switchThumbNormalMaterialDark = com.syvero.tav.R.color.switch_thumb_normal_material_dark ;
        @ColorRes public static final int colorRes2131099857 = 2131099857 ;
        /**
         * The resource line_gray_e0e0e0 keeps its lower-case suffix, so the field is
         * lineGrayE0e0e0.
         */
        @ColorRes public static final int lineGrayE0e0e0 = com.jallenex.network.R.color.line_gray_e0e0e0 ;
        /**
         * The material_* palette entries in this run all read com.syvero.tav.R.
         */
        @ColorRes public static final int materialBlueGrey800 = com.syvero.tav.R.color.material_blue_grey_800 ;
        @ColorRes public static final int materialBlueGrey900 = com.syvero.tav.R.color.material_blue_grey_900 ;
        @ColorRes public static final int materialBlueGrey950 = com.syvero.tav.R.color.material_blue_grey_950 ;
        @ColorRes public static final int materialDeepTeal200 = com.syvero.tav.R.color.material_deep_teal_200 ;
        @ColorRes public static final int materialDeepTeal500 = com.syvero.tav.R.color.material_deep_teal_500 ;
        @ColorRes public static final int materialGrey100 = com.syvero.tav.R.color.material_grey_100 ;
        @ColorRes public static final int materialGrey300 = com.syvero.tav.R.color.material_grey_300 ;
        @ColorRes public static final int materialGrey50 = com.syvero.tav.R.color.material_grey_50 ;
        @ColorRes public static final int materialGrey600 = com.syvero.tav.R.color.material_grey_600 ;
        @ColorRes public static final int materialGrey800 = com.syvero.tav.R.color.material_grey_800 ;
        @ColorRes public static final int materialGrey850 = com.syvero.tav.R.color.material_grey_850 ;
        @ColorRes public static final int materialGrey900 = com.syvero.tav.R.color.material_grey_900 ;
        @ColorRes public static final int colorRes2131099871 = 2131099871 ;
        /**
         * The notification colors read com.syvero.tav.R.
         */
        @ColorRes public static final int notificationActionColorFilter = com.syvero.tav.R.color.notification_action_color_filter ;
        @ColorRes public static final int notificationIconBgColor = com.syvero.tav.R.color.notification_icon_bg_color ;
        @ColorRes public static final int notificationMaterialBackgroundMediaDefaultColor = com.syvero.tav.R.color.notification_material_background_media_default_color ;
        /**
         * The pickerview colors read com.jallenex.network.R. pickerview_bgColor_default becomes
         * pickerviewBgColorDefault.
         */
        @ColorRes public static final int pickerviewBgColorDefault = com.jallenex.network.R.color.pickerview_bgColor_default ;
        @ColorRes public static final int pickerviewBgColorOverlay = com.jallenex.network.R.color.pickerview_bgColor_overlay ;
        @ColorRes public static final int pickerviewBgTopbar = com.jallenex.network.R.color.pickerview_bg_topbar ;
        @ColorRes public static final int pickerviewTimebtnNor = com.jallenex.network.R.color.pickerview_timebtn_nor ;
        @ColorRes public static final int pickerviewTimebtnPre = com.jallenex.network.R.color.pickerview_timebtn_pre ;
        @ColorRes public static final int pickerviewTopbarTitle = com.jallenex.network.R.color.pickerview_topbar_title ;
        @ColorRes public static final int pickerviewWheelviewTextcolorCenter = com.jallenex.network.R.color.pickerview_wheelview_textcolor_center ;
        @ColorRes public static final int pickerviewWheelviewTextcolorDivider = com.jallenex.network.R.color.pickerview_wheelview_textcolor_divider ;
        /**
         * The dark hint color reads com.jallenex.network.R. Its light counterpart appears further
         * down, and it reads the same class.
         */
        @ColorRes public static final int abcHintForegroundMaterialDark = com.jallenex.network.R.color.abc_hint_foreground_material_dark ;
        /**
         * This is the light partner of switchThumbNormalMaterialDark, declared well after it. Both
         * read com.syvero.tav.R.
         */
        @ColorRes public static final int switchThumbNormalMaterialLight = com.syvero.tav.R.color.switch_thumb_normal_material_light ;
        /**
         * Eight consecutive literals, 2131099910 to 2131099917. The last is 0x10D above the
         * 0x7F060000 base.
         */
        @ColorRes public static final int colorRes2131099910 = 2131099910 ;
        @ColorRes public static final int colorRes2131099911 = 2131099911 ;
        @ColorRes public static final int colorRes2131099912 = 2131099912 ;
        @ColorRes public static final int colorRes2131099913 = 2131099913 ;
        @ColorRes public static final int colorRes2131099914 = 2131099914 ;
        @ColorRes public static final int colorRes2131099915 = 2131099915 ;
        @ColorRes public static final int colorRes2131099916 = 2131099916 ;
        @ColorRes public static final int colorRes2131099917 = 2131099917 ;
        /**
         * The tooltip and transparent* colors read com.jallenex.network.R. transparent00_white
         * becomes transparent00White.
         */
        @ColorRes public static final int tooltipBackgroundDark = com.jallenex.network.R.color.tooltip_background_dark ;
        @ColorRes public static final int tooltipBackgroundLight = com.jallenex.network.R.color.tooltip_background_light ;
        @ColorRes public static final int transparent00 = com.jallenex.network.R.color.transparent00 ;
        @ColorRes public static final int transparent00White = com.jallenex.network.R.color.transparent00_white ;
        @ColorRes public static final int transparent100Black = com.jallenex.network.R.color.transparent100_black ;
        @ColorRes public static final int transparent100White = com.jallenex.network.R.color.transparent100_white ;
        @ColorRes public static final int abcHintForegroundMaterialLight = com.jallenex.network.R.color.abc_hint_foreground_material_light ;
        /**
         * The abc_* colors from here to abcSecondaryTextMaterialLight read com.syvero.tav.R. The
         * abc_tint entries after them go back to com.jallenex.network.R.
         */
        @ColorRes public static final int abcInputMethodNavigationGuard = com.syvero.tav.R.color.abc_input_method_navigation_guard ;
        @ColorRes public static final int abcPrimaryTextDisableOnlyMaterialDark = com.syvero.tav.R.color.abc_primary_text_disable_only_material_dark ;
        @ColorRes public static final int abcPrimaryTextDisableOnlyMaterialLight = com.syvero.tav.R.color.abc_primary_text_disable_only_material_light ;
        @ColorRes public static final int abcPrimaryTextMaterialDark = com.syvero.tav.R.color.abc_primary_text_material_dark ;
        @ColorRes public static final int abcPrimaryTextMaterialLight = com.syvero.tav.R.color.abc_primary_text_material_light ;
        @ColorRes public static final int abcSearchUrlText = com.syvero.tav.R.color.abc_search_url_text ;
        @ColorRes public static final int abcSearchUrlTextNormal = com.syvero.tav.R.color.abc_search_url_text_normal ;
        @ColorRes public static final int abcSearchUrlTextPressed = com.syvero.tav.R.color.abc_search_url_text_pressed ;
        @ColorRes public static final int abcSearchUrlTextSelected = com.syvero.tav.R.color.abc_search_url_text_selected ;
        @ColorRes public static final int abcSecondaryTextMaterialDark = com.syvero.tav.R.color.abc_secondary_text_material_dark ;
        @ColorRes public static final int abcSecondaryTextMaterialLight = com.syvero.tav.R.color.abc_secondary_text_material_light ;
        /**
         * The abc_tint_* colors read com.jallenex.network.R, including the four declared after the
         * serialVersionUID below.
         */
        @ColorRes public static final int abcTintBtnCheckable = com.jallenex.network.R.color.abc_tint_btn_checkable ;
        @ColorRes public static final int abcTintDefault = com.jallenex.network.R.color.abc_tint_default ;


        /**
         * A compile-time long constant that sits among the color fields. Its position has no
         * effect, because none of the fields here reads another one.
         */
        public static final long serialVersionUID = -6273706612892180390L;
        @ColorRes public static final int abcTintEdittext = com.jallenex.network.R.color.abc_tint_edittext ;
        @ColorRes public static final int abcTintSeekThumb = com.jallenex.network.R.color.abc_tint_seek_thumb ;
        @ColorRes public static final int abcTintSpinner = com.jallenex.network.R.color.abc_tint_spinner ;
        @ColorRes public static final int abcTintSwitchTrack = com.jallenex.network.R.color.abc_tint_switch_track ;
        /**
         * The accent material colors read com.syvero.tav.R.
         */
        @ColorRes public static final int accentMaterialDark = com.syvero.tav.R.color.accent_material_dark ;
        @ColorRes public static final int accentMaterialLight = com.syvero.tav.R.color.accent_material_light ;
        /**
         * The lowest color literal: 2131099674 is 0x7F06001A, entry 26 above the base. It is the
         * last member of ColorIds.
         */
        @ColorRes public static final int colorRes2131099674 = 2131099674;

    }




    /**
     * bool们
     */
    public static final class BoolIds {

        /**
         * BoolIds's own volatile static slot. It is never assigned here, so it stays null unless
         * set elsewhere.
         */
        public static transient volatile FlashChange $flashChange;

        @BoolRes public static final int abcAllowStackedButtonBar = com.syvero.tav.R.bool.abc_allow_stacked_button_bar ;
        @BoolRes public static final int abcConfigActionMenuItemAllCaps = com.syvero.tav.R.bool.abc_config_actionMenuItemAllCaps ;
        @BoolRes public static final int abcConfigShowMenuShortcutsWhenKeyboardPresent = com.syvero.tav.R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent ;
        /**
         * 2131034116 is 0x7F050004, four above the 0x7F050000 base. The eight literals that follow
         * run up by one to 2131034123, which is 0x7F05000B. Each name repeats its value.
         */
        @BoolRes public static final int boolRes2131034116 = 2131034116 ;
        @BoolRes public static final int boolRes2131034117 = 2131034117 ;
        @BoolRes public static final int boolRes2131034118 = 2131034118 ;
        @BoolRes public static final int boolRes2131034119 = 2131034119 ;
        @BoolRes public static final int boolRes2131034120 = 2131034120 ;
        @BoolRes public static final int boolRes2131034121 = 2131034121 ;
        @BoolRes public static final int boolRes2131034122 = 2131034122 ;
        /**
         * The last bool literal, 0x7F05000B, which is 11 above the base.
         */
        @BoolRes public static final int boolRes2131034123 = 2131034123 ;


        /**
         * A compile-time long constant for BoolIds. It is copied into any caller that reads it.
         */
        public static final long serialVersionUID = 1556489422871102689L;

    }



    /**
     * attr们
     */
    public static final class AttrIds {

        /**
         * AttrIds's own volatile static slot, which nothing here assigns.
         */
        public static transient volatile FlashChange $flashChange;

        /**
         * The attr ids come from three classes: com.syvero.tav.R.attr, com.jallenex.network.R.attr
         * and tv.danmaku.ijk.media.exo2.R.attr. There are also literals under three name prefixes,
         * attrRes, numericAttr and attr, and all three put the value in the name. Field names are
         * the camelCase form of the attr name.
         */
        @AttrRes public static final int actionBarPopupTheme = com.syvero.tav.R.attr.actionBarPopupTheme ;
        @AttrRes public static final int actionModeStyle = com.syvero.tav.R.attr.actionModeStyle ;
        @AttrRes public static final int actionModeWebSearchDrawable = com.syvero.tav.R.attr.actionModeWebSearchDrawable ;
        @AttrRes public static final int actionOverflowButtonStyle = com.syvero.tav.R.attr.actionOverflowButtonStyle ;
        @AttrRes public static final int actionOverflowMenuStyle = com.syvero.tav.R.attr.actionOverflowMenuStyle ;
        @AttrRes public static final int actionProviderClass = com.syvero.tav.R.attr.actionProviderClass ;
        @AttrRes public static final int actionViewClass = com.syvero.tav.R.attr.actionViewClass ;
        @AttrRes public static final int activityChooserViewStyle = com.syvero.tav.R.attr.activityChooserViewStyle ;
        /**
         * This entry reads the R class of tv.danmaku.ijk.media.exo2, a third module alongside
         * com.syvero.tav and com.jallenex.network. The snake_case ad_marker_color becomes adMarkerColor.
         */
        @AttrRes public static final int adMarkerColor = tv.danmaku.ijk.media.exo2.R.attr.ad_marker_color ;
        /**
         * The exo2 attrs use snake_case names, so ad_marker_width becomes adMarkerWidth. Search
         * exo2 resources by the snake_case spelling.
         */
        @AttrRes public static final int adMarkerWidth = tv.danmaku.ijk.media.exo2.R.attr.ad_marker_width ;
        /**
         * The first literal attr: 2130968612 is 0x7F040024, which is 36 above the 0x7F040000 base.
         * The attrRes prefix is used only in this early stretch.
         */
        @AttrRes public static final int attrRes2130968612 = 2130968612 ;
        @AttrRes public static final int alertDialogButtonGroupStyle = com.syvero.tav.R.attr.alertDialogButtonGroupStyle ;
        @AttrRes public static final int alertDialogCenterButtons = com.syvero.tav.R.attr.alertDialogCenterButtons ;
        @AttrRes public static final int alertDialogStyle = com.syvero.tav.R.attr.alertDialogStyle ;
        @AttrRes public static final int alertDialogTheme = com.syvero.tav.R.attr.alertDialogTheme ;
        /**
         * Two consecutive literals, 2130968617 and 2130968618, which are 41 and 42 above the base.
         */
        @AttrRes public static final int attrRes2130968617 = 2130968617 ;
        @AttrRes public static final int attrRes2130968618 = 2130968618 ;
        @AttrRes public static final int allowStacking = com.syvero.tav.R.attr.allowStacking ;
        /**
         * alpha and alphabeticModifiers read com.jallenex.network.R, while the attrs around them read
         * com.syvero.tav.R. Check the module before moving either resource.
         */
        @AttrRes public static final int alpha = com.jallenex.network.R.attr.alpha ;
        @AttrRes public static final int alphabeticModifiers = com.jallenex.network.R.attr.alphabeticModifiers ;
        /**
         * arrowHeadLength and arrowShaftLength read com.syvero.tav.R, unlike alpha and
         * alphabeticModifiers just above them.
         */
        @AttrRes public static final int arrowHeadLength = com.syvero.tav.R.attr.arrowHeadLength ;

        /**
         * From here down to layoutAnchor, each field is spread over two lines with blank lines
         * between. The layout differs, but the rule is the same: each value is either an R field
         * or a literal.
         */
        @AttrRes
        public static final int arrowShaftLength = com.syvero.tav.R.attr.arrowShaftLength;


        @AttrRes
        public static final int autoCompleteTextViewStyle = com.syvero.tav.R.attr.autoCompleteTextViewStyle;


        /**
         * The four autoSize* attrs read com.jallenex.network.R. autoSizeTextType, declared further
         * down, reads the same class.
         */
        @AttrRes
        public static final int autoSizeMaxTextSize = com.jallenex.network.R.attr.autoSizeMaxTextSize;


        @AttrRes
        public static final int autoSizeMinTextSize = com.jallenex.network.R.attr.autoSizeMinTextSize;


        @AttrRes
        public static final int autoSizePresetSizes = com.jallenex.network.R.attr.autoSizePresetSizes;


        @AttrRes
        public static final int autoSizeStepGranularity = com.jallenex.network.R.attr.autoSizeStepGranularity;


        /**
         * This action bar attr sits among the b and c names. Other actionBar* entries are spread
         * across the class, so search by name.
         */
        @AttrRes
        public static final int actionBarItemBackground = com.syvero.tav.R.attr.actionBarItemBackground;


        @AttrRes
        public static final int bottomSheetDialogTheme = com.syvero.tav.R.attr.bottomSheetDialogTheme;


        @AttrRes
        public static final int bottomSheetStyle = com.syvero.tav.R.attr.bottomSheetStyle;


        /**
         * exo2 attr buffered_color, exposed in camelCase as bufferedColor.
         */
        @AttrRes
        public static final int bufferedColor = tv.danmaku.ijk.media.exo2.R.attr.buffered_color;


        @AttrRes
        public static final int buttonBarButtonStyle = com.syvero.tav.R.attr.buttonBarButtonStyle;


        @AttrRes
        public static final int buttonBarNegativeButtonStyle = com.syvero.tav.R.attr.buttonBarNegativeButtonStyle;


        @AttrRes
        public static final int buttonBarNeutralButtonStyle = com.syvero.tav.R.attr.buttonBarNeutralButtonStyle;


        @AttrRes
        public static final int buttonBarPositiveButtonStyle = com.syvero.tav.R.attr.buttonBarPositiveButtonStyle;


        @AttrRes
        public static final int buttonBarStyle = com.syvero.tav.R.attr.buttonBarStyle;


        /**
         * buttonGravity and buttonIconDimen read com.jallenex.network.R, while the buttonBar* and
         * buttonStyle* attrs around them read com.syvero.tav.R.
         */
        @AttrRes
        public static final int buttonGravity = com.jallenex.network.R.attr.buttonGravity;


        @AttrRes
        public static final int buttonIconDimen = com.jallenex.network.R.attr.buttonIconDimen;


        @AttrRes
        public static final int buttonPanelSideLayout = com.syvero.tav.R.attr.buttonPanelSideLayout;


        @AttrRes
        public static final int buttonStyle = com.syvero.tav.R.attr.buttonStyle;


        @AttrRes
        public static final int buttonStyleSmall = com.syvero.tav.R.attr.buttonStyleSmall;


        @AttrRes
        public static final int buttonTint = com.syvero.tav.R.attr.buttonTint;


        @AttrRes
        public static final int buttonTintMode = com.syvero.tav.R.attr.buttonTintMode;


        /**
         * The first numericAttr literal: 2130968670 is 94 above the 0x7F040000 base. numericAttr
         * is the second of the three literal prefixes, and like the others its digits equal its
         * value.
         */
        @AttrRes
        public static final int numericAttr2130968670 = 2130968670;


        /**
         * The card* attrs all read com.jallenex.network.R.
         */
        @AttrRes
        public static final int cardBackgroundColor = com.jallenex.network.R.attr.cardBackgroundColor;


        @AttrRes
        public static final int cardCornerRadius = com.jallenex.network.R.attr.cardCornerRadius;


        @AttrRes
        public static final int cardElevation = com.jallenex.network.R.attr.cardElevation;


        @AttrRes
        public static final int cardMaxElevation = com.jallenex.network.R.attr.cardMaxElevation;


        @AttrRes
        public static final int cardPreventCornerOverlap = com.jallenex.network.R.attr.cardPreventCornerOverlap;


        @AttrRes
        public static final int cardUseCompatPadding = com.jallenex.network.R.attr.cardUseCompatPadding;


        @AttrRes
        public static final int cardViewStyle = com.jallenex.network.R.attr.cardViewStyle;


        @AttrRes
        public static final int chainUseRtl = com.jallenex.network.R.attr.chainUseRtl;


        @AttrRes
        public static final int checkboxStyle = com.syvero.tav.R.attr.checkboxStyle;


        @AttrRes
        public static final int checkedTextViewStyle = com.syvero.tav.R.attr.checkedTextViewStyle;


        @AttrRes
        public static final int autoSizeTextType = com.jallenex.network.R.attr.autoSizeTextType;


        /**
         * exo2 attr auto_show, exposed as autoShow. It is placed among the b entries rather than
         * in name order.
         */
        @AttrRes
        public static final int autoShow = tv.danmaku.ijk.media.exo2.R.attr.auto_show;


        @AttrRes
        public static final int background = com.syvero.tav.R.attr.background;


        @AttrRes
        public static final int backgroundSplit = com.syvero.tav.R.attr.backgroundSplit;


        @AttrRes
        public static final int backgroundStacked = com.syvero.tav.R.attr.backgroundStacked;


        @AttrRes
        public static final int backgroundTint = com.syvero.tav.R.attr.backgroundTint;


        @AttrRes
        public static final int backgroundTintMode = com.syvero.tav.R.attr.backgroundTintMode;


        /**
         * The resource name is background_view in com.jallenex.network.R, while background and its
         * other variants read com.syvero.tav.R.
         */
        @AttrRes
        public static final int backgroundView = com.jallenex.network.R.attr.background_view;


        /**
         * barColor, barSpinCycleTime and barWidth read com.jallenex.network.R. barLength reads
         * com.syvero.tav.R, and barHeight reads exo2.
         */
        @AttrRes
        public static final int barColor = com.jallenex.network.R.attr.barColor;


        @AttrRes
        public static final int barLength = com.syvero.tav.R.attr.barLength;


        @AttrRes
        public static final int barSpinCycleTime = com.jallenex.network.R.attr.barSpinCycleTime;


        @AttrRes
        public static final int barWidth = com.jallenex.network.R.attr.barWidth;


        /**
         * exo2 attr bar_height, exposed as barHeight.
         */
        @AttrRes
        public static final int barHeight = tv.danmaku.ijk.media.exo2.R.attr.bar_height;


        @AttrRes
        public static final int barrierAllowsGoneWidgets = com.jallenex.network.R.attr.barrierAllowsGoneWidgets;


        @AttrRes
        public static final int barrierDirection = com.jallenex.network.R.attr.barrierDirection;


        /**
         * The behavior_* attrs are split: autoHide and skipCollapsed read com.jallenex.network.R,
         * while hideable, overlapTop and peekHeight read com.syvero.tav.R.
         */
        @AttrRes
        public static final int behaviorAutoHide = com.jallenex.network.R.attr.behavior_autoHide;


        @AttrRes
        public static final int behaviorHideable = com.syvero.tav.R.attr.behavior_hideable;


        @AttrRes
        public static final int behaviorOverlapTop = com.syvero.tav.R.attr.behavior_overlapTop;


        @AttrRes
        public static final int behaviorPeekHeight = com.syvero.tav.R.attr.behavior_peekHeight;


        @AttrRes
        public static final int behaviorSkipCollapsed = com.jallenex.network.R.attr.behavior_skipCollapsed;


        @AttrRes
        public static final int borderColor = com.jallenex.network.R.attr.borderColor;


        @AttrRes
        public static final int borderWidth = com.syvero.tav.R.attr.borderWidth;


        @AttrRes
        public static final int borderlessButtonStyle = com.syvero.tav.R.attr.borderlessButtonStyle;


        /**
         * Three literals, 2130968652 to 2130968654, which are 76 to 78 above the base. They are
         * lower than numericAttr2130968670 declared earlier, so value order and declaration order
         * differ here too.
         */
        @AttrRes
        public static final int numericAttr2130968652 = 2130968652;


        @AttrRes
        public static final int numericAttr2130968653 = 2130968653;


        @AttrRes
        public static final int numericAttr2130968654 = 2130968654;


        @AttrRes
        public static final int constraintSet = com.jallenex.network.R.attr.constraintSet;


        /**
         * The resource name constraint_referenced_ids is in snake_case within
         * com.jallenex.network.R, and the field is its camelCase form.
         */
        @AttrRes
        public static final int constraintReferencedIds = com.jallenex.network.R.attr.constraint_referenced_ids;


        @AttrRes
        public static final int content = com.jallenex.network.R.attr.content;


        @AttrRes
        public static final int contentDescription = com.jallenex.network.R.attr.contentDescription;


        /**
         * The contentInset* attrs alternate between modules: End, Left, Right and Start read
         * com.syvero.tav.R, while EndWithActions and StartWithNavigation read
         * com.jallenex.network.R.
         */
        @AttrRes
        public static final int contentInsetEnd = com.syvero.tav.R.attr.contentInsetEnd;


        @AttrRes
        public static final int contentInsetEndWithActions = com.jallenex.network.R.attr.contentInsetEndWithActions;


        @AttrRes
        public static final int contentInsetLeft = com.syvero.tav.R.attr.contentInsetLeft;


        @AttrRes
        public static final int contentInsetRight = com.syvero.tav.R.attr.contentInsetRight;


        @AttrRes
        public static final int contentInsetStart = com.syvero.tav.R.attr.contentInsetStart;


        @AttrRes
        public static final int contentInsetStartWithNavigation = com.jallenex.network.R.attr.contentInsetStartWithNavigation;


        /**
         * The contentPadding attrs all read com.jallenex.network.R.
         */
        @AttrRes
        public static final int contentPadding = com.jallenex.network.R.attr.contentPadding;


        @AttrRes
        public static final int contentPaddingBottom = com.jallenex.network.R.attr.contentPaddingBottom;


        @AttrRes
        public static final int contentPaddingLeft = com.jallenex.network.R.attr.contentPaddingLeft;


        @AttrRes
        public static final int contentPaddingRight = com.jallenex.network.R.attr.contentPaddingRight;


        @AttrRes
        public static final int contentPaddingTop = com.jallenex.network.R.attr.contentPaddingTop;


        @AttrRes
        public static final int contentScrim = com.syvero.tav.R.attr.contentScrim;


        @AttrRes
        public static final int controlBackground = com.syvero.tav.R.attr.controlBackground;


        /**
         * exo2 attr controller_layout_id, exposed as controllerLayoutId.
         */
        @AttrRes
        public static final int controllerLayoutId = tv.danmaku.ijk.media.exo2.R.attr.controller_layout_id;


        @AttrRes
        public static final int coordinatorLayoutStyle = com.jallenex.network.R.attr.coordinatorLayoutStyle;


        @AttrRes
        public static final int counterEnabled = com.syvero.tav.R.attr.counterEnabled;


        @AttrRes
        public static final int counterMaxLength = com.syvero.tav.R.attr.counterMaxLength;


        @AttrRes
        public static final int counterOverflowTextAppearance = com.syvero.tav.R.attr.counterOverflowTextAppearance;


        @AttrRes
        public static final int counterTextAppearance = com.syvero.tav.R.attr.counterTextAppearance;


        /**
         * 2130968730 is 154 above the 0x7F040000 base.
         */
        @AttrRes
        public static final int numericAttr2130968730 = 2130968730;


        @AttrRes
        public static final int customNavigationLayout = com.syvero.tav.R.attr.customNavigationLayout;


        @AttrRes
        public static final int defaultQueryHint = com.syvero.tav.R.attr.defaultQueryHint;


        @AttrRes
        public static final int circleRadius = com.jallenex.network.R.attr.circleRadius;


        @AttrRes
        public static final int closeIcon = com.syvero.tav.R.attr.closeIcon;


        @AttrRes
        public static final int closeItemLayout = com.syvero.tav.R.attr.closeItemLayout;


        @AttrRes
        public static final int collapseContentDescription = com.syvero.tav.R.attr.collapseContentDescription;


        @AttrRes
        public static final int collapseIcon = com.syvero.tav.R.attr.collapseIcon;


        @AttrRes
        public static final int collapsedTitleGravity = com.syvero.tav.R.attr.collapsedTitleGravity;


        @AttrRes
        public static final int collapsedTitleTextAppearance = com.syvero.tav.R.attr.collapsedTitleTextAppearance;


        /**
         * The field is named simply color, after attr color in com.syvero.tav.R. It is a Java
         * field name only and does not conflict with ColorIds.
         */
        @AttrRes
        public static final int color = com.syvero.tav.R.attr.color;


        @AttrRes
        public static final int colorAccent = com.syvero.tav.R.attr.colorAccent;


        @AttrRes
        public static final int colorBackgroundFloating = com.jallenex.network.R.attr.colorBackgroundFloating;


        @AttrRes
        public static final int colorButtonNormal = com.syvero.tav.R.attr.colorButtonNormal;


        @AttrRes
        public static final int colorControlActivated = com.syvero.tav.R.attr.colorControlActivated;


        @AttrRes
        public static final int colorControlHighlight = com.syvero.tav.R.attr.colorControlHighlight;


        @AttrRes
        public static final int colorControlNormal = com.syvero.tav.R.attr.colorControlNormal;


        /**
         * 2130968695 and 2130968696 are consecutive literals placed between the colorControl*
         * attrs and colorError.
         */
        @AttrRes
        public static final int numericAttr2130968695 = 2130968695;


        @AttrRes
        public static final int numericAttr2130968696 = 2130968696;


        /**
         * colorError reads com.jallenex.network.R, while the other color* attrs around it read
         * com.syvero.tav.R.
         */
        @AttrRes
        public static final int colorError = com.jallenex.network.R.attr.colorError;


        /**
         * Three consecutive literals, 2130968698 to 2130968700, which are 122 to 124 above the
         * base.
         */
        @AttrRes
        public static final int numericAttr2130968698 = 2130968698;


        @AttrRes
        public static final int numericAttr2130968699 = 2130968699;


        @AttrRes
        public static final int numericAttr2130968700 = 2130968700;


        @AttrRes
        public static final int colorPrimary = com.syvero.tav.R.attr.colorPrimary;


        @AttrRes
        public static final int colorPrimaryDark = com.syvero.tav.R.attr.colorPrimaryDark;


        @AttrRes
        public static final int numericAttr2130968703 = 2130968703;


        @AttrRes
        public static final int numericAttr2130968704 = 2130968704;


        @AttrRes
        public static final int colorSwitchThumbNormal = com.syvero.tav.R.attr.colorSwitchThumbNormal;


        @AttrRes
        public static final int commitIcon = com.syvero.tav.R.attr.commitIcon;


        @AttrRes
        public static final int actionBarSize = com.syvero.tav.R.attr.actionBarSize;


        @AttrRes
        public static final int drawableSize = com.syvero.tav.R.attr.drawableSize;


        /**
         * Two literals, 2130968760 and 2130968761, placed between drawableSize and
         * drawerArrowStyle.
         */
        @AttrRes
        public static final int numericAttr2130968760 = 2130968760;


        @AttrRes
        public static final int numericAttr2130968761 = 2130968761;


        @AttrRes
        public static final int drawerArrowStyle = com.syvero.tav.R.attr.drawerArrowStyle;


        @AttrRes
        public static final int dropDownListViewStyle = com.syvero.tav.R.attr.dropDownListViewStyle;


        @AttrRes
        public static final int dropdownListPreferredItemHeight = com.syvero.tav.R.attr.dropdownListPreferredItemHeight;


        @AttrRes
        public static final int numericAttr2130968765 = 2130968765;


        @AttrRes
        public static final int editTextBackground = com.syvero.tav.R.attr.editTextBackground;


        @AttrRes
        public static final int editTextColor = com.syvero.tav.R.attr.editTextColor;


        @AttrRes
        public static final int editTextStyle = com.syvero.tav.R.attr.editTextStyle;


        @AttrRes
        public static final int elevation = com.syvero.tav.R.attr.elevation;


        /**
         * emptyVisibility reads com.jallenex.network.R, unlike the edit text attrs before it.
         */
        @AttrRes
        public static final int emptyVisibility = com.jallenex.network.R.attr.emptyVisibility;


        @AttrRes
        public static final int numericAttr2130968771 = 2130968771;


        @AttrRes
        public static final int errorEnabled = com.syvero.tav.R.attr.errorEnabled;


        @AttrRes
        public static final int errorTextAppearance = com.syvero.tav.R.attr.errorTextAppearance;


        /**
         * Three consecutive literals, 2130968774 to 2130968776.
         */
        @AttrRes
        public static final int numericAttr2130968774 = 2130968774;


        @AttrRes
        public static final int numericAttr2130968775 = 2130968775;


        @AttrRes
        public static final int numericAttr2130968776 = 2130968776;


        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = com.syvero.tav.R.attr.expandActivityOverflowButtonDrawable;


        @AttrRes
        public static final int expanded = com.syvero.tav.R.attr.expanded;


        @AttrRes
        public static final int expandedTitleGravity = com.syvero.tav.R.attr.expandedTitleGravity;


        @AttrRes
        public static final int expandedTitleMargin = com.syvero.tav.R.attr.expandedTitleMargin;


        @AttrRes
        public static final int expandedTitleMarginBottom = com.syvero.tav.R.attr.expandedTitleMarginBottom;


        @AttrRes
        public static final int expandedTitleMarginEnd = com.syvero.tav.R.attr.expandedTitleMarginEnd;


        @AttrRes
        public static final int expandedTitleMarginStart = com.syvero.tav.R.attr.expandedTitleMarginStart;


        @AttrRes
        public static final int expandedTitleMarginTop = com.syvero.tav.R.attr.expandedTitleMarginTop;


        /**
         * exo2 attr default_artwork, exposed as defaultArtwork. It is placed after the
         * expanded-title attrs, out of name order.
         */
        @AttrRes
        public static final int defaultArtwork = tv.danmaku.ijk.media.exo2.R.attr.default_artwork;


        @AttrRes
        public static final int dialogPreferredPadding = com.syvero.tav.R.attr.dialogPreferredPadding;


        @AttrRes
        public static final int dialogTheme = com.syvero.tav.R.attr.dialogTheme;


        @AttrRes
        public static final int numericAttr2130968736 = 2130968736;


        @AttrRes
        public static final int displayOptions = com.syvero.tav.R.attr.displayOptions;


        @AttrRes
        public static final int divider = com.syvero.tav.R.attr.divider;


        /**
         * Three consecutive literals, 2130968739 to 2130968741. They are lower than the 2130968760
         * values declared above, so the literal values do not follow declaration order.
         */
        @AttrRes
        public static final int numericAttr2130968739 = 2130968739;


        @AttrRes
        public static final int numericAttr2130968740 = 2130968740;


        @AttrRes
        public static final int numericAttr2130968741 = 2130968741;


        @AttrRes
        public static final int dividerHorizontal = com.syvero.tav.R.attr.dividerHorizontal;


        @AttrRes
        public static final int dividerPadding = com.syvero.tav.R.attr.dividerPadding;


        @AttrRes
        public static final int dividerVertical = com.syvero.tav.R.attr.dividerVertical;


        /**
         * This begins a run of fourteen consecutive literals, 2130968745 to 2130968758, which are
         * 169 to 182 above the base.
         */
        @AttrRes
        public static final int numericAttr2130968745 = 2130968745;


        @AttrRes
        public static final int numericAttr2130968746 = 2130968746;


        @AttrRes
        public static final int numericAttr2130968747 = 2130968747;


        @AttrRes
        public static final int numericAttr2130968748 = 2130968748;


        @AttrRes
        public static final int numericAttr2130968749 = 2130968749;


        @AttrRes
        public static final int numericAttr2130968750 = 2130968750;


        @AttrRes
        public static final int numericAttr2130968751 = 2130968751;


        @AttrRes
        public static final int numericAttr2130968752 = 2130968752;


        @AttrRes
        public static final int numericAttr2130968753 = 2130968753;


        @AttrRes
        public static final int numericAttr2130968754 = 2130968754;


        @AttrRes
        public static final int numericAttr2130968755 = 2130968755;


        @AttrRes
        public static final int numericAttr2130968756 = 2130968756;


        @AttrRes
        public static final int numericAttr2130968757 = 2130968757;


        @AttrRes
        public static final int numericAttr2130968758 = 2130968758;


        @AttrRes
        public static final int actionBarSplitStyle = com.syvero.tav.R.attr.actionBarSplitStyle;


        @AttrRes
        public static final int gapBetweenBars = com.syvero.tav.R.attr.gapBetweenBars;


        @AttrRes
        public static final int goIcon = com.syvero.tav.R.attr.goIcon;


        @AttrRes
        public static final int headerLayout = com.syvero.tav.R.attr.headerLayout;


        @AttrRes
        public static final int numericAttr2130968814 = 2130968814;


        @AttrRes
        public static final int height = com.syvero.tav.R.attr.height;


        @AttrRes
        public static final int hideOnContentScroll = com.syvero.tav.R.attr.hideOnContentScroll;


        /**
         * exo2 attrs hide_during_ads and hide_on_touch, exposed in camelCase.
         */
        @AttrRes
        public static final int hideDuringAds = tv.danmaku.ijk.media.exo2.R.attr.hide_during_ads;


        @AttrRes
        public static final int hideOnTouch = tv.danmaku.ijk.media.exo2.R.attr.hide_on_touch;


        @AttrRes
        public static final int hintAnimationEnabled = com.syvero.tav.R.attr.hintAnimationEnabled;


        @AttrRes
        public static final int hintEnabled = com.syvero.tav.R.attr.hintEnabled;


        @AttrRes
        public static final int hintTextAppearance = com.syvero.tav.R.attr.hintTextAppearance;


        @AttrRes
        public static final int homeAsUpIndicator = com.syvero.tav.R.attr.homeAsUpIndicator;


        @AttrRes
        public static final int homeLayout = com.syvero.tav.R.attr.homeLayout;


        @AttrRes
        public static final int icon = com.syvero.tav.R.attr.icon;


        /**
         * iconTint and iconTintMode read com.jallenex.network.R, while icon and iconifiedByDefault
         * read com.syvero.tav.R.
         */
        @AttrRes
        public static final int iconTint = com.jallenex.network.R.attr.iconTint;


        @AttrRes
        public static final int iconTintMode = com.jallenex.network.R.attr.iconTintMode;


        @AttrRes
        public static final int iconifiedByDefault = com.syvero.tav.R.attr.iconifiedByDefault;


        @AttrRes
        public static final int imageButtonStyle = com.syvero.tav.R.attr.imageButtonStyle;


        @AttrRes
        public static final int indeterminateProgressStyle = com.syvero.tav.R.attr.indeterminateProgressStyle;


        @AttrRes
        public static final int initialActivityCount = com.syvero.tav.R.attr.initialActivityCount;


        @AttrRes
        public static final int insetForeground = com.syvero.tav.R.attr.insetForeground;


        @AttrRes
        public static final int numericAttr2130968832 = 2130968832;


        @AttrRes
        public static final int isLightTheme = com.syvero.tav.R.attr.isLightTheme;


        @AttrRes
        public static final int itemBackground = com.syvero.tav.R.attr.itemBackground;


        @AttrRes
        public static final int itemIconTint = com.syvero.tav.R.attr.itemIconTint;


        @AttrRes
        public static final int itemPadding = com.syvero.tav.R.attr.itemPadding;


        @AttrRes
        public static final int expandedTitleTextAppearance = com.syvero.tav.R.attr.expandedTitleTextAppearance;


        /**
         * fabCustomSize reads com.jallenex.network.R, and fabSize reads com.syvero.tav.R.
         */
        @AttrRes
        public static final int fabCustomSize = com.jallenex.network.R.attr.fabCustomSize;


        @AttrRes
        public static final int fabSize = com.syvero.tav.R.attr.fabSize;


        @AttrRes
        public static final int numericAttr2130968788 = 2130968788;


        /**
         * The five fastScroll* attrs read com.jallenex.network.R.
         */
        @AttrRes
        public static final int fastScrollEnabled = com.jallenex.network.R.attr.fastScrollEnabled;


        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = com.jallenex.network.R.attr.fastScrollHorizontalThumbDrawable;


        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = com.jallenex.network.R.attr.fastScrollHorizontalTrackDrawable;


        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = com.jallenex.network.R.attr.fastScrollVerticalThumbDrawable;


        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = com.jallenex.network.R.attr.fastScrollVerticalTrackDrawable;


        /**
         * exo2 attr fastforward_increment becomes fastforwardIncrement. Only the underscore is
         * removed, and forward stays lower case.
         */
        @AttrRes
        public static final int fastforwardIncrement = tv.danmaku.ijk.media.exo2.R.attr.fastforward_increment;


        @AttrRes
        public static final int fillRadius = com.jallenex.network.R.attr.fillRadius;


        @AttrRes
        public static final int numericAttr2130968796 = 2130968796;


        @AttrRes
        public static final int numericAttr2130968797 = 2130968797;


        @AttrRes
        public static final int numericAttr2130968798 = 2130968798;


        /**
         * font reads com.syvero.tav.R, but fontFamily just below reads com.jallenex.network.R. The
         * fontProvider* attrs go back to com.syvero.tav.R.
         */
        @AttrRes
        public static final int font = com.syvero.tav.R.attr.font;


        @AttrRes
        public static final int fontFamily = com.jallenex.network.R.attr.fontFamily;


        @AttrRes
        public static final int fontProviderAuthority = com.syvero.tav.R.attr.fontProviderAuthority;


        @AttrRes
        public static final int fontProviderCerts = com.syvero.tav.R.attr.fontProviderCerts;


        @AttrRes
        public static final int fontProviderFetchStrategy = com.syvero.tav.R.attr.fontProviderFetchStrategy;


        @AttrRes
        public static final int fontProviderFetchTimeout = com.syvero.tav.R.attr.fontProviderFetchTimeout;


        @AttrRes
        public static final int fontProviderPackage = com.syvero.tav.R.attr.fontProviderPackage;


        @AttrRes
        public static final int fontProviderQuery = com.syvero.tav.R.attr.fontProviderQuery;


        @AttrRes
        public static final int fontStyle = com.syvero.tav.R.attr.fontStyle;


        @AttrRes
        public static final int fontWeight = com.syvero.tav.R.attr.fontWeight;


        @AttrRes
        public static final int foregroundInsidePadding = com.syvero.tav.R.attr.foregroundInsidePadding;


        @AttrRes
        public static final int numericAttr2130968810 = 2130968810;


        @AttrRes
        public static final int actionBarStyle = com.syvero.tav.R.attr.actionBarStyle;


        /**
         * The layout_constraint* attrs read com.jallenex.network.R. Underscores are dropped and
         * the following letter is capitalised, so layout_constraintEnd_toStartOf becomes
         * layoutConstraintEndToStartOf.
         */
        @AttrRes
        public static final int layoutConstraintEndToStartOf = com.jallenex.network.R.attr.layout_constraintEnd_toStartOf;


        @AttrRes
        public static final int layoutConstraintGuideBegin = com.jallenex.network.R.attr.layout_constraintGuide_begin;


        @AttrRes
        public static final int layoutConstraintGuideEnd = com.jallenex.network.R.attr.layout_constraintGuide_end;


        @AttrRes
        public static final int layoutConstraintGuidePercent = com.jallenex.network.R.attr.layout_constraintGuide_percent;


        @AttrRes
        public static final int layoutConstraintHeightDefault = com.jallenex.network.R.attr.layout_constraintHeight_default;


        @AttrRes
        public static final int layoutConstraintHeightMax = com.jallenex.network.R.attr.layout_constraintHeight_max;


        @AttrRes
        public static final int layoutConstraintHeightMin = com.jallenex.network.R.attr.layout_constraintHeight_min;


        @AttrRes
        public static final int layoutConstraintHeightPercent = com.jallenex.network.R.attr.layout_constraintHeight_percent;


        @AttrRes
        public static final int layoutConstraintHorizontalBias = com.jallenex.network.R.attr.layout_constraintHorizontal_bias;


        @AttrRes
        public static final int layoutConstraintHorizontalChainStyle = com.jallenex.network.R.attr.layout_constraintHorizontal_chainStyle;


        @AttrRes
        public static final int layoutConstraintHorizontalWeight = com.jallenex.network.R.attr.layout_constraintHorizontal_weight;


        /**
         * The creator attrs for left, right, top, baseline and bottom follow the same naming. The
         * baseline and bottom ones are declared after layoutAnchor.
         */
        @AttrRes
        public static final int layoutConstraintLeftCreator = com.jallenex.network.R.attr.layout_constraintLeft_creator;


        @AttrRes
        public static final int layoutConstraintLeftToLeftOf = com.jallenex.network.R.attr.layout_constraintLeft_toLeftOf;


        @AttrRes
        public static final int layoutConstraintLeftToRightOf = com.jallenex.network.R.attr.layout_constraintLeft_toRightOf;


        @AttrRes
        public static final int layoutConstraintRightCreator = com.jallenex.network.R.attr.layout_constraintRight_creator;


        @AttrRes
        public static final int layoutConstraintRightToLeftOf = com.jallenex.network.R.attr.layout_constraintRight_toLeftOf;


        @AttrRes
        public static final int layoutConstraintRightToRightOf = com.jallenex.network.R.attr.layout_constraintRight_toRightOf;


        @AttrRes
        public static final int layoutConstraintStartToEndOf = com.jallenex.network.R.attr.layout_constraintStart_toEndOf;


        @AttrRes
        public static final int layoutConstraintStartToStartOf = com.jallenex.network.R.attr.layout_constraintStart_toStartOf;


        @AttrRes
        public static final int layoutConstraintTopCreator = com.jallenex.network.R.attr.layout_constraintTop_creator;


        @AttrRes
        public static final int layoutConstraintTopToBottomOf = com.jallenex.network.R.attr.layout_constraintTop_toBottomOf;


        @AttrRes
        public static final int layoutConstraintTopToTopOf = com.jallenex.network.R.attr.layout_constraintTop_toTopOf;


        @AttrRes
        public static final int layoutConstraintVerticalBias = com.jallenex.network.R.attr.layout_constraintVertical_bias;


        @AttrRes
        public static final int layoutConstraintVerticalChainStyle = com.jallenex.network.R.attr.layout_constraintVertical_chainStyle;


        @AttrRes
        public static final int layoutConstraintVerticalWeight = com.jallenex.network.R.attr.layout_constraintVertical_weight;


        @AttrRes
        public static final int layoutConstraintWidthDefault = com.jallenex.network.R.attr.layout_constraintWidth_default;


        @AttrRes
        public static final int itemTextAppearance = com.syvero.tav.R.attr.itemTextAppearance;


        @AttrRes
        public static final int itemTextColor = com.syvero.tav.R.attr.itemTextColor;


        @AttrRes
        public static final int numericAttr2130968839 = 2130968839;


        /**
         * exo2 attr keep_content_on_player_reset, exposed as keepContentOnPlayerReset.
         */
        @AttrRes
        public static final int keepContentOnPlayerReset = tv.danmaku.ijk.media.exo2.R.attr.keep_content_on_player_reset;


        @AttrRes
        public static final int keylines = com.syvero.tav.R.attr.keylines;


        @AttrRes
        public static final int numericAttr2130968842 = 2130968842;


        @AttrRes
        public static final int layout = com.syvero.tav.R.attr.layout;


        @AttrRes
        public static final int layoutManager = com.syvero.tav.R.attr.layoutManager;


        @AttrRes
        public static final int numericAttr2130968845 = 2130968845;


        /**
         * layoutAnchor is not the last member of AttrIds. The lines after it are indented one
         * level less, but the brace that closes AttrIds comes only after
         * actionModeSplitBackground, so everything in between is still in this class.
         */
        @AttrRes
        public static final int layoutAnchor = com.syvero.tav.R.attr.layout_anchor;

    /**
     * This serialVersionUID belongs to AttrIds, not to the outer class, even though its
     * indentation matches the outer class's members. It is a separate constant from the outer
     * ResourceIds2.serialVersionUID.
     */
    public static final long serialVersionUID = -1707172582170619026L ;
    /**
     * The anchor gravity attr for layout_anchor, read from com.syvero.tav.R and declared right
     * after layoutAnchor.
     */
    @AttrRes public static final int layoutAnchorGravity = com.syvero.tav.R.attr.layout_anchorGravity;
    @AttrRes public static final int layoutBehavior = com.syvero.tav.R.attr.layout_behavior;
    @AttrRes public static final int layoutCollapseMode = com.syvero.tav.R.attr.layout_collapseMode;
    @AttrRes public static final int layoutCollapseParallaxMultiplier = com.syvero.tav.R.attr.layout_collapseParallaxMultiplier;
    /**
     * layout_constrainedHeight and layout_constrainedWidth read com.jallenex.network.R, as the
     * rest of the constraint layout attrs do.
     */
    @AttrRes public static final int layoutConstrainedHeight = com.jallenex.network.R.attr.layout_constrainedHeight;
    @AttrRes public static final int layoutConstrainedWidth = com.jallenex.network.R.attr.layout_constrainedWidth;
    @AttrRes public static final int layoutConstraintBaselineCreator = com.jallenex.network.R.attr.layout_constraintBaseline_creator;
    @AttrRes public static final int layoutConstraintBaselineToBaselineOf = com.jallenex.network.R.attr.layout_constraintBaseline_toBaselineOf;
    @AttrRes public static final int layoutConstraintBottomCreator = com.jallenex.network.R.attr.layout_constraintBottom_creator;
    @AttrRes public static final int layoutConstraintBottomToBottomOf = com.jallenex.network.R.attr.layout_constraintBottom_toBottomOf;
    @AttrRes public static final int layoutConstraintBottomToTopOf = com.jallenex.network.R.attr.layout_constraintBottom_toTopOf;
    @AttrRes public static final int layoutConstraintCircle = com.jallenex.network.R.attr.layout_constraintCircle;
    @AttrRes public static final int layoutConstraintCircleAngle = com.jallenex.network.R.attr.layout_constraintCircleAngle;
    @AttrRes public static final int layoutConstraintCircleRadius = com.jallenex.network.R.attr.layout_constraintCircleRadius;
    @AttrRes public static final int layoutConstraintDimensionRatio = com.jallenex.network.R.attr.layout_constraintDimensionRatio;
    @AttrRes public static final int layoutConstraintEndToEndOf = com.jallenex.network.R.attr.layout_constraintEnd_toEndOf;
    /**
     * Another actionBar* attr placed out of name order. It reads com.syvero.tav.R.
     */
    @AttrRes public static final int actionBarTabBarStyle = com.syvero.tav.R.attr.actionBarTabBarStyle;
    /**
     * The third literal prefix is attr plus the value. 2130968915 is 339 above the 0x7F040000
     * base. These three consecutive values, 915 to 917, are unrelated to the linear* and list*
     * entries that follow.
     */
    @AttrRes public static final int attr2130968915 = 2130968915;
    @AttrRes public static final int attr2130968916 = 2130968916;
    @AttrRes public static final int attr2130968917 = 2130968917;
    @AttrRes public static final int linearProgress = com.jallenex.network.R.attr.linearProgress;
    @AttrRes public static final int listChoiceBackgroundIndicator = com.syvero.tav.R.attr.listChoiceBackgroundIndicator;
    @AttrRes public static final int listDividerAlertDialog = com.syvero.tav.R.attr.listDividerAlertDialog;
    @AttrRes public static final int listItemLayout = com.syvero.tav.R.attr.listItemLayout;
    @AttrRes public static final int listLayout = com.syvero.tav.R.attr.listLayout;
    @AttrRes public static final int listMenuViewStyle = com.jallenex.network.R.attr.listMenuViewStyle;
    @AttrRes public static final int listPopupWindowStyle = com.syvero.tav.R.attr.listPopupWindowStyle;
    @AttrRes public static final int listPreferredItemHeight = com.syvero.tav.R.attr.listPreferredItemHeight;
    @AttrRes public static final int listPreferredItemHeightLarge = com.syvero.tav.R.attr.listPreferredItemHeightLarge;
    @AttrRes public static final int listPreferredItemHeightSmall = com.syvero.tav.R.attr.listPreferredItemHeightSmall;
    @AttrRes public static final int listPreferredItemPaddingLeft = com.syvero.tav.R.attr.listPreferredItemPaddingLeft;
    @AttrRes public static final int listPreferredItemPaddingRight = com.syvero.tav.R.attr.listPreferredItemPaddingRight;
    @AttrRes public static final int logo = com.syvero.tav.R.attr.logo;
    @AttrRes public static final int logoDescription = com.syvero.tav.R.attr.logoDescription;
    /**
     * This begins nine consecutive literals, 2130968932 to 2130968940, placed between
     * logoDescription and the width constraint attrs.
     */
    @AttrRes public static final int attr2130968932 = 2130968932;
    @AttrRes public static final int attr2130968933 = 2130968933;
    @AttrRes public static final int attr2130968934 = 2130968934;
    @AttrRes public static final int attr2130968935 = 2130968935;
    @AttrRes public static final int attr2130968936 = 2130968936;
    @AttrRes public static final int attr2130968937 = 2130968937;
    @AttrRes public static final int attr2130968938 = 2130968938;
    @AttrRes public static final int attr2130968939 = 2130968939;
    @AttrRes public static final int attr2130968940 = 2130968940;
    @AttrRes public static final int layoutConstraintWidthMax = com.jallenex.network.R.attr.layout_constraintWidth_max;
    @AttrRes public static final int layoutConstraintWidthMin = com.jallenex.network.R.attr.layout_constraintWidth_min;
    @AttrRes public static final int layoutConstraintWidthPercent = com.jallenex.network.R.attr.layout_constraintWidth_percent;
    /**
     * layout_dodgeInsetEdges and layout_editor_absoluteX and Y read com.jallenex.network.R. The
     * editor attrs keep Editor and AbsoluteX as separate capitalised words in the field name.
     */
    @AttrRes public static final int layoutDodgeInsetEdges = com.jallenex.network.R.attr.layout_dodgeInsetEdges;
    @AttrRes public static final int layoutEditorAbsoluteX = com.jallenex.network.R.attr.layout_editor_absoluteX;
    @AttrRes public static final int layoutEditorAbsoluteY = com.jallenex.network.R.attr.layout_editor_absoluteY;
    /**
     * 2130968895 to 2130968897 are lower than the 2130968915 literals declared earlier, so the
     * values again differ from declaration order.
     */
    @AttrRes public static final int attr2130968895 = 2130968895;
    @AttrRes public static final int attr2130968896 = 2130968896;
    @AttrRes public static final int attr2130968897 = 2130968897;
    @AttrRes public static final int layoutGoneMarginBottom = com.jallenex.network.R.attr.layout_goneMarginBottom;
    @AttrRes public static final int layoutGoneMarginEnd = com.jallenex.network.R.attr.layout_goneMarginEnd;
    @AttrRes public static final int layoutGoneMarginLeft = com.jallenex.network.R.attr.layout_goneMarginLeft;
    @AttrRes public static final int layoutGoneMarginRight = com.jallenex.network.R.attr.layout_goneMarginRight;
    @AttrRes public static final int layoutGoneMarginStart = com.jallenex.network.R.attr.layout_goneMarginStart;
    @AttrRes public static final int layoutGoneMarginTop = com.jallenex.network.R.attr.layout_goneMarginTop;
    @AttrRes public static final int layoutInsetEdge = com.jallenex.network.R.attr.layout_insetEdge;
    /**
     * layout_keyline reads com.syvero.tav.R, unlike the layout_goneMargin* attrs just above, which
     * read com.jallenex.network.R.
     */
    @AttrRes public static final int layoutKeyline = com.syvero.tav.R.attr.layout_keyline;
    /**
     * Four consecutive literals, 2130968906 to 2130968909, followed by 2130968911 after
     * layoutOptimizationLevel.
     */
    @AttrRes public static final int attr2130968906 = 2130968906;
    @AttrRes public static final int attr2130968907 = 2130968907;
    @AttrRes public static final int attr2130968908 = 2130968908;
    @AttrRes public static final int attr2130968909 = 2130968909;
    @AttrRes public static final int layoutOptimizationLevel = com.jallenex.network.R.attr.layout_optimizationLevel;
    @AttrRes public static final int attr2130968911 = 2130968911;
    @AttrRes public static final int layoutScrollFlags = com.syvero.tav.R.attr.layout_scrollFlags;
    @AttrRes public static final int layoutScrollInterpolator = com.syvero.tav.R.attr.layout_scrollInterpolator;
    @AttrRes public static final int attr2130968914 = 2130968914;
    @AttrRes public static final int actionBarTabStyle = com.syvero.tav.R.attr.actionBarTabStyle;
    /**
     * Four passwordToggle* attrs read com.jallenex.network.R. passwordToggleContentDescription,
     * which reads the same class, is declared further down.
     */
    @AttrRes public static final int passwordToggleDrawable = com.jallenex.network.R.attr.passwordToggleDrawable;
    @AttrRes public static final int passwordToggleEnabled = com.jallenex.network.R.attr.passwordToggleEnabled;
    @AttrRes public static final int passwordToggleTint = com.jallenex.network.R.attr.passwordToggleTint;
    @AttrRes public static final int passwordToggleTintMode = com.jallenex.network.R.attr.passwordToggleTintMode;
    /**
     * Five consecutive literals, 2130968971 to 2130968975, placed just before the exo2 played*
     * attrs.
     */
    @AttrRes public static final int attr2130968971 = 2130968971;
    @AttrRes public static final int attr2130968972 = 2130968972;
    @AttrRes public static final int attr2130968973 = 2130968973;
    @AttrRes public static final int attr2130968974 = 2130968974;
    @AttrRes public static final int attr2130968975 = 2130968975;
    /**
     * exo2 attrs played_ad_marker_color, played_color and player_layout_id, in camelCase.
     */
    @AttrRes public static final int playedAdMarkerColor = tv.danmaku.ijk.media.exo2.R.attr.played_ad_marker_color;
    @AttrRes public static final int playedColor = tv.danmaku.ijk.media.exo2.R.attr.played_color;
    @AttrRes public static final int playerLayoutId = tv.danmaku.ijk.media.exo2.R.attr.player_layout_id;
    @AttrRes public static final int popupMenuStyle = com.syvero.tav.R.attr.popupMenuStyle;
    @AttrRes public static final int popupTheme = com.syvero.tav.R.attr.popupTheme;
    @AttrRes public static final int popupWindowStyle = com.syvero.tav.R.attr.popupWindowStyle;
    /**
     * precision and progressIndeterminate read com.jallenex.network.R. The popup*, progressBar*
     * and query* attrs around them read com.syvero.tav.R.
     */
    @AttrRes public static final int precision = com.jallenex.network.R.attr.precision;
    @AttrRes public static final int attr2130968983 = 2130968983;
    @AttrRes public static final int preserveIconSpacing = com.syvero.tav.R.attr.preserveIconSpacing;
    @AttrRes public static final int pressedTranslationZ = com.syvero.tav.R.attr.pressedTranslationZ;
    @AttrRes public static final int progressBarPadding = com.syvero.tav.R.attr.progressBarPadding;
    @AttrRes public static final int progressBarStyle = com.syvero.tav.R.attr.progressBarStyle;
    @AttrRes public static final int progressIndeterminate = com.jallenex.network.R.attr.progressIndeterminate;
    @AttrRes public static final int queryBackground = com.syvero.tav.R.attr.queryBackground;
    @AttrRes public static final int queryHint = com.syvero.tav.R.attr.queryHint;
    @AttrRes public static final int radioButtonStyle = com.syvero.tav.R.attr.radioButtonStyle;
    @AttrRes public static final int ratingBarStyle = com.syvero.tav.R.attr.ratingBarStyle;
    /**
     * 2130968941 and 2130968942 directly follow attr2130968940 in value, but they are declared
     * after the ratingBar entry.
     */
    @AttrRes public static final int attr2130968941 = 2130968941;
    @AttrRes public static final int attr2130968942 = 2130968942;
    @AttrRes public static final int maxActionInlineWidth = com.syvero.tav.R.attr.maxActionInlineWidth;
    @AttrRes public static final int maxButtonHeight = com.syvero.tav.R.attr.maxButtonHeight;
    @AttrRes public static final int attr2130968945 = 2130968945;
    @AttrRes public static final int attr2130968946 = 2130968946;
    @AttrRes public static final int measureWithLargestChild = com.syvero.tav.R.attr.measureWithLargestChild;
    @AttrRes public static final int menu = com.syvero.tav.R.attr.menu;
    /**
     * minTextSize reads com.jallenex.network.R, while measureWithLargestChild and menu read
     * com.syvero.tav.R.
     */
    @AttrRes public static final int minTextSize = com.jallenex.network.R.attr.minTextSize;
    @AttrRes public static final int attr2130968950 = 2130968950;
    @AttrRes public static final int attr2130968951 = 2130968951;
    @AttrRes public static final int multiChoiceItemLayout = com.syvero.tav.R.attr.multiChoiceItemLayout;
    @AttrRes public static final int navigationContentDescription = com.syvero.tav.R.attr.navigationContentDescription;
    @AttrRes public static final int navigationIcon = com.syvero.tav.R.attr.navigationIcon;
    @AttrRes public static final int navigationMode = com.syvero.tav.R.attr.navigationMode;
    /**
     * numericModifiers reads com.jallenex.network.R, as alphabeticModifiers does far above.
     */
    @AttrRes public static final int numericModifiers = com.jallenex.network.R.attr.numericModifiers;
    @AttrRes public static final int overlapAnchor = com.syvero.tav.R.attr.overlapAnchor;
    /**
     * The padding attrs alternate: paddingEnd and paddingStart read com.syvero.tav.R, while the
     * other three read com.jallenex.network.R.
     */
    @AttrRes public static final int paddingBottomNoButtons = com.jallenex.network.R.attr.paddingBottomNoButtons;
    @AttrRes public static final int paddingEnd = com.syvero.tav.R.attr.paddingEnd;
    @AttrRes public static final int paddingStart = com.syvero.tav.R.attr.paddingStart;
    @AttrRes public static final int paddingTimeWithImage = com.jallenex.network.R.attr.paddingTimeWithImage;
    @AttrRes public static final int paddingTopNoTitle = com.jallenex.network.R.attr.paddingTopNoTitle;
    @AttrRes public static final int panelBackground = com.syvero.tav.R.attr.panelBackground;
    @AttrRes public static final int panelMenuListTheme = com.syvero.tav.R.attr.panelMenuListTheme;
    @AttrRes public static final int panelMenuListWidth = com.syvero.tav.R.attr.panelMenuListWidth;
    @AttrRes public static final int passwordToggleContentDescription = com.jallenex.network.R.attr.passwordToggleContentDescription;
    @AttrRes public static final int actionBarTabTextStyle = com.syvero.tav.R.attr.actionBarTabTextStyle;
    @AttrRes public static final int seekBarStyle = com.syvero.tav.R.attr.seekBarStyle;
    @AttrRes public static final int selectableItemBackground = com.syvero.tav.R.attr.selectableItemBackground;
    @AttrRes public static final int selectableItemBackgroundBorderless = com.syvero.tav.R.attr.selectableItemBackgroundBorderless;
    /**
     * 2130969022 and the three literals after showAsAction, 2130969024 to 2130969026, leave
     * 2130969023 unnamed in this class.
     */
    @AttrRes public static final int attr2130969022 = 2130969022;
    @AttrRes public static final int showAsAction = com.syvero.tav.R.attr.showAsAction;
    @AttrRes public static final int attr2130969024 = 2130969024;
    @AttrRes public static final int attr2130969025 = 2130969025;
    @AttrRes public static final int attr2130969026 = 2130969026;
    @AttrRes public static final int showDividers = com.syvero.tav.R.attr.showDividers;
    @AttrRes public static final int showText = com.syvero.tav.R.attr.showText;
    @AttrRes public static final int showTitle = com.jallenex.network.R.attr.showTitle;
    /**
     * The four show and shutter exo2 attrs, from show_buffering to shutter_background_color, are
     * exposed in camelCase.
     */
    @AttrRes public static final int showBuffering = tv.danmaku.ijk.media.exo2.R.attr.show_buffering;
    @AttrRes public static final int showShuffleButton = tv.danmaku.ijk.media.exo2.R.attr.show_shuffle_button;
    @AttrRes public static final int showTimeout = tv.danmaku.ijk.media.exo2.R.attr.show_timeout;
    @AttrRes public static final int shutterBackgroundColor = tv.danmaku.ijk.media.exo2.R.attr.shutter_background_color;
    @AttrRes public static final int singleChoiceItemLayout = com.syvero.tav.R.attr.singleChoiceItemLayout;
    @AttrRes public static final int sizeToFit = com.jallenex.network.R.attr.sizeToFit;
    @AttrRes public static final int attr2130969036 = 2130969036;
    /**
     * The resource names are sliding_mode and sliding_pointer_mode in com.jallenex.network.R.
     */
    @AttrRes public static final int slidingMode = com.jallenex.network.R.attr.sliding_mode;
    @AttrRes public static final int slidingPointerMode = com.jallenex.network.R.attr.sliding_pointer_mode;
    @AttrRes public static final int spanCount = com.syvero.tav.R.attr.spanCount;
    @AttrRes public static final int spinBars = com.syvero.tav.R.attr.spinBars;
    /**
     * spinSpeed reads com.jallenex.network.R, while spinBars and the spinner styles read
     * com.syvero.tav.R.
     */
    @AttrRes public static final int spinSpeed = com.jallenex.network.R.attr.spinSpeed;
    @AttrRes public static final int spinnerDropDownItemStyle = com.syvero.tav.R.attr.spinnerDropDownItemStyle;
    @AttrRes public static final int spinnerStyle = com.syvero.tav.R.attr.spinnerStyle;
    @AttrRes public static final int splitTrack = com.syvero.tav.R.attr.splitTrack;
    @AttrRes public static final int ratingBarStyleIndicator = com.syvero.tav.R.attr.ratingBarStyleIndicator;
    @AttrRes public static final int ratingBarStyleSmall = com.syvero.tav.R.attr.ratingBarStyleSmall;
    /**
     * Three consecutive literals, 2130968995 to 2130968997, followed by 2130968999 two lines down.
     */
    @AttrRes public static final int attr2130968995 = 2130968995;
    @AttrRes public static final int attr2130968996 = 2130968996;
    @AttrRes public static final int attr2130968997 = 2130968997;
    /**
     * exo2 attr repeat_toggle_modes, exposed as repeatToggleModes. resize_mode and
     * rewind_increment below also come from exo2.
     */
    @AttrRes public static final int repeatToggleModes = tv.danmaku.ijk.media.exo2.R.attr.repeat_toggle_modes;
    @AttrRes public static final int attr2130968999 = 2130968999;
    @AttrRes public static final int resizeMode = tv.danmaku.ijk.media.exo2.R.attr.resize_mode;
    @AttrRes public static final int reverseLayout = com.syvero.tav.R.attr.reverseLayout;
    @AttrRes public static final int rewindIncrement = tv.danmaku.ijk.media.exo2.R.attr.rewind_increment;
    /**
     * Three consecutive literals, 2130969003 to 2130969005.
     */
    @AttrRes public static final int attr2130969003 = 2130969003;
    @AttrRes public static final int attr2130969004 = 2130969004;
    @AttrRes public static final int attr2130969005 = 2130969005;
    /**
     * rimColor, rimWidth and the scrim* attrs read com.jallenex.network.R, while rippleColor reads
     * com.syvero.tav.R.
     */
    @AttrRes public static final int rimColor = com.jallenex.network.R.attr.rimColor;
    @AttrRes public static final int rimWidth = com.jallenex.network.R.attr.rimWidth;
    @AttrRes public static final int rippleColor = com.syvero.tav.R.attr.rippleColor;
    @AttrRes public static final int scrimAnimationDuration = com.jallenex.network.R.attr.scrimAnimationDuration;
    @AttrRes public static final int scrimVisibleHeightTrigger = com.jallenex.network.R.attr.scrimVisibleHeightTrigger;
    /**
     * Five scrubber attrs from exo2, for color, disabled, dragged and enabled sizes, and drawable,
     * all in camelCase.
     */
    @AttrRes public static final int scrubberColor = tv.danmaku.ijk.media.exo2.R.attr.scrubber_color;
    @AttrRes public static final int scrubberDisabledSize = tv.danmaku.ijk.media.exo2.R.attr.scrubber_disabled_size;
    @AttrRes public static final int scrubberDraggedSize = tv.danmaku.ijk.media.exo2.R.attr.scrubber_dragged_size;
    @AttrRes public static final int scrubberDrawable = tv.danmaku.ijk.media.exo2.R.attr.scrubber_drawable;
    @AttrRes public static final int scrubberEnabledSize = tv.danmaku.ijk.media.exo2.R.attr.scrubber_enabled_size;
    @AttrRes public static final int searchHintIcon = com.syvero.tav.R.attr.searchHintIcon;
    @AttrRes public static final int searchIcon = com.syvero.tav.R.attr.searchIcon;
    @AttrRes public static final int searchViewStyle = com.syvero.tav.R.attr.searchViewStyle;
    @AttrRes public static final int actionBarTheme = com.syvero.tav.R.attr.actionBarTheme;
    /**
     * The tab* attrs read com.syvero.tav.R. The earlier tab entries, from tabBackground to
     * tabMaxWidth, are declared further down.
     */
    @AttrRes public static final int tabMinWidth = com.syvero.tav.R.attr.tabMinWidth;
    @AttrRes public static final int tabMode = com.syvero.tav.R.attr.tabMode;
    @AttrRes public static final int tabPadding = com.syvero.tav.R.attr.tabPadding;
    @AttrRes public static final int tabPaddingBottom = com.syvero.tav.R.attr.tabPaddingBottom;
    @AttrRes public static final int tabPaddingEnd = com.syvero.tav.R.attr.tabPaddingEnd;
    @AttrRes public static final int tabPaddingStart = com.syvero.tav.R.attr.tabPaddingStart;
    @AttrRes public static final int tabPaddingTop = com.syvero.tav.R.attr.tabPaddingTop;
    @AttrRes public static final int tabSelectedTextColor = com.syvero.tav.R.attr.tabSelectedTextColor;
    @AttrRes public static final int tabTextAppearance = com.syvero.tav.R.attr.tabTextAppearance;
    @AttrRes public static final int tabTextColor = com.syvero.tav.R.attr.tabTextColor;
    /**
     * Three consecutive literals, 2130969081 to 2130969083.
     */
    @AttrRes public static final int attr2130969081 = 2130969081;
    @AttrRes public static final int attr2130969082 = 2130969082;
    @AttrRes public static final int attr2130969083 = 2130969083;
    @AttrRes public static final int textAllCaps = com.syvero.tav.R.attr.textAllCaps;
    @AttrRes public static final int textAppearanceLargePopupMenu = com.syvero.tav.R.attr.textAppearanceLargePopupMenu;
    @AttrRes public static final int textAppearanceListItem = com.syvero.tav.R.attr.textAppearanceListItem;
    /**
     * textAppearanceListItemSecondary and textAppearancePopupMenuHeader read
     * com.jallenex.network.R. The other textAppearance* attrs here read com.syvero.tav.R.
     */
    @AttrRes public static final int textAppearanceListItemSecondary = com.jallenex.network.R.attr.textAppearanceListItemSecondary;
    @AttrRes public static final int textAppearanceListItemSmall = com.syvero.tav.R.attr.textAppearanceListItemSmall;
    @AttrRes public static final int textAppearancePopupMenuHeader = com.jallenex.network.R.attr.textAppearancePopupMenuHeader;
    @AttrRes public static final int textAppearanceSearchResultSubtitle = com.syvero.tav.R.attr.textAppearanceSearchResultSubtitle;
    @AttrRes public static final int textAppearanceSearchResultTitle = com.syvero.tav.R.attr.textAppearanceSearchResultTitle;
    @AttrRes public static final int textAppearanceSmallPopupMenu = com.syvero.tav.R.attr.textAppearanceSmallPopupMenu;
    @AttrRes public static final int textColorAlertDialogListItem = com.syvero.tav.R.attr.textColorAlertDialogListItem;
    @AttrRes public static final int textColorError = com.syvero.tav.R.attr.textColorError;
    @AttrRes public static final int textColorSearchUrl = com.syvero.tav.R.attr.textColorSearchUrl;
    /**
     * 2130969096 is 520 above the base. The literals 2130969097 and 2130969098 further down
     * continue right after it.
     */
    @AttrRes public static final int attr2130969096 = 2130969096;
    @AttrRes public static final int srcCompat = com.syvero.tav.R.attr.srcCompat;
    @AttrRes public static final int stackFromEnd = com.syvero.tav.R.attr.stackFromEnd;
    @AttrRes public static final int attr2130969047 = 2130969047;
    @AttrRes public static final int stateAboveAnchor = com.syvero.tav.R.attr.state_above_anchor;
    /**
     * state_collapsed and state_collapsible read com.jallenex.network.R, while state_above_anchor
     * reads com.syvero.tav.R.
     */
    @AttrRes public static final int stateCollapsed = com.jallenex.network.R.attr.state_collapsed;
    @AttrRes public static final int stateCollapsible = com.jallenex.network.R.attr.state_collapsible;
    @AttrRes public static final int statusBarBackground = com.syvero.tav.R.attr.statusBarBackground;
    @AttrRes public static final int statusBarScrim = com.syvero.tav.R.attr.statusBarScrim;
    /**
     * subMenuArrow reads com.jallenex.network.R, while the subtitle* attrs after it read
     * com.syvero.tav.R.
     */
    @AttrRes public static final int subMenuArrow = com.jallenex.network.R.attr.subMenuArrow;
    @AttrRes public static final int submitBackground = com.syvero.tav.R.attr.submitBackground;
    @AttrRes public static final int subtitle = com.syvero.tav.R.attr.subtitle;
    @AttrRes public static final int subtitleTextAppearance = com.syvero.tav.R.attr.subtitleTextAppearance;
    @AttrRes public static final int subtitleTextColor = com.syvero.tav.R.attr.subtitleTextColor;
    @AttrRes public static final int subtitleTextStyle = com.syvero.tav.R.attr.subtitleTextStyle;
    @AttrRes public static final int suggestionRowLayout = com.syvero.tav.R.attr.suggestionRowLayout;
    /**
     * exo2 attr surface_type, exposed as surfaceType.
     */
    @AttrRes public static final int surfaceType = tv.danmaku.ijk.media.exo2.R.attr.surface_type;
    @AttrRes public static final int switchMinWidth = com.syvero.tav.R.attr.switchMinWidth;
    @AttrRes public static final int switchPadding = com.syvero.tav.R.attr.switchPadding;
    @AttrRes public static final int switchStyle = com.syvero.tav.R.attr.switchStyle;
    @AttrRes public static final int switchTextAppearance = com.syvero.tav.R.attr.switchTextAppearance;
    @AttrRes public static final int tabBackground = com.syvero.tav.R.attr.tabBackground;
    @AttrRes public static final int tabContentStart = com.syvero.tav.R.attr.tabContentStart;
    @AttrRes public static final int tabGravity = com.syvero.tav.R.attr.tabGravity;
    @AttrRes public static final int tabIndicatorColor = com.syvero.tav.R.attr.tabIndicatorColor;
    @AttrRes public static final int tabIndicatorHeight = com.syvero.tav.R.attr.tabIndicatorHeight;
    @AttrRes public static final int tabMaxWidth = com.syvero.tav.R.attr.tabMaxWidth;
    @AttrRes public static final int actionBarWidgetTheme = com.syvero.tav.R.attr.actionBarWidgetTheme;
    /**
     * The highest attr literal is the one on the next line: 2130969098 is 0x7F04010A, which is 522
     * above the base.
     */
    @AttrRes public static final int attr2130969097 = 2130969097;
    @AttrRes public static final int attr2130969098 = 2130969098;
    @AttrRes public static final int theme = com.syvero.tav.R.attr.theme;
    @AttrRes public static final int thickness = com.syvero.tav.R.attr.thickness;
    /**
     * From here to the end of AttrIds, every entry is an action* attr read from com.syvero.tav.R.
     */
    @AttrRes public static final int actionButtonStyle = com.syvero.tav.R.attr.actionButtonStyle;
    @AttrRes public static final int actionDropDownStyle = com.syvero.tav.R.attr.actionDropDownStyle;
    @AttrRes public static final int actionLayout = com.syvero.tav.R.attr.actionLayout;
    @AttrRes public static final int actionMenuTextAppearance = com.syvero.tav.R.attr.actionMenuTextAppearance;
    @AttrRes public static final int actionMenuTextColor = com.syvero.tav.R.attr.actionMenuTextColor;
    @AttrRes public static final int actionModeBackground = com.syvero.tav.R.attr.actionModeBackground;
    @AttrRes public static final int actionModeCloseButtonStyle = com.syvero.tav.R.attr.actionModeCloseButtonStyle;
    @AttrRes public static final int actionModeCloseDrawable = com.syvero.tav.R.attr.actionModeCloseDrawable;
    @AttrRes public static final int actionModeCopyDrawable = com.syvero.tav.R.attr.actionModeCopyDrawable;
    @AttrRes public static final int actionModeCutDrawable = com.syvero.tav.R.attr.actionModeCutDrawable;
    @AttrRes public static final int actionModeFindDrawable = com.syvero.tav.R.attr.actionModeFindDrawable;
    @AttrRes public static final int actionModePasteDrawable = com.syvero.tav.R.attr.actionModePasteDrawable;
    @AttrRes public static final int actionModePopupWindowStyle = com.syvero.tav.R.attr.actionModePopupWindowStyle;
    @AttrRes public static final int actionModeSelectAllDrawable = com.syvero.tav.R.attr.actionModeSelectAllDrawable;
    @AttrRes public static final int actionModeShareDrawable = com.syvero.tav.R.attr.actionModeShareDrawable;
    /**
     * The last member of AttrIds. The closing brace after it ends the class that began at the
     * AttrIds declaration.
     */
    @AttrRes public static final int actionModeSplitBackground = com.syvero.tav.R.attr.actionModeSplitBackground;

    }

  /**
   * Holds three array resource ids, all literals named array plus their value.
   */
  public static final class ArrayIds {

    /**
     * ArrayIds's own volatile static slot. Nothing here assigns it.
     */
    public static transient volatile FlashChange $flashChange ;
    /**
     * A compile-time long constant for ArrayIds. It is copied into callers when they compile.
     */
    public static final long serialVersionUID = -580647676040123551L ;
    @ArrayRes public static final int array2130903041 = 2130903041;
    @ArrayRes public static final int array2130903042 = 2130903042;
    /**
     * The third and last array id: 0x7F030003, which is 3 above the base. The three array ids are
     * consecutive.
     */
    @ArrayRes public static final int array2130903043 = 2130903043;

  }

}
