package com.bea.wli.tpm.management.configuration;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;

/** Trading partner MBean bound to its partner by name, with no repository behind it. */
public class TradingPartnerImplTest {

    @Test
    public void failedLookupClearsTheDelegate() throws Exception {
        final DomainMBean domain = (DomainMBean) Proxy.newProxyInstance(DomainMBean.class.getClassLoader(),
            new Class[] {DomainMBean.class}, (p, m, a) -> "getName".equals(m.getName()) ? "d" : null);
        ManagementService.register((RuntimeAccess) Proxy.newProxyInstance(RuntimeAccess.class.getClassLoader(),
            new Class[] {RuntimeAccess.class}, (p, m, a) -> "getDomain".equals(m.getName()) ? domain
                : "getServerName".equals(m.getName()) ? "s" : null));
        TradingPartnerImpl tp = new TradingPartnerImpl("P1");
        Field f = TradingPartnerImpl.class.getDeclaredField("tpInstance");
        f.setAccessible(true);
        f.set(tp, new com.bea.wli.tpm.management.configuration.internal.TradingPartnerImpl());

        // P2 cannot be read, as there is no repository
        tp.setDelegateObject("P2");
        assertTrue("the delegate of P1 was kept", f.get(tp) == null);
    }
}
