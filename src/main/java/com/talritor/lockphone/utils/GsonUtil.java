package com.talritor.lockphone.utils;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.d_2;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * gson的工具类
 */
public final class GsonUtil {

    public static final GsonUtil INSTANCE = new GsonUtil();

    private GsonUtil() {
    }

    /**
     * Holder class: the shared Gson is created when this class is first initialised, and the JVM
     * guarantees that happens once.
     */
    public static final class GsonHolder {

        public static final GsonHolder INSTANCE = new GsonHolder();

        private static final Gson gson = new Gson();

        private GsonHolder() {
        }

        public final Gson getGson$app_HonorRelease() {
            return gson;
        }
    }

    /**
     * Always returns the same shared instance, unlike instance(), which builds a new Gson on every
     * call.
     */
    public final Gson create() {
        return GsonHolder.INSTANCE.getGson$app_HonorRelease();
    }

    public final String toJson(Object obj) {
        return create().toJson(obj);
    }

    /**
     * Builds a Gson from a fresh builder whose excluder has flag d switched on.
     */
    public final Gson instance() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The flag is set on a clone, which is then assigned back to the builder, so every later
        // read of gsonBuilder.a sees the flagged copy.
        Excluder excluder = gsonBuilder.a.clone();
        excluder.d = true;
        gsonBuilder.a = excluder;
        int factoryCount = gsonBuilder.e.size();
        // Sized for the builder's factory lists plus up to three date adapters added below: the
        // date factory and, with SQL types, the timestamp and SQL date factories.
        int capacity = gsonBuilder.f.size() + factoryCount + 3;
        ArrayList factories = new ArrayList<>(capacity);
        factories.addAll(gsonBuilder.e);
        // Both factory lists are reversed before use, and the plain list goes in ahead of the
        // hierarchy list; changing this order changes which factory is consulted first.
        Collections.reverse(factories);
        ArrayList builderHierarchyFactories = gsonBuilder.f;
        ArrayList hierarchyFactories = new ArrayList<>(builderHierarchyFactories);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        int dateStyle = gsonBuilder.g;
        int timeStyle = gsonBuilder.h;
        boolean sqlTypesSupported = SqlTypesSupport.a;
        // Date adapters are only added when a non-default date or time style is set
        if (dateStyle != 2 || timeStyle != 2) {
            TypeAdapterFactory dateFactory = DefaultDateTypeAdapter.DateType.b.createAdapterFactory(dateStyle, timeStyle);
            TypeAdapterFactory sqlTimestampFactory = null;
            TypeAdapterFactory sqlDateFactory;
            if (sqlTypesSupported) {
                sqlTimestampFactory = SqlTypesSupport.c.createAdapterFactory(dateStyle, timeStyle);
                sqlDateFactory = SqlTypesSupport.b.createAdapterFactory(dateStyle, timeStyle);
            } else {
                sqlDateFactory = null;
            }
            factories.add(dateFactory);
            if (sqlTypesSupported) {
                factories.add(sqlTimestampFactory);
                factories.add(sqlDateFactory);
            }
        }
        Object gsonDefault = Gson.o;
        Excluder builderExcluder = gsonBuilder.a;
        FieldNamingStrategy fieldNamingStrategy = gsonBuilder.c;
        HashMap builderInstanceCreators = gsonBuilder.d;
        HashMap instanceCreators = new HashMap<>(builderInstanceCreators);
        boolean builderFlagI = gsonBuilder.i;
        d_2 builderFieldJ = gsonBuilder.j;
        boolean builderFlagK = gsonBuilder.k;
        LongSerializationPolicy longSerializationPolicy = gsonBuilder.b;
        ArrayList builderFactories = gsonBuilder.e;
        // The builder's collections are copied into new lists and maps, so the returned Gson does
        // not share these containers with the builder.
        ArrayList builderFactoriesCopy = new ArrayList<>(builderFactories);
        ArrayList builderHierarchyFactories2 = gsonBuilder.f;
        ArrayList builderHierarchyFactoriesCopy = new ArrayList<>(builderHierarchyFactories2);
        ToNumberStrategy objectToNumberStrategy = gsonBuilder.l;
        ToNumberStrategy numberToNumberStrategy = gsonBuilder.m;
        ArrayDeque reflectionFilters = gsonBuilder.n;
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        return new Gson(builderExcluder, fieldNamingStrategy, instanceCreators, builderFlagI, builderFieldJ, builderFlagK, longSerializationPolicy, builderFactoriesCopy, builderHierarchyFactoriesCopy, factories, objectToNumberStrategy, numberToNumberStrategy, reflectionFiltersCopy);
    }
}
