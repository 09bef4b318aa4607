package com.bea.wli.sb.transports.sftp.connector;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Locale;

import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import org.junit.Test;

public class SFTPTransportUIBindingTest {

    // A single server that is online: no cluster, not offline.
    static class Helper extends TransportManagerHelper {
        Helper(TransportManagerHelper.I i) { super(i); }

        static void install() {
            new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
                    new Class<?>[] { I.class }, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null));
        }
    }

    @Test
    public void passByReferenceStaysDisabledAfterDirectStreamingIsUncheckedOnASoapBinding() throws Exception {
        BindingTypeInfo soap = (BindingTypeInfo) Proxy.newProxyInstance(BindingTypeInfo.class.getClassLoader(),
                new Class<?>[] { BindingTypeInfo.class },
                (p, m, a) -> m.getName().equals("getType") ? BindingTypeInfo.BindingTypeEnum.SOAP : null);
        Helper.install();
        EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
        config.setInbound(true);
        SFTPTransportUIBinding ui = new SFTPTransportUIBinding(new TransportUIContext().setIsProxy(true).setLocale(Locale.ENGLISH));
        TransportEditField[] fields = ui.getEditPage(config, soap);
        for (boolean streaming : new boolean[] { true, false }) {
            ((TransportUIFactory.CheckBoxObject) TransportEditField.getFieldMap(fields).get("DirectStreaming").getObject()).setChecked(streaming);
            fields = ui.updateEditPage(fields, "DirectStreaming");
        }
        assertTrue(TransportEditField.getFieldMap(fields).get("passByReference").isDisabled());
    }
}
