/*
 * zzb() takes the Set from its me4 provider, cast to ke4, and returns it wrapped in a new kl1.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll1 implements yd4 {
    private final me4 a;

    public ll1(me4 provider) {
        this.a = provider;
    }

    @Override
    public final Object zzb() {
        Set set = ((ke4) this.a).zzb();
        return new kl1(set);
    }
}
