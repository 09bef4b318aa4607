/*
 * Describes one registered stage: its display name, description, group, icon URLs, and the schema
 * type and QName of its configuration. It also records where the stage may be placed, through
 * isAllowedInPipeline and isAllowedInRouteNode, and the StageFactory and console action components
 * that implement it.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public interface StageMetadata {
  String getName();
  String getDescription();
  SchemaType getConfigType();
  QName getConfigQName();
  String getImageURL();
  String getSmallImageURL();
  String getGroup();

  StageFactory getStageFactory();

  boolean isAllowedInPipeline(String name);
  boolean isAllowedInRouteNode();

  ModelAction getModelAction();
  FormUpdateAction getFormUpdateAction();
  HtmlAction getHtmlAction();
  SummaryAction getSummaryAction();
  EventHandlerAction getEventHandlerAction();
}
