// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the service-call layer, one form POST (Action, Version, AppKey and the call's parameters) to the address from NetworkEnv, answered on okhttp's thread.
package com.aliyun.meta.verify.platform.network;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PopNetHelper {
    public static String HOST;
    public static String appKey;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void sendAsynRequest(String url, String action, String version, Map<String, String> params,
                                       Object extra, final PopNetCallback callback) {
        if (url == null) {
            callback.onError(-1, "no verification service address", extra);
            return;
        }
        FormBody.Builder form = new FormBody.Builder().add("Action", action).add("Version", version);
        if (appKey != null) {
            form.add("AppKey", appKey);
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(form.build());
        if (HOST != null) {
            request.header("Host", HOST);
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(-1, String.valueOf(e.getMessage()), extra);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : null;
                callback.onSuccess(response.code(), body, extra);
            }
        });
    }
}
