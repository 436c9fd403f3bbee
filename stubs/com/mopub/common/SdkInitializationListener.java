/* Stand-in for the MoPub SDK, which is not rebuilt here: only the members the app calls. */
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
