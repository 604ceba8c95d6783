/*
 * Logs one line per handled request with the client host, URI, HTTP method, elapsed milliseconds
 * and all request parameters as JSON. preHandle stores a start timestamp as a request attribute
 * and always lets the request proceed. afterCompletion reads that timestamp back under the same
 * derived key to compute the duration. The two methods share state only through that request
 * attribute.
 */
package com.prireno.common.interceptor;

import com.prireno.common.util.RequestUtils;
import com.prireno.common.util.SignUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.nutz.json.Json;
import org.nutz.json.JsonFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * <p>
 * 请求日志记录
 * </p>
 *
 */
public class LogsInterceptor extends HandlerInterceptorAdapter {

    private static final Logger logger = LoggerFactory.getLogger(LogsInterceptor.class);
    private static final String CURRENT_TIME = "_log_info_interceptor";

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // The key is recomputed from CURRENT_TIME in both methods, so the two calls must stay in
        // sync.
        request.setAttribute(SignUtils.signatureSha1(CURRENT_TIME), System.currentTimeMillis());
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {

        String remoteHost = request.getRemoteHost();
        String requestUri = request.getRequestURI();
        String method = request.getMethod();
        String params = requestParams(request);
        Long currentTime = (Long) request.getAttribute(SignUtils.signatureSha1(CURRENT_TIME));
        // A missing start time, as when preHandle did not run for this request, logs -1; otherwise
        // a start of 1000 and a current time of 1250 give 250.
        currentTime = currentTime == null ? -1 : System.currentTimeMillis() - currentTime;

        logger.info("请求地址:{}, 路径:{}, 请求方式:{}, 请求耗时:{}毫秒, 请求GET参数：[[[ {} ]]] ",
                remoteHost,
                requestUri,
                method,
                currentTime,
                params);

    }

    /**
     * <p>
     * 将请求参数全部序列化后输出
     * </p>
     *
     * @param request
     */
    private static String requestParams(HttpServletRequest request) {

        return Json.toJson(RequestUtils.requestParams(request), JsonFormat.tidy());
    }
}
