// Stand-in for an internal type of the Google Mobile Ads SDK (ad service, not rebuilt), named by ll1: holds the set it is built from.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class kl1 {
    final Set set;

    public kl1(Set set) {
        this.set = set;
    }
}
