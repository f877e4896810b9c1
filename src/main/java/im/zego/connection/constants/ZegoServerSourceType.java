/*
 * Where a set of server addresses came from, encoded as 0, 1 or 2.
 * ZegoConnectionImpl.setZegoNsAddressInfo passes sourceType.value() to native code, so these
 * integers are what the native layer sees.
 */
package im.zego.connection.constants;

public enum ZegoServerSourceType {
    /**
     *
     * 通过硬编码IP设置已知的静态IP
     */
    HARDCODE_IP(0),
    /**
     *
     * 本地通过dns解析获取
     */
    LOCAL_DNS_RESOLVE(1),
    /**
     *
     * 通过服务器返回获取
     */
    SERVER_RESPOND(2);

    /**
     * Set per constant by the constructor. For example, SERVER_RESPOND is stored as 2 and is
     * forwarded as 2 by setZegoNsAddressInfo.
     */
    private int value = 0;
    private ZegoServerSourceType(int value) {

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
    public static ZegoServerSourceType getZegoServerSourceType(int value) {
        try {
            if(HARDCODE_IP.value == value) {
                return HARDCODE_IP;
            }

            if(LOCAL_DNS_RESOLVE.value == value) {
                return LOCAL_DNS_RESOLVE;
            }

            if(SERVER_RESPOND.value == value) {
                return SERVER_RESPOND;
            }

            // Only 0, 1 and 2 are recognized. For example, 3 returns null, so a caller must handle
            // null.
            return null;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
