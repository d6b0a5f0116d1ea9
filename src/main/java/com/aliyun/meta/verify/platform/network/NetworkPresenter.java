/*
 * Sends the identity-verification calls (device init, card OCR, face and OCR comparison, OCR
 * result edits and log upload) and turns each JSON reply into calls on the caller's callback.
 * Every public request method follows the same path. It reads the NetworkEnv from the
 * IdentityCenter singleton and returns early if there is none. It then builds a string parameter
 * map, writes host and appKey into PopNetHelper's static fields, and sends to IdentityCenter's
 * current valid URL. The reply body is parsed into ZimResBase through MiscUtil.json2Object. Some
 * methods switch that shared URL on failure and call themselves again with flag set to true, which
 * caps them at one retry.
 */
package com.aliyun.meta.verify.platform.network;

import android.graphics.Bitmap;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.meta.verify.IdentityUtils;
import com.aliyun.meta.verify.base.log.xLogger;
import com.aliyun.meta.verify.platform.IdentityCenter;
import com.aliyun.meta.verify.platform.IdentityConst;
import com.aliyun.meta.verify.platform.config.OSSConfig;
import com.aliyun.meta.verify.platform.log.RecordLevel;
import com.aliyun.meta.verify.platform.log.RecordService;
import com.aliyun.meta.verify.platform.model.IdentityLogRes;
import com.aliyun.meta.verify.platform.model.IdentityOcrVerifyContent;
import com.aliyun.meta.verify.platform.model.OCRInitContent;
import com.aliyun.meta.verify.platform.model.OcrResultVerifyBean;
import com.aliyun.meta.verify.platform.model.ZimResBase;
import com.aliyun.meta.verify.platform.utils.MiscUtil;
import com.aliyun.meta.verify.platform.utils.SsExt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and keeps no per-call state, so every request shares the action names
 * below and the static host and appKey on PopNetHelper.
 */
public class NetworkPresenter {
    /**
     * Action names passed as the second argument of sendAsynRequest; they are not final, so
     * reassigning one changes every later request of that kind.
     */
    private static String UPLOAD_LOG_DEVICE = "UploadDeviceInfos";
    private static String INIT_SMART_DEVICE = "InitCardVerifyDevice";
    private static String OCR_SMART_DEVICE = "CardOCR";
    private static String VERIFY_SMART_DEVICE = "VerifyDeviceIntl";
    private static String OCR_CARD_DEVICE_EDIT = "CardVerifyDevice";

    /**
     * Sent only together with an encryption key: as the EncryptVersion parameter in the OCR call,
     * and as encryptVersion inside the RequestData JSON in the verify call.
     */
    private static final String ENCRYPT_VERSION = "NATIVE_E1";

    /**
     * 初始化认证
     */
    public static void initSmartDevice(final String certifyId, final String metaInfo,final boolean flag,
                                       final ZimInitCallback zimInitCallback) {

        // 0.准备参数
        final Map<String, String> mapParam = new HashMap<String, String>();
        // With no network environment the method returns before logging or sending, and the
        // callback is never called, so the caller gets no notice of any kind.
        final NetworkEnv configRpc = IdentityCenter.getInstance().getNetworkEnv();
        if (null == configRpc) {
            return;
        }
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,"initSmartDevice",
                "certifyId",certifyId,
                "metaInfo",metaInfo);

        // metaInfo is wrapped as the single field of a JSON object. The serialized bytes are then
        // passed with certifyId through IdentityUtils.se, and that result is what goes out as
        // RequestData.
        JSONObject jsonObjectData = new JSONObject();
        jsonObjectData.put("metaInfo", metaInfo);
        String jsonData = jsonObjectData.toJSONString();
        if (jsonData != null) {
            jsonData = IdentityUtils.se(jsonData.getBytes(), certifyId);
        }
        mapParam.put("RequestData",jsonData);
        mapParam.put("CertifyId",certifyId);
        mapParam.put("AppVersion", "2019-03-07");

        // 1.配置请求
        PopNetHelper.HOST = configRpc.safHost;
        // HOST and appKey are static and shared by all methods here, so each one rewrites them
        // just before sending rather than relying on an earlier call having set them.
        PopNetHelper.appKey = configRpc.appKey;


