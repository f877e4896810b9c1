/*
 * Gives the app ID and user ID the net agent starts with.
 */
package im.zego.connection.entity;

/**
 * netAgent初始化参数
 */
public class ZegoNetAgentOptions {
    public long appID;
    public String userID;
}
