// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): far/near liveness settings held by IdentityCenter (type only).
package com.aliyun.meta.verify.platform.config;

public class IdentityFarNearConfig {
}
