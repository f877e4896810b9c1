/*
 * Gives the reporter the URL that its report items are sent to.
 */
package im.zego.connection.entity;

/**
 * 上报初始化参数
 */
public class ZegoReporterOptions {
    public String url;
}
