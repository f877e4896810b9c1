/*
 * Custom log severities and the integers exchanged with native code.
 * ZegoConnectionImpl.writeCustomLog sends value() through JNI, and getZegoCustomLogLevel turns an
 * integer back into a constant.
 */
package im.zego.connection.constants;

public enum ZegoCustomLogLevel {
    /**
     *
     * 调试级别
     */
    DEBUG(0),
    /**
     *
     * 信息级别
     */
    INFO(1),
    /**
     *
     * 警告级别
     */
    WARN(2),
    /**
     *
     * 错误级别
     */
    ERR(3);

    /**
     * The constructor sets this once per constant, so the zero initializer never survives. For
     * example, ERR holds 3.
     */
    private int value = 0;
    private ZegoCustomLogLevel(int value) {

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
    public static ZegoCustomLogLevel getZegoCustomLogLevel(int value) {
        try {
            if(DEBUG.value == value) {
                return DEBUG;
            }

            if(INFO.value == value) {
                return INFO;
            }

            if(WARN.value == value) {
                return WARN;
            }

            if(ERR.value == value) {
                return ERR;
            }

            // Only 0 through 3 match. Any other integer, such as 4 or -1, returns null instead of
            // throwing, so callers must check for null.
            return null;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
