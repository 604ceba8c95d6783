/*
 * Collects a servlet request's parameters into a map from name to one string, merging repeated
 * names.
 */
package com.prireno.common.util;

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * 请求工具类
 * </p>
 *
 */
public class RequestUtils {

    /**
     * 按请求顺序取出全部参数, 同名多值以逗号连接
     *
     * @param request
     * @return
     */
    public static Map<String, String> requestParams(HttpServletRequest request) {
        // LinkedHashMap keeps the order in which the request enumerates parameter names.
        Map<String, String> params = new LinkedHashMap<>();
        Enumeration<String> names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String name = names.nextElement();
            // Values for one name are comma-joined: name=a&name=b gives "a,b", and note= gives "".
            params.put(name, String.join(",", request.getParameterValues(name)));
        }
        return params;
    }
}
