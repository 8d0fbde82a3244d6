/*
 * Wraps one mutable integer result code in an object.
 */
package c.c.trade.balance;

public class ResultCode {
    public int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
