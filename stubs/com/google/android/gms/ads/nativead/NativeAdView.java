// Stand-in: Google Mobile Ads' NativeAdView (the ads SDK is not served on Maven Central). A plain
// FrameLayout that layouts can hold as a native ad's root; the ad stand-ins never fill it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
