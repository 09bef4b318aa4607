/*
 * Context handed to ActionRuntimeFactory while runtime steps are built. It exposes the owning
 * service, builds nested action sequences or config arrays into RuntimeSteps, and accumulates the
 * set of external resources that the steps refer to.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.expressions.ExpressionBuilder;

import java.util.Set;

import org.apache.xmlbeans.XmlObject;

public interface RuntimeBuilder extends ExpressionBuilder {
  Ref getServiceRef();
  ServiceEntry getServiceEntry();
  RuntimeStep buildRuntime(ActionSeqType seq) throws StageException;
  RuntimeStep buildRuntime(XmlObject[] config) throws StageException;
  void addExternalResource(Ref externalRef);
  Set<Ref> getExternalResources();
}
