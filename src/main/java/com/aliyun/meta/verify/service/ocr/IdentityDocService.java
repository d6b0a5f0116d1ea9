/*
 * Runs the native IdentityDoc document-detection engine behind the BaseIdentityDocService API.
 * Engine calls run on one borrowed process thread and listener notifications on a separate
 * callback thread. init sets up both threads and registers callbacks, then queues native init and
 * config on the process thread, whose single queue keeps them in posting order. processImage
 * copies each accepted frame and lets only one be pending at a time. This service is passed to the
 * engine as its delegate, and its handle methods send results to every registered IDocCallback,
 * while release blocks until the engine is freed and then returns both threads to the pool.
 */
package com.aliyun.meta.verify.service.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.meta.verify.base.BaseIdentityDocService;
import com.aliyun.meta.verify.base.IDocCallback;
import com.aliyun.meta.verify.base.algorithm.doc.Attr;
import com.aliyun.meta.verify.base.algorithm.doc.Config;
import com.aliyun.meta.verify.base.algorithm.doc.Frame;
import com.aliyun.meta.verify.base.algorithm.doc.IDocDelegate;
import com.aliyun.meta.verify.base.algorithm.doc.Info;
import com.aliyun.meta.verify.base.algorithm.doc.State;
import com.aliyun.meta.verify.base.api.IdentityServiceManager;
import com.aliyun.meta.verify.base.log.xLogger;
import com.aliyun.meta.verify.base.thread.HandlerThreadPool;
import com.aliyun.meta.verify.base.utils.BitmapUtil;
import com.aliyun.meta.verify.base.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public class IdentityDocService extends BaseIdentityDocService {
    protected static final String TAG = "IdentityDocService";
    /**
     * Asset copied to a local file on the process thread so its path can be handed to the native
     * init.
     */
    public static final String ASSET_CARD_DETECTION_MNN = "CardDetection.mnn";
    private HandlerThread processThread = null;

    // 绑定的线程
    private Handler processThreadHandler = null;


    // 绑定的线程
    private HandlerThread callbackThread = null;

    // 绑定的线程
    private Handler callbackThreadHandler = null;

    // 互斥变量
    private AtomicBoolean isProcessingImage = new AtomicBoolean(false);

    /**
     * Optional debug listener resolved by name in init; null when that service cannot be resolved.
     * It is also registered as a callback and is given each processed frame.
     */
    IDocCallback identityDebugToolService;
    // 回调列表
    CopyOnWriteArrayList<IDocCallback> iDocCallbacks = new CopyOnWriteArrayList<>();

    private final List<String> models = new ArrayList<>();

    /**
     * Returns false only when the worker threads cannot be obtained; native init and config
     * results arrive later on the process thread. A non-null initInfo is changed in place, gaining
     * algorithmConfig and uploadConfig entries; only algorithmConfig is read by config.
     */
    @Override
    public boolean init(Context context, IDocCallback iDocCallback, final String algorithmConfigJson,
           final String uploadConfigJson, final Map<String,Object> initInfo) {

        boolean initResult = init(context, iDocCallback);

        if (initResult) {

            Map<String,Object> info = initInfo;

            // A null map is replaced so config can still do its lookup; an empty config string is
            // left out, so config then finds no algorithmConfig entry.
            if (info == null) {
                info = new HashMap<String, Object>();
            }

            if (!TextUtils.isEmpty(algorithmConfigJson)) {
                info.put("algorithmConfig",algorithmConfigJson);
            }

            if (!TextUtils.isEmpty(uploadConfigJson)) {
                info.put("uploadConfig",uploadConfigJson);
            }

            initResult = config(info);
        }

        return initResult;
    }

    @Override
    public void preProcess() {

    }

    /**
     * Registration order sets notification order: the caller's callback first, then the debug tool
     * service when it resolves.
     */
    private boolean init(Context context, IDocCallback iDocCallback) {

        // Any nonzero code from setupWorkingThread aborts before callbacks are registered or the
        // library is loaded.
        if(setupWorkingThread()!=0)
            return false;

        // 加入回调, 先来回调的service
        iDocCallbacks.add(iDocCallback);

        identityDebugToolService = IdentityServiceManager.getIdentityService("com.aliyun.identity.tools.DebugToolDocService", IDocCallback.class);

        if (identityDebugToolService != null) {
            iDocCallbacks.add(identityDebugToolService);
        }

        if (processThread == null) {
            processThread = new HandlerThread("DocProcessQueue");
            processThread.start();
        }


        if (processThreadHandler == null) {
            processThreadHandler = new Handler(processThread.getLooper());
        }

        final Map<String, String> initInfo = new HashMap<>(4);

        // The native library is loaded synchronously on the calling thread, before any engine call
        // is queued.
        IdentityDoc.loadLibrary(context);

        // Copying the model and initialising the engine run on the process thread so the caller
        // does not block; the result is only logged, so init still returns true.
        processThreadHandler.post(new Runnable() {
            @Override
            public void run() {

                String algoModelPath = FileUtil.copyAssetToLocalFile(context,ASSET_CARD_DETECTION_MNN);
                String cachePath = context.getFilesDir() + File.separator;

                Log.e(TAG,"Doc.init filePath:" + algoModelPath + "  path:" + cachePath);

                boolean r = IdentityDoc.init(context,algoModelPath,initInfo);

                Log.e(TAG, "Doc.init() return : initResult=" + r);
            }
        });

        return true;
    }

    /**
     * Posted to the same handler after the init task, so configuration always runs after native
     * init has been attempted. It always returns true; a false result from IdentityDoc.config is
     * reported to each callback as event -4 instead.
     */
    private boolean config(final Map<String,Object> initInfo) {
        final String algorithmConfig = (String)initInfo.get("algorithmConfig");


        IdentityDocService delegate = this;
        processThreadHandler.post(new Runnable() {
            @Override
            public void run() {

                Config docAlgoConfig = JSON.parseObject(algorithmConfig, Config.class);

                Log.e(TAG, "Doc.config() docAlgoConfig : " + docAlgoConfig);

                // Handing this service to the engine as its delegate is what connects the handle
                // methods below to the engine.
                boolean r = IdentityDoc.config((IDocDelegate) delegate,docAlgoConfig);

                if (!r) {
                    for (IDocCallback iDocCallback : iDocCallbacks) {
                        iDocCallback.onEvent(-4, "Configuration failure");
                    }
                }
            }
        });

        return true;
    }

    /**
     * Each thread and handler is created only while still null, so repeated calls reuse what
     * exists. Returns 0 on success, -1 when no process thread can be borrowed, and -3 when no
     * callback thread can be borrowed.
     */
    private int setupWorkingThread(){

        if (processThread == null) {
            // The pool keep-alive, 3 * 1000 = 3000 ms, is set before the first borrow.
            HandlerThreadPool.setKeepAliveTime(3 * 1000);
            processThread = HandlerThreadPool.borrowHandlerThread("DocProcessQueue");
            if (processThread == null) {
                return -1;
            }
        }

        if (processThreadHandler == null) {
            processThreadHandler = new Handler(processThread.getLooper());
        }

        if (callbackThread == null) {
            callbackThread = HandlerThreadPool.borrowHandlerThread("DocCallbackQueue");
            if (callbackThread == null) {
                return -3;
            }
        }

        if (callbackThreadHandler == null) {
            callbackThreadHandler = new Handler(callbackThread.getLooper());
        }

        return 0;

    }

    /**
     * One runnable is reused for every frame. The isProcessingImage gate allows only one to be
     * queued or running at a time, so overwriting its frame field cannot overlap a run.
     */
    private IDOCRunnable cacheRunnable;

    @Override
    public boolean processImage(Frame frame) {

        // Frames that arrive while one is pending are dropped and false is returned. The flag is
        // cleared only at the end of the runnable, after the engine and the debug tool have seen
        // the frame.
        if (isProcessingImage.compareAndSet(false, true)) {

            // 复制数组避免被带走
            Frame rawCopy = frame.deepCopy();

            // 初始化任务
            if (cacheRunnable == null) {
                // Created lazily on the first accepted frame; preProcess is an empty hook here,
                // and the base runnable's run does the work on the frame field.
                cacheRunnable = new IDOCRunnable(rawCopy) {
                    @Override
                    public void run() {
                        // 预处理帧
                        preProcess();
                        // 调用整合算法
                        super.run();

                        if (identityDebugToolService != null) {
                            identityDebugToolService.processImage(frame);
                        }
                        // 将处理帧的互斥量置为false
                        isProcessingImage.set(false);
                    }
                };
            }

            // 更新数据
            cacheRunnable.frame = rawCopy;

            // 放入队列
            processThreadHandler.post(cacheRunnable);

            return true;

        } else {

            // 正在处理帧，不再调用runnable
        }

        return false;
    }

    @Override
    public void handleFinish(final int errorCode, final Info info) {

        // Results are delivered on the callback thread, which keeps listener work off the process
        // thread.
        callbackThreadHandler.post(new Runnable() {
            @Override
            public void run() {

                Frame frame = info.frame;

                // With no frame there is no image to build, so each callback gets a null bitmap
                // together with the attributes.
                if(frame == null) {
                    for (IDocCallback iDocCallback: iDocCallbacks
                    ) {
                        iDocCallback.onComplete(null,info.attr);
                    }
                    return;
                }

                xLogger.d("IdentityDocService handleFinish >>>> : handleFinish"
                        + "frame.width:" + frame.width
                        + " , frame.height:" + frame.height);

                // The frame bytes are decoded with the mode from getFrameMode, and the same Bitmap
                // instance goes to every callback.
                Bitmap bitmap = BitmapUtil.bytes2Bitmap(frame.data, frame.width, frame.height,getFrameMode(frame));

                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();

                Matrix matrix = new Matrix();
                matrix.setRotate(frame.rotation);

                for (IDocCallback iDocCallback: iDocCallbacks
                     ) {
                    iDocCallback.onComplete(bitmap,info.attr);
                }
            }
        });
    }

    @Override
    public void handleUpdate(final State state, final Attr attr) {
        // The field is read into a local once, so a concurrent release that nulls it cannot cause
        // a null dereference between the check and the post; after release, updates are dropped.
        Handler callbackThreadHandler = this.callbackThreadHandler;
        if (callbackThreadHandler != null) {
            callbackThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (IDocCallback iDocCallback: iDocCallbacks
                         ) {

                        xLogger.d("IdentityDocService handleUpdate >>>> : handleUpdate"
                                + "state:" + state
                                + " , attr:" + attr.points);

                        iDocCallback.onStateUpdated(state,attr,null);
                    }
                }
            });
        }

    }

    /**
     * Unlike the other handlers, this one notifies synchronously on whatever thread calls it.
     */
    @Override
    public void handleEvent(int errorCode, String message) {
        // Iteration works on a snapshot of the CopyOnWriteArrayList, so a concurrent clear in
        // release does not disturb the loop.
        for (IDocCallback iDocCallback: iDocCallbacks
        ) {
            iDocCallback.onEvent(errorCode,message);
        }
    }


    @Override
    public void reset() {
        // Posted rather than called directly, so the reset runs after any frame already queued on
        // the process thread.
        processThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                IdentityDoc.reset();
                Log.d(TAG,"IdentityDoc service reset");
            }
        });
    }


    @Override
    public void release() {

        // The semaphore starts with one permit and the first acquire takes it, so the second
        // acquire blocks the caller until the posted task frees the engine and returns the permit.
        final Semaphore sema = new Semaphore(1);

        try {
            sema.acquire();
        } catch (InterruptedException e) {
            Log.e(TAG,e.toString());
        }

        // 在线程中执行同步释放
        processThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"before releasing Doc");
                IdentityDoc.release();
                sema.release();
                Log.i(TAG,"Doc is released");
            }
        });

        try {
            // Thread cleanup starts only once the native release has finished, so the process
            // thread is not returned to the pool while still in use.
            sema.acquire();

            // 回收线程资源
            HandlerThread processThread = this.processThread;
            if (processThread != null) {
                HandlerThreadPool.returnHandlerThread(processThread);
            }
            this.processThread = null;
            // Frames, resets and results still queued are discarded. The handlers are then nulled,
            // so processImage, reset and handleFinish need init to run again before use.
            processThreadHandler.removeCallbacksAndMessages(null);
            processThreadHandler = null;

            HandlerThread callbackThread = this.callbackThread;
            if (callbackThread != null) {
                HandlerThreadPool.returnHandlerThread(callbackThread);
            }
            this.callbackThread = null;
            callbackThreadHandler.removeCallbacksAndMessages(null);
            callbackThreadHandler = null;
            // Clearing the list makes a later init start without stale listeners.
            iDocCallbacks.clear();
        } catch (Throwable e) {
            // 释放过程中的异常被忽略
        }
    }

    /**
     * Maps frameMode to the mode that BitmapUtil.bytes2Bitmap takes: 0 to 4 pass through, 5
     * becomes 6, 6 becomes 4, and any other value gives -1. For example, frameMode 6 decodes
     * exactly like frameMode 4.
     */
    private int getFrameMode(Frame frame)
    {
        int frmMode = -1;

        switch (frame.frameMode)
        {
          case 0:
          {
            frmMode = 0;
            break;
          }
          case 1:
          {
            frmMode = 1;
            break;
          }
          case 2:
          {
            frmMode = 2;
            break;
          }
          case 3:
          {
            frmMode = 3;
            break;
          }
          case 4:
          {
            frmMode = 4;
            break;
          }
          case 5:
          {
            frmMode = 6;
            break;
          }
          case 6:
          {
            frmMode = 4;
            break;
          }
        }

        return frmMode;
    }

}
