/*
 * Answer to one net agent HTTP request: sequence number, status code and body.
 */
package im.zego.connection.entity;

/**
 * netAgent http应答, seq为发起请求时返回的序号
 */
public class ZegoNetAgentHttpContext {
    public int seq;
    public long statusCode;
    public String body;
}
