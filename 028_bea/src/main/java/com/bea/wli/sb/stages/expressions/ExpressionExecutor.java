/*
 * Defines how an expression is run against a context of variable values. The result comes back in
 * one of three forms: a token stream, Java objects or XmlBeans objects. Each form also has an
 * overload that takes execution options, and every one reports failures as PipelineException.
 */
package com.bea.wli.sb.stages.expressions;

import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.stages.transform.ExecuteOptions;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.iterators.TokenIterator;

public interface ExpressionExecutor {

  String[] getVariableNames();
  
  TokenIterator execute(VariableValuesContext varCtx) throws PipelineException;
  
  Object[] executeJavaObject(VariableValuesContext varCtx) throws PipelineException;

  XmlObject[] executeXmlObject(VariableValuesContext varCtx) throws PipelineException;
  
  TokenIterator execute(VariableValuesContext varCtx, ExecuteOptions opt) throws PipelineException;
  
  Object[] executeJavaObject(VariableValuesContext varCtx, ExecuteOptions opt) throws PipelineException;

  XmlObject[] executeXmlObject(VariableValuesContext varCtx, ExecuteOptions opt) throws PipelineException;

}
