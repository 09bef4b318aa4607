package com.bea.b2b.protocol.ebxml.trp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBException;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import org.junit.Test;

public class OutboundListenerBeanTest {
    /** A queued message whose body cannot be read is handed back to the container, not dropped. */
    @Test(expected = EJBException.class)
    public void unreadableMessageIsNotSwallowed() {
        ObjectMessage msg = (ObjectMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ObjectMessage.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                    throw new JMSException("cannot read the message body");
                }
            });
        new OutboundListenerBean().onMessage(msg);
    }
}
