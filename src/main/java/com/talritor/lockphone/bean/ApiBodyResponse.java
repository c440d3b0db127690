/*
 * Holds one server reply made of a numeric code, a message and a typed payload, and isSuccess
 * judges it by the code alone. The Companion's success and error helpers build ApiResponse objects
 * rather than this type, filling in the data or the code and message.
 */
package com.talritor.lockphone.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same shape as ApiResponse, with the payload held in body instead of data.
 */
public final class ApiBodyResponse<T> {
    public static final Companion Companion = new Companion(null);
    private T body;
    private int code;
    private String msg;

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

    public T getBody() {
        return this.body;
    }

    public void setBody(T t) {
        this.body = t;
    }

    /**
     * Success is code 0, which is also the value before setCode is ever called.
     */
    public boolean isSuccess() {
        return this.code == 0;
    }

    /**
     * An unset msg or body prints as null, and a set body prints through its own toString.
     */
    public String toString() {
        return "ApiResponse{code=" + this.code + ", msg='" + this.msg + "', body=" + this.body + '}';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor and ignores the marker, which is passed as null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> ApiResponse<T> success(T t) {
            ApiResponse<T> ap = new ApiResponse<>();
            ap.setData(t);
            return ap;
        }

        /**
         * A null errorMsg makes this check throw before any response is built.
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
