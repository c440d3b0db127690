/*
 * Generic response wrapper holding a status code, a message and a payload, where code 0 counts as
 * success. The companion builds the two usual shapes. success sets only data, so code keeps its
 * default of 0. error sets code and message and leaves data null.
 */
package com.talritor.lockphone.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    public static final Companion Companion = new Companion(null);
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return this.code;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public T getData() {
        return this.data;
    }

    public void setData(T t) {
        this.data = t;
    }

    /**
     * Only the code is checked, so msg and data have no effect on the result.
     */
    public boolean isSuccess() {
        return this.code == 0;
    }

    public String toString() {
        return "ApiResponse{code=" + this.code + ", msg='" + this.msg + "', data=" + this.data + '}';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> ApiResponse<T> success(T t) {
            ApiResponse<T> ap = new ApiResponse<>();
            ap.setData(t);
            return ap;
        }

        /**
         * errorMsg must not be null, or the Kotlin check throws before anything is built.
         */
        public final <T> ApiResponse<T> error(int i, String str) {
            Intrinsics.checkNotNullParameter(str, "errorMsg");
            ApiResponse<T> ap = new ApiResponse<>();
            ap.setCode(i);
            ap.setMsg(str);
            return ap;
        }
    }
}
