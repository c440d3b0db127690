/*
 * Supplies Gson objects: create() and toJson reuse one Gson held as a static in the nested
 * GsonHolder, made when that class first loads, while instance() gives a separate, differently
 * configured Gson.
 */
package com.talritor.lockphone.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;


/**
 * gson的工具类
 */
public final class GsonUtil {

    public static final GsonUtil INSTANCE = new GsonUtil();

    private GsonUtil() {
    }

    public static final class GsonHolder {

        public static final GsonHolder INSTANCE = new GsonHolder();

        /**
         * Built with default settings and shared by every create() and toJson caller.
         */
        private static final Gson gson = new Gson();

        private GsonHolder() {
        }

        public final Gson getGson$app_HonorRelease() {
            return gson;
        }
    }

    public static final Gson create() {
        return GsonHolder.INSTANCE.getGson$app_HonorRelease();
    }

    public final String toJson(Object obj) {
        return create().toJson(obj);
    }

    /**
     * Builds a new Gson on every call that only serialises fields marked with @Expose.
     */
    public final Gson instance() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }
}
