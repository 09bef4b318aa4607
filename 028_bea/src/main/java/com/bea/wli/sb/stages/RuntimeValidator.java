/*
 * Validation counterpart of RuntimeBuilder that is passed to ActionResourceFactory.validate. It
 * exposes the service, a name and a path, validates nested action sequences, routing and outbound
 * targets, and collects problems as Diagnostics.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.expressions.ExpressionValidator;

public interface RuntimeValidator extends ExpressionValidator {
  Ref getServiceRef();
  ServiceEntry getServiceEntry();
  String getName();
  String[] getPath();

  void addDiagnostic(Diagnostic diagnostic);
  
  void validate(ActionSeqType seq);
  void validate(String path , ActionSeqType seq);
  
  void validateRouting(boolean isRouting, ActionSeqType seq);
  
  boolean validateOutbound(Ref inboundRef, String transport, boolean inAction);
}
