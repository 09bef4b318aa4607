/*
 * Applies request values to the actions of a sequence, addressed by id, and exposes collected
 * error messages.
 */
package com.bea.wli.sb.stages.component;

import com.bea.wli.sb.stages.config.ActionSeqType;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface FormUpdateBuilder {

  void update(HttpServletRequest request, ActionSeqType root,
    String actionId);

  List getErrorMessageList();

}
