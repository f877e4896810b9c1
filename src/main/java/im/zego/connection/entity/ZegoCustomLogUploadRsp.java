/*
 * Outcome of one custom log upload, with a code and message text.
 */
package im.zego.connection.entity;

/**
 * 上传自定义日志结果, errorCode为0表示成功
 */
public class ZegoCustomLogUploadRsp {
    public int errorCode;
    public String message;
}
