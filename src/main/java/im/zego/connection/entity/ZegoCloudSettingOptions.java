package im.zego.connection.entity;

/**
 * 云控初始化参数
 */
public class ZegoCloudSettingOptions {
}
