// Stand-in for an internal type of the Google Mobile Ads SDK (ad service, not rebuilt), named by ll.
package com.google.android.gms.internal.ads;

public class tl {
}
