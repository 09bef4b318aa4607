/*
 * UI factory that hands out one of each action component for a stage: the model, form update,
 * HTML, summary and event handler actions.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;

public interface ConsoleActionUIFactory extends ActionUIFactory {
  ModelAction getModelAction();
  FormUpdateAction getFormUpdateAction();
  HtmlAction getHtmlAction();
  SummaryAction getSummaryAction();
  EventHandlerAction getEventHandlerAction();
}
