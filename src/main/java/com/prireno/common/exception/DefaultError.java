/*
 * Defines a fixed set of error codes, each pairing a negative integer code (-1 to -5) with a
 * Chinese message and exposing both through the IError accessors.
 */
package com.prireno.common.exception;

/**
 * <p>
 * 默认错误类
 * </p>
 *
 */
public enum DefaultError implements IError {

    /** 系统异常 */
    SYSTEM_ERR_01(-1, "系统异常"),
    /** 路由未找到 */
    NOT_FOUND_01(-2, "请求未找到"),
    /** 参数签名异常 */
    SIGN_ERR_01(-3, "参数签名异常"),
    /** 签名为空 */
    SIGN_ERR_02(-4, "签名不能为空"),
    /** 请求标识为空 */
    REQUEST_TAG_01(-5, "请求标识不能为空");

    /**
     * 错误码
     */
    private int errCode;

    /**
     * 错误信息
     */
    private String errMsg;

    /**
     * Each constant passes its code and message here; the fields are set once and only read
     * afterwards.
     */
    DefaultError(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public int errCode() {
        return this.errCode;
    }

    @Override
    public String errMsg() {
        return this.errMsg;
    }
}
