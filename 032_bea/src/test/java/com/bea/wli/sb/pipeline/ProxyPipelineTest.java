/*
 * Each test builds router configuration XML from string pieces, passes it with a body document to
 * run, and reads variables back from the returned message context. run wraps the router in a
 * service definition, registers a proxy-backed service in the service cache inside a config
 * transaction, compiles the router against a one-entry version snapshot and processes the message
 * through a fresh pipeline context. The host services the code calls are dynamic proxies returning
 * fixed answers. startHost runs once before all tests, so the platform, statistics and stage
 * managers exist first.
 */
package com.bea.wli.sb.pipeline;

import static org.junit.Assert.assertEquals;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.MessageContextImpl;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.stages.StageManagerImpl;
import com.bea.wli.timer.ClusterTimer;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.NonCatalogLogger;

import stages.transform.TransformActionsProviderFactory;

/**
 * A proxy service whose router the test configures is compiled by the router compiler and runs on
 * a message the test writes, through the pipeline context: its stages update the message, and a
 * stage that raises an error reaches the error handler of its pipeline.
 */
public class ProxyPipelineTest {

  /**
   * Default namespace for router elements plus the trf and stg prefixes used by the transform
   * actions and expression texts; it is placed inside every router start tag.
   */
  static final String NS = " xmlns='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config'"
      + " xmlns:stg='http://www.bea.com/wli/sb/stages/config'";
  /**
   * The one proxy service reference shared by all tests, with path parts default and Greeter.
   */
  private static final Ref PROXY = Ref.makeRef("ProxyService", new String[] {"default", "Greeter"});

  @BeforeClass
  public static void startHost() throws Exception {
    PlatformFactory.init(host(Platform.class));
    ALSBStatisticsManager.newInstance(null, host(ClusterTimer.class));
    // Transform actions register on the stage manager's instance, so the manager must be
    // initialized before the next line.
    StageManagerImpl.init();
    new TransformActionsProviderFactory().registerActions(StageManagerImpl.getInstance());
  }

