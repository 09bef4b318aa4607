/*
 * Checks how WsdlEntryHelper.validate records schema references: a WSDL whose two inline schemas
 * in namespace urn:order both include common.xsd must yield a single include reference carrying
 * that location and namespace.
 */
package com.bea.wli.sb.resources.wsdl.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlSchemaRefType;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The schema dependencies that a WSDL resource records for its inline schemas.
 */
public class WsdlSchemaHelperTest {

  @BeforeClass
  public static void logging() {
    // The debug logger service is set up once, before any test in the class.
    ALSBDebugLoggerService.init();
  }

  @Test
  public void includeRepeatedFromTheSameNamespaceKeepsThatNamespace() throws Exception {
    String wsdl = "<definitions targetNamespace='urn:order' xmlns='http://schemas.xmlsoap.org/wsdl/'"
        + " xmlns:xs='http://www.w3.org/2001/XMLSchema'><types>"
        + "<xs:schema targetNamespace='urn:order'><xs:include schemaLocation='common.xsd'/>"
        + "<xs:element name='order' type='xs:string'/></xs:schema>"
        + "<xs:schema targetNamespace='urn:order'><xs:include schemaLocation='common.xsd'/>"
        + "<xs:element name='receipt' type='xs:string'/></xs:schema>"
        + "</types></definitions>";

    // validate returns the dependencies found in the WSDL's inline schemas.
    WsdlDependenciesType dependencies = WsdlEntryHelper.validate(wsdl);

    // The two identical includes collapse into one reference whose namespace is the including
    // schemas' targetNamespace.
    assertEquals(1, dependencies.sizeOfSchemaRefArray());
    WsdlSchemaRefType include = dependencies.getSchemaRefArray(0);
    assertTrue(include.getIsInclude());
    assertEquals("common.xsd", include.getSchemaLocation());
    assertEquals("urn:order", include.getNamespace());
  }
}
