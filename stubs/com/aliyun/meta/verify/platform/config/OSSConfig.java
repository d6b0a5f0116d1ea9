// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): upload-store token read from the service answer by fastjson.
package com.aliyun.meta.verify.platform.config;

public class OSSConfig {
}
