/*
 * Holds all state for one identity verification in a single shared object that lives for the whole
 * process. Setters load the session's configuration, and the capture steps add OCR results,
 * bitmaps and OSS upload addresses. exitFlowVerify then passes the final code to the host callback
 * on the main thread, at most once per session. clear() resets most per-session fields so the same
 * instance can run the next verification. The class has no locking, so fields are read and written
 * by whichever thread calls the setters. A callback must be registered before exitFlowVerify runs,
 * or the result is lost. setNetworkEnv must run before switchValidUrl, which does nothing without
 * it.
 */
package com.aliyun.meta.verify.platform;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.meta.verify.base.log.xLogger;
import com.aliyun.meta.verify.platform.api.IdentityOcrInfo;
import com.aliyun.meta.verify.platform.api.IdentityRetCallback;
import com.aliyun.meta.verify.platform.config.AndroidClientConfig;
import com.aliyun.meta.verify.platform.config.IdentityFarNearConfig;
import com.aliyun.meta.verify.platform.config.OSSConfig;
import com.aliyun.meta.verify.platform.config.ProtocolContent;
import com.aliyun.meta.verify.platform.log.RecordLevel;
import com.aliyun.meta.verify.platform.log.RecordService;
import com.aliyun.meta.verify.platform.model.NfcConfigRes;
import com.aliyun.meta.verify.platform.network.NetworkEnv;
import com.aliyun.meta.verify.platform.utils.SsExt;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局信息收集
 */
public class IdentityCenter {
    /**
     * Created when the class loads and never reassigned. With the private constructor this is the
     * only instance, so every caller shares these fields.
     */
    private static IdentityCenter s_instance = new IdentityCenter();
    private String deviceToken; // 设备token
    /**
     * Holds the card number with every space removed. setBankCardNo ignores null or empty input,
     * so an earlier value survives such a call.
     */
    private String bankCardNo;  // 去除空格后的银行卡号
    private String certifyId;   // 一次认证身份标示token
    private String nowDate;     // http报文Date头
    private IdentityRetCallback identityRetCallback;// 认证结束时的结果回调
    private AndroidClientConfig androidClientConfig;// 第三方客户端配置类
    private ProtocolContent protocolContent;    //自定义协议文案
    private OSSConfig ossConfig;// oss临时token配置类
    private String videoFilePath;	//认证录制视频的路径
    /**
     * Guard read by exitFlowVerify. clear() sets it back to false, which lets a later session
     * report its own result.
     */
    private boolean isFinished = false;	//是否已经回调过结果。此变量保证只回调一次。
    private String extProtocol; //扩展的协议标识
    private String model; //扩展的认证方式
    
    private String cardPageNumber; //传入的证件页码
    private String cardType;       //传入的证件类型
    
    private IdentityOcrInfo ocrInfo;	//OCR识别的身份信息,对应OCR的对象
    private IdentityOcrInfo ocrIdCardFront;	//身份证人像面OCR识别的信息，userId是其中的字段
    private Bitmap ocrIdCardFrontRoiBitmap;	//身份证人像面OCR识别的ROI切图
    private Bitmap ocrIdCardFrontFullBitmap;//身份证人像面OCR识别的整图
    private String ocrIdCardFrontOss;//身份证人像面OCR识别的整图OSS地址
    private String ocrIdCardOriginOss;//身份证人像面OCR识别的原始图片OSS地址
    /**
     * Starts false, but clear() resets it to true. After a reset, the origin upload reads as
     * succeeded until setOcrIdCardOriginOss stores a real outcome.
     */
    private boolean ocrIdCardOriginOssSucceed;//身份证人像面OCR识别的原始图片OSS操作是否成功
    private IdentityOcrInfo ocrIdCardBack;	//身份证国徽面OCR识别的信息，userId是其中的字段
    private Bitmap ocrIdCardBackRoiBitmap;	//身份证国徽面OCR识别的ROI切图
    private Bitmap ocrIdCardBackFullBitmap;	//身份证国徽面OCR识别的整图
    private String ocrIdCardBackOss;	//身份证国徽面OCR识别的整图OSS地址
    private String verifyVideoOss;		//活体视频的OSS地址
    private String verifyVideoPath;		//活体视频本地路径
    private String photinusVideoOss;    //Photinus视频oss地址
    private String photinusVideoPath;   //Photinus视频本地路径

