package com.google.android.gms.internal.ads;

/**
 * Holds one value zzd, which starts as c41.k and is replaced through C. zza is the shared default
 * instance registered with v41 in the static block, and B, y and z reach v41 behavior through it.
 * u maps the code from s.h_2.a to a fixed result: a byte, null, a d61, a new l11, a k11, zza
 * itself, or the lazily created zzb. Double-checked locking on the volatile zzb keeps concurrent
 * callers to one u41. Any other code throws.
 */
public final class l11 extends v41 {
  private static volatile z51 zzb;
  private static final l11 zza;
  private int zzc;
  private c41 zzd;

  static {
    zza = new l11();
    v41.q(l11.class, zza);
  }

  public l11() {
    zzd = c41.k;
  }

  public static z51 B() {
    return zza.i();
  }

  public static void C(l11 l, z31 zzd) {
    l.zzd = zzd;
  }

  public static k11 y() {
    return (k11)zza.g();
  }

  public static l11 z(c41 c, l41 l) throws g51 {
    return (l11)v41.o(zza, c, l);
  }

  public final c41 A() {
    return zzd;
  }

  @Override
  public final Object u(int i, v41 v) {
    switch (s.h_2.a(i)) {
    case 0:
      return (byte) 1;
    case 1:
      return null;
    case 2:
      Object newArg[] = {"", ""};
      return new d61(zza, "", newArg);
    case 3:
      return new l11();
    case 4:
      return new k11(zza);
    case 5:
      return zza;
    case 6:
      z51 tmp = zzb;
      if (tmp == null) {
        synchronized(l11.class) {
          tmp = zzb;
          if (tmp == null) {
            zzb = tmp = new u41();
          }
        }
      }
      return tmp;
    default:
      throw new UnsupportedOperationException();
    }
  }

  public final int x() { return zzc; }
}
