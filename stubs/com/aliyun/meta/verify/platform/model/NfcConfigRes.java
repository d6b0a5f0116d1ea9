// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): NFC settings held by IdentityCenter (type only).
package com.aliyun.meta.verify.platform.model;

public class NfcConfigRes {
}
