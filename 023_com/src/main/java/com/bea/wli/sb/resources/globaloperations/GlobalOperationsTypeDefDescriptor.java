/*
 * Registers the operations resource type as an XML resource with the ".xml" extension and the
 * OperationalSettings schema type, and attaches GlobalOperationsEnvValue so its settings are
 * exposed as an environment value.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.globaloperations.env.GlobalOperationsEnvValue;
import com.bea.wli.sb.util.Refs;

public class GlobalOperationsTypeDefDescriptor extends DefaultXmlTypeDefDescriptor {

  public GlobalOperationsTypeDefDescriptor() {
    super(Refs.OPERATIONS_REF, ".xml", OperationalSettings.type);
    addEnvValueResolver(new GlobalOperationsEnvValue());
  }

}