    private Bitmap ocrBankRoiBitmap;        //银行卡ROI切图
    private Bitmap ocrBankFullBitmap;		//银行卡整图
    private String ocrBankOss;		//银行卡OSS地址
    
    /* 以下是认证用户人工确认过的身份证姓名和身份证号码 */
    private String confirmCertName;	//身份证真实姓名（确认过的）
    private String confirmCertNo;	//身份证真实号码（确认过的）
    /**
     * Filled only through setConfirmBankNo, which strips spaces and skips null or empty input in
     * the same way as setBankCardNo.
     */
    private String confirmBankNo;	//银行卡真实卡号（确认过数字的）
    /* 以上数据都是人工确认过的数据 */
    
    private Bitmap faceBitmap;            // 活体检测的照片
    private Bitmap farFaceBitmap;            // 远景-活体检测的照片
    private Bitmap nearFaceBitmap;            //  近景-活体检测的照片
    private Bitmap backupFaceBitmap;      // 备用的,给后台校验的照片
    private String  backupFaceBitmapOss;  // 备用照片对应的oss地址
    private int imageCount;    // 统计客户人脸比对次数
    private String faceBitmapOss;   //上传oss的活体检测照片
    private String farFaceBitmapOss;   //上传oss-远景-活体检测照片
    private String nearFaceBitmapOss;   //上传oss-近景-活体检测照片
    
    /** 相册选照片成功 */
    private boolean albumPhotoSuccess = false;

    private String nfcOssFileName; //nfc oss的文件名

    /**
     * These four settings are overwritten together by setPictureParameters. clear() restores these
     * same defaults: 480, 480, 640 and 0.8.
     */
    private float pictureMaxWidth = 480.0f;//证件人像面、国徽面、银行卡拍照的最大宽度
    private float albumMaxWidth = 480.0f;//证件人像面、国徽面、银行卡相册选图的最大宽度
    private float oriPicMaxWidth = 640.0f;//上传oss的最大宽度
    private float pictureQuality = 0.8f;//图片压缩质量
    
    private long startTime = 0L;//整个认证流程的开始时间
    private String productCode; // 产品标识符
    /**
     * Public as well as behind getDocType and setDocType, so direct writes skip the setter.
     * clear() resets it to the empty string rather than null.
     */
    public  String docType;     // 有效校验文件类型
    private String showGuidePage; //是否在活体检测的准备动画页面 显示引导页

    /**
     * Public like docType, and reset to 0 by clear().
     */
    public  int docPageTotalNum = 0;   // 核身时候的页面总数

    /**
     * clear() does not touch this flag or isDebugTool, so both keep their values across sessions.
     */
    private boolean initOK = false;    //初始化是否成功
    public  boolean isDebugTool = false; //是否为调试工具模式

    private String ocrModel;// OCR识别模式
    /**
     * validUrl and validHost are derived from networkEnv by initValidUrl and switched between the
     * primary and backup pairs by switchValidUrl. clear() leaves both, and networkEnv, unchanged.
     */
    private String validUrl;
    private String validHost;
    private String appQualityCheck;//是否开启质量检测
    private String docVideo; //是否录视频
    private String faceLivenessFarNearOpen;//是否开启远近活体
    private IdentityFarNearConfig farNearConfig;//远景/近景配置

    private float clientLivenessTimeout;    //客户端活体超时时长
    /**
     * Starts as an empty list. setDocPageConfig replaces the reference with the caller's own list,
     * and clear() then empties that list in place.
     */
    private List<String> docPageConfigs = new ArrayList<>();   //证件页码列表配置

    private NfcConfigRes nfcConfigRes;   //NFC相关配置
    
    private NetworkEnv networkEnv;//当前环境，开发、预发、发布

