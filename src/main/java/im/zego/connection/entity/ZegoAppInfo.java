package im.zego.connection.entity;

/**
 * The app and user a saved address belongs to.
 */
public class ZegoAppInfo {
    public long appID;
    /**
     * setNetAgentUserID replaces the user given to netAgentInit, and later events carry the newer
     * one.
     */
    public String userID;
}
