package com.prireno.common.util;

import org.nutz.lang.Lang;

/**
 * <p>
 * 签名工具类
 * </p>
 *
 */
public class SignUtils {

    /**
     * SHA-1 签名, 40 位小写十六进制
     *
     * @param str
     * @return
     */
    public static String signatureSha1(String str) {
        return Lang.sha1(str);
    }
}
