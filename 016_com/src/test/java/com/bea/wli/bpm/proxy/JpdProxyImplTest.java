package com.bea.wli.bpm.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import javax.naming.Context;
import org.junit.Test;

public class JpdProxyImplTest {

  public interface Greeter {
    String hello(String name);
  }

  private final List requests = new ArrayList();
  private Exception failure;

  private Object proxy(Class type, InvocationHandler h) {
    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type}, h);
  }

  /** A naming context whose home hands out a dispatcher that records each request. */
  private JpdProxy.ContextHandler contexts() {
    final Object dispatcher = proxy(ProxyDispatcher.class, (p, m, a) -> {
      if (m.getName().equals("invoke")) {
        ProxyRequest r = (ProxyRequest) a[0];
        requests.add(r);
        return failure != null ? new ProxyResponse(null, failure, r.getConversationID())
            : new ProxyResponse("hi " + r.getMethodName(), null, r.getConversationID());
      }
      return null;
    });
    final Object home = proxy(ProxyDispatcherHome.class, (p, m, a) -> m.getName().equals("create") ? dispatcher : null);
    final Context ctx = (Context) proxy(Context.class, (p, m, a) -> m.getName().equals("lookup") ? home : null);
    return () -> ctx;
  }

  @Test
  public void callsGoToTheProcessInOneConversationUntilReset() throws Exception {
    Greeter g = (Greeter) JpdProxy.create(Greeter.class, "/app/Hello.jpd", contexts());
    assertEquals("hi hello", g.hello("x"));
    g.hello("y");
    ProxyRequest first = (ProxyRequest) requests.get(0);
    assertEquals("/app/Hello.jpd", first.getURI());
    assertNotNull(first.getConversationID());
    assertEquals(first.getConversationID(), ((ProxyRequest) requests.get(1)).getConversationID());
    assertEquals(first.getConversationID(), ((JpdProxySession) g).getConversationID());

    ((JpdProxySession) g).reset();
    g.hello("z");
    assertNotEquals(first.getConversationID(), ((ProxyRequest) requests.get(2)).getConversationID());
  }

  @Test
  public void exceptionOfTheProcessReachesTheCaller() throws Exception {
    failure = new IllegalStateException("process failed");
    Greeter g = (Greeter) JpdProxy.create(Greeter.class, "/app/Hello.jpd", contexts());
    try {
      g.hello("x");
      fail();
    } catch (IllegalStateException e) {
      assertEquals("process failed", e.getMessage());
    }
  }
}
