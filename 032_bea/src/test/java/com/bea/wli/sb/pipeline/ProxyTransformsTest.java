/*
 * Sets up, once per class, a standalone configuration with one project holding an XQuery, an XSLT,
 * an MFL and an XML Schema resource, then runs small routers through ProxyPipelineTest.run and
 * checks the variables that the transform actions leave in the message context. The set-up runs in
 * a fixed order: the host and the debug logger first, then the configuration service and the
 * service bus configuration, then the resource initializers bound to that configuration, then
 * starting the service and the transform factory, and last one session that creates and commits
 * the resources. Each test wraps its stage actions with ProxyPipelineTest.stage and refers to the
 * resources by their path under project p.
 */
package com.bea.wli.sb.pipeline;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.context.BinaryContentType;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.resources.ResourceInitializer;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.mfl.MflInitializer;
import com.bea.wli.sb.resources.schema.SchemaInitializer;
import com.bea.wli.sb.resources.xquery.XqueryInitializer;
import com.bea.wli.sb.resources.xslt.XsltInitializer;
import com.bea.wli.sb.sources.ByteArraySource;
import com.bea.wli.sb.stages.transform.TransformFactoryImpl;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The transform stages with the XQuery and XSLT resources of the configuration: the router runs an
 * assign whose value an XQuery resource makes and a replace whose content an XSLT resource makes.
 */
public class ProxyTransformsTest {

  /**
   * Namespace declarations appended inside each resource reference element, so that its xsi:type
   * value with the rsc prefix resolves; the reference strings declare no namespaces of their own.
   */
  private static final String REF_NS = "xmlns:rsc='http://www.bea.com/wli/sb/resources/config'"
      + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'";

