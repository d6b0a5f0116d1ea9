package uts.sdk.modules.chulilaAliyunVerify;

public final class R {
    private R() {
    }
}
