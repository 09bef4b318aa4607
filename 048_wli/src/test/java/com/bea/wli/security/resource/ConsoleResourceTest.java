/*
 * Asserts that a console resource with path {a,b} and action write has a parent whose string shows
 * the type and path.
 */
package com.bea.wli.security.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import weblogic.security.spi.Resource;

/**
 * A console resource falls back to its parents, so a policy set on a wider console path applies.
 */
public class ConsoleResourceTest {

  @Test
  public void resourceWithPathAndActionHasParent() {
    Resource parent = new ConsoleResource(new String[] { "a", "b" }, "write").getParentResource();
    assertNotNull(parent);
    // The parent keeps the path {a,b} but its string carries no action.
    assertEquals("type=<wlsb-console>, path={a,b}", parent.toString());
  }
}
