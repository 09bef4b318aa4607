/*
 * Builds small WADL models in memory, passes each to JerseyResourceWriter.generateCode, and checks
 * the output in one of three ways: compiling the sources with JavaCompileUtils and reading the
 * class by reflection, searching the raw source text, or expecting generation to throw. Every
 * writer is built with false, the shared PROXY reference and null, so only the WADL model changes
 * between tests. The method helper finds a generated method by name for the reflection checks.
 */
package com.bea.wli.sb.transports.http.wls.rest.codegen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.wadl.model.Application;
import com.bea.wli.sb.resources.wadl.model.Method;
import com.bea.wli.sb.resources.wadl.model.Param;
import com.bea.wli.sb.resources.wadl.model.Representation;
import com.bea.wli.sb.resources.wadl.model.Request;
import com.bea.wli.sb.resources.wadl.model.RequestRepresentation;
import com.bea.wli.sb.resources.wadl.model.Resource;
import com.bea.wli.sb.resources.wadl.model.Response;
import com.bea.wli.sb.util.JavaCompileUtils;

import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.Set;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.core.MediaType;
import javax.xml.namespace.QName;

import net.java.dev.wadl.x2009.x02.ParamStyle;

import org.junit.Test;

/**
 * A REST proxy's WADL resources become JAX-RS resource classes: generated as Java source and compiled in memory,
 * one class a resource, one method a WADL method, its parameters bound by the JAX-RS annotations.
 */
public class JerseyResourceWriterTest {
  /**
   * Namespace of the parameter QNames; xs:int in the model is expected to come out as the Java
   * type int.
   */
  private static final String XSD = "http://www.w3.org/2001/XMLSchema";
  /**
   * Passed unchanged to every writer constructed in these tests.
   */
  private static final Ref PROXY = Ref.makeRef("ProxyService", new String[] {"orders", "Orders"});

  @Test
  public void wadlResourceCompilesToAnAnnotatedJaxRsResourceClass() throws Exception {
    // Both methods share the path orders/{id}, but only GET declares the id template parameter, so
    // POST is expected to get no path parameter at all.
    Application app = new Application().addResource(new Resource("orders/{id}")
        .addMethod(new Method("GET", "getOrder")
            .addParam(new Param("id", ParamStyle.TEMPLATE, new QName(XSD, "int"), null))
            .addParam(new Param("page.size", ParamStyle.QUERY, new QName(XSD, "int"), "10"))
            .setRequest(new Request())
            .addResponse(new Response().addRepresentation(new Representation(MediaType.APPLICATION_XML_TYPE))))
        .addMethod(new Method("POST", "addOrder")
            .setRequest(new Request().addRepresentation(new RequestRepresentation(MediaType.APPLICATION_XML_TYPE)))));

    // All sources from one writer are compiled together, and one WADL resource must yield exactly
    // one class.
    Set<Class<?>> classes = JavaCompileUtils.compile(new JerseyResourceWriter(false, app, PROXY, null).generateCode());

    assertEquals(1, classes.size());
    Class<?> resource = classes.iterator().next();
    assertEquals("orders/{id}", resource.getAnnotation(Path.class).value());
    java.lang.reflect.Method get = method(resource, "getOrder");
    // Masks the modifier bits: the result equals PUBLIC only when the public bit is set, whatever
    // other modifiers are present.
    assertEquals(Modifier.PUBLIC, get.getModifiers() & Modifier.PUBLIC);
    assertEquals(true, get.isAnnotationPresent(GET.class));
    assertArrayEquals(new String[] {"application/xml"}, get.getAnnotation(Produces.class).value());
    // Worked through: id and page.size are both xs:int and keep their declaration order, and the
    // writer appends an AsyncResponse last, so two WADL params give three Java parameters.
    assertArrayEquals(new Class<?>[] {int.class, int.class, AsyncResponse.class}, get.getParameterTypes());
    assertEquals("id", ((PathParam) get.getParameterAnnotations()[0][0]).value());
    // Index 1 is page.size, whose annotations must come as QueryParam then DefaultValue; swapping
    // them in the writer breaks the [1][0] and [1][1] casts.
    assertEquals("page.size", ((QueryParam) get.getParameterAnnotations()[1][0]).value());
    assertEquals("10", ((DefaultValue) get.getParameterAnnotations()[1][1]).value());
    java.lang.reflect.Method post = method(resource, "addOrder");
    assertEquals(true, post.isAnnotationPresent(POST.class));
    assertArrayEquals(new String[] {"application/xml"}, post.getAnnotation(Consumes.class).value());
    // With no WADL params, the XML request body arrives as an InputStream, again followed by the
    // AsyncResponse.
    assertArrayEquals(new Class<?>[] {InputStream.class, AsyncResponse.class}, post.getParameterTypes());
  }

  @Test
  public void aRequestMediaTypeNoWriterHandlesStopsGeneration() throws Exception {
    Application app = new Application().addResource(new Resource("orders")
        .addMethod(new Method("POST", "addOrder")
            .setRequest(new Request().addRepresentation(new RequestRepresentation(MediaType.valueOf("text/csv"))))));
    // generateCode must throw before returning any source, and the message must be exactly the
    // unsupported media type string.
    try {
      new JerseyResourceWriter(false, app, PROXY, null).generateCode();
      fail("text/csv has no method writer for a non-native REST binding");
    } catch (UnsupportedOperationException expected) {
      assertEquals("text/csv", expected.getMessage());
    }
  }

  @Test
  public void aMethodWithoutAnOperationNameIsInvokedAsTheOptionsOperationItIsDeclaredAs() throws Exception {
    Application app = new Application().addResource(new Resource("orders")
        .addMethod(new Method("GET", null).setRequest(new Request())));

    // Only one source is expected, so the first value is the resource class; this test inspects
    // its text without compiling it.
    String source = new JerseyResourceWriter(false, app, PROXY, null).generateCode().values().iterator().next();

    // A null operation name gives a Java method named options, and the same name is stored in the
    // _osb_operationName local inside it.
    assertEquals(true, source.contains("public void options("));
    assertEquals(true, source.contains("String _osb_operationName = \"options\";"));
  }

  /**
   * Returns the first declared method with that name; inherited methods are not searched, and with
   * overloads the pick follows the unspecified order of getDeclaredMethods. A missing method fails
   * the test through AssertionError.
   */
  private static java.lang.reflect.Method method(Class<?> c, String name) {
    for (java.lang.reflect.Method m : c.getDeclaredMethods())
      if (m.getName().equals(name))
        return m;
    throw new AssertionError(name + " not generated");
  }
}
