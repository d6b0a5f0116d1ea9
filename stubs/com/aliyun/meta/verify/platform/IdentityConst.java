// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the result codes the flow hands to IdentityRetCallback.
package com.aliyun.meta.verify.platform;

public class IdentityConst {
    public static class CodeConstants {
        public static final String CODE_VERIFY_SUCCESS = "1000";
        public static final String CODE_VERIFY_FAIL = "2006";
        public static final String CODE_USER_BACK = "1003";
        public static final String CODE_NETWORK_ERROR = "1005";
        public static final String CODE_ERROR_CAMERA_NO_FOUND = "1010";
        public static final String CODE_ERROR_CAMERA_OPEN_ERROR = "1011";
        public static final String CODE_ERROR_CAMERA_STREAM_ERROR = "1012";
    }
}
