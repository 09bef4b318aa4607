/*
 * Checks that PKICredentialUtils.to21Resource turns the toString id of a
 * ProxyServiceProviderResource back into an equal resource with the same reference. It also checks
 * that the id of a ServiceAccountResource makes it throw IllegalArgumentException.
 */
package com.bea.wli.sb.security.credentials.pki;

import static org.junit.Assert.assertEquals;

import com.bea.wli.sb.security.ProxyServiceProviderResource;
import com.bea.wli.sb.security.ServiceAccountResource;

import org.junit.Test;

/**
 * A service key provider's credentials are kept under the resource id of its resource; the id read
 * back from the store must give the same resource, and an id of another resource type is refused.
 */
public class ProviderResourceIdTest {

  @Test
  public void resourceIdReadsBackToTheSameResource() {
    ProxyServiceProviderResource res = new ProxyServiceProviderResource("ServiceProvider$proj$keys$signing");
    // The toString form is the id under which the credentials are kept.
    ProxyServiceProviderResource back = PKICredentialUtils.to21Resource(res.toString());
    assertEquals(res, back);
    assertEquals("ServiceProvider$proj$keys$signing", back.getReference());
  }

  @Test(expected = IllegalArgumentException.class)
  public void idOfAnotherResourceTypeIsRefused() {
    // Only the thrown exception matters; there is no result to check.
    PKICredentialUtils.to21Resource(new ServiceAccountResource("ServiceAccount$proj$acct").toString());
  }
}
