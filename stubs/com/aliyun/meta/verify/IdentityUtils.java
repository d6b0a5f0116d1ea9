// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): request-data packing of NetworkPresenter; there is no vendor key here, so the bytes are only Base64-encoded.
package com.aliyun.meta.verify;

public class IdentityUtils {
    public static String se(byte[] data, String certifyId) {
        return com.aliyun.meta.verify.platform.utils.MiscUtil.base64Encode(data);
    }
}