    /**
     * clear() does not reset this 3D block of eight fields, so values set here persist into the
     * next session.
     */
    private IdentityOcrInfo ocrIdCardFront3D;	//身份证人像面OCR识别的信息，userId是其中的字段(3D多模支持)
    private  Bitmap ocrIdCardFrontRoiBitmap3D;	//身份证人像面OCR识别的ROI切图(3D多模支持)
    private  Bitmap ocrIdCardFrontFullBitmap3D;  //身份证人像面OCR识别的整图(3D多模支持)
    private  String ocrIdCardFrontOss3D;    //身份证人像面OCR识别的整图OSS地址(3D多模支持)

    private IdentityOcrInfo ocrIdCardBack3D;	//身份证国徽面OCR识别的信息，userId是其中的字段(3D多模支持)
    private Bitmap ocrIdCardBackRoiBitmap3D;	//身份证国徽面OCR识别的ROI切图(3D多模支持)
    private Bitmap ocrIdCardBackFullBitmap3D;  //身份证国徽面OCR识别的整图(3D多模支持)
    private String ocrIdCardBackOss3D;    //身份证国徽面OCR识别的整图OSS地址(3D多模支持)

    
    public boolean isDebugTool() {
		return isDebugTool;
	}
	public void setDebugTool(boolean isDebugTool) {
		this.isDebugTool = isDebugTool;
	}
	public boolean getInitStatus() {
        return initOK;
    }
    public void setInitStatus(boolean initOK) {
        this.initOK = initOK;
    }
    private IdentityCenter(){
    }
    /**
     * Never returns null, because the instance is assigned at class load.
     */
    public static IdentityCenter getInstance(){
        return s_instance;
    }

