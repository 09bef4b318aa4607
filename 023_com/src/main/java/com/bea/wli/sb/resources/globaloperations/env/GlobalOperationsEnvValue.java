/*
 * Exposes an OperationalSettings document as a single non-qualified environment value of type
 * "Global Operational Settings". getEnvValue wraps a copy obtained through XBeanUtils, and
 * setEnvValue writes a supplied value back over the data in place.
 */
package com.bea.wli.sb.resources.globaloperations.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;

public class GlobalOperationsEnvValue implements EnvValueResolver<OperationalSettings> {

  public static final String GLOBAL_OPERATIONAL_VALUE_TYPE = "Global Operational Settings";

  /**
   * Operational-category metadata; getType and getEnvValue both read its type string, so they
   * always report the same type.
   */
  public static final ResourceEnvValueMetadata METADATA = new ResourceEnvValueMetadata(
      GLOBAL_OPERATIONAL_VALUE_TYPE,
      ResourceEnvValueMetadata.Category.operational,
      false,
      null,
      (String)null,
      null);


  public String getType() {
    return METADATA.getEnvValueType();
  }

  public NonQualifiedEnvValue getEnvValue(OperationalSettings data) {
    XmlObject value  = XBeanUtils.getCopyOf(data);
    return new NonQualifiedEnvValue(METADATA.getEnvValueType(),null, value);
  }

  public void setEnvValue(OperationalSettings data, NonQualifiedEnvValue envValue) {
    OperationalSettings value = (OperationalSettings) envValue.getValue();
    // A null value leaves the existing settings untouched instead of clearing them.
    if (value != null) {
      data.set(value);

    }
  }

}
