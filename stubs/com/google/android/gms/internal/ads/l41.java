// Stand-in for the ad SDK's shrunk extension registry l41, which is not rebuilt: it holds none.
package com.google.android.gms.internal.ads;

public final class l41 {
}
