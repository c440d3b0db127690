/*
 * Holds a value string together with a code and an expiry time in epoch milliseconds.
 */
package app.json;

public final class ValueData {
    /**
     * 数据内容
     */
    public String value = null;
    public int code = 0;
    /**
     * 有效期，获取起24小时后过期
     */
    public long expiredAt = System.currentTimeMillis() + 1000 * 60 * 60 * 24;

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}
