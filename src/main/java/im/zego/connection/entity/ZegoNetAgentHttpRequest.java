/*
 * Carries the body text of one HTTP request sent through the net agent.
 */
package im.zego.connection.entity;

/**
 * netAgent http请求
 */
public class ZegoNetAgentHttpRequest {
    public String body;
}
