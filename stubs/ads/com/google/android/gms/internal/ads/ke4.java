// Stand-in for an internal type of the Google Mobile Ads SDK (ad service, not rebuilt), named by ll1: a provider of a set.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class ke4 implements me4 {
    private final Set set;

    public ke4(Set set) {
        this.set = set;
    }

    public Set zzb() {
        return set;
    }
}
