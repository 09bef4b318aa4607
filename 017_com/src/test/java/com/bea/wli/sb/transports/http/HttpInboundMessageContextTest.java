/*
 * Checks that closing an inbound HTTP context still sends a 500 and releases the semaphore the
 * servlet thread waits on, even when the reply body cannot be written. The response is a dynamic
 * proxy whose getOutputStream throws IOException, whose sendError records the status, and which
 * reports itself uncommitted, so close has to fall back to sendError.
 */
package com.bea.wli.sb.transports.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.TransportOptions;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * The inbound HTTP context as the blocking servlet uses it: the servlet thread waits on the
 * semaphore until the pipeline's close has answered the request.
 */
public class HttpInboundMessageContextTest {

  @Test
  public void waitingServletThreadIsReleasedWhenTheReplyCannotBeWritten() throws Exception {
    // Holds each status passed to sendError, in call order, so the assertion can check that
    // exactly one 500 was sent.
    final List<Integer> errors = new ArrayList<Integer>();
    HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(
        HttpServletResponse.class.getClassLoader(), new Class<?>[] { HttpServletResponse.class },
        (p, m, a) -> {
          switch (m.getName()) {
            case "getOutputStream": throw new IOException("connection reset by peer");
            case "sendError": errors.add((Integer) a[0]); return null;
            // Not committed, so an error status can still be sent after the body write fails.
            case "isCommitted": return Boolean.FALSE;
            default: return null;
          }
        });
    // Starts with zero permits, so tryAcquire below succeeds only if close released one.
    Semaphore responseWaiter = new Semaphore(0);
    HttpInboundMessageContext ctx =
        new HttpInboundMessageContext(null, (HttpServletRequest) null, resp, responseWaiter);
    // A payload is set so that close tries to write a body and reaches the throwing
    // getOutputStream.
    ctx.setResponsePayload(new StringSource("<reply/>"));

    ctx.close(new TransportOptions());

    // List.toString of a single element 500 gives "[500]", so a second sendError or a different
    // code fails here.
    assertEquals("[500]", errors.toString());
    // Waits at most 5 seconds, so a missing release fails the test instead of hanging it.
    assertTrue("the servlet thread waiting for the reply was never released",
        responseWaiter.tryAcquire(5, TimeUnit.SECONDS));
  }
}
