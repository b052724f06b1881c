/*
 * Stand-in for the Cashfree SDK's ExceptionInfo (SDK not served): one exception of a crash chain,
 * as JSON for the report.
 */
package com.cashfree.pg.cf_analytics.crash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ExceptionInfo {
    public final String type;
    public final String message;
    public final String module;
    public final List frames;
    public final long threadId;
    public boolean handled = true;

    public ExceptionInfo(String type, String message, String module, ArrayList<StackFrame> frames, long threadId) {
        this.type = type;
        this.message = message;
        this.module = module;
        this.frames = frames;
        this.threadId = threadId;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("message", message);
            json.put("module", module);
            json.put("threadId", threadId);
            json.put("handled", handled);
            JSONArray frameArray = new JSONArray();
            for (Object frame : frames) {
                StackFrame stackFrame = (StackFrame) frame;
                JSONObject frameJson = new JSONObject();
                frameJson.put("methodName", stackFrame.methodName);
                frameJson.put("lineNumber", stackFrame.lineNumber);
                frameJson.put("className", stackFrame.className);
                frameJson.put("fileName", stackFrame.fileName);
                frameJson.put("absPath", stackFrame.absPath);
                frameJson.put("inApp", stackFrame.inApp);
                frameArray.put(frameJson);
            }
            json.put("frames", frameArray);
        } catch (JSONException e) {
            // Every value above is a plain string, number, boolean or array, which put accepts.
        }
        return json;
    }
}
