/*
 * Checks that the e-mail action's view page can still find the recipient URI after the
 * configuration has been written out as XML text and parsed back as a plain XmlObject. The
 * transport provider and its UI binding are dynamic proxies that answer only the one call each one
 * needs, and null to everything else.
 */
package com.bea.alsb.alert.action.email;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

import com.bea.alsb.presentation.ViewField;
import com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportViewField;

/**
 * The view page of a stored e-mail alert destination, whose endpoint comes back untyped from its
 * XML: the recipients are shown as the endpoint's URI.
 */
public class EmailActionUIBindingTest {

  @Test
  public void theViewPageShowsTheStoredRecipients() throws Exception {
    ClassLoader loader = getClass().getClassLoader();
    // the e-mail transport's UI binding, which adds no fields of its own
    final TransportUIBinding ui = (TransportUIBinding) Proxy.newProxyInstance(loader, new Class<?>[] {TransportUIBinding.class},
        (p, m, a) -> m.getName().equals("getViewPage") ? new TransportViewField[0] : null);
    // The provider proxy answers only getUIBinding; every other method returns null, so the
    // binding under test can rely on nothing else from the transport.
    TransportProvider email = (TransportProvider) Proxy.newProxyInstance(loader, new Class<?>[] {TransportProvider.class},
        (p, m, a) -> m.getName().equals("getUIBinding") ? ui : null);

    EndPointConfiguration ep = EndPointConfiguration.Factory.newInstance();
    ep.setProviderId("email");
    ep.setInbound(false);
    ep.addNewURI().setValue("mailto:ops@example.com");
    EmailActionProviderConfiguration stored = EmailActionProviderConfiguration.Factory.newInstance();
    stored.addNewTransportEndPointConfig().setConfig(ep);
    stored.setEmailBody("disk full");
    // Writing to text and parsing back loses the typed classes; without this step the binding
    // would receive the typed configuration and the untyped path would go untested.
    XmlObject config = XmlObject.Factory.parse(stored.xmlText());

    // The assertion expects the recipient URI as the first field of the page.
    ViewField[] fields = new EmailActionUIBinding(email, Locale.ENGLISH).getViewPage(config);
    assertEquals("mailto:ops@example.com", ((TransportViewField) fields[0]).getValue());
  }
}
