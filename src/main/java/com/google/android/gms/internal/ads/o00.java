/*
 * Abstract two-string operation exposing three shared instances, one each of the subclasses l00,
 * m00 and n00.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public abstract class o00 {
    public static final o00 a = new l00();
    public static final o00 b = new m00();
    public static final o00 c = new n00();

    public abstract String a(@Nullable String first, String second);
}
