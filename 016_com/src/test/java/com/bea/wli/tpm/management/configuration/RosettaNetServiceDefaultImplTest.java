package com.bea.wli.tpm.management.configuration;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;

/** RosettaNet defaults MBean bound to its service by name, with no repository behind it. */
public class RosettaNetServiceDefaultImplTest {

    @Test
    public void failedLookupClearsTheDelegate() throws Exception {
        final DomainMBean domain = (DomainMBean) Proxy.newProxyInstance(DomainMBean.class.getClassLoader(),
            new Class[] {DomainMBean.class}, (p, m, a) -> "getName".equals(m.getName()) ? "d" : null);
        ManagementService.register((RuntimeAccess) Proxy.newProxyInstance(RuntimeAccess.class.getClassLoader(),
            new Class[] {RuntimeAccess.class}, (p, m, a) -> "getDomain".equals(m.getName()) ? domain
                : "getServerName".equals(m.getName()) ? "s" : null));
        RosettaNetServiceDefaultImpl rns = new RosettaNetServiceDefaultImpl("S1");
        Field f = RosettaNetServiceDefaultImpl.class.getDeclaredField("rnsdInstance");
        f.setAccessible(true);
        f.set(rns, new com.bea.wli.tpm.management.configuration.internal.RosettaNetServiceDefaultImpl());

        // S2 cannot be read, as there is no repository
        rns.setDelegateObject("S2");
        assertTrue("the defaults of S1 were kept", f.get(rns) == null);
    }
}
