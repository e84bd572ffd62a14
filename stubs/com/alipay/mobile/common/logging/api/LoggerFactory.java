// Stand-in for mPaaS logging: the trace logger writes to logcat.
package com.alipay.mobile.common.logging.api;

import android.util.Log;

public class LoggerFactory {
    public static class TraceLogger {
        public void info(String tag, String msg) { Log.i(tag, msg); }

        public void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    }

    private static final TraceLogger TRACE = new TraceLogger();

    public static TraceLogger getTraceLogger() { return TRACE; }
}
