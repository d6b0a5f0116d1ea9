// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): finds an optional service class by name; null when it is not in the build.
package com.aliyun.meta.verify.base.api;

public class IdentityServiceManager {
    public static <T> T getIdentityService(String className, Class<T> type) {
        try {
            Class<?> found = Class.forName(className);
            if (!type.isAssignableFrom(found)) {
                return null;
            }
            return type.cast(found.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            return null;
        }
    }
}
