/*
 * Drives the PublishFactory and PublishTableFactory runtime steps against proxies for the builder,
 * the expression executors and the pipeline. The builder proxy records external resources and
 * hands out executors. It also replaces every transform with a step that sets the body to
 * transformed. The pipeline proxy records setOutboundService and dispatch into calls, and answers
 * createIsolatedMessageContext with a fresh context. Each test reads the recorded calls: entry 0
 * holds setOutboundService's context, service and operation, and entry 1 holds dispatch's context,
 * listener and options.
 */
package stages.publish.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.MessageContextImpl;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.reference.BusinessServiceRef;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.publish.config.RouteDocument;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;
import com.bea.wli.sb.transports.TransportOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.Test;

import stages.publish.PublishFactory;
import stages.publish.PublishTableFactory;

/** The publish stages' runtime steps on a message context: what they send one way, where, and on which context. */
public class PublishRuntimeStepTest {

  /**
   * Namespace declarations for the publish config, service references and xsi:type, added to the
   * root of every parsed route or table.
   */
  private static final String NS = "xmlns:pub='http://www.bea.com/wli/sb/stages/publish/config'"
      + " xmlns:sbref='http://www.bea.com/wli/sb/reference' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'";
  /**
   * Body of one route: the first %s is the service path and the second an optional operation
   * element. The empty outboundTransform is what makes the builder return its body-replacing step.
   */
  private static final String ROUTE_BODY = "<pub:service xsi:type='sbref:BusinessServiceRef' ref='%s'/>%s"
      + "<pub:outboundTransform/>";

  /** Calls made on the pipeline context: setOutboundService and dispatch, with their arguments. */
  private final List<Object[]> calls = new ArrayList<Object[]>();

  @BeforeClass
  public static void mapServiceRefs() {
    // Registers BusinessServiceRef under the BusinessService type once for the class, before any
    // route is parsed or turned into a Ref.
    XmlRefHelper.add("BusinessService", BusinessServiceRef.class);
  }

  @Test
  public void publishSendsTheTransformedCopyOneWayToTheConfiguredOperation() throws Exception {
    RouteDocument.Route route = route("default/Orders", "<pub:operation>submit</pub:operation>");
    final List<Ref> external = new ArrayList<Ref>();
    RuntimeStep step = new PublishFactory().getStageRuntime(builder(external, null), route);
    MessageContext ctx = context("receive");
    ctx.setVariableValue("body", XmlObject.Factory.parse("<original/>"));

    assertTrue(step.processMessage(ctx, pipeline()));

    Ref service = Ref.makeRef("BusinessService", new String[] {"default", "Orders"});
    assertEquals(service, external.get(0));
    // Exactly two pipeline calls: one setOutboundService and one dispatch, both on the same
    // isolated copy, which the pipeline proxy created from ctx.
    assertEquals(2, calls.size());
    MessageContext sent = (MessageContext) calls.get(0)[1];
    assertEquals(service, calls.get(0)[2]);
    assertEquals("submit", calls.get(0)[3]);
    assertSame(sent, calls.get(1)[1]);
    // The copy is dispatched one way with REQUEST_ONLY. Only the copy carries the transformed
    // body, while the inbound context keeps original.
    assertEquals(TransportOptions.ModeEnum.REQUEST_ONLY, ((TransportOptions) calls.get(1)[3]).getMode());
    assertTrue(sent.getVariableValue("body").toString().contains("transformed"));
    assertTrue(ctx.getVariableValue("body").toString().contains("original"));
  }

  @Test
  public void passThroughPublishesToTheInboundOperation() throws Exception {
    RuntimeStep step = new PublishFactory().getStageRuntime(builder(new ArrayList<Ref>(), null),
        route("default/Orders", "<pub:operation passThrough='true'>ignored</pub:operation>"));
    step.processMessage(context("receive"), pipeline());
    // With passThrough set, the operation comes from the inbound context (receive), and the
    // element's text is not used.
    assertEquals("receive", calls.get(0)[3]);
  }