        // The reply arrives later through this callback, and initSmartDevice itself returns at
        // once.
        PopNetHelper.sendAsynRequest(IdentityCenter.getInstance().getValidUrl(),INIT_SMART_DEVICE, "2019-03-07", mapParam, null, new PopNetCallback() {
            @Override
            public void onSuccess(int i, String content, final Object o) {
                // A null or empty body is reported as a server error with NET_RESPONSE_INVALID as
                // both code and message, and it is not retried.
                if (null == content || content.isEmpty()) {
                    if (null != zimInitCallback) {
                        zimInitCallback.onServerError("NET_RESPONSE_INVALID", "NET_RESPONSE_INVALID");
                    }
                } else {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,"initSmartDeviceHttp",
                            "status","success",
                            "content",content);

                    // code and msg start at NET_RESPONSE_INVALID and keep that value when the body
                    // does not parse into ZimResBase.
                    ZimResBase zimInitGwResponse = MiscUtil.json2Object(content, ZimResBase.class);
                    String code = "NET_RESPONSE_INVALID";
                    String msg = "NET_RESPONSE_INVALID";
                    if (null != zimInitGwResponse) {
                        // The success path needs both isSuccess() and a non-null callback. With a
                        // null callback the else branch only copies Code and Message, and the
                        // final null check then skips the report.
                        if (zimInitGwResponse.isSuccess() && zimInitCallback != null) {
                            xLogger.d("initSmartDeviceHttp zimInitGwResponse"+zimInitGwResponse.ResultObject);

                            String resultObject = zimInitGwResponse.ResultObject;
                            if (resultObject != null) {
                                xLogger.d("initSmartDeviceHttp resultObject: "+ JSON.toJSONString(resultObject));
                                // ResultObject is itself a JSON string and is parsed a second time
                                // into OCRInitContent; its ossConfig field is a third nested JSON
                                // string, parsed into OSSConfig.
                                OCRInitContent initContent = MiscUtil.json2Object(resultObject, OCRInitContent.class);
                                xLogger.d("initSmartDeviceHttp initContent: "+initContent);
                                if (initContent != null) {
                                    OSSConfig ossConfig = MiscUtil.json2Object(initContent.getOssConfig(), OSSConfig.class);
                                    // Card type, page number and scan mode are stored in
                                    // IdentityCenter before onSuccess runs, so the callback can
                                    // already read them from there.
                                    IdentityCenter.getInstance().setCardType(initContent.getCardType());
                                    IdentityCenter.getInstance().setCardPageNumber(initContent.getCardPageNumber());
                                    IdentityCenter.getInstance().setOcrModel(initContent.getDocScanMode());
                                    // Returning here keeps the shared onServerError call at the
                                    // end from also firing after a success.
                                    zimInitCallback.onSuccess(initContent, ossConfig);
                                    return;
                                } else {
                                    if (initContent != null) {
                                        code = String.valueOf(zimInitGwResponse.Code);
                                        msg = zimInitGwResponse.Message;
                                    } else {
                                        // Code 2001 marks a ResultObject that is present but does
                                        // not parse into OCRInitContent.
                                        code = String.valueOf(2001);
                                        msg = "\u5185\u5bb9\u683c\u5f0f\u6709\u8bef";
                                    }
                                }
                            } else {
                                // Code 2001 also marks a successful reply that has no ResultObject
                                // at all.
                                code = String.valueOf(2001);
                                msg = "\u5185\u5bb9\u683c\u5f0f\u9519\u8bef";
                            }
                        } else {
                            //服务端给原始值
                            code = String.valueOf(zimInitGwResponse.Code);
                            msg = zimInitGwResponse.Message;
                        }
                    }

                    if (null != zimInitCallback) {
                        zimInitCallback.onServerError(code, msg);
                    }
                }
            }

            @Override
            public void onError(int i, String errMsg, Object o) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,"initSmartDeviceHttp",
                        "status","error",
                        "errMsg",errMsg);

