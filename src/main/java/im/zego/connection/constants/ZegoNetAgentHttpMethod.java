/*
 * HTTP request methods as integers for the native layer. POST is 0 and GET is 1, and value() and
 * getZegoNetAgentHttpMethod map in both directions.
 */
package im.zego.connection.constants;

public enum ZegoNetAgentHttpMethod {
    /**
     *
     * POST请求方式
     */
    POST(0),
    /**
     *
     * GET请求方式
     */
    GET(1);

    /**
     * Set once per constant by the constructor. The explicit values, not declaration order, decide
     * what is sent.
     */
    private int value = 0;
    private ZegoNetAgentHttpMethod(int value) {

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
    public static ZegoNetAgentHttpMethod getZegoNetAgentHttpMethod(int value) {
        try {
            if(POST.value == value) {
                return POST;
            }

            if(GET.value == value) {
                return GET;
            }

            // Only 0 and 1 are recognized. For example, 2 returns null rather than raising an
            // error.
            return null;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
