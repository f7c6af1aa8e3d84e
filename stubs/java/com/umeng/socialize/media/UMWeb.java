package com.umeng.socialize.media;

/**
 * Stand-in for umeng share's (not reachable from here) shared web page.
 */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
