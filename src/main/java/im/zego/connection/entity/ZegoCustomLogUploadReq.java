/*
 * Gives, as a full path, the log file an upload should send.
 */
package im.zego.connection.entity;

/**
 * 上传自定义日志请求
 */
public class ZegoCustomLogUploadReq {
    public String fileFullPath;
}
