/*
 * Stores an open time set by d() and a close time set by c(), both read from po0.b(owner).b() and
 * -1 until set. b() exports them as "topen" and "tclose" longs in a Bundle, and a() returns the
 * close time alone.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

final class oo0 {
    final po0 c;
    private long a;
    private long b;

    public oo0(po0 owner) {
        this.c = owner;
        this.a = -1L;
        this.b = -1L;
    }

    public final long a() {
        return this.b;
    }

    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putLong("topen", this.a);
        bundle.putLong("tclose", this.b);
        return bundle;
    }

    public final void c() {
        this.b = po0.b(this.c).b();
    }

    public final void d() {
        this.a = po0.b(this.c).b();
    }
}
