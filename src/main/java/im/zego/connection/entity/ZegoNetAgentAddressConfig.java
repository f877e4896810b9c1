package im.zego.connection.entity;

/**
 * netAgent接入地址配置
 */
public class ZegoNetAgentAddressConfig {
}
