/*
 * Envelope filled by the response converter; success means code is exactly 200, and otherwise msg
 * holds the reason.
 */
package com.telmevan.lib_basic.data;

/**
 * The server's reply envelope: code 200 means success, and data then holds the result.
 */
public class TaskResponse<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
