/*
 * Parses a proxy service's XML with the generated XMLBeans classes of the service bus, validates
 * it against the schema and reads it back through typed getters. Every test starts from the
 * proxy() template, where only the pipeline type varies: one test reads a valid document, one
 * shows that an unknown enumeration value fails validation, and one swaps in a plain binding of
 * abstract XML type, which must still validate.
 */
package com.bea.wli.sb.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.PipelineTypeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Test;

/** A proxy service's configuration read through the generated classes of its type system. */
public class ServiceDefinitionTest {

  /**
   * Builds a proxy with an abstract SOAP binding, debug logging and a router whose one pipeline
   * and one flow node both use the name req; pipelineType is inserted into the type attribute
   * unescaped.
   */
  private static String proxy(String pipelineType) {
    return "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
        + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config'"
        + " xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
        + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
        + "<ser:coreEntry isProxy='true' isEnabled='true'>"
        + "<ser:description>orders proxy</ser:description>"
        + "<ser:binding xsi:type='bnd:AnySoapBindingType' type='abstract SOAP' isSoap12='false'/>"
        + "<ser:logging isEnabled='true'><ser:logLevel>debug</ser:logLevel></ser:logging>"
        + "</ser:coreEntry>"
        + "<ser:router errorHandler='err'>"
        + "<pc:pipeline name='req' type='" + pipelineType + "'/>"
        + "<pc:flow><pc:pipeline-node name='node1'><pc:request>req</pc:request></pc:pipeline-node></pc:flow>"
        + "</ser:router>"
        + "</ser:serviceDefinition>";
  }

  @Test
  public void proxyConfigParsesAndValidates() throws Exception {
    // A null document element strips the serviceDefinition root, so its attributes and children
    // load as the content of a ServiceDefinition rather than as a document wrapping one.
    ServiceDefinition def = ServiceDefinition.Factory.parse(proxy("request"),
        new XmlOptions().setLoadReplaceDocumentElement(null));
    // Validation errors are collected here so that a failing assertion prints them.
    List<Object> errors = new ArrayList<Object>();
    assertTrue(errors.toString(), def.validate(new XmlOptions().setErrorListener(errors)));

    ServiceEntry entry = def.getCoreEntry();
    assertTrue(entry.getIsProxy());
    assertEquals(LogSeverityEnum.DEBUG, entry.getLogging().getLogLevel());
    // xsi:type in the XML makes the getter return the AnySoapBindingType subtype, so the cast
    // holds.
    AnySoapBindingType binding = (AnySoapBindingType) entry.getBinding();
    // The attribute text 'abstract SOAP' maps to the ABSTRACT_SOAP enumeration constant.
    assertEquals(ServiceTypeChoice.ABSTRACT_SOAP, binding.getType());

    RouterType router = def.getRouter();
    PipelineType pipeline = router.getPipelineArray(0);
    assertEquals(PipelineTypeType.REQUEST, pipeline.getType());
    // Flow nodes refer to pipelines by name: node1's request is the pipeline req.
    assertEquals("req", router.getFlow().getPipelineNodeArray(0).getRequest());
  }

  @Test
  public void pipelineOfUnknownTypeDoesNotValidate() throws Exception {
    // 'sideways' loads without error because parse does not validate, but it is not a value of the
    // pipeline type enumeration, so validate returns false.
    ServiceDefinition def = ServiceDefinition.Factory.parse(proxy("sideways"),
        new XmlOptions().setLoadReplaceDocumentElement(null));
    assertFalse(def.validate());
  }

  /** An abstract XML service's binding is a plain binding of that type, as the UDDI import makes it. */
  @Test
  public void abstractXmlBindingValidates() throws Exception {
    ServiceDefinition def = ServiceDefinition.Factory.parse(proxy("request"),
        new XmlOptions().setLoadReplaceDocumentElement(null));
    // A BindingType created without xsi:type replaces the SOAP binding; set to ABSTRACT_XML, the
    // document must still validate.
    BindingType binding = BindingType.Factory.newInstance();
    binding.setType(ServiceTypeChoice.ABSTRACT_XML);
    def.getCoreEntry().setBinding(binding);
    List<Object> errors = new ArrayList<Object>();
    assertTrue(errors.toString(), def.validate(new XmlOptions().setErrorListener(errors)));
  }
}
