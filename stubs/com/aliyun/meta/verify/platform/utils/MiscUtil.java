// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): JSON and Base64 helpers (fastjson).
package com.aliyun.meta.verify.platform.utils;

public class MiscUtil {
    public static <T> T json2Object(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return com.alibaba.fastjson.JSON.parseObject(json, type);
        } catch (Exception e) {
            com.aliyun.meta.verify.base.log.xLogger.e("json2Object: " + e);
            return null;
        }
    }

    public static String object2Json(Object object) {
        return com.alibaba.fastjson.JSON.toJSONString(object);
    }

    public static String base64Encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
