// Stand-in for an internal type of the Google Mobile Ads SDK (ad service, not rebuilt), named by o00.
package com.google.android.gms.internal.ads;

final class m00 extends o00 {
    @Override
    public String a(String first, String second) {
        return second;
    }
}
