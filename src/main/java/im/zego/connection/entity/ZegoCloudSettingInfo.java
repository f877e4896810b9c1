/*
 * Result of one cloud-settings fetch: a status code plus key-value items.
 */
package im.zego.connection.entity;

import java.util.HashMap;

/**
 * 云控配置, code为0表示成功
 */
public class ZegoCloudSettingInfo {
    public long code;
    public HashMap<String, String> items;
}
