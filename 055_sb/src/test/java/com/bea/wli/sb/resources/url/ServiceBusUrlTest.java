/*
 * Registers the URL handler package and a handle for type Note that echoes what it receives, then
 * opens servicebus: URLs through java.net.URL.
 */
package com.bea.wli.sb.resources.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

import com.bea.wli.config.Ref;

/**
 * Once the resources framework registers its URL handler package, a servicebus:/type/path URL
 * opens the resource through the handle registered for its type.
 */
public class ServiceBusUrlTest {

  @BeforeClass
  public static void register() {
    RegisterUrlHandlerPackage.register();
    // Called twice so the test below can check that the package was listed only once.
    RegisterUrlHandlerPackage.register();
    ResourceHandleRegistry.register(new ResourceHandle() {
      public String getType() {
        return "Note";
      }

      public InputStream getResource(Ref location, String path, String query, UriRewriter uriMapper) {
        String text = location.getFullName() + "|" + path + "|" + query;
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
      }
    });
  }

  @Test
  public void urlOpensTheResourceOfItsType() throws Exception {
    InputStream in = new URL("servicebus:/Note/p/folder/n1?v=2").openStream();
    // For servicebus:/Note/p/folder/n1?v=2, the handle received location p/folder, path n1 and
    // query v=2.
    assertEquals("p/folder|n1|v=2", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    String pkgs = System.getProperty("java.protocol.handler.pkgs");
    // The first and last positions of the package name are equal only if it appears once; the
    // whole property serves as the failure message.
    assertEquals(pkgs, pkgs.indexOf("com.bea.wli.sb.resources.url"),
        pkgs.lastIndexOf("com.bea.wli.sb.resources.url"));
  }

  @Test
  public void urlOfAnUnknownTypeFails() throws Exception {
    try {
      // No handle is registered for type Nothing, so opening the URL fails with IOException.
      new URL("servicebus:/Nothing/p/n1").openStream();
      fail("an unknown resource type was opened");
    } catch (IOException expected) {
    }
  }
}
