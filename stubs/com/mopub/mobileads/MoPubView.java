/* Stand-in for the MoPub SDK, which is not rebuilt here: only the members the app calls. */
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A plain grey box as high as its ad size. */
public class MoPubView extends View {

    public enum MoPubAdSize {
        HEIGHT_50(50), HEIGHT_90(90);

        private final int height;

        MoPubAdSize(int height) {
            this.height = height;
        }
    }

    public MoPubView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    /** As wide as it is given and exactly as high as its ad, as a real banner is. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize adSize) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void loadAd(MoPubAdSize adSize) {
        setAdSize(adSize);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
