package unnamed;
import android.support.annotation.IdRes;

/**
 * Holds Android view ID constants. Each value follows the 0xPPTTEEEE resource ID layout: the top
 * byte 0x7f is the application's own package, the next byte 0x0c is the resource type shared by
 * every entry here, and the low 16 bits are the entry index. The values must agree with the IDs in
 * the packaged resource table. If a number here differs from that table, lookups such as
 * findViewById return the wrong view or none at all, and nothing warns at compile time.
 */
public final class ResourceIds2 {

    /**
     * All fields are static final int with constant initialisers, so Java inlines each value into
     * every class that reads it. Changing a number here takes effect only after the code that uses
     * it is recompiled. Two fields must never share a value, because one ID would then resolve to
     * two names.
     */
    public static final class IdResources {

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

        @IdRes
        public static final int idaz = 0x7f0c004e;

        /**
         * The single-letter names sit at the bottom of the index range. idb is entry 0x02, idc is
         * 0x03, and so on up to idi at 0x09. These fall well below any two-letter entry here, so
         * they are not numbered as part of the blocks that follow them in the file.
         */
        @IdRes
        public static final int idb = 0x7f0c0002;

        /**
         * Source order is ASCII order, which puts capitals before lower case, but numbering runs
         * the other way. Within each two-letter prefix the lower-case names come first and the
         * capitals follow. For this prefix, idba to idbz are 0x69 to 0x82, and idbA starts at
         * 0x83, which is 0x69 + 26. Reading down the file therefore does not give rising numbers.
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

        @IdRes
        public static final int idbZ = 0x7f0c009c;

        /**
         * idba restarts the numbering for prefix b at 0x69, below idbA's 0x83 above it. The 26
         * lower-case entries fill 0x69 to 0x82 in alphabetical order, so each letter's index is
         * 0x69 plus its position in the alphabet counting from zero. For example, idbm is 0x69 +
         * 12 = 0x75.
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

        @IdRes
        public static final int idbz = 0x7f0c0082;

        /**
         * idc is entry 0x03, one above idb. Like the other single-letter names, it does not border
         * the two-letter blocks numerically.
         */
        @IdRes
        public static final int idc = 0x7f0c0003;

        /**
         * Each full two-letter prefix covers 52 consecutive indices: 26 lower case, then 26 upper
         * case. Prefix c runs from idca at 0x9d to idcZ at 0xd0, and 0x9d + 52 - 1 = 0xd0. idcA is
         * 0x9d + 26 = 0xb7. The next prefix starts right after, with idda at 0xd1.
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

        @IdRes
        public static final int idcZ = 0x7f0c00d0;

        /**
         * idca at 0x9d follows directly after idbZ at 0x9c, so the blocks for prefixes b and c are
         * contiguous with no gap.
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
         * idd is entry 0x04. Its two-letter block begins at idda = 0xd1, one past idcZ at 0xd0.
         */
        @IdRes
        public static final int idd = 0x7f0c0004;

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

        @IdRes
        public static final int iddV = 0x7f0c0100;

        @IdRes
        public static final int iddW = 0x7f0c0101;

        @IdRes
        public static final int iddX = 0x7f0c0102;

        @IdRes
        public static final int iddY = 0x7f0c0103;

        @IdRes
        public static final int iddZ = 0x7f0c0104;

        /**
         * The lower-case run for prefix d fills 0xd1 to 0xea, and the capitals continue from iddA
         * at 0xeb to iddZ at 0x104. The range crosses from a two-digit to a three-digit entry
         * index inside this block. The low 16 bits still hold it, so the package and type bytes
         * stay unchanged.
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
         * iddo2 takes entry 0xdf, the slot alphabetical order gives to the letter o, between iddn
         * at 0xde and iddp at 0xe0. Code that refers to this entry must use the name exactly as
         * written, suffix included.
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
         * ide is entry 0x05. Prefix e numbers idea to idez as 0x105 to 0x11e, then ideA to ideZ as
         * 0x11f to 0x138. That is the same 52-entry pattern, starting at 0xd1 + 52 = 0x105.
         */
        @IdRes
        public static final int ide = 0x7f0c0005;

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
         * idea at 0x105 is one past iddZ at 0x104, which keeps the prefixes packed end to end.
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
         * idf is entry 0x06. Its block starts at idfa = 0x139, which is 0x105 + 52. The capitals
         * begin at idfA = 0x139 + 26 = 0x153 and end at idfZ = 0x16c.
         */
        @IdRes
        public static final int idf = 0x7f0c0006;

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
         * idg is entry 0x07. Prefix g spans idga = 0x16d to idgZ = 0x1a0, and 0x16d + 51 = 0x1a0.
         */
        @IdRes
        public static final int idg = 0x7f0c0007;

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
         * idh is entry 0x08. Prefix h spans idha = 0x1a1 to idhZ = 0x1d4. The lower-case names run
         * 0x1a1 to 0x1ba, and the capitals start at idhA = 0x1bb.
         */
        @IdRes
        public static final int idh = 0x7f0c0008;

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
         * idi is entry 0x09, the highest of the single-letter names here.
         */
        @IdRes
        public static final int idi = 0x7f0c0009;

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

        @IdRes
        public static final int idiZ = 0x7f0c0208;

        /**
         * Prefix i starts at idia = 0x1d5, one past idhZ. idia to idiw are 0x1d5 to 0x1eb,
         * following the same letter-position rule: w is position 22, and 0x1d5 + 22 = 0x1eb. idiA
         * is 0x1d5 + 26 = 0x1ef, and the capitals continue to idiZ at 0x208.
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
         * idiw holds 0x1eb, the last field in the class. The highest number assigned here is
         * idiZ's 0x208, since source order puts the capitals first. Any ID added to this table
         * must use an index that no field above already holds.
         */
        @IdRes
        public static final int idiw = 0x7f0c01eb;

    }
}
