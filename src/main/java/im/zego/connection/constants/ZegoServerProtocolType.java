/*
 * Transport protocols as integers: TCP is 0 and UDP is 1. value() and getZegoServerProtocolType
 * convert between a constant and that number.
 */
package im.zego.connection.constants;

public enum ZegoServerProtocolType {
    /**
     *
     * TCP协议
     */
    TCP(0),
    /**
     *
     * UDP协议
     */
    UDP(1);

    /**
     * Assigned by the constructor. The zero initializer is always overwritten, so TCP's 0 comes
     * from its argument.
     */
    private int value = 0;
    private ZegoServerProtocolType(int value) {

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
    public static ZegoServerProtocolType getZegoServerProtocolType(int value) {
        try {
            if(TCP.value == value) {
                return TCP;
            }

            if(UDP.value == value) {
                return UDP;
            }

            // Any value other than 0 or 1, such as 5, yields null, and callers must check for it.
            return null;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
