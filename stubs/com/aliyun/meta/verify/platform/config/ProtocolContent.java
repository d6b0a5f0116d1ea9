// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): protocol texts held by IdentityCenter (type only).
package com.aliyun.meta.verify.platform.config;

public class ProtocolContent {
}
