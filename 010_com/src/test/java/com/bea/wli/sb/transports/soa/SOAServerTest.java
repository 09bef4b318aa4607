/*
 * Creates the composite's service folder under a fresh domain directory, then hands all sending
 * and checking to BPELServerTest.assertReplies along with the SOA endpoint settings.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.bpel10g.BPELServerTest;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The README's start on a domain folder that deploys the composite OrderComposite with the
 * direct-binding service OrderService in the partition "default": a business service of that
 * service returns the composite's replies to two requests routed from an HTTP proxy, and one of a
 * service the composite does not have fails.
 */
public class SOAServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void businessServiceReturnsTheCompositeReplies() throws Exception {
    File domain = tmp.newFolder("domain");
    // The folder path runs partition, composite, service, the same segments as the first address;
    // NoService in the second address has no folder.
    new File(domain, "soa/default/OrderComposite/OrderService").mkdirs();
    BPELServerTest.assertReplies(domain, "<soa:role>SYNCHRONOUS_CLIENT</soa:role>", "soa:SOAEndPointConfiguration", "soa-direct",
        "t3://localhost:%d/default/OrderComposite/OrderService", "t3://localhost:%d/default/OrderComposite/NoService");
  }
}
