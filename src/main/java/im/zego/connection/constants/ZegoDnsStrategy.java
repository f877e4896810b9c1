/*
 * The DNS lookup order that native code reports to onSaveNsAddressInfo. value() and
 * getZegoDnsStrategy convert between a constant and its integer.
 */
package im.zego.connection.constants;

public enum ZegoDnsStrategy {
    /**
     *
     *本地DNS优先
     */
    LOCALDNS_FIRST(0),
    /**
     *
     * zegoDNS优先
     */
    ZEGONS_FIRST(1);

    /**
     * Assigned once by the constructor: 0 for LOCALDNS_FIRST and 1 for ZEGONS_FIRST.
     */
    private int value = 0;
    private ZegoDnsStrategy(int value) {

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
    public static ZegoDnsStrategy getZegoDnsStrategy(int value) {
        try {
            if(LOCALDNS_FIRST.value == value) {
                return LOCALDNS_FIRST;
            }

            if(ZEGONS_FIRST.value == value) {
                return ZEGONS_FIRST;
            }

            // Only 0 and 1 map to a constant. For example, 2 returns null.
            return null;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

}