                // flag is false on the first call. A transport error switches IdentityCenter to
                // its other URL and calls initSmartDevice again with flag true; if that attempt
                // also fails, CODE_NETWORK_ERROR is reported. Example: error, then retry, then
                // error again gives onError(CODE_NETWORK_ERROR, errMsg).
                if (!flag) {
                    //切换地址，重试一次
                    IdentityCenter.getInstance().switchValidUrl();
                    initSmartDevice(certifyId, metaInfo, true, zimInitCallback);
                } else {
                    if (null != zimInitCallback) {
                        zimInitCallback.onError(IdentityConst.CodeConstants.CODE_NETWORK_ERROR,errMsg);
                    }
                }
            }

        });
    }


    /**
     * OCR识别
     */
    public static void ocrSmartDevice(final String certifyId,final String fileName, final String cardPageNumber,
                                      final byte[] base64Bitmap,final String encryptKey, final boolean flag,
                                      final boolean ocrErrorRetry, final IdentityOcrCallback ocrCallback) {

        // 0.准备参数
        final Map<String, String> mapParam = new HashMap<String, String>();
        // As in the init call, a missing network environment ends the method without any callback.
        final NetworkEnv configRpc = IdentityCenter.getInstance().getNetworkEnv();
        if (null == configRpc) {
            return;
        }

        // 1.配置请求
        PopNetHelper.HOST = configRpc.safHost;
        // Here host and appKey are set before logging and parameter building, but still before the
        // send, which is the order that matters.
        PopNetHelper.appKey = configRpc.appKey;
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,OCR_SMART_DEVICE,
                "certifyId",certifyId,
                "fileName", fileName,
                "cardPageNumber",cardPageNumber);

        // 2.检测加密
        if (encryptKey != null) {
            // EncryptKey and EncryptVersion are always added as a pair and only when a key is
            // given; with a null key neither parameter is sent.
            mapParam.put("EncryptKey", encryptKey);
            mapParam.put("EncryptVersion", ENCRYPT_VERSION);
        }
        mapParam.put("CertifyId",certifyId);
        mapParam.put("CardPageNumber",cardPageNumber);
        // Exactly one image reference is sent. When ocrErrorRetry is true, the raw bytes go inline
        // as base64 in CertBase64; otherwise only fileName goes, as CertObjectName, and
        // base64Bitmap is not sent.
        if (ocrErrorRetry) {
            mapParam.put("CertBase64", MiscUtil.base64Encode(base64Bitmap));
        } else {
            mapParam.put("CertObjectName",fileName);
        }
        mapParam.put("AppVersion", "2019-03-07");

        PopNetHelper.sendAsynRequest(IdentityCenter.getInstance().getValidUrl(),OCR_SMART_DEVICE, "2019-03-07", mapParam, null, new PopNetCallback() {
            @Override
            public void onSuccess(int i, String content, Object o) {
                if (null == content || content.isEmpty()) {
                    if (null != ocrCallback) {
                        ocrCallback.onServerError("NET_RESPONSE_INVALID", "NET_RESPONSE_INVALID");
                    }
                } else {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,"ocrSmartDeviceHttp",
                            "status","success",
                            "content",content);
                    ZimResBase zimResult = MiscUtil.json2Object(content, ZimResBase.class);
                    String code = "NET_RESPONSE_INVALID";
                    String msg = "NET_RESPONSE_INVALID";
                    if (null != zimResult) {
                        // ResultObject is handed to the caller as the raw JSON string; it is not
                        // parsed here.
                        if (zimResult.isSuccess() && ocrCallback != null) {
                            String resultObject = zimResult.ResultObject;
                            if (resultObject != null) {
                                ocrCallback.onSuccess(resultObject);
                                return;
                            } else {
                                code = String.valueOf(2001);
                                msg =  "\u5185\u5bb9\u683c\u5f0f\u9519\u8bef";
                            }
                        } else {
                            //服务端给原始值
                            code = String.valueOf(zimResult.Code);
                            msg = zimResult.Message;
                        }
                    } else {
                        //响应无法解析，服务不可用时切换地址重试
                        if (!flag && content.contains("ServiceUnavailable")) {
                            IdentityCenter.getInstance().switchValidUrl();
                            ocrSmartDevice(certifyId,fileName, cardPageNumber, base64Bitmap, encryptKey, true, ocrErrorRetry, ocrCallback);
                            return;
                        } else {
                            code = "NET_RESPONSE_INVALID";
                            msg = "NET_RESPONSE_INVALID";
                        }
                    }
                    if (null != ocrCallback) {
                        ocrCallback.onServerError(code, msg);
                    }
                }
            }

            @Override
            public void onError(int i, String errMsg, Object o) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,"ocrSmartDeviceHttp",
                        "status","error",
                        "errMsg",errMsg);

                // Transport errors get the same single URL switch and retry. The final error code
                // is the integer i that the network callback passed, turned into text.
                if (!flag) {
                    //切换地址，重试一次
                    IdentityCenter.getInstance().switchValidUrl();
                    ocrSmartDevice(certifyId,fileName, cardPageNumber, base64Bitmap, encryptKey, true, ocrErrorRetry, ocrCallback);
                } else {
                    if (null != ocrCallback) {
                        ocrCallback.onError(String.valueOf(i), errMsg);
                    }
                }
            }

        });
    }

    /**
     * Returns the device token cached in IdentityCenter when it is non-empty and at most 2000
     * characters; otherwise it asks SsExt.getSession for one using certifyId. Example: a cached
     * token of 2500 characters is ignored and a new one is fetched. The SsExt.lp and lx calls run
     * before the cache check on every call.
     */
    private static String updateDeviceToken(String certifyId) {
        SsExt.lp(SsExt.LPE, null);
        SsExt.lx();
        String cachedWsToken = IdentityCenter.getInstance().getDeviceToken();
        if (cachedWsToken != null && !cachedWsToken.isEmpty() && cachedWsToken.length() <= 2000) {
            return cachedWsToken;
        }
        cachedWsToken = SsExt.getSession(certifyId);
        return cachedWsToken;
    }

    /**
     * 人脸和OCR比对
     */
    public static void verifySmartDevice(String certifyId,final String ocrResultJsonStr, final String certifyResultJsonStr,
                                         final String encryptKey, final boolean flag, final byte[] faceData,
                                         final boolean isReady, final IdentityOcrVerifyCallback verfyCallback) {

        // This call comes before the network environment check, so it runs even when the method
        // then returns early.
        SsExt.lp(SsExt.QMConstants.QM_VERIFY_SMART_DEVICE, null);
        // 0.准备参数
        final Map<String, String> mapParam = new HashMap<String, String>();
        // A missing environment again ends the call with no callback.
        final NetworkEnv configRpc = IdentityCenter.getInstance().getNetworkEnv();
        if (null == configRpc) {
            return;
        }

        // The certify data is logged in full before it is passed through IdentityUtils.se.
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,"VALIDATION_REQUEST",
                "certifyId",certifyId,
                "certifyData",certifyResultJsonStr);

        mapParam.put("CertifyId", certifyId);
        mapParam.put("AppVersion", "2019-03-07");
        JSONObject json = new JSONObject();

        // ocrData is left out when it is null or equals, ignoring case, the five-character literal
        // made of a quote, braces and a quote. Example: the text "{}" with its quotes is skipped,
        // but a bare {} without quotes is still sent.
        if (null != ocrResultJsonStr) {
            if (ocrResultJsonStr.compareToIgnoreCase("\"{}\"") != 0) {
                json.put("ocrData", ocrResultJsonStr);
            }
        }

        // certifyData is always put. A null value is dropped by fastjson's default serialization,
        // so the key then does not appear in the JSON.
        json.put("certifyData", certifyResultJsonStr);

        //deviceToken
        json.put("deviceToken", updateDeviceToken(certifyId));

        // Unlike the OCR call, the key and version go inside the RequestData JSON under lower-case
        // names rather than as top-level parameters.
        if (encryptKey != null) {
            json.put("encryptKey", encryptKey);
            json.put("encryptVersion", ENCRYPT_VERSION);
        }

        // When isReady is set, base64Info holds a JSON string that maps the face OSS name to the
        // base64 face bytes. If IdentityCenter has no face OSS name, base64Info is an empty string
        // and faceData is not sent.
        if (isReady) {
            JSONObject jsonImage = new JSONObject();
            String str;
            if (IdentityCenter.getInstance().getFaceBitmapOss() != null) {
                jsonImage.put(IdentityCenter.getInstance().getFaceBitmapOss(),MiscUtil.base64Encode(faceData));
                str = jsonImage.toJSONString();
            } else {
                str = "";
            }
            IdentityCenter.getInstance().getImageCount();
            json.put("base64Info", str);
        }

        // The whole JSON goes through IdentityUtils.se with certifyId, as in the init call, and
        // the result is sent as RequestData.
        String jsonStr = json.toJSONString();
        if (jsonStr != null) {
            jsonStr = IdentityUtils.se(jsonStr.getBytes(), certifyId);
        }

        mapParam.put("RequestData", jsonStr);


        // 1.配置请求
        PopNetHelper.HOST = configRpc.safHost;
        PopNetHelper.appKey = configRpc.appKey;

        PopNetHelper.sendAsynRequest(IdentityCenter.getInstance().getValidUrl(),VERIFY_SMART_DEVICE, "2019-03-07", mapParam, null, new PopNetCallback() {
            @Override
            public void onSuccess(int i, String content, Object o) {
                // The code "1005" is used both as code and message for an empty body and for a
                // body that does not parse into ZimResBase.
                String code = String.valueOf(1005);
                String msg = String.valueOf(1005);
                if (null == content || content.isEmpty()) {
                    if (null != verfyCallback) {
                        verfyCallback.onServerError(code, msg);
                    }
                } else {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,"VALIDATION_RESPONSE",
                            "status","success",
                            "content",content);
                    ZimResBase zimResult = MiscUtil.json2Object(content, ZimResBase.class);

                    if (null != zimResult) {
                        // Overall success needs two checks to pass: ZimResBase.isSuccess() and
                        // then isOCRVerifySuccess() on the inner IdentityOcrVerifyContent parsed
                        // from ResultObject.
                        if (zimResult.isSuccess() && verfyCallback != null) {
                            String resultObject = zimResult.ResultObject;

                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,"finalResult",
                                    "content",resultObject);

                            if (resultObject != null) {
                                IdentityOcrVerifyContent verfyResult = MiscUtil.json2Object(resultObject, IdentityOcrVerifyContent.class);
                                if (verfyResult != null && verfyResult.isOCRVerifySuccess()) {
                                    verfyCallback.onSuccess();
                                    return;
                                } else {
                                    if (verfyResult != null) {
                                        // Example: the gateway reports success but the inner
                                        // result fails, so onServerError receives the inner
                                        // bizCode and bizMessage, not the gateway's Code.
                                        code = verfyResult.getBizCode();
                                        msg = verfyResult.getBizMessage();
                                    } else {
                                        code = String.valueOf(2001);
                                        msg = "\u5185\u5bb9\u683c\u5f0f\u6709\u8bef";
                                    }
                                }
                            } else {
                                code = String.valueOf(2001);
                                msg = "\u5185\u5bb9\u683c\u5f0f\u9519\u8bef";
                            }
                        } else {
                            //服务端给原始值
                            code = String.valueOf(zimResult.Code);
                            msg = zimResult.Message;
                        }
                    }

                    if (null != verfyCallback) {
                        verfyCallback.onServerError(code, msg);
                    }
                }
            }

            @Override
            public void onError(int i, String errMsg, Object o) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,"VALIDATION_RESPONSE",
                        "status","fail",
                        "errorMsg",errMsg);

                // No URL switch or retry happens here. A transport error is reported as
                // onServerError("1005", "1005"), and errMsg reaches only the log.
                if (null != verfyCallback) {
                    String code = String.valueOf(1005);
                    String msg = String.valueOf(1005);
                    verfyCallback.onServerError(code, msg);
                }
            }

        });
    }


    /**
     * 上传本地日志
     */
    public static void uploadLogInfo(final List<String> logs, final boolean flag, final UploadLogCallback logCallback) {

        // 0.准备参数
        final NetworkEnv configRpc = IdentityCenter.getInstance().getNetworkEnv();
        // The method returns silently, with no callback, when there is no environment or the log
        // list is empty.
        if (configRpc == null || logs.size() <= 0) {
            return;
        }
        final Map<String, String> mapParam = new HashMap<String, String>();
        mapParam.put("BizType", "META_CLOUD_AUTH");
        mapParam.put("AppVersion", "2019-03-07");
        List<JSONObject> jsonList = new ArrayList<JSONObject>();
        // Each entry is parsed as a JSON object, and entries that fail to parse are skipped after
        // their stack trace is printed. If none parse, nothing is sent and the callback is never
        // called.
        Iterator iterator = logs.iterator();
        while (iterator.hasNext()) {
            String s = (String)iterator.next();
            try {
                jsonList.add(JSONObject.parseObject(s));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (jsonList.size() > 0) {

            // All parsed entries are sent together as one JSON array string in UploadInfos. An
            // empty serialization ends the method without a callback.
            String uploadInfos = MiscUtil.object2Json(jsonList);

            if (uploadInfos.isEmpty()) {
                return;
            }
            mapParam.put("UploadInfos", uploadInfos);

            // 1.配置请求
            PopNetHelper.HOST = configRpc.safHost;
            PopNetHelper.appKey = configRpc.appKey;

            PopNetHelper.sendAsynRequest(IdentityCenter.getInstance().getValidUrl(),UPLOAD_LOG_DEVICE, "2019-03-07", mapParam, null, new PopNetCallback() {
                @Override
                public void onSuccess(int i, String content, Object o) {
                    if (content != null && !content.isEmpty()) {
                        IdentityLogRes zimLogResponse = MiscUtil.json2Object(content, IdentityLogRes.class);
                    }
                    // Any reply that reaches onSuccess counts as uploaded, whatever its content
                    // says.
                    if (logCallback != null) {
                        logCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String errMsg, Object o) {
                    // On failure the same list is handed back so the caller can keep it or send it
                    // again.
                    if (logCallback != null) {
                        logCallback.onFail(logs);
                    }
                }

            });
        }
    }

    /**
     * 图片编码
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // Returns an empty string for a null bitmap or when writing fails. The image is encoded as
        // JPEG at quality 100, and NO_WRAP keeps the base64 on a single line.
        String result = "";
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Errors from close are ignored, so the result already computed is still returned.
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * OCR识别结果校验接口参数
     */
    public static void ocrIdentifyResultInfoVerification(final Map<String,String> ocrIdentifyResult,
                                                         final boolean base64Requested, final byte [] bitmapArray,
                                                         final IdentityOcrResultCallback identityOcrResultCallback) {
        Map<String, String> mapParam = new HashMap<String, String>();
        NetworkEnv configRpc = IdentityCenter.getInstance().getNetworkEnv();
        if (null == configRpc) {
            return;
        }

        // The certify id comes from IdentityCenter's current state rather than from a parameter.
        String certifyId= IdentityCenter.getInstance().getCertifyId();

        JSONObject jsonObject=new JSONObject();

        // Every entry of the map is copied into the JSON object, with keys and values unchanged.
        for (Map.Entry<String,String> map:ocrIdentifyResult.entrySet()) {
            jsonObject.put(map.getKey(),map.getValue());
        }
        // The image is attached only when base64Requested is false, nfcFileName is present and
        // non-null, and bitmapArray is non-null. base64Info is then a JSON string keyed by that
        // file name.
        if (!base64Requested && ocrIdentifyResult.containsKey("nfcFileName") && ocrIdentifyResult.get("nfcFileName") != null) {
            if (bitmapArray != null) {
                JSONObject jsonImage = new JSONObject();
                jsonImage.put(ocrIdentifyResult.get("nfcFileName"), MiscUtil.base64Encode(bitmapArray));
                jsonObject.put("base64Info",jsonImage.toJSONString());
            }
        }

        String objectJson = jsonObject.toJSONString();
        // The one JSON string, image included, is sent as both IdCardFace and IdCardNational.
        mapParam.put("IdCardFace", objectJson);
        mapParam.put("IdCardNational", objectJson);

        mapParam.put("AppVersion", "2019-03-07");
        mapParam.put("CertifyId", certifyId);

        PopNetHelper.HOST = configRpc.safHost;
        PopNetHelper.appKey = configRpc.appKey;

        PopNetHelper.sendAsynRequest(IdentityCenter.getInstance().getValidUrl(),OCR_CARD_DEVICE_EDIT, "2019-03-07", mapParam, null, new PopNetCallback() {
            @Override
            public void onSuccess(int i, String content, Object o) {
                String code = "NET_RESPONSE_INVALID";
                String msg = "NET_RESPONSE_INVALID";
                if (content != null) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,OCR_CARD_DEVICE_EDIT,
                            "status","success",
                            "content",content);
                    ZimResBase zimResult = MiscUtil.json2Object(content, ZimResBase.class);
                    if (zimResult != null) {
                        // When isValid() is true, the server's Code and Message go to onError.
                        // Otherwise ResultObject is parsed into OcrResultVerifyBean, and its
                        // bizCode and errorParam go to onSuccess.
                        if (zimResult.isValid()) {
                            //服务端给原始值
                            code = zimResult.Code;
                            msg = zimResult.Message;
                        } else {
                            OcrResultVerifyBean mOcrResultVerifyBean = MiscUtil.json2Object(zimResult.ResultObject,OcrResultVerifyBean.class);
                            // If ResultObject does not parse into OcrResultVerifyBean, control
                            // falls through to onError with the NET_RESPONSE_INVALID defaults.
                            if (mOcrResultVerifyBean != null) {
                                if (identityOcrResultCallback != null) {
                                    identityOcrResultCallback.onSuccess(mOcrResultVerifyBean.getBizCode(),mOcrResultVerifyBean.getErrorParam());
                                }
                                return;
                            }
                        }
                    }
                }

                if (identityOcrResultCallback != null) {
                    identityOcrResultCallback.onError(code, msg);
                }
            }

            @Override
            public void onError(int i, String errMsg, Object o) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,OCR_CARD_DEVICE_EDIT,
                        "status","fail",
                        "errorMsg",errMsg);

                if (identityOcrResultCallback != null) {
                    // This call has no retry; the transport error code is the integer i turned
                    // into text.
                    identityOcrResultCallback.onError(String.valueOf(i), errMsg);
                }
            }

        });

    }

    /**
     * OCR识别结果校验接口参数
     * @param ocrIdentifyResult frontSide
     * @param backIdentifyResult backSide
     */
    public static void ocrIdentifyResultInfoVerification(final Map<String,String> ocrIdentifyResult,
                                                         final Map<String,String> backIdentifyResult,
                                                         final IdentityOcrResultCallback identityOcrResultCallback) {
        Map<String, String> mapParam = new HashMap<String, String>();
        NetworkEnv configRpc = IdentityCenter.getInstance().getNetworkEnv();
        if (null == configRpc) {
            return;
        }

        String certifyId= IdentityCenter.getInstance().getCertifyId();

        //前面
        JSONObject jsonObject=new JSONObject();
        for (Map.Entry<String,String> map:ocrIdentifyResult.entrySet()) {
            jsonObject.put(map.getKey(),map.getValue());
        }
        // The front side is always sent as IdCardFace; the back side is added as IdCardNational
        // only when its map is non-null.
        mapParam.put("IdCardFace", jsonObject.toJSONString());

        //后面
        if (backIdentifyResult != null) {
            JSONObject jsonObjectBack=new JSONObject();
            for (Map.Entry<String,String> map:backIdentifyResult.entrySet()) {
                jsonObjectBack.put(map.getKey(),map.getValue());
            }
            mapParam.put("IdCardNational", jsonObjectBack.toJSONString());
        }

        mapParam.put("AppVersion", "2019-03-07");
        mapParam.put("CertifyId", certifyId);

        PopNetHelper.HOST = configRpc.safHost;
        PopNetHelper.appKey = configRpc.appKey;

        PopNetHelper.sendAsynRequest(IdentityCenter.getInstance().getValidUrl(), OCR_CARD_DEVICE_EDIT, "2019-03-07", mapParam, null, new PopNetCallback() {
            @Override
            public void onSuccess(int i, String content, Object o) {
                if (content != null) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,OCR_CARD_DEVICE_EDIT,
                            "status","success",
                            "content",content);
                    ZimResBase zimResult = MiscUtil.json2Object(content, ZimResBase.class);
                    if (zimResult != null) {
                        // Here isSuccess and isValid are not checked. Any reply whose ResultObject
                        // parses into OcrResultVerifyBean goes to onSuccess, and every other reply
                        // goes to onError with NET_RESPONSE_INVALID, so the server's Code and
                        // Message are never passed on.
                        OcrResultVerifyBean mOcrResultVerifyBean = MiscUtil.json2Object(zimResult.ResultObject,OcrResultVerifyBean.class);
                        if (mOcrResultVerifyBean != null) {
                            if (identityOcrResultCallback != null) {
                                identityOcrResultCallback.onSuccess(mOcrResultVerifyBean.getBizCode(),mOcrResultVerifyBean.getErrorParam());
                            }
                            return;
                        }
                    }
                }

                if (identityOcrResultCallback != null) {
                    identityOcrResultCallback.onError("NET_RESPONSE_INVALID","NET_RESPONSE_INVALID");
                }
            }

            @Override
            public void onError(int i, String errMsg, Object o) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,OCR_CARD_DEVICE_EDIT,
                        "status","fail",
                        "errorMsg",errMsg);

                // As in the other overload, there is no retry and the code is i as text.
                if (identityOcrResultCallback != null) {
                    identityOcrResultCallback.onError(String.valueOf(i), errMsg);
                }
            }

        });

    }
}
