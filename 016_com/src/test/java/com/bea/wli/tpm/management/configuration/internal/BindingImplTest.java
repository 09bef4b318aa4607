package com.bea.wli.tpm.management.configuration.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.management.configuration.ConfigurationException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

/** Signature certificate of a binding, outside a running server. */
public class BindingImplTest {

    @Test
    public void unknownSignatureCertificateIsNotRecorded() throws Exception {
        // a partner whose repository holds no certificates
        TradingPartnerImpl tp = new TradingPartnerImpl();
        Field f = TradingPartnerImpl.class.getDeclaredField("tpConfig");
        f.setAccessible(true);
        f.set(tp, Proxy.newProxyInstance(TradingPartner.class.getClassLoader(),
            new Class[] {TradingPartner.class}, (p, m, a) -> null));
        TradingPartnerMgmtImpl.getInstance().putInCache("trading-partner", "P1", tp);
        EBXMLBindingImpl binding = new EBXMLBindingImpl();
        binding.tpName = "P1";

        try {
            binding.addSignatureCertificate("missing");
            fail("an unknown certificate was accepted");
        } catch (ConfigurationException expected) {
        }
        assertNull(binding.getSignatureCertificateName());
    }
}
