/*
 * Stand-in for the app's native library server_config (not in the first commit).
 * BaseApplication.getBaseUrl() / getToken() return settings, not built-in values:
 * the Java system property billpay.baseUrl / billpay.token, else the environment variable
 * BILLPAY_BASE_URL / BILLPAY_TOKEN, else the backend stand-in on this machine.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass systemClass = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, systemClass, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, systemClass, getProperty,
            (*env)->NewStringUTF(env, property));
    if (value != NULL) return value;
    const char *fromEnvironment = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnvironment != NULL ? fromEnvironment : fallback);
}

JNIEXPORT jstring JNICALL Java_com_utility_bill_pay_BaseApplication_getBaseUrl(JNIEnv *env, jobject self) {
    return setting(env, "billpay.baseUrl", "BILLPAY_BASE_URL", "http://localhost:8080/");
}

JNIEXPORT jstring JNICALL Java_com_utility_bill_pay_BaseApplication_getToken(JNIEnv *env, jobject self) {
    return setting(env, "billpay.token", "BILLPAY_TOKEN", "local-token");
}
