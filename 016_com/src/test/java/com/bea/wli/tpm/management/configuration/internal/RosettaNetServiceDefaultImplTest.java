package com.bea.wli.tpm.management.configuration.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bea.b2b.server.ManagementService;
import com.bea.b2b.server.Server;
import com.bea.wli.tpm.datastore.RosettaNetServiceDefaults;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import weblogic.management.provider.RuntimeAccess;

/** Update of a service's RosettaNet defaults on an admin server that is not running. */
public class RosettaNetServiceDefaultImplTest {

    @Test
    public void failedPublishLeavesTheChangePending() throws Exception {
        weblogic.management.provider.ManagementService.register((RuntimeAccess) Proxy.newProxyInstance(
            RuntimeAccess.class.getClassLoader(), new Class[] {RuntimeAccess.class},
            (p, m, a) -> "isAdminServer".equals(m.getName()) ? (Object) Boolean.TRUE
                : m.getName().endsWith("ServerName") ? "admin" : null));
        assertEquals(true, Server.isAdminServer());
        ManagementService.initComplete = true;
        AtomicInteger writes = new AtomicInteger();
        RosettaNetServiceDefaultImpl rns = new RosettaNetServiceDefaultImpl();
        rns.setDelegateObject(Proxy.newProxyInstance(RosettaNetServiceDefaults.class.getClassLoader(),
            new Class[] {RosettaNetServiceDefaults.class}, (p, m, a) -> {
                if ("update".equals(m.getName()))
                    writes.incrementAndGet();
                return null;
            }));
        rns.setDTDValidation(false);

        // publishing needs the owning service, which this object lacks, so the update fails
        try {
            rns.updateInternal(TPMConstants.PUBLISH_REFRESH_SHALLOW);
            fail("the update succeeded");
        } catch (UpdateException expected) {
        }
        rns.update();
        assertEquals(2, writes.get());
    }
}
