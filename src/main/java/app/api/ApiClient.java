/*
 * Sends every call asynchronously through one shared OkHttpClient, parses the reply body with Gson
 * into a typed envelope and posts it, wrapped in a ValueEvent, to a new LiveData made for that
 * call. get and post build requests from the static baseUrl, and enqueue or its two reward
 * variants run them. read turns an HTTP error status into an IOException, and every failure path
 * then posts CODE_CALL_FAILED instead of leaving the LiveData empty. The one exception is
 * getPoints, which posts nothing when a call fails.
 */
package app.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.ApiBodyResponse;
import com.talritor.lockphone.bean.AppInfo;
import com.talritor.lockphone.bean.FreeCountBean;
import com.talritor.lockphone.bean.LoginBean;
import com.talritor.lockphone.bean.OrderPayAliBean;
import com.talritor.lockphone.bean.OrderPayWxBean;
import com.talritor.lockphone.bean.PayRulsetBean;
import com.talritor.lockphone.bean.PriceBean;
import com.talritor.lockphone.bean.RewardMoney;
import com.talritor.lockphone.bean.RewardVideo;
import com.talritor.lockphone.bean.UserBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import events.ValueEvent;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's one network client (OkHttp + Gson). Each call returns a LiveData that receives one
 * ValueEvent holding the server's reply envelope; the net/ApiObserver family observes it. A call
 * that fails (no server, HTTP error, unreadable reply) delivers an envelope with a non-zero code
 * and the reason as msg, so it reaches the observer's failure method.
 *
 * The server address is the system property "lockphone.server" (default DEFAULT_BASE_URL, this
 * machine), or whatever setBaseUrl was given last.
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";
    /** Code of the envelope built when the request itself fails. */
    public static final int CODE_CALL_FAILED = -1;

    /**
     * getInstance, getService and getApi all return this one object, so every caller shares the
     * same OkHttpClient and Gson.
     */
    private static final ApiClient INSTANCE = new ApiClient();
    /**
     * volatile, so a setBaseUrl on one thread is seen by requests built on another; the address is
     * read when each request is built, so calls already queued keep the old one.
     */
    private static volatile String baseUrl = withSlash(System.getProperty("lockphone.server", DEFAULT_BASE_URL));

    /**
     * OkHttp runs the callbacks below on its own background threads, which is why results go out
     * with postValue rather than setValue.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiClient getService() {
        return INSTANCE;
    }

    public static ApiClient getApi() {
        return INSTANCE;
    }

    /**
     * url must be non-null, since withSlash calls endsWith on it; only requests built after this
     * call use the new address.
     */
    public static void setBaseUrl(String url) {
        baseUrl = withSlash(url);
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    // ---- app settings ----

    public LiveData<ValueEvent<ApiResponse<FreeCountBean>>> getFreeCount(String packageName) {
        return enqueue(get("api/app/freeCount", "packageName", packageName), FreeCountBean.class);
    }

    public LiveData<ValueEvent<ApiResponse<AppInfo>>> getAppInfo(String packageName, String channel, String version) {
        // Query names and values alternate in the varargs, so this builds packageName, channel and
        // version parameters in that order.
        return enqueue(get("api/app/info", "packageName", packageName, "channel", channel, "version", version), AppInfo.class);
    }

    // ---- members ----

    public LiveData<ValueEvent<ApiResponse<LoginBean>>> qqLogin(FormBody body) {
        return enqueue(post("api/member/qqLogin", body), LoginBean.class);
    }

    public LiveData<ValueEvent<ApiResponse<LoginBean>>> loginByCode(String verName, int verCode, String brand,
                                                                     String model, String sysVersion, String imei, String code) {
        // String.valueOf turns a null argument into the text "null" before it reaches
        // FormBody.Builder.add, which needs non-null values; code is added unconverted, so it must
        // be non-null.
        FormBody body = new FormBody.Builder()
                .add("verName", String.valueOf(verName))
                .add("verCode", String.valueOf(verCode))
                .add("b", String.valueOf(brand))
                .add("m", String.valueOf(model))
                .add("sv", String.valueOf(sysVersion))
                .add("imei", String.valueOf(imei))
                .add("code", code)
                .build();
        // The form uses the short keys b, m and sv for brand, model and system version.
        return enqueue(post("api/member/wxLogin", body), LoginBean.class);
    }

    public LiveData<ValueEvent<ApiResponse<UserBean>>> getUserInfo(String memberId) {
        return enqueue(get("api/member/info", "memberId", memberId), UserBean.class);
    }

    // ---- VIP purchase and pay-to-unlock ----

    public LiveData<ValueEvent<ApiResponse<ArrayList<PriceBean>>>> getPrices() {
        // The parameterized ArrayList<PriceBean> type makes Gson build PriceBean elements rather
        // than maps; enqueue then wraps it as ApiResponse<ArrayList<PriceBean>>.
        return enqueue(get("api/pay/prices"), TypeToken.getParameterized(ArrayList.class, PriceBean.class).getType());
    }

    public LiveData<ValueEvent<ApiResponse<OrderPayAliBean>>> createAliOrder(FormBody body) {
        return enqueue(post("api/pay/aliOrder", body), OrderPayAliBean.class);
    }

    public LiveData<ValueEvent<ApiResponse<OrderPayWxBean>>> createWxOrder(FormBody body) {
        return enqueue(post("api/pay/wxOrder", body), OrderPayWxBean.class);
    }

    /** Pay-to-unlock order: form fields memberId (may be empty) and amount (yuan, as the lock settings store it). */
    public LiveData<ValueEvent<ApiResponse<OrderPayAliBean>>> createUnlockAliOrder(FormBody body) {
        return enqueue(post("api/pay/unlockAliOrder", body), OrderPayAliBean.class);
    }

    /** Pay-to-unlock order: form fields memberId (may be empty) and amount (yuan). */
    public LiveData<ValueEvent<ApiResponse<OrderPayWxBean>>> createUnlockWxOrder(FormBody body) {
        return enqueue(post("api/pay/unlockWxOrder", body), OrderPayWxBean.class);
    }

    /** Success (code 0) only for a paid order; an unpaid one answers a non-zero code. */
    public LiveData<ValueEvent<ApiResponse<PayRulsetBean>>> queryOrder(FormBody body) {
        return enqueue(post("api/pay/queryOrder", body), PayRulsetBean.class);
    }

    // ---- points and task centre ----

    /** Spends points: memberId, type, count. */
    public LiveData<ValueEvent<ApiResponse<RewardMoney>>> request(FormBody body) {
        return enqueue(post("api/reward/consume", body), RewardMoney.class);
    }

    public LiveData<ValueEvent<ApiResponse<RewardMoney>>> reportTask(FormBody body) {
        return enqueue(post("api/reward/task", body), RewardMoney.class);
    }

    public LiveData<ValueEvent<ApiResponse<RewardVideo>>> watchVideo(FormBody body) {
        return enqueue(post("api/reward/video", body), RewardVideo.class);
    }

    public LiveData<ValueEvent<ApiResponse<String>>> signIn(FormBody body) {
        // The envelope's data is parsed as a plain String.
        return enqueue(post("api/reward/signIn", body), String.class);
    }

    /** The member's points, task states, sign-ins and videos, in the body-style envelope. */
    public LiveData<ValueEvent<ApiBodyResponse<RewardMoney>>> fetchRewards(String memberId) {
        // Repeats the enqueue steps because this reply uses ApiBodyResponse rather than
        // ApiResponse, so failures are built by bodyError.
        MutableLiveData<ValueEvent<ApiBodyResponse<RewardMoney>>> liveData = new MutableLiveData<>();
        Type type = TypeToken.getParameterized(ApiBodyResponse.class, RewardMoney.class).getType();
        client.newCall(get("api/reward/info", "memberId", memberId)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                liveData.postValue(new ValueEvent<>(bodyError(String.valueOf(e))));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ApiBodyResponse<RewardMoney> reply = read(response, type);
                    // A null reply, which Gson returns for an empty body, is posted as an error
                    // envelope so the observer still gets exactly one value.
                    liveData.postValue(new ValueEvent<>(reply != null ? reply : bodyError("empty reply")));
                } catch (IOException | JsonParseException e) {
                    liveData.postValue(new ValueEvent<>(bodyError(String.valueOf(e))));
                }
            }
        });
        return liveData;
    }

    /** The member's points (rewardMoney of fetchRewards); nothing is posted when the call fails. */
    public LiveData<Integer> getPoints(String memberId) {
        // Nothing is posted unless the reply succeeds and has a body, so observers of a failed
        // call never see a value, not even a default of 0.
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        Type type = TypeToken.getParameterized(ApiBodyResponse.class, RewardMoney.class).getType();
        client.newCall(get("api/reward/info", "memberId", memberId)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ApiBodyResponse<RewardMoney> reply = read(response, type);
                    if (reply != null && reply.isSuccess() && reply.getBody() != null) {
                        liveData.postValue(reply.getBody().getRewardMoney());
                    }
                } catch (IOException | JsonParseException ignored) {
                }
            }
        });
        return liveData;
    }

    // ---- plumbing ----

    private Request get(String path, String... query) {
        // HttpUrl.get throws IllegalArgumentException for a malformed address; that happens on the
        // calling thread, before any LiveData is returned. addQueryParameter encodes each value.
        HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
        // Reads the varargs as name/value pairs; an odd trailing name is dropped, e.g.
        // ("packageName", "a", "channel") adds only packageName=a.
        for (int i = 0; i + 1 < query.length; i += 2) {
            url.addQueryParameter(query[i], query[i + 1]);
        }
        return new Request.Builder().url(url.build()).get().build();
    }

    private Request post(String path, FormBody body) {
        return new Request.Builder().url(baseUrl + path).post(body).build();
    }

    /**
     * dataType is the type of the envelope's data; it is wrapped here as ApiResponse<dataType> so
     * Gson fills the generic field with the right class.
     */
    private <T> LiveData<ValueEvent<ApiResponse<T>>> enqueue(Request request, Type dataType) {
        MutableLiveData<ValueEvent<ApiResponse<T>>> liveData = new MutableLiveData<>();
        Type type = TypeToken.getParameterized(ApiResponse.class, dataType).getType();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts and cancellations end up here, with the exception
                // text as msg.
                liveData.postValue(new ValueEvent<>(ApiResponse.Companion.<T>error(CODE_CALL_FAILED, String.valueOf(e))));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ApiResponse<T> reply = read(response, type);
                    // An empty body parses to null, which becomes an error envelope rather than a
                    // null event.
                    liveData.postValue(new ValueEvent<>(reply != null ? reply
                            : ApiResponse.Companion.<T>error(CODE_CALL_FAILED, "empty reply")));
                } catch (IOException | JsonParseException e) {
                    liveData.postValue(new ValueEvent<>(ApiResponse.Companion.<T>error(CODE_CALL_FAILED, String.valueOf(e))));
                }
            }
        });
        return liveData;
    }

    private <E> E read(Response response, Type type) throws IOException {
        // try-with-resources closes the body on every path, including the HTTP-error throw, so the
        // connection is released.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.request().url());
            }
            // body.string() reads the whole reply into memory before parsing.
            return gson.fromJson(body.string(), type);
        }
    }

    /**
     * Builds the same failure shape as ApiResponse's error for the body-style envelope: code
     * CODE_CALL_FAILED and msg set, with no body.
     */
    private static <T> ApiBodyResponse<T> bodyError(String msg) {
        ApiBodyResponse<T> reply = new ApiBodyResponse<>();
        reply.setCode(CODE_CALL_FAILED);
        reply.setMsg(msg);
        return reply;
    }
}
