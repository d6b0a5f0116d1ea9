// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): answer of UploadDeviceInfos, read by fastjson.
package com.aliyun.meta.verify.platform.model;

public class IdentityLogRes {
}
