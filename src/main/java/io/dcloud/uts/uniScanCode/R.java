package io.dcloud.uts.uniScanCode;

public final class R {
    private R() {
    }
}
