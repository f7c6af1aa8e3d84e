package com.umeng.message;

/**
 * Stand-in for umeng push's (not reachable from here) registration result.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
