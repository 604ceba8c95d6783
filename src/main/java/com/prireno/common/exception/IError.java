package com.prireno.common.exception;

/**
 * <p>
 * 错误接口类
 * </p>
 *
 */
public interface IError {

    /**
     * 错误码
     *
     * @return
     */
    int errCode();

    /**
     * 错误信息
     *
     * @return
     */
    String errMsg();
}
