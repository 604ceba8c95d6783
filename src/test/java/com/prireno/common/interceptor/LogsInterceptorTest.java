/*
 * Tests LogsInterceptor by capturing its log output. A logback ListAppender is attached to the
 * interceptor's logger before each test and detached after it. Each test reads the argument array
 * of the first captured event. One test sends a full request through a standalone MockMvc; the
 * other calls afterCompletion directly.
 */
package com.prireno.common.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.LoggerFactory;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

public class LogsInterceptorTest {

    private final ListAppender<ILoggingEvent> logs = new ListAppender<>();

    @RestController
    static class HelloController {
        @GetMapping("/hello")
        public String hello() {
            return "hello";
        }
    }

    @Before
    public void attach() {
        // A logback appender that is not started ignores events, so it must be started before
        // attaching.
        logs.start();
        ((Logger) LoggerFactory.getLogger(LogsInterceptor.class)).addAppender(logs);
    }

    /**
     * The logger is shared, so detaching stops this appender from collecting events in later
     * tests.
     */
    @After
    public void detach() {
        ((Logger) LoggerFactory.getLogger(LogsInterceptor.class)).detachAppender(logs);
    }

    @Test
    public void logsEachCompletedRequest() throws Exception {
        MockMvcBuilders.standaloneSetup(new HelloController()).addInterceptors(new LogsInterceptor())
                .build().perform(get("/hello?id=7&name=a&name=b&note="));
        Object[] args = logs.list.get(0).getArgumentArray();
        assertEquals("/hello", args[1]);
        assertEquals("GET", args[2]);
        assertTrue((Long) args[3] >= 0);
        // The parameters are expected as JSON in request order, with repeated names joined as
        // "a,b" and an empty value kept as "".
        assertEquals("{\"id\":\"7\",\"name\":\"a,b\",\"note\":\"\"}", args[4]);
    }

    @Test
    public void logsMinusOneWithoutPreHandle() {
        new LogsInterceptor().afterCompletion(new MockHttpServletRequest("POST", "/x"), null, null, null);
        // With no preHandle call before afterCompletion, the fourth argument is expected to be -1.
        assertEquals(-1L, logs.list.get(0).getArgumentArray()[3]);
    }
}