	public String getFaceLivenessFarNearOpen() {
		return faceLivenessFarNearOpen;
	}
	public void setFaceLivenessFarNearOpen(String faceLivenessFarNearOpen) {
		this.faceLivenessFarNearOpen = faceLivenessFarNearOpen;
	}
	public IdentityFarNearConfig getFarNearConfig() {
		return farNearConfig;
	}
	public void setFarNearConfig(IdentityFarNearConfig farNearConfig) {
		this.farNearConfig = farNearConfig;
	}
	public String getShowGuidePage() {
		return showGuidePage;
	}
	public void setShowGuidePage(String showGuidePage) {
		this.showGuidePage = showGuidePage;
	}
	public String getFarFaceBitmapOss() {
		return farFaceBitmapOss;
	}
	public void setFarFaceBitmapOss(String farFaceBitmapOss) {
		this.farFaceBitmapOss = farFaceBitmapOss;
	}
	public String getNearFaceBitmapOss() {
		return nearFaceBitmapOss;
	}
	public void setNearFaceBitmapOss(String nearFaceBitmapOss) {
		this.nearFaceBitmapOss = nearFaceBitmapOss;
	}
	//退出流程，在主线程回调结果，且只回调一次
	public void exitFlowVerify(final String errCode) {
		// A second call returns here, so the host's onIdentityFinish cannot fire twice in one
		// session.
		if (isFinished) {
			xLogger.d("已经回调过了，不要重复回调...");
			return;
		}

		// Off the main thread, delivery is posted to the main looper, so the host always receives
		// the result on the UI thread. In this branch the flag is set only when the posted task
		// runs.
		if (Looper.getMainLooper() != Looper.myLooper()) { // 如果不是主线程里面
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					// With no registered callback the code is dropped, but the flag is still set.
					// Registering a callback later does not replay the result.
					if (identityRetCallback != null) {
						identityRetCallback.onIdentityFinish(errCode);
					}
					isFinished = true;
				}
			});
		} else {
			// On the main thread the flag is set before the callback runs. A call to
			// exitFlowVerify made from inside onIdentityFinish therefore returns early.
			isFinished = true;
			if (identityRetCallback != null) {
				identityRetCallback.onIdentityFinish(errCode);
			}
		}
	}

	public Bitmap getFarFaceBitmap() {
		return farFaceBitmap;
	}
	public void setFarFaceBitmap(Bitmap farFaceBitmap) {
		this.farFaceBitmap = farFaceBitmap;
	}
	public Bitmap getNearFaceBitmap() {
		return nearFaceBitmap;
	}
	public void setNearFaceBitmap(Bitmap nearFaceBitmap) {
		this.nearFaceBitmap = nearFaceBitmap;
	}
	/**
	 * Resets per-session data. References become null, imageCount and docPageTotalNum become 0,
	 * and productCode, docType, ocrModel and showGuidePage become "". Configuration stays as it
	 * was: networkEnv, validUrl, validHost, nowDate, model, extProtocol, docVideo,
	 * appQualityCheck, faceLivenessFarNearOpen, clientLivenessTimeout, initOK, isDebugTool and the
	 * 3D OCR fields. Re-set those explicitly if a new session needs different values.
	 */
	public void clear(){
        this.deviceToken = null;
        this.bankCardNo = null;
        this.certifyId = null;
        this.identityRetCallback = null;
        this.androidClientConfig = null;
        this.protocolContent = null;
        this.ossConfig = null;
        this.videoFilePath = null;
        this.isFinished = false;
        this.ocrInfo = null;
        this.ocrIdCardFront = null;
        this.ocrIdCardFrontRoiBitmap = null;
        this.ocrIdCardFrontFullBitmap = null;
        this.ocrIdCardFrontOss = null;
        this.ocrIdCardOriginOss = null;
        // Set to true here, unlike the field's initial false. See the field comment.
        this.ocrIdCardOriginOssSucceed = true;
        this.ocrIdCardBack = null;
        this.ocrIdCardBackRoiBitmap = null;
        this.ocrIdCardBackFullBitmap = null;
        this.ocrIdCardBackOss = null;
        this.verifyVideoOss = null;
        this.verifyVideoPath = null;
        this.photinusVideoOss = null;
        this.photinusVideoPath = null;
        this.ocrBankRoiBitmap = null;
        this.ocrBankFullBitmap = null;
        this.ocrBankOss = null;
        this.confirmCertName = null;
        this.confirmCertNo = null;
        this.confirmBankNo = null;

        this.faceBitmap = null;
        this.farFaceBitmap = null;
        this.nearFaceBitmap = null;
        this.backupFaceBitmap = null;
        this.backupFaceBitmapOss = null;
        this.imageCount = 0;
        this.faceBitmapOss = null;
        this.farFaceBitmapOss = null;
        this.nearFaceBitmapOss = null;
        this.albumPhotoSuccess = false;
        this.nfcOssFileName = null;
        this.pictureMaxWidth = 480;
        this.albumMaxWidth = 480;
        this.oriPicMaxWidth = 640;
        this.pictureQuality = 0.80f;
        this.startTime = 0;
        this.productCode = "";
        this.docType = "";
        this.docPageTotalNum = 0;
        this.farNearConfig = null;
        this.nfcConfigRes = null;

        this.ocrModel = "";
        this.showGuidePage = "";
        // Empties the current list object rather than replacing it. If the list came from
        // setDocPageConfig, the caller's list is emptied as well.
        this.docPageConfigs.clear();
        this.cardPageNumber = null;
        this.cardType = null;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public NetworkEnv getNetworkEnv() {
		return networkEnv;
	}
    /**
     * Copies the primary address pair from networkEnv. With a null environment it does nothing, so
     * any earlier URL and host remain.
     */
    private void initValidUrl() {
		if(networkEnv!=null) {
			this.validUrl = networkEnv.safUrl;
			this.validHost = networkEnv.safHost;
		}
	}
	public void setNetworkEnv(NetworkEnv networkEnv) {
        this.networkEnv = networkEnv;
        // Selects the primary pair at once. getValidUrl returns networkEnv.safUrl from this point
        // until switchValidUrl is called.
        this.initValidUrl();
    }
	
	/**
	 * Moves between the primary and backup addresses each time it is called. Without an
	 * environment it does nothing and logs nothing.
	 */
	public void switchValidUrl() {
		if(networkEnv==null) return;
		
		String originalUrl = validUrl;
		String originalHost = validHost;
		String currentUrl = validUrl;
		// The comparison ignores case. A null or unrecognized current URL falls to the else branch
		// and selects the primary pair. Trace: after setNetworkEnv, validUrl equals safUrl, so the
		// first call picks safBackupUrl. The second call sees a non-primary URL and goes back to
		// safUrl.
		if(currentUrl!=null && currentUrl.equalsIgnoreCase(networkEnv.safUrl)) {
			validUrl = networkEnv.safBackupUrl;
			validHost = networkEnv.safBackupHost;
		}else {
			validUrl = networkEnv.safUrl;
			validHost = networkEnv.safHost;
		}
		// Records both the new and the previous pair, so each switch can be traced in the event
		// log.
		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "switchValidUrl", "validUrl",validUrl, "validHost",validHost, "originalUrl",originalUrl, "originalHost",originalHost);
	}
    public String getValidUrl() {
		return validUrl;
	}
	public String getValidHost() {
		return validHost;
	}
	public String getCertifyId() {
        return certifyId;
    }
	
    public String getExtProtocol() {
		return extProtocol;
	}
	
    public String getDocVideo() {
        return docVideo;
    }
	
	public String getModel() {
        return model;
    }
	
	public boolean isPhotinusModel() {
        // The constant is on the left, so a null model yields false instead of throwing.
        if ("PHOTINUS_LIVENESS".equals(this.model)) {
            return true;
        }
        return false;
    }
	
	public boolean isFarNearModel() {
        // Both conditions must hold. For example, model "PHOTINUS_FAR_NEAR_LIVENESS" with
        // faceLivenessFarNearOpen "N" or null gives false.
        if ("Y".equals(this.faceLivenessFarNearOpen) && "PHOTINUS_FAR_NEAR_LIVENESS".equals(this.model)) {
            return true;
        }
        return false;
    }
    
    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public AndroidClientConfig getAndroidClientConfig() {
        return androidClientConfig;
    }

    public void setAndroidClientConfig(AndroidClientConfig androidClientConfig) {
        this.androidClientConfig = androidClientConfig;
    }

    public OSSConfig getOssConfig() {
        return ossConfig;
    }

    public void setOssConfig(OSSConfig ossConfig) {
        this.ossConfig = ossConfig;
    }

    public ProtocolContent getProtocolContent() {
        return protocolContent;
    }

    public void setProtocolContent(ProtocolContent protocolContent) {
        this.protocolContent = protocolContent;
    }

    public IdentityRetCallback getIdentityRetCallback() {
        return identityRetCallback;
    }

    public void setIdentityRetCallback(IdentityRetCallback identityRetCallback) {
        this.identityRetCallback = identityRetCallback;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }
    public void setBankCardNo(String bc) {
    	// Only the space character is removed, so "6222 0000 1111" is stored as "622200001111".
    	// Tabs and other whitespace are kept.
    	if (bc != null && !bc.isEmpty()) {
    		this.bankCardNo = bc.replace(" ", "");
    	}
    }
    public String getNowDate() {
        return nowDate;
    }
    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

	public void setExtProtocol(String extProtocol) {
		this.extProtocol = extProtocol;
	}
	public void setDocVideo(String docVideo) {
        this.docVideo = docVideo;
    }
	public void setModel(String model) {
        this.model = model;
    }
	public void setOcrModel(String model) {
        this.ocrModel = model;
    }
    /**
     * Returns the value stored by setOcrModel; clear() resets it to "".
     */
    public String getOcrModels() {
        return this.ocrModel;
    }

    public IdentityOcrInfo getOcrInfo() {
		return ocrInfo;
	}
    
	public void setOcrInfo(IdentityOcrInfo ocrInfo) {
		this.ocrInfo = ocrInfo;
	}

	public IdentityOcrInfo getOcrIdCardFront() {
		return ocrIdCardFront;
	}
	public void setOcrIdCardFront(IdentityOcrInfo ocrIdCardFront) {
		this.ocrIdCardFront = ocrIdCardFront;
	}
	public Bitmap getOcrIdCardFrontRoiBitmap() {
		return ocrIdCardFrontRoiBitmap;
	}
	public void setOcrIdCardFrontRoiBitmap(Bitmap ocrIdCardFrontRoiBitmap) {
		this.ocrIdCardFrontRoiBitmap = ocrIdCardFrontRoiBitmap;
	}
	public Bitmap getOcrIdCardFrontFullBitmap() {
		return ocrIdCardFrontFullBitmap;
	}
	public void setOcrIdCardFrontFullBitmap(Bitmap ocrIdCardFrontFullBitmap) {
		this.ocrIdCardFrontFullBitmap = ocrIdCardFrontFullBitmap;
	}
	public IdentityOcrInfo getOcrIdCardBack() {
		return ocrIdCardBack;
	}
	public void setOcrIdCardBack(IdentityOcrInfo ocrIdCardBack) {
		this.ocrIdCardBack = ocrIdCardBack;
	}
	public Bitmap getOcrIdCardBackRoiBitmap() {
		return ocrIdCardBackRoiBitmap;
	}
	public void setOcrIdCardBackRoiBitmap(Bitmap ocrIdCardBackRoiBitmap) {
		this.ocrIdCardBackRoiBitmap = ocrIdCardBackRoiBitmap;
	}
	
	public Bitmap getOcrIdCardBackFullBitmap() {
		return ocrIdCardBackFullBitmap;
	}
	public void setOcrIdCardBackFullBitmap(Bitmap ocrIdCardBackFullBitmap) {
		this.ocrIdCardBackFullBitmap = ocrIdCardBackFullBitmap;
	}

	public Bitmap getOcrBankRoiBitmap() {
		return ocrBankRoiBitmap;
	}
	public void setOcrBankRoiBitmap(Bitmap ocrBankRoiBitmap) {
		this.ocrBankRoiBitmap = ocrBankRoiBitmap;
	}
	public void setOcrBankFullBitmap(Bitmap ocrBankFullBitmap) {
		this.ocrBankFullBitmap = ocrBankFullBitmap;
	}
	public Bitmap getOcrBankFullBitmap() {
		return ocrBankFullBitmap;
	}
	public String getOcrIdCardFrontOss() {
		return ocrIdCardFrontOss;
	}
	public void setOcrIdCardFrontOss(String ocrIdCardFrontOss) {
		this.ocrIdCardFrontOss = ocrIdCardFrontOss;
	}

	public String getOcrIdCardOriginOss() {
		return ocrIdCardOriginOss;
	}

	public boolean getOcrIdCardOriginOssSucceed(){
		return ocrIdCardOriginOssSucceed;
	}
	/**
	 * The address and its success flag are stored in one call, so they always describe the same
	 * upload attempt.
	 */
	public void setOcrIdCardOriginOss(String ocrIdCardOriginOss, boolean ocrIdCardOriginOssSucceed) {
		this.ocrIdCardOriginOss = ocrIdCardOriginOss;
		this.ocrIdCardOriginOssSucceed = ocrIdCardOriginOssSucceed;
	}
	public String getOcrIdCardBackOss() {
		return ocrIdCardBackOss;
	}
	public void setOcrIdCardBackOss(String ocrIdCardBackOss) {
		this.ocrIdCardBackOss = ocrIdCardBackOss;
	}
	public String getOcrBankOss() {
		return ocrBankOss;
	}
	public void setOcrBankOss(String ocrBankOss) {
		this.ocrBankOss = ocrBankOss;
	}
	public String getConfirmCertName() {
		return confirmCertName;
	}
	public void setConfirmCertName(String confirmCertName) {
		this.confirmCertName = confirmCertName;
	}
	public String getConfirmCertNo() {
		return confirmCertNo;
	}
	public void setConfirmCertNo(String confirmCertNo) {
		this.confirmCertNo = confirmCertNo;
	}
	public String getConfirmBankNo() {
		return confirmBankNo;
	}
	public void setConfirmBankNo(String confirmBankNo) {
		// Same rule as setBankCardNo: null or empty input leaves the stored number unchanged, and
		// otherwise spaces are stripped.
		if (confirmBankNo != null && !confirmBankNo.isEmpty()) {
			this.confirmBankNo = confirmBankNo.replace(" ", "");
		}
	}
	
	public void setFaceBitmap(Bitmap faceBitmap) {
		// Each set and get of the face bitmap first calls SsExt.lp with its own constant and a
		// null second argument, then touches the field.
		SsExt.lp(SsExt.QMConstants.QM_SET_FACE_BITMAP, null);
		this.faceBitmap = faceBitmap;
	}
	
	public Bitmap getFaceBitmap() {
		SsExt.lp(SsExt.QMConstants.QM_GET_FACE_BITMAP, null);
		return this.faceBitmap;
	}
	
	public void setBackupFaceBitmap(Bitmap bitmap) {
		this.backupFaceBitmap = bitmap;
	}
	
	public Bitmap getBackupFaceBitmap() {
		return this.backupFaceBitmap;
	}
	
	public void setFaceBitmapOss(String faceBitmapOss) {
		this.faceBitmapOss = faceBitmapOss;
	}
	public String getFaceBitmapOss() {
		return this.faceBitmapOss;
	}
	
	public void setBackupFaceBitmapOss(String backupFaceBitmapOss) {
		this.backupFaceBitmapOss = backupFaceBitmapOss;
	}
	
	public String getBackupFaceBitmapOss() {
		return this.backupFaceBitmapOss;
	}
	public boolean getAlbumPhotoSuccess() {
		return this.albumPhotoSuccess;
	}
	
	public void setAlbumPhotoSuccess(boolean success) {
		this.albumPhotoSuccess = success;
	}
	/**
	 * 初始化的时候，设置参数。如果不设置，默认如下：拍照：480，相册480，oss的640
	 */
	public void setPictureParameters(float pictureMaxWidth, float albumMaxWidth, float oriPicMaxWidth, float pictureQuality) {
		// Values are stored without any range check. clear() later puts back the defaults listed
		// above.
		this.pictureMaxWidth = pictureMaxWidth;
		this.albumMaxWidth = albumMaxWidth;
		this.oriPicMaxWidth = oriPicMaxWidth;
		this.pictureQuality = pictureQuality;
	}
	
	public float getPictureMaxWidth() {
		return pictureMaxWidth;
	}
	
	public float getAlbumMaxWidth() {
		return albumMaxWidth;
	}
	
	public float getOriPicMaxWidth() {
		return oriPicMaxWidth;
	}
	
	public float getPictureQuality() {
		return pictureQuality;
	}
	
	/**
	 * Stored as given; clear() resets it to 0.
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public long getStartTime() {
		return this.startTime;
	}
	public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    public String getProductCode() {
        return productCode;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
    public String getDocType() {
        return docType;
    }

    public void setDocPageTotalNum(int docPages) {
        this.docPageTotalNum = docPages;
    }

    public int getDocPageTotalNum() {
        return docPageTotalNum;
    }

    public int getImageCount() {
        return imageCount;
    }
    /**
     * Overwrites the count as given. Nothing here increments it, and clear() resets it to 0.
     */
    public void setImageCount(int imageCount){
        this.imageCount = imageCount;
    }

    /**
     * 录制的视频文件本地路径
     * @param verifyVideoPath 本地文件路径
     */
    public void setVerifyVideoPath(String verifyVideoPath) {
        this.verifyVideoPath = verifyVideoPath;
    }
    public String getVerifyVideoPath() {
        return verifyVideoPath;
    }

    public void setVerifyVideoOss(String verifyVideoOss){
        this.verifyVideoOss = verifyVideoOss;
    }
    public String getVerifyVideoOss(){
        return verifyVideoOss;
    }
    
    /**
     * 录制视频文件本地路径：Photinus模式专用
     */
    public void setPhotinusVideoPath(String VideoPath){
    	this.photinusVideoPath = VideoPath;
    }
    public  String getPhotinusVideoPath(){
    	return this.photinusVideoPath;
    }

    /**
     * 视频上传url：Photinus模式专用
     */
    public void setPhotinusVideoOss(String videoUrl) {
    	this.photinusVideoOss = videoUrl;
    }
    public  String getPhotinusVideoOss() {
    	return this.photinusVideoOss;
    }

    public void setAppQualityCheck(String check) {
		this.appQualityCheck = check;
	}
	public String getAppQualityCheck() {
		return appQualityCheck;
	}
	public void setClientLivenessTimeout(float timeout) {
    	this.clientLivenessTimeout = timeout;
	}
	public float getClientLivenessTimeout() {
    	return clientLivenessTimeout;
	}
	
	public void setDocPageConfig(List<String> list) {
		// Keeps the caller's list reference rather than a copy, so later changes on either side
		// are shared.
		this.docPageConfigs = list;
	} 
	public  List<String> getDocPageConfigs() {
		return this.docPageConfigs;
	}
	
	/**
	 * Linear scan using equals. A null list gives false, as does a type that appears nowhere in
	 * the list.
	 */
	public boolean docPageConfigsContainsType(String docType) {
		if (this.docPageConfigs != null) {
			for (String type: this.docPageConfigs) {
				if (type.equals(docType)) {
					return true;
				}
			}
		}
		return false;
	}

	public void setOcrIdCardBack3D(IdentityOcrInfo ocrIdCardBack3D) {
		this.ocrIdCardBack3D = ocrIdCardBack3D;
	}

	public void setOcrIdCardBackRoiBitmap3D(Bitmap ocrIdCardBackRoiBitmap3D) {
		this.ocrIdCardBackRoiBitmap3D = ocrIdCardBackRoiBitmap3D;
	}

	public void setOcrIdCardBackFullBitmap3D(Bitmap ocrIdCardBackFullBitmap3D) {
		this.ocrIdCardBackFullBitmap3D = ocrIdCardBackFullBitmap3D;
	}

	public void setOcrIdCardFront3D(IdentityOcrInfo ocrIdCardFront3D) {
		this.ocrIdCardFront3D = ocrIdCardFront3D;
	}

	public void setOcrIdCardFrontRoiBitmap3D(Bitmap ocrIdCardFrontRoiBitmap3D) {
		this.ocrIdCardFrontRoiBitmap3D = ocrIdCardFrontRoiBitmap3D;
	}

	public void setOcrIdCardFrontFullBitmap3D(Bitmap ocrIdCardFrontFullBitmap3D) {
		this.ocrIdCardFrontFullBitmap3D = ocrIdCardFrontFullBitmap3D;
	}

	public void setOcrIdCardBackOss3D(String ocrIdCardBackOss3D) {
		this.ocrIdCardBackOss3D = ocrIdCardBackOss3D;
	}

	public void setOcrIdCardFrontOss3D(String ocrIdCardFrontOss3D) {
		this.ocrIdCardFrontOss3D = ocrIdCardFrontOss3D;
	}

	public void setNfcConfig(NfcConfigRes nfcConfigRes) {
    	this.nfcConfigRes = nfcConfigRes;
	}

	public NfcConfigRes getNfcConfigRes() {
		return nfcConfigRes;
	}

	public void setNfcOssFileName(String nfcOssFileName) {
    	this.nfcOssFileName = nfcOssFileName;
	}

	public String getNfcOssFileName() {
    	return nfcOssFileName;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardType() {
		return this.cardType;
	}
	
	public void setCardPageNumber(String cardPageNumber) {
		this.cardPageNumber = cardPageNumber;
	}
	
	public String getCardPageNumber() {
		return this.cardPageNumber;
	}

	/**
	 * 采集内容的条数阈值
	 * @return atrribute size
	 */
	public int getAttrCollectSize() {
		// Returns the fixed value 15, independent of any session state.
		return 15;
	}

	// 暂无实现
	public void updateOcrInfo(String identityNo, String identityName, String faceBizId) {
	}

}
