/*
 * HTTP body content types numbered for the native layer. NONE is 0, JSON is 1 and OCTET_STREAM is
 * 2, and value() and getZegoNetAgentContentType convert in both directions.
 */
package im.zego.connection.constants;

/**
 *
 * http网络传输内容类型
 */
public enum ZegoNetAgentContentType {
    /**
     *
     * 不设置
     */
    NONE(0),
    /**
     *
     * json格式
     */
    JSON(1),
    /**
     *
     * 二进制流
     */
    OCTET_STREAM(2);

    /**
     * Fixed per constant by the constructor. The numbers follow declaration order, so inserting a
     * constant in the middle would shift nothing, because each value is given explicitly.
     */
    private int value = 0;
    private ZegoNetAgentContentType(int value) {

        this.value = value;
    }


    /**
     * 获取枚举的值
     *
     * @return 枚举的值
     */
    public int value() {
        return this.value;
    }

    /**
     *
     * 通过值获取枚举
     *
     * @param value 枚举值
     * @return 对应的枚举，找不到时为null
     */
    public static ZegoNetAgentContentType getZegoNetAgentContentType(int value) {
        try {
            if(NONE.value == value) {
                return NONE;
            }

            if(JSON.value == value) {
                return JSON;
            }

            if(OCTET_STREAM.value == value) {
                return OCTET_STREAM;
            }

            // Integers outside 0 to 2, for example 3, give null, so a caller decoding native data
            // must handle that case.
            return null;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
