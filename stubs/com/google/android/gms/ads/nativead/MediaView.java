// Stand-in: Google Mobile Ads' MediaView (the ads SDK is not served on Maven Central). A plain
// FrameLayout that a native ad layout can hold; the ad stand-ins never put media in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
