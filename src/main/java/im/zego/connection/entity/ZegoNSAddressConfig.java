package im.zego.connection.entity;

/**
 * zegoNS地址配置
 */
public class ZegoNSAddressConfig {
}