  /**
   * Holds the domain and temporary folders of the configuration service; as a class rule it lives
   * for all the tests and is deleted afterwards.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void resources() throws Exception {
    // Starts the host that ProxyPipelineTest.run and ProxyPipelineTest.host rely on, before
    // anything else is created.
    ProxyPipelineTest.startHost();
    com.bea.wli.sb.debug.ALSBDebugLoggerService.init(); // as the service bus's starter does
    // The configuration lives in folders under the temporary rule, so every run starts from an
    // empty domain.
    final ConfigService cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(),
        "transforms-test", new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    ALSBLifecycleListener.Context context = ProxyPipelineTest.host(ALSBLifecycleListener.Context.class);
    // The host's listener context does not hold this configuration service, so a dynamic proxy
    // answers getConfigService with cs and forwards every other call unchanged to the host
    // context.
    ALSBLifecycleListener.Context withConfig = (ALSBLifecycleListener.Context) java.lang.reflect.Proxy.newProxyInstance(
        ProxyTransformsTest.class.getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.invoke(context, a));
    // Each initializer gets the wrapped context and only init is called, all before cs.start(), so
    // the generic, schema, XQuery, XSLT and MFL resource handling is in place when the
    // configuration starts.
    for (ALSBLifecycleListener l : new ALSBLifecycleListener[] {new ResourceInitializer(), new SchemaInitializer(), new XqueryInitializer(), new XsltInitializer(), new MflInitializer()}) {
      l.setContext(withConfig);
      l.init();
    }
    cs.start();
    TransformFactoryImpl.init();
    // All four resources are created in session s1 and become live together at the commit at the
    // end; the project location has to exist in the session before any resource is placed in it.
    cs.getSessionMBean().createSession("s1");
    Ref project = Ref.makeProjectRef("p");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    XqueryEntryDocument xq = XqueryEntryDocument.Factory.newInstance();
    // The XQuery takes the order element as the external $order and sums the price attributes of
    // its items; prices 2 and 3.5 give <total>5.5</total>.
    xq.addNewXqueryEntry().setXquery("declare variable $order external;\n"
        + "<total>{sum($order/item/@price)}</total>");
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("Xquery", project, "total"), xq);
    XsltEntryDocument xsl = XsltEntryDocument.Factory.newInstance();
    // The stylesheet counts the item children of the root order and puts the currency parameter
    // into an attribute; an order with two items and currency EUR becomes <count
    // currency="EUR">2</count>.
    xsl.addNewXsltEntry().setXslt("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
        + "<xsl:param name='currency'/><xsl:template match='/order'><count currency='{$currency}'>"
        + "<xsl:value-of select='count(item)'/></count></xsl:template></xsl:stylesheet>");
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("XSLT", project, "count"), xsl);
    MflEntryDocument mfl = MflEntryDocument.Factory.newInstance();
    // The format reads a four-character id, then any number of items ending in ';', each holding a
    // sku and a qty that end in ','; "A1  pen,2,;ink,10,;" parses to id A1 and the items pen/2 and
    // ink/10, as the MFL test asserts.
    mfl.addNewMflEntry().setMfl("<?xml version='1.0'?>\n<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n"
        + "<MessageFormat name='order' version='2.02'><FieldFormat name='id' type='String' length='4'/>"
        + "<StructFormat name='item' repeat='*' delim=';'><FieldFormat name='sku' type='String' delim=','/>"
        + "<FieldFormat name='qty' type='String' delim=','/></StructFormat></MessageFormat>");
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("MFL", project, "order"), mfl);
    SchemaEntryDocument xsd = SchemaEntryDocument.Factory.newInstance();
    // Target namespace urn:o, with an order element whose qty attribute is an int, so qty='2' is
    // valid and qty='two' is not.
    xsd.addNewSchemaEntry().setSchema("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:o'>"
        + "<xs:element name='order'><xs:complexType><xs:attribute name='qty' type='xs:int'/></xs:complexType></xs:element></xs:schema>");
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("XMLSchema", project, "order"), xsd);
    // If the commit throws, the class set-up fails and so does every test in the class.
    cs.getSessionMBean().commitSession("s1");
  }

  @Test
  public void validateTellsAValidFromAnInvalidElement() throws Exception {
    // Runs the same validate action twice: once with a value the schema accepts and once with one
    // it rejects.
    for (String qty : new String[] {"2", "two"}) {
      // The validate action checks the first child of $body against element o:order of schema
      // p/order and stores the outcome in $ok.
      MessageContext ctx = ProxyPipelineTest.run("<router" + ProxyPipelineTest.NS + ">"
          + "<pipeline name='req' type='request'>" + ProxyPipelineTest.stage("s1", null,
              "<trf:validate><trf:schema xsi:type='rsc:XmlSchemaRef' ref='p/order' " + REF_NS + "/>"
              + "<trf:schemaElement xmlns:o='urn:o'>o:order</trf:schemaElement><trf:varName>body</trf:varName>"
              + "<trf:location><stg:xpathText>./*</stg:xpathText></trf:location><trf:resultVarName>ok</trf:resultVarName></trf:validate>")
          + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
          "<body><o:order xmlns:o='urn:o' qty='" + qty + "'/></body>");
      // The qty value serves as the assertion message; "true" is expected only for "2".
      assertEquals(qty, qty.equals("2") ? "true" : "false", ((XmlObject) ctx.getVariableValue("ok")).newCursor().getTextValue());
    }
  }

  @Test
  public void mflTurnsTextIntoXmlAndBack() throws Exception {
    // Two MFL actions in one stage: the first parses the text of $body/text into $order with
    // format p/order, the second turns $order back into bytes held in $text.
    MessageContext ctx = ProxyPipelineTest.run("<router" + ProxyPipelineTest.NS + ">"
        + "<pipeline name='req' type='request'>" + ProxyPipelineTest.stage("s1", null,
            mfl("nonXML-To-XML", "string($body/text)", "order") + mfl("XML-To-nonXML", "$order", "text"))
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body><text>A1  pen,2,;ink,10,;</text></body>");
    assertEquals("<order><id>A1</id><item><sku>pen</sku><qty>2</qty></item><item><sku>ink</sku><qty>10</qty></item></order>",
        ((XmlObject) ctx.getVariableValue("order")).xmlText());
    // The non-XML result is held as binary content, so its bytes are looked up in the source
    // repository of the last pipeline that ran.
    com.bea.wli.sb.sources.Source text = ProxyPipelineTest.lastPipeline.getSourceRepository().lookupSource(
        (BinaryContentType) ctx.getVariableValue("text"));
    // The round trip has to give back the input exactly, including the two spaces that pad the
    // four-character id.
    assertEquals("A1  pen,2,;ink,10,;", new String(((ByteArraySource) text).getBytes(), "US-ASCII"));
  }

  /**
   * Builds one mflTransform action with the given direction, source expression and result
   * variable, always referring to MFL resource p/order.
   */
  private static String mfl(String type, String source, String var) {
    return "<trf:mflTransform><trf:type>" + type + "</trf:type><trf:sourceExpr><stg:xqueryText>" + source
        + "</stg:xqueryText></trf:sourceExpr><trf:mfl-resource xsi:type='rsc:MflRef' ref='p/order' " + REF_NS + "/>"
        + "<trf:assign-variable>" + var + "</trf:assign-variable></trf:mflTransform>";
  }

  @Test
  public void xqueryAndXsltResourcesTransformTheMessage() throws Exception {
    // The assign runs XQuery p/total with $body/order bound to its order parameter; the replace
    // then swaps the contents of $body for the output of stylesheet p/count on $body/order with
    // currency 'EUR'. The assign comes first, so it still sees the original order.
    MessageContext ctx = ProxyPipelineTest.run("<router" + ProxyPipelineTest.NS + ">"
        + "<pipeline name='req' type='request'>" + ProxyPipelineTest.stage("s1", null,
            "<trf:assign varName='total'><trf:expr><stg:xqueryTransform><stg:resource xsi:type='rsc:XqueryRef' ref='p/total' " + REF_NS + "/>"
            + "<stg:param name='order'><stg:path>$body/order</stg:path></stg:param></stg:xqueryTransform></trf:expr></trf:assign>"
            + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xsltTransform><stg:resource xsi:type='rsc:XsltRef' ref='p/count' " + REF_NS + "/>"
            + "<stg:input>$body/order</stg:input><stg:param name='currency'><stg:path>'EUR'</stg:path></stg:param>"
            + "</stg:xsltTransform></trf:expr></trf:replace>")
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body><order><item price='2'/><item price='3.5'/></order></body>");
    // 2 + 3.5 from the two item prices gives 5.5.
    assertEquals("<total>5.5</total>", ((XmlObject) ctx.getVariableValue("total")).xmlText());
    // Only the contents of body were replaced, so the body element stays and now holds the count
    // of the two items.
    assertEquals("<body><count currency=\"EUR\">2</count></body>", ((XmlObject) ctx.getVariableValue("body")).xmlText());
  }
}
