package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for umeng push, whose server can't be reached from here: registration fails through
 * its callback, and no message arrives.
 */
public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void register(IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "push server unreachable"));
    }

    /**
     * Handlers are dropped here, unlike umeng's agent, so none is ever called.
     */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }
}
