package im.zego.connection.callback;

import im.zego.connection.entity.ZegoNetAgentHttpContext;

/**
 * Answer to one netAgentStartHttpRequest, found by the request's sequence number and called on the
 * main looper.
 */
public interface IZegoNetAgentHttpResponseCallback {
    /**
     * Each request gets its own callback, and two requests never share a seq.
     */
    void onHttpResponse(ZegoNetAgentHttpContext httpContext);
}
