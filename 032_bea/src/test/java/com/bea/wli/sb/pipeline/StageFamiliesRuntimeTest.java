package com.bea.wli.sb.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.MessageContextImpl;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.stages.StageManagerImpl;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.impl.RuntimeBuilderImpl;

import java.lang.reflect.Proxy;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.Test;

import stages.transform.TransformActionsProviderFactory;

/**
 * Stage actions that a test writes as pipeline config, registered by the stage library's provider
 * factory and built by the pipeline's runtime builder, run on a message context.
 */
public class StageFamiliesRuntimeTest {

  private static final String NS = " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config'"
      + " xmlns:stg='http://www.bea.com/wli/sb/stages/config'";

  @BeforeClass
  public static void registerStages() throws Exception {
    // the host platform: an install directory without custom XPath functions, not in a server,
    // no debugger deployed
    PlatformFactory.init(host(Platform.class));
    StageManagerImpl.init();
    new TransformActionsProviderFactory().registerActions(StageManagerImpl.getInstance());
  }

  @SuppressWarnings("unchecked")
  private static <T> T host(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
        method.getName().equals("getOSBInstallDirectory") ? System.getProperty("java.io.tmpdir")
        : method.getName().equals("getInstanceConfiguration") ? host(method.getReturnType())
        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
  }

  private static RuntimeStep build(String actions) throws Exception {
    ActionSeqType seq = ActionSeqType.Factory.parse("<xml-fragment" + NS + ">" + actions + "</xml-fragment>");
    Ref proxy = Ref.makeRef("ProxyService", new String[] {"default", "Greeter"});
    ServiceEntry entry = ServiceEntry.Factory.newInstance();
    entry.addNewBinding().setType(ServiceTypeChoice.ABSTRACT_XML);
    return new RuntimeBuilderImpl(proxy, entry, StageContextType.Factory.newInstance()).buildRuntime(seq);
  }

  private static MessageContext context(String body) throws Exception {
    MessageContext ctx = new MessageContextImpl(null) { };
    ctx.setVariableValue("body", XmlObject.Factory.parse(body));
    return ctx;
  }

  @Test
  public void assignAndReplaceUpdateVariablesAndBody() throws Exception {
    RuntimeStep step = build(
        "<trf:assign varName='greeting'><trf:expr><stg:xqueryText>concat('hello ', string($body/name))</stg:xqueryText></trf:expr></trf:assign>"
        + "<trf:replace varName='body' contents-only='true'><trf:location><stg:xpathText>./name</stg:xpathText></trf:location>"
        + "<trf:expr><stg:xqueryText>$greeting</stg:xqueryText></trf:expr></trf:replace>");
    MessageContext ctx = context("<body><name>Ann</name></body>");
    assertTrue(step.processMessage(ctx, null));
    assertEquals("hello Ann", ((org.apache.xmlbeans.XmlObject) ctx.getVariableValue("greeting")).newCursor().getTextValue());
    assertTrue(ctx.getVariableValue("body").toString(), ctx.getVariableValue("body").toString().contains("hello Ann"));
  }

  @Test
  public void raiseErrorStopsWithItsCode() throws Exception {
    RuntimeStep step = build("<trf:Error><trf:errCode>BAD-1</trf:errCode><trf:message>no name</trf:message></trf:Error>");
    try {
      step.processMessage(context("<body/>"), null);
      fail();
    } catch (PipelineException e) {
      assertEquals("BAD-1", e.getErrorCode());
    }
  }
}
