// Stand-in for an internal type of the Google Mobile Ads SDK (ad service, not rebuilt), named by oo0: the owner whose clock oo0 reads.
package com.google.android.gms.internal.ads;

public class po0 {
    static po0 b(po0 owner) {
        return owner;
    }

    long b() {
        return System.currentTimeMillis();
    }
}
