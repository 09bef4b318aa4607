/*
 * Supplies a stage's configuration XmlBean, either new or parsed from text, and checks a
 * configuration through a RuntimeValidator.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.stages.config.BaseActionType;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public interface ActionResourceFactory {
  BaseActionType getStageConfig();
  BaseActionType getStageConfig(String parsableText) throws XmlException;
  void validate(RuntimeValidator validator, XmlObject config);
}
