// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): where the verification service is (main and backup address, app key).
package com.aliyun.meta.verify.platform.network;

public class NetworkEnv {
    public String safUrl;
    public String safHost;
    public String safBackupUrl;
    public String safBackupHost;
    public String appKey;
}