  @Test
  public void routingTablePublishesOnlyTheRoutesOfTheFirstMatchingCase() throws Exception {
    RoutingTableDocument.RoutingTable table = RoutingTableDocument.Factory.parse(
        "<pub:routingTable " + NS + "><pub:expression/>"
        + "<pub:case><pub:operator>equals</pub:operator><pub:value>'silver'</pub:value><pub:route>"
        + String.format(ROUTE_BODY, "default/Silver", "") + "</pub:route></pub:case>"
        + "<pub:case><pub:operator>equals</pub:operator><pub:value>'gold'</pub:value><pub:route>"
        + String.format(ROUTE_BODY, "default/Gold", "") + "</pub:route></pub:case>"
        + "<pub:defaultCase><pub:route>" + String.format(ROUTE_BODY, "default/Other", "") + "</pub:route></pub:defaultCase>"
        + "</pub:routingTable>").getRoutingTable();
    List<String> queries = new ArrayList<String>();
    // The table's own expression reaches getExecutor without a query string, so its executor
    // yields gold. Each case test is an executor over its built query, recorded in queries in the
    // order the cases are built.
    RuntimeStep step = new PublishTableFactory().getStageRuntime(builder(new ArrayList<Ref>(), queries), table);

    step.processMessage(context("receive"), pipeline());

    // The second recorded query is the gold case's. With __routeTableValue bound to gold, the
    // silver case returns -1 and this one returns 0, so gold is the first case to match.
    assertEquals("if ($__routeTableValue = 'gold') then (0) else (-1)", queries.get(1));
    // Two calls mean only one route was published: Gold's, not Silver's or the default's. Its
    // route has no operation element, so the operation is null.
    assertEquals(2, calls.size());
    assertEquals(Ref.makeRef("BusinessService", new String[] {"default", "Gold"}), calls.get(0)[2]);
    assertNull(calls.get(0)[3]);
  }

  private static RouteDocument.Route route(String service, String operation) throws Exception {
    return RouteDocument.Factory.parse("<pub:route " + NS + ">" + String.format(ROUTE_BODY, service, operation)
        + "</pub:route>").getRoute();
  }

  /**
   * Anonymous MessageContextImpl whose only change is a fixed operation, which passThrough and the
   * isolated copy read.
   */
  private static MessageContext context(final String operation) {
    return new MessageContextImpl(null) {
      public String getOperation() {
        return operation;
      }
    };
  }

  /**
   * Builds the outbound transform as a step that replaces the body, and the routing table's
   * expressions as executors over "gold": the case tests compare the bound value with their literal.
   */
  private static RuntimeBuilder builder(final List<Ref> external, final List<String> queries) {
    return (RuntimeBuilder) Proxy.newProxyInstance(PublishRuntimeStepTest.class.getClassLoader(),
        new Class<?>[] {RuntimeBuilder.class}, (proxy, method, args) -> {
          if (method.getName().equals("addExternalResource")) {
            external.add((Ref) args[0]);
          } else if (method.getName().equals("buildRuntime") && args[0] instanceof ActionSeqType) {
            final XmlObject transformed = XmlObject.Factory.parse("<transformed/>");
            return (RuntimeStep) (ctx, p) -> {
              ctx.setVariableValue("body", transformed);
              return true;
            };
          } else if (method.getName().equals("getExecutor")) {
            // Only a String first argument counts as a case query; any other argument leaves query
            // null and is not recorded.
            final String query = args[0] instanceof String ? (String) args[0] : null;
            if (query != null) {
              queries.add(query);
            }
            return executor(query);
          }
          return null;
        });
  }

  private static ExpressionExecutor executor(final String query) {
    return (ExpressionExecutor) Proxy.newProxyInstance(PublishRuntimeStepTest.class.getClassLoader(),
        new Class<?>[] {ExpressionExecutor.class}, (proxy, method, args) -> {
          // The first argument is the variable context that the step binds __routeTableValue into
          // before executing.
          com.bea.wli.sb.context.VariableValuesContext vars = (com.bea.wli.sb.context.VariableValuesContext) args[0];
          if (query == null) {
            // With no query, the executor stands for the table's expression and always yields the
            // XML string gold.
            return new XmlObject[] {org.apache.xmlbeans.XmlString.Factory.newValue("gold")};
          }
          String value = ((org.apache.xmlbeans.XmlString) vars.getVariableValue("__routeTableValue")).getStringValue();
          // A case query matches when it contains the bound value in single quotes. For gold, the
          // gold case gives 0 and the silver case -1, returned as a one-element array.
          return new Object[] {query.contains("'" + value + "'") ? 0 : -1};
        });
  }

  private PipelineContext pipeline() {
    return (PipelineContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {PipelineContext.class}, (proxy, method, args) -> {
          if (method.getName().equals("createIsolatedMessageContext")) {
            // The copy keeps the source's operation but starts without its variables, so the
            // transform's body goes into a separate context.
            return context(((MessageContext) args[0]).getOperation());
          }
          if (method.getName().equals("setOutboundService") || method.getName().equals("dispatch")) {
            calls.add(new Object[] {method.getName(), args[0], args[1], args[2]});
            // dispatch reports success; setOutboundService returns nothing.
            return method.getName().equals("dispatch") ? Boolean.TRUE : null;
          }
          // Any other call answers false if it returns boolean, and null otherwise.
          return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
  }
}
