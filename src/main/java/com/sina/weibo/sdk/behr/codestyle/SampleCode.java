/*
 * Declares object fields, three private message codes numbered 0 to 2 and a public action string.
 * All three methods have empty bodies, so the class holds no behaviour and only shows how such
 * members are declared.
 */
package com.sina.weibo.sdk.behr.codestyle;

/**
 * 这个类用于说明代码规范
 */
public class SampleCode {

    private Object mObject1;
    private Object mObject2;
    private Object mObject3;
    private Object mObject4;
    protected Object mObject0;

    private static final int MSG_AUTH_NONE = 0;
    private static final int MSG_AUTH_SUCCESS = 1;
    private static final int MSG_AUTH_FAILED = 2;

    /**
     * Application 的 Intent 命名规范
     */
    public static final String ACTION_MAIN = "android.intent.action.MAIN";

    private void doSomethingInternal(int param1, float param2) {
    }

    public void doSomething(int param1, float param2, String paramXX) {
    }

    protected void doSomething() {
    }
}
