/*
 * Interface of three methods: accept an rl, get a tl from two ints, and zzb.
 */
package com.google.android.gms.internal.ads;

public interface ll {
    void c(rl value);

    tl i(int first, int second);

    void zzb();
}
