package com.umeng.socialize.bean;

/**
 * Stand-in for umeng share's (not reachable from here) platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
