// Google Mobile Ads stand-in (not in the registry).
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
