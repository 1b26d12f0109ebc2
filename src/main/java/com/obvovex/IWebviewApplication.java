package com.obvovex;

import android.app.Application;

/** An application whose WebConfig configures {@link IWebviewFragment}. */
public abstract class IWebviewApplication extends Application {

    /**
     * Called each time the fragment's view is created; a null result fails once a page starts.
     */
    public abstract WebConfig configWebView();
}
