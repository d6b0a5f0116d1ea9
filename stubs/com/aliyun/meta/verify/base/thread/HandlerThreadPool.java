// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): started HandlerThreads lent by name; a returned thread is kept for the keep-alive time, then quit.
package com.aliyun.meta.verify.base.thread;

public class HandlerThreadPool {
    private static long keepAliveTime = 0L;
    private static final java.util.Map<String, android.os.HandlerThread> idle = new java.util.HashMap<>();

    public static synchronized void setKeepAliveTime(long millis) {
        keepAliveTime = millis;
    }

    public static synchronized android.os.HandlerThread borrowHandlerThread(String name) {
        android.os.HandlerThread thread = idle.remove(name);
        if (thread != null && thread.isAlive()) {
            return thread;
        }
        thread = new android.os.HandlerThread(name);
        thread.start();
        return thread;
    }

    public static synchronized void returnHandlerThread(final android.os.HandlerThread thread) {
        final String name = thread.getName();
        idle.put(name, thread);
        new android.os.Handler(thread.getLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (HandlerThreadPool.class) {
                    if (idle.get(name) == thread) {
                        idle.remove(name);
                        thread.quitSafely();
                    }
                }
            }
        }, keepAliveTime);
    }
}
