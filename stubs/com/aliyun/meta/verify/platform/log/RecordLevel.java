// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): level of a flow record.
package com.aliyun.meta.verify.platform.log;

public enum RecordLevel {
    LOG_INFO,
    LOG_ERROR
}
