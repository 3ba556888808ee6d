/*
 * Holds public static int fields with fixed starting values and int arrays of android.R.attr ids
 * or zeros. The int values run from 0 up to 120, and many names share a value, so a value alone
 * does not identify a field. Within each array the named attributes appear in alphabetical order
 * and zeros fill the other slots. Entries are addressed by position, so inserting one shifts every
 * later index. Nothing here is final, so any code can reassign a field or overwrite an array
 * element.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class StyleableConstants {
    /**
     * Initializers run once, when the class is first initialized. A later assignment from other
     * code replaces the value for every reader. For example, A starts at 4, but setting
     * StyleableConstants.A = 9 elsewhere would make every later read see 9.
     */
    public static int A = 4;
    public static int AA = 7;
    public static int AB = 8;
    public static int AC = 20;
    public static int AF = 1;
    public static int Aa = 6;
    public static int Ab = 9;
    public static int Ad = 9;
    public static int B = 2;
    public static int BA = 58;
    public static int BC = 8;
    public static int BE = 3;
    public static int Bb = 3;
    public static int Bc = 21;
    public static int Bd = 13;
    public static int Be = 44;
    /**
     * Java names are case-sensitive, so C, c, CC and Cc are four distinct fields with unrelated
     * values: 66, 15, 9 and 4.
     */
    public static int C = 66;
    public static int CA = 11;
    public static int CB = 13;
    public static int CC = 9;
    public static int Ca = 106;
    public static int Cb = 86;
    public static int Cc = 4;
    public static int Cd = 9;
    public static int Ce = 18;
    public static int Cg = 0;
    public static int D = 3;
    public static int DA = 4;
    public static int DB = 19;
    public static int DC = 3;
    public static int Db = 23;
    public static int Dc = 20;
    public static int Dd = 17;
    public static int Df = 5;
    public static int E = 0;
    public static int EA = 1;
    public static int EB = 45;
    public static int EC = 14;
    public static int Ea = 46;
    public static int Eb = 2;
    public static int F = 94;
    public static int FA = 3;
    public static int FB = 28;
    public static int FC = 102;
    public static int Fa = 51;
    public static int Fb = 4;
    public static int Fc = 114;
    public static int Fd = 4;
    public static int Ff = 7;
    public static int G = 6;
    public static int GA = 47;
    public static int GB = 54;
    public static int GC = 0;
    public static int Ga = 1;
    public static int Gb = 98;
    public static int Gd = 0;
    public static int Ge = 12;
    public static int H = 2;
    public static int HA = 2;
    public static int HB = 1;
    public static int HC = 9;
    public static int Ha = 72;
    public static int Hb = 5;
    public static int Hc = 15;
    public static int Hd = 6;
    public static int Hf = 3;
    public static int Hg = 4;
    public static int I = 8;
    public static int IA = 2;
    public static int IB = 107;
    public static int IC = 1;
    public static int Ia = 12;
    public static int Ib = 82;
    public static int Ic = 84;
    public static int Id = 3;
    public static int If = 3;
    public static int J = 97;
    public static int JA = 104;
    public static int JB = 0;
    public static int JD = 0;
    public static int JF = 1;
    public static int Ja = 4;
    public static int Jb = 8;
    public static int Jc = 7;
    public static int Jd = 4;
    public static int Je = 1;
    public static int KA = 2;
    public static int KB = 1;
    public static int KC = 96;
    public static int Ka = 8;
    public static int Kb = 2;
    public static int Kc = 24;
    public static int Kd = 52;
    public static int Ke = 19;
    public static int L = 3;
    public static int LA = 1;
    public static int LB = 16;
    public static int LC = 4;
    public static int Lb = 2;
    public static int Lc = 2;
    public static int Ld = 5;
    public static int Lg = 0;
    public static int M = 4;
    public static int MA = 0;
    public static int MB = 1;
    public static int Mb = 18;
    public static int Mc = 6;
    public static int Md = 4;
    public static int N = 21;
    public static int NA = 4;
    public static int NC = 10;
    public static int Na = 13;
    public static int Nb = 3;
    public static int Nc = 21;
    public static int Nd = 5;
    public static int Ne = 6;
    /**
     * Nf holds 120, the largest value among the int fields; n at 119 and Yb at 118 sit just below
     * it.
     */
    public static int Nf = 120;
    public static int O = 5;
    public static int OA = 5;
    public static int OB = 7;
    public static int OC = 3;
    public static int Oa = 18;
    public static int Ob = 10;
    public static int Oc = 14;
    public static int Od = 0;
    public static int Oe = 4;
    public static int P = 112;
    public static int PA = 55;
    public static int PC = 85;
    public static int PD = 0;
    public static int Pa = 3;
    public static int Pc = 7;
    public static int Pd = 28;
    public static int Q = 6;
    public static int QA = 37;
    public static int QB = 0;
    public static int QC = 0;
    public static int QF = 9;
    public static int Qa = 0;
    public static int Qb = 5;
    public static int Qc = 5;
    public static int Qd = 75;
    public static int Qe = 2;
    public static int R = 101;
    public static int RB = 5;
    public static int RC = 63;
    public static int RE = 91;
    public static int Ra = 14;
    public static int Rb = 12;
    public static int Rc = 28;
    public static int Rd = 22;
    public static int Re = 29;
    public static int S = 8;
    public static int SA = 1;
    public static int SB = 80;
    public static int SC = 74;
    public static int SD = 2;
    public static int Sa = 6;
    public static int Sb = 2;
    public static int Sc = 3;
    public static int Sd = 7;
    public static int T = 9;
    public static int TA = 0;
    public static int TB = 2;
    public static int TC = 1;
    public static int TF = 67;
    public static int Ta = 10;
    public static int Tb = 49;
    public static int Tc = 36;
    public static int Td = 24;
    public static int Te = 16;
    public static int U = 0;
    public static int UA = 5;
    public static int UB = 95;
    public static int UC = 8;
    public static int UE = 2;
    public static int Ua = 24;
    public static int Ub = 0;
    public static int Uc = 88;
    public static int Ue = 1;
    public static int V = 11;
    public static int VA = 25;
    public static int VC = 7;
    public static int VE = 3;
    public static int Va = 42;
    public static int Vb = 3;
    public static int Vc = 3;
    public static int Vd = 26;
    public static int W = 4;
    public static int WA = 73;
    public static int WB = 83;
    public static int WC = 13;
    public static int WE = 0;
    public static int Wa = 34;
    public static int Wb = 26;
    public static int We = 77;
    public static int Wf = 9;
    public static int X = 12;
    public static int XA = 0;
    public static int XB = 10;
    public static int XC = 39;
    public static int Xa = 16;
    public static int Xb = 3;
    public static int Xc = 1;
    public static int YA = 0;
    public static int YB = 26;
    public static int YC = 30;
    public static int Ya = 1;
    public static int Yb = 118;
    public static int Yc = 1;
    public static int Yf = 4;
    public static int Z = 1;
    public static int ZA = 0;
    public static int ZB = 1;
    public static int ZC = 10;
    public static int ZF = 3;
    public static int Za = 1;
    public static int Zb = 4;
    public static int Zc = 93;
    public static int Zd = 8;
    public static int a = 7;
    public static int aA = 22;
    public static int aB = 1;
    public static int aC = 103;
    public static int aD = 5;
    public static int aa = 2;
    public static int ab = 5;
    public static int ac = 1;
    public static int ad = 2;
    /**
     * anyValidIdentifierName is 2 here, unlike the same-named fields in the other three classes,
     * which have no initializer and read as 0 until assigned.
     */
    public static int anyValidIdentifierName = 2;
    public static int b = 1;
    public static int bA = 11;
    public static int bB = 0;
    public static int bD = 89;
    public static int ba = 110;
    public static int bb = 2;
    public static int bc = 0;
    public static int bd = 78;
    public static int c = 15;
    public static int cA = 2;
    public static int cB = 35;
    public static int cC = 43;
    public static int ca = 1;
    public static int cb = 31;
    public static int cc = 1;
    public static int cd = 6;
    public static int d = 71;
    public static int dA = 25;
    public static int dB = 32;
    public static int dC = 115;
    public static int dF = 10;
    public static int da = 6;
    public static int dc = 2;
    public static int eB = 0;
    public static int eC = 2;
    public static int ea = 11;
    public static int eb = 20;
    public static int ec = 2;
    public static int ed = 5;
    public static int f = 19;
    public static int fA = 17;
    public static int fB = 13;
    public static int fD = 27;
    public static int fa = 8;
    public static int fb = 1;
    public static int fc = 18;
    public static int fd = 61;
    public static int fg = 8;
    public static int g = 76;
    public static int gA = 69;
    public static int gB = 0;
    public static int gC = 56;
    public static int ga = 2;
    public static int gb = 64;
    public static int gc = 19;
    public static int gd = 4;
    public static int h = 10;
    public static int hA = 11;
    public static int hB = 1;
    public static int hC = 5;
    public static int hE = 1;
    public static int ha = 15;
    public static int hb = 3;
    public static int hc = 0;
    public static int hd = 7;
    public static int he = 4;
    public static int hg = 100;
    public static int i = 62;
    public static int iA = 117;
    public static int iB = 10;
    public static int ia = 3;
    public static int ib = 3;
    public static int ic = 3;
    public static int id = 41;
    public static int j = 6;
    public static int jA = 11;
    public static int jB = 21;
    public static int jC = 0;
    public static int ja = 92;
    public static int jb = 11;
    public static int jc = 4;
    public static int jd = 1;
    public static int jf = 11;
    public static int jg = 33;
    public static int k = 0;
    public static int kB = 0;
    public static int kC = 7;
    public static int kF = 1;
    public static int ka = 3;
    public static int kb = 3;
    public static int kc = 16;
    public static int kd = 10;
    public static int l = 8;
    public static int lA = 6;
    public static int lB = 38;
    public static int lE = 27;
    public static int la = 2;
    public static int lb = 111;
    public static int lf = 4;
    public static int m = 5;
    public static int mA = 7;
    public static int mB = 0;
    public static int mC = 0;
    public static int mD = 90;
    public static int ma = 4;
    public static int md = 0;
    public static int n = 119;
    public static int nA = 5;
    public static int nB = 0;
    public static int nC = 25;
    public static int nE = 7;
    public static int na = 6;
    public static int nb = 7;
    public static int nc = 5;
    public static int nd = 79;
    public static int o = 2;
    public static int oA = 3;
    public static int oB = 116;
    public static int oa = 53;
    public static int od = 14;
    public static int p = 7;
    public static int pB = 0;
    public static int pC = 1;
    public static int pa = 6;
    public static int pb = 70;
    public static int pc = 27;
    public static int pd = 59;
    public static int pe = 9;
    public static int q = 1;
    public static int qA = 48;
    public static int qB = 12;
    public static int qC = 12;
    public static int qE = 13;
    public static int qa = 1;
    public static int qb = 2;
    public static int qc = 6;
    public static int qd = 4;
    public static int r = 6;
    public static int rA = 0;
    public static int rC = 2;
    public static int rE = 108;
    public static int rF = 65;
    public static int ra = 23;
    public static int rb = 57;
    public static int rc = 4;
    public static int rd = 1;
    public static int s = 23;
    public static int sA = 1;
    public static int sB = 0;
    public static int sC = 8;
    public static int sE = 3;
    public static int sF = 99;
    public static int sa = 50;
    public static int sb = 81;
    public static int sc = 68;
    public static int sd = 9;
    public static int t = 14;
    public static int tA = 2;
    public static int tB = 5;
    public static int tC = 2;
    public static int ta = 8;
    public static int tb = 40;
    public static int tc = 0;
    public static int td = 0;
    public static int u = 4;
    public static int uA = 109;
    public static int uB = 16;
    public static int uC = 1;
    public static int uD = 2;
    public static int ua = 0;
    public static int ub = 2;
    public static int uc = 11;
    public static int ue = 105;
    public static int uf = 6;
    public static int vA = 6;
    public static int vB = 0;
    public static int vC = 3;
    public static int vE = 22;
    public static int va = 1;
    public static int vb = 20;
    public static int vc = 0;
    public static int w = 13;
    public static int wA = 113;
    public static int wB = 5;
    public static int wC = 1;
    public static int wa = 12;
    public static int wb = 7;
    public static int wc = 2;
    public static int wf = 1;
    public static int x = 5;
    public static int xA = 5;
    public static int xB = 1;
    public static int xC = 5;
    public static int xa = 6;
    public static int xc = 3;
    public static int y = 12;
    public static int yA = 9;
    public static int yB = 22;
    public static int yC = 0;
    public static int yD = 0;
    public static int ya = 10;
    public static int yb = 17;
    public static int yc = 60;
    public static int z = 2;
    public static int zA = 0;
    public static int zB = 0;
    public static int zC = 0;
    public static int za = 17;
    public static int zb = 15;
    public static int zc = 15;
    public static int zd = 1;
    public static int ze = 87;
    /**
     * The arrays start here, and each array literal builds a new array when the class is
     * initialized. RA holds only zeros, so none of its slots names an android.R.attr id.
     */
    public static int[] RA = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * JC has one element, android.R.attr.layout_gravity at index 0. NB below also starts with
     * layout_gravity, but it is a separate array with six zeros after that entry.
     */
    public static int[] JC = {android.R.attr.layout_gravity};
    public static int[] XE = {android.R.attr.minWidth};
    /**
     * Ae is empty, so its length is 0 and reading Ae[0] throws ArrayIndexOutOfBoundsException; a
     * loop over it runs zero times.
     */
    public static int[] Ae = {};
    public static int[] MC = {0,0,0,0,0,0};
    public static int[] Ec = {0,0};
    /**
     * db has length 8: android.R.attr.layout at index 0 and seven zeros after it.
     */
    public static int[] db = {android.R.attr.layout,0,0,0,0,0,0,0};
    /**
     * oc lists six ids in alphabetical order, from constantSize at index 0 to visible at index 5.
     * KE further down holds the same six ids in the same order but is a different array object, so
     * writing oc[0] leaves KE[0] unchanged.
     */
    public static int[] oc = {android.R.attr.constantSize,android.R.attr.dither,android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration,android.R.attr.variablePadding,android.R.attr.visible};
    public static int[] eA = {android.R.attr.drawable,android.R.attr.id};
    /**
     * v holds drawable, fromId, reversible and toId at indexes 0 to 3. Its first entry is the same
     * id that eA and mb start with, so index 0 is android.R.attr.drawable in all three arrays.
     */
    public static int[] v = {android.R.attr.drawable,android.R.attr.fromId,android.R.attr.reversible,
            android.R.attr.toId};
    /**
     * e and K share a length of 4, with one framework id at index 0 (src in e, thumb in K)
     * followed by three zeros.
     */
    public static int[] e = {android.R.attr.src,0,0,0};
    public static int[] K = {android.R.attr.thumb,0,0,0};
    /**
     * iC has no zero slots. It holds six drawable ids sorted by name, from drawableBottom at 0 to
     * drawableTop at 5, then textAppearance at index 6, for seven entries in all.
     */
    public static int[] iC = {android.R.attr.drawableBottom,android.R.attr.drawableEnd,android.R.attr.drawableLeft,
            android.R.attr.drawableRight,android.R.attr.drawableStart,android.R.attr.drawableTop,
            android.R.attr.textAppearance};
    /**
     * lc starts with textAppearance, the same id as the last entry of iC, and pads with ten zeros
     * for a length of 11.
     */
    public static int[] lc = {android.R.attr.textAppearance,0,0,0,0,0,0,0,0,0,0};
    /**
     * TD is long and nearly all zeros. Its only framework ids, windowAnimationStyle and
     * windowIsFloating, sit side by side in alphabetical order in the middle, so their indexes
     * depend on counting every zero before them.
     */
    public static int[] TD = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,android.R.attr.windowAnimationStyle,android.R.attr.windowIsFloating,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
            0,0,0,0};
    public static int[] xb = {0};
    public static int[] PB = {0,0};
    /**
     * Ba opens with a zero, so alpha sits at index 1 and color at index 2 rather than at 0 and 1.
     */
    public static int[] Ba = {0,android.R.attr.alpha,android.R.attr.color};
    public static int[] dd = {android.R.attr.button,0,0};
    public static int[] Ed = {0,0};
    public static int[] NB = {android.R.attr.layout_gravity,0,0,0,0,0,0};
    public static int[] Da = {0,0,0,0,0,0,0,0};
    public static int[] rB = {0,0,0,0,0,0,0};
    /**
     * mc has length 10: font, fontStyle, fontVariationSettings, fontWeight and ttcIndex fill
     * indexes 0 to 4, and five zeros fill indexes 5 to 9.
     */
    public static int[] mc = {android.R.attr.font,android.R.attr.fontStyle,android.R.attr.fontVariationSettings,
            android.R.attr.fontWeight,android.R.attr.ttcIndex,0,0,0,0,0};
    /**
     * De holds twelve ids and no zeros. Alphabetical order puts centerColor at index 0, startColor
     * at 7 and type at 11.
     */
    public static int[] De = {android.R.attr.centerColor,android.R.attr.centerX,android.R.attr.centerY,
            android.R.attr.endColor,android.R.attr.endX,android.R.attr.endY,android.R.attr.gradientRadius,
            android.R.attr.startColor,android.R.attr.startX,android.R.attr.startY,android.R.attr.tileMode,
            android.R.attr.type};
    /**
     * bC pairs color at index 0 with offset at index 1. Ba also contains color, but at index 1
     * because of its leading zero.
     */
    public static int[] bC = {android.R.attr.color,android.R.attr.offset};
    /**
     * Wc has five framework ids at indexes 0 to 4, from baselineAligned to weightSum, then four
     * trailing zeros, for a length of 9.
     */
    public static int[] Wc = {android.R.attr.baselineAligned,android.R.attr.baselineAlignedChildIndex,
            android.R.attr.gravity,android.R.attr.orientation,android.R.attr.weightSum,0,0,0,0};
    /**
     * fC keeps the four layout ids in name order: layout_gravity at 0, layout_height at 1,
     * layout_weight at 2 and layout_width at 3.
     */
    public static int[] fC = {android.R.attr.layout_gravity,android.R.attr.layout_height,android.R.attr.layout_weight,
            android.R.attr.layout_width};
    public static int[] ob = {android.R.attr.dropDownHorizontalOffset,android.R.attr.dropDownVerticalOffset};
    /**
     * lC and eD share ids such as enabled, id, menuCategory, orderInCategory and visible, but at
     * different positions. For example, id is index 2 in lC and index 9 in eD.
     */
    public static int[] lC = {android.R.attr.checkableBehavior,android.R.attr.enabled,android.R.attr.id,
            android.R.attr.menuCategory,android.R.attr.orderInCategory,android.R.attr.visible};
    /**
     * eD has length 23. Four leading zeros push alphabeticShortcut to index 4, and thirteen
     * framework ids fill indexes 4 to 16, with visible at 16. Six zeros follow at indexes 17 to
     * 22.
     */
    public static int[] eD = {0,0,0,0,android.R.attr.alphabeticShortcut,android.R.attr.checkable,
            android.R.attr.checked,android.R.attr.enabled,android.R.attr.icon,android.R.attr.id,
            android.R.attr.menuCategory,android.R.attr.numericShortcut,android.R.attr.onClick,
            android.R.attr.orderInCategory,android.R.attr.title,android.R.attr.titleCondensed,android.R.attr.visible,
            0,0,0,0,0,0};
    /**
     * Ma holds seven ids at indexes 0 to 6, ending with windowAnimationStyle, which TD also
     * contains, then two zeros for a length of 9.
     */
    public static int[] Ma = {android.R.attr.headerBackground,android.R.attr.horizontalDivider,
            android.R.attr.itemBackground,android.R.attr.itemIconDisabledAlpha,android.R.attr.itemTextAppearance,
            android.R.attr.verticalDivider,android.R.attr.windowAnimationStyle,0,0};
    /**
     * VB has popupAnimationStyle at index 0, popupBackground at 1 and a zero at 2. kA also
     * contains popupBackground, but at index 2.
     */
    public static int[] VB = {android.R.attr.popupAnimationStyle,android.R.attr.popupBackground,0};
    public static int[] La = {0};
    public static int[] BB = {0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    public static int[] oC = {0,0};
    /**
     * Y begins with four framework ids, focusable, imeOptions, inputType and maxWidth, at indexes
     * 0 to 3, and every later slot is zero.
     */
    public static int[] Y = {android.R.attr.focusable,android.R.attr.imeOptions,android.R.attr.inputType,
            android.R.attr.maxWidth,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * kA is an int array here, while IndexConstants.kA is a plain int. In this array prompt is at
     * index 3, and the last slot, index 4, is zero.
     */
    public static int[] kA = {android.R.attr.dropDownWidth,android.R.attr.entries,android.R.attr.popupBackground,
            android.R.attr.prompt,0};
    /**
     * KE matches oc entry for entry. The two literals are independent, so keeping them equal is up
     * to whoever edits either one.
     */
    public static int[] KE = {android.R.attr.constantSize,android.R.attr.dither,android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration,android.R.attr.variablePadding,android.R.attr.visible};
    public static int[] mb = {android.R.attr.drawable};
    /**
     * Gc has length 14: textOff at 0, textOn at 1, thumb at 2 and eleven zeros. K above holds
     * thumb at index 0 instead.
     */
    public static int[] Gc = {android.R.attr.textOff,android.R.attr.textOn,android.R.attr.thumb,0,0,0,0,0,0,0,
            0,0,0,0};
    /**
     * Pb has length 13, with eleven framework ids at indexes 0 to 10 and two zeros after them. For
     * example, textSize is at index 8 and typeface at 10.
     */
    public static int[] Pb = {android.R.attr.fontFamily,android.R.attr.shadowColor,android.R.attr.shadowDx,
            android.R.attr.shadowDy,android.R.attr.shadowRadius,android.R.attr.textColor,
            android.R.attr.textColorHint,android.R.attr.textColorLink,android.R.attr.textSize,
            android.R.attr.textStyle,android.R.attr.typeface,0,0};
    public static int[] Bf = {android.R.attr.gravity,android.R.attr.minHeight,0,0,0,0,0,0,0,0,0,0,0,0,0,
            0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * pA holds focusable at index 0 and theme at 1. Y also starts with focusable, so both arrays
     * read the same id at index 0.
     */
    public static int[] pA = {android.R.attr.focusable,android.R.attr.theme,0,0,0};
    public static int[] Ac = {android.R.attr.background,0,0};
    /**
     * ld holds id, inflatedId and layout at indexes 0 to 2. db also contains layout, but at index
     * 0.
     */
    public static int[] ld = {android.R.attr.id,android.R.attr.inflatedId,android.R.attr.layout};

    /**
     * The private constructor and the final class keep this class from being instantiated or
     * extended, so its members are used only as static data.
     */
    private StyleableConstants() {
    }
}
