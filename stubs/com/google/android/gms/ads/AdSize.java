// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the two ad sizes the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	final int width;	// dp
	final int height;	// dp

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