  /** Host pieces: an install without custom XPath functions or debugger, not in a server. */
  @SuppressWarnings("unchecked")
  static <T> T host(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      Class<?> rt = method.getReturnType();
      // The install directory answers with the JVM temp directory, a path that exists on any
      // machine.
      if (method.getName().equals("getOSBInstallDirectory")) return System.getProperty("java.io.tmpdir");
      // Every boolean method answers false except isAggregationEnabled, which answers true.
      if (rt == boolean.class) return method.getName().equals("isAggregationEnabled");
      // Strings answer server1 and sets hold only server1, so name queries agree with each other.
      if (rt == String.class) return "server1";
      if (rt == java.util.Set.class) return Collections.singleton("server1");
      // Interface return types under the given package prefix get another proxy of the same kind,
      // so chained getters yield objects; all other types get null.
      if (rt.isInterface() && rt.getName().startsWith("com.bea")) return host(rt);
      return null;
    });
  }

  /** The pipeline context of the last run, whose repository holds the message's non-XML content. */
  static PipelineContextImpl lastPipeline;

  static MessageContext run(String router, String body) throws Exception {
    // Parses the body text and delegates, so every body string must be well-formed XML.
    return run(router, XmlObject.Factory.parse(body));
  }

  static MessageContext run(String router, XmlObject body) throws Exception {
    ServiceDefinition def = ServiceDefinition.Factory.newInstance();
    def.addNewCoreEntry().addNewBinding().setType(ServiceTypeChoice.ABSTRACT_XML);
    // The router text must be a whole router document; only its router element is kept in the
    // definition.
    def.setRouter(com.bea.wli.sb.pipeline.config.RouterDocument.Factory.parse(router).getRouter());
    // Answers getRef and getServiceDefinition with this run's values, false for any boolean method
    // and null for everything else.
    final ProxyService service = (ProxyService) Proxy.newProxyInstance(ProxyService.class.getClassLoader(),
        new Class<?>[] {ProxyService.class}, (proxy, method, args) ->
            method.getName().equals("getRef") ? PROXY
            : method.getName().equals("getServiceDefinition") ? def
            : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    // the service is deployed in a config transaction, as the config service does
    TransactionManager tm = new TransactionManager(() -> "tester", new NonCatalogLogger("test"),
        DebugLogger.createUnregisteredDebugLogger("test", false));
    tm.beginTransaction("deploy", false, false);
    ServiceCache.getInstance().put(service);
    tm.endTransaction();
    // A snapshot over all reference domains holding a single digest for the proxy, given to the
    // compiler together with the definition.
    Snapshot<Digest> version = new Snapshot<Digest>(RefValueDomain.All,
        Collections.singletonMap(PROXY, new Digest(1L, 7L)));
    Router compiled = new RouterCompiler(PROXY, def, version).compile();
    // Overrides getRouterOptions to return a new default RouterOptions on every call.
    RouterContext rctx = new RouterContext(service, compiled) {
      public RouterOptions getRouterOptions() {
        return new RouterOptions();
      }
    };
    // A new pipeline context per run, so no state carries over between tests.
    PipelineContextImpl pipe = lastPipeline = new PipelineContextImpl(rctx);
    MessageContext ctx = new MessageContextImpl(null) { };
    // The body document becomes $body, which the router's XQuery and XPath texts read.
    ctx.setVariableValue("body", body);
    // The compiled router is entered as the first component before processing starts, so nodes,
    // pipelines, stages and handlers stack above it.
    pipe.enterComponent(compiled, ctx);
    compiled.processMessage(ctx, pipe);
    return ctx;
  }

  /**
   * A null errorHandler omits the attribute; for example stage("s1", "onError", X) gives <stage
   * name='s1' errorHandler='onError'><actions>X</actions></stage>. Values are inserted unescaped,
   * so they must not contain quotes.
   */
  static String stage(String name, String errorHandler, String actions) {
    return "<stage name='" + name + "'" + (errorHandler == null ? "" : " errorHandler='" + errorHandler + "'")
        + "><actions>" + actions + "</actions></stage>";
  }

  /**
   * xquery goes into the XML unescaped, so any markup in it must already be written as entities,
   * as the insert test does with &lt;total&gt;.
   */
  private static String assign(String var, String xquery) {
    return "<trf:assign varName='" + var + "'><trf:expr><stg:xqueryText>" + xquery + "</stg:xqueryText></trf:expr></trf:assign>";
  }

  @Test
  public void requestPipelineStagesUpdateTheVariablesAndTheBody() throws Exception {
    // s1 assigns greeting from the original name, then replaces the contents of body's name with
    // greeting; s2 then branches on the updated name.
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request'>" + stage("s1", null,
            assign("greeting", "concat('hello ', string($body/name))")
            + "<trf:replace varName='body' contents-only='true'><trf:location><stg:xpathText>./name</stg:xpathText></trf:location>"
            + "<trf:expr><stg:xqueryText>$greeting</stg:xqueryText></trf:expr></trf:replace>")
        + stage("s2", null, "<trf:ifThenElse><trf:case><trf:condition><stg:xqueryText>$body/name = 'hello Bob'</stg:xqueryText></trf:condition>"
            + "<trf:actions>" + assign("branch", "concat('bob: ', $body/name)") + "</trf:actions></trf:case>"
            + "<trf:case><trf:condition><stg:xqueryText>$body/name = 'hello Ann'</stg:xqueryText></trf:condition>"
            + "<trf:actions>" + assign("branch", "concat('ann: ', $body/name)") + "</trf:actions></trf:case>"
            + "<trf:default>" + assign("branch", "concat('other: ', $body/name)") + "</trf:default></trf:ifThenElse>")
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body><name>Ann</name></body>");
    assertEquals("hello Ann", ((XmlObject) ctx.getVariableValue("greeting")).newCursor().getTextValue());
    // The name is now hello Ann, so the second case matches and branch is ann: plus that name.
    assertEquals("ann: hello Ann", ((XmlObject) ctx.getVariableValue("branch")).newCursor().getTextValue());
    assertEquals("hello Ann", ((XmlObject) ctx.getVariableValue("body")).selectPath(".//name")[0].newCursor().getTextValue());
  }

  @Test
  public void aRaisedErrorReachesTheErrorHandler() throws Exception {
    // s1 raises BAD-1 and names onError as its handler, whose stage copies the fault's errorCode
    // into handled and resumes.
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request'>" + stage("s1", "onError",
            "<trf:Error><trf:errCode>BAD-1</trf:errCode><trf:message>no name</trf:message></trf:Error>")
        + "</pipeline><pipeline name='onError' type='error'>" + stage("h", null,
            assign("handled", "string($fault/*:errorCode)") + "<stg:resume/>")
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body/>");
    assertEquals("BAD-1", ((XmlObject) ctx.getVariableValue("handled")).newCursor().getTextValue());
  }

  @Test
  public void anErrorInAStageErrorHandlerIsHandledByItsOwnHandlerAndTheNextStageRuns() throws Exception {
    // router, node, pipeline, stage, handler, its stage: the second handler is the seventh component
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request' errorHandler='onError2'>" + stage("s1", "onError1",
            "<trf:Error><trf:errCode>BAD-1</trf:errCode><trf:message>no name</trf:message></trf:Error>")
        + stage("s2", null, assign("next", "'ran'"))
        + "</pipeline><pipeline name='onError1' type='error'>" + stage("h1", "onError2",
            "<trf:Error><trf:errCode>BAD-2</trf:errCode><trf:message>again</trf:message></trf:Error>")
        + "</pipeline><pipeline name='onError2' type='error'>" + stage("h2", null,
            assign("handled", "string($fault/*:errorCode)") + "<stg:resume/>")
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body/>");
    // h1 raised BAD-2, yet the expected code is BAD-1, so the $fault seen by onError2 still
    // carries the first error.
    assertEquals("BAD-1", ((XmlObject) ctx.getVariableValue("handled")).newCursor().getTextValue());
    // next shows that after the resume, processing went on with s2, the stage after the failing
    // s1.
    assertEquals("ran", ((XmlObject) ctx.getVariableValue("next")).newCursor().getTextValue());
  }

  @Test
  public void anAssignedSimpleValueIsReadByALaterXQuery() throws Exception {
    // Trace: g is x plus Ann, giving xAnn, then q is xAnn plus ?, giving xAnn?; the second assign
    // reads g as a simple string within the same stage.
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request'>" + stage("s1", null,
            assign("g", "concat('x', string($body/name))") + assign("q", "concat($g, '?')"))
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body><name>Ann</name></body>");
    assertEquals("xAnn?", ((XmlObject) ctx.getVariableValue("q")).newCursor().getTextValue());
  }

  @Test
  public void forEachRunsItsActionsOncePerItem() throws Exception {
    // item is each order/item match, i its 1-based index and n the total; with $seen empty at
    // first, pass one appends a1/2; and pass two b2/2;.
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request'>" + stage("s1", null,
            "<trf:foreach><trf:variable>body</trf:variable><trf:expression><stg:xpathText>./order/item</stg:xpathText></trf:expression>"
            + "<trf:value-variable>item</trf:value-variable><trf:index-variable>i</trf:index-variable><trf:total-variable>n</trf:total-variable>"
            + "<trf:actions>" + assign("seen", "concat(string($seen), string($item/@sku), $i, '/', $n, ';')") + "</trf:actions></trf:foreach>")
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body><order><item sku='a'/><item sku='b'/></order></body>");
    assertEquals("a1/2;b2/2;", ((XmlObject) ctx.getVariableValue("seen")).newCursor().getTextValue());
  }

  @Test
  public void insertRenameAndDeleteUpdateTheBody() throws Exception {
    // Trace on <order><item/><note/><item/></order>: insert appends <total>2</total> as the last
    // child while both items still exist, rename turns each item into line, delete removes note.
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request'>" + stage("s1", null,
            "<trf:insert varName='body'><trf:location><stg:xpathText>./order</stg:xpathText></trf:location><trf:where>last-child</trf:where>"
            + "<trf:expr><stg:xqueryText>&lt;total&gt;{count($body/order/item)}&lt;/total&gt;</stg:xqueryText></trf:expr></trf:insert>"
            + "<trf:rename varName='body'><trf:location><stg:xpathText>./order/item</stg:xpathText></trf:location><trf:localname>line</trf:localname></trf:rename>"
            + "<trf:delete varName='body'><trf:location><stg:xpathText>./order/note</stg:xpathText></trf:location></trf:delete>")
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>",
        "<body><order><item/><note/><item/></order></body>");
    assertEquals("<body><order><line/><line/><total>2</total></order></body>", ((XmlObject) ctx.getVariableValue("body")).xmlText());
  }

  @Test
  public void anAssignedBodyChildKeepsItsElement() throws Exception {
    org.apache.xmlbeans.XmlCursor c = XmlObject.Factory.parse("<soap:Body xmlns:soap='urn:s'><order id='7'><item/></order></soap:Body>").newCursor();
    // The cursor moves from the document to the Body element, so run receives that element itself
    // rather than its document.
    c.toFirstChild();
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request'>" + stage("s1", null, assign("x", "$body/*") + assign("id", "string($x/@id)"))
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>", c.getObject());
    assertEquals("7", ((XmlObject) ctx.getVariableValue("id")).newCursor().getTextValue());
  }

  @Test
  public void aConstantStringIsAssigned() throws Exception {
    // A quoted literal comes back as an XmlObject whose text is abc.
    MessageContext ctx = run("<router" + NS + ">"
        + "<pipeline name='req' type='request'>" + stage("s1", null, assign("c", "'abc'"))
        + "</pipeline><flow><pipeline-node name='n'><request>req</request></pipeline-node></flow></router>", "<body/>");
    assertEquals("abc", ((XmlObject) ctx.getVariableValue("c")).newCursor().getTextValue());
  }
}
