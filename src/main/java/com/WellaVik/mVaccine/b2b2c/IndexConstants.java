/*
 * Groups many public static int fields in one class that cannot be instantiated. None of the
 * fields has an initializer, so each reads as zero until some code assigns it. The fields are not
 * final, so a write from any class is seen by later readers in the same process. Nothing in the
 * class guards concurrent writes, since there is no synchronization and no volatile.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class IndexConstants {
    /**
     * Read these fields through the class name, as in IndexConstants.A. CounterConstants,
     * NumberConstants and StyleableConstants declare fields with the same simple names, so static
     * on-demand imports of two of these classes make a bare A ambiguous and the code will not
     * compile.
     */
    public static int A;
    public static int Aa;
    public static int Ad;
    public static int B;
    public static int Ba;
    public static int C;
    public static int Ca;
    public static int D;
    public static int Da;
    public static int E;
    public static int Ea;
    public static int F;
    public static int Fa;
    public static int G;
    public static int Ga;
    public static int H;
    public static int Ha;
    public static int I;
    public static int Ia;
    public static int J;
    public static int Ja;
    public static int K;
    public static int Ka;
    public static int L;
    public static int La;
    public static int M;
    public static int MA;
    public static int Ma;
    public static int N;
    public static int Na;
    public static int O;
    public static int Oa;
    public static int P;
    public static int Pa;
    public static int Q;
    public static int Qa;
    public static int R;
    public static int Ra;
    public static int S;
    public static int Sa;
    public static int T;
    public static int Ta;
    public static int U;
    public static int Ua;
    public static int V;
    public static int Va;
    public static int W;
    public static int Wa;
    public static int X;
    public static int XA;
    public static int Xa;
    public static int Y;
    public static int Ya;
    public static int Z;
    public static int Za;
    public static int a;
    public static int aa;
    public static int ad;
    public static int anyValidIdentifierName;
    public static int b;
    public static int ba;
    public static int c;
    public static int ca;
    public static int d;
    public static int da;
    public static int db;
    public static int e;
    public static int ea;
    public static int f;
    public static int fa;
    public static int g;
    public static int gC;
    public static int ga;
    public static int gc;
    public static int h;
    public static int ha;
    public static int i;
    public static int ia;
    public static int j;
    public static int ja;
    public static int k;
    /**
     * kA here is a plain int, while StyleableConstants.kA is an int array, so the two names are
     * not interchangeable when moving code between the classes.
     */
    public static int kA;
    public static int ka;
    public static int l;
    public static int la;
    public static int m;
    public static int ma;
    public static int n;
    public static int na;
    public static int o;
    public static int oa;
    public static int p;
    public static int pa;
    public static int q;
    public static int qa;
    public static int qb;
    public static int r;
    public static int ra;
    public static int s;
    public static int sB;
    public static int sa;
    public static int t;
    public static int ta;
    public static int u;
    public static int ua;
    public static int v;
    public static int va;
    public static int w;
    public static int wa;
    public static int x;
    public static int xa;
    public static int y;
    public static int ya;
    public static int z;
    public static int zB;
    public static int za;

    /**
     * The private constructor and the final class stop other code from creating or subclassing
     * this class, so its fields are only reached statically.
     */
    private IndexConstants() {
    }
}
