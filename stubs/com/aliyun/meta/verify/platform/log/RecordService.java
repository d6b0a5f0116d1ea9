// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the flow's event records, written to the Android log.
package com.aliyun.meta.verify.platform.log;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String event, String... kvs) {
        StringBuilder line = new StringBuilder(level.name()).append(' ').append(event);
        if (kvs != null) {
            for (int i = 0; i + 1 < kvs.length; i += 2) {
                line.append(' ').append(kvs[i]).append('=').append(kvs[i + 1]);
            }
        }
        if (level == RecordLevel.LOG_ERROR) {
            com.aliyun.meta.verify.base.log.xLogger.e(line.toString());
        } else {
            com.aliyun.meta.verify.base.log.xLogger.d(line.toString());
        }
    }

    /** a page event: the event and the page's values in order */
    public void recordEventPage(RecordLevel level, String event, String... values) {
        String[] kvs = new String[values == null ? 0 : values.length * 2];
        for (int i = 0; i < kvs.length / 2; i++) {
            kvs[2 * i] = "page" + i;
            kvs[2 * i + 1] = values[i];
        }
        recordEvent(level, event, kvs);
    }

    public void recordException(Throwable e) {
        recordEvent(RecordLevel.LOG_ERROR, "exception", "error", android.util.Log.getStackTraceString(e));
    }
}
