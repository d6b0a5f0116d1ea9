// Replacement for Aliyun's identity-verification service (an outside sign-in service): on loopback, it answers every call as a service that holds no key for this app and passes no one.
package com.aliyun.verifyservice;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSONObject;

import fi.iki.elonen.NanoHTTPD;

public class RefusingVerifyService extends NanoHTTPD {
    /** the actions called, in order */
    public final List<String> actions = new CopyOnWriteArrayList<>();

    public RefusingVerifyService(int port) {
        super("127.0.0.1", port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", String.valueOf(e.getMessage()));
        }
        String action = session.getParms().get("Action");
        actions.add(String.valueOf(action));
        JSONObject answer = new JSONObject();
        if ("CardVerifyDevice".equals(action)) {
            // the card data is read, and not passed
            JSONObject result = new JSONObject();
            result.put("bizCode", "2");
            result.put("errorParam", "certification not passed");
            answer.put("Code", "200");
            answer.put("Message", "success");
            answer.put("ResultObject", result.toJSONString());
        } else {
            answer.put("Code", "InvalidAccessKeyId.NotFound");
            answer.put("Message", "Specified access key is not found.");
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", answer.toJSONString());
    }
}
