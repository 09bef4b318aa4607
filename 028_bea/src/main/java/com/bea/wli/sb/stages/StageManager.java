/*
 * Registry of stage actions. registerStageAction adds a stage from a registration entry and a
 * class loader. Metadata can then be looked up by config QName or listed for all stages, for
 * routing stages or for a named pipeline, and console action components are returned as arrays.
 * parseConfig turns raw XML config into a typed XmlObject, with or without an expected SchemaType.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.config.StageRegistrationType;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface StageManager {

  void registerStageAction(ClassLoader cl, StageRegistrationType stageReg) throws StageException;

  StageMetadata getStageMetadata(QName configQName);

  List<StageMetadata> getStageMetadata();

  List<StageMetadata> getRoutingStageMetadata();

  List<StageMetadata> getPipelineStageMetadata(String name);

  XmlObject parseConfig(XmlObject config, SchemaType expectedType , XmlOptions xOpts);
  XmlObject parseConfig(XmlObject config, XmlOptions xOpts);

  ModelAction[] getModelActions();

  FormUpdateAction[] getFormUpdateActions();

  HtmlAction[] getHtmlActions();

  SummaryAction[] getSummaryActions();

  EventHandlerAction[] getEventHandlerActions();

}
