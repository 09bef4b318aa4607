/*
 * Object-side view tied to the XmlBeans type T, exchanged through toXML, setXML and fillXML.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import org.apache.xmlbeans.XmlObject;

public interface POJOValue <T extends XmlObject> {
  public T toXML() throws PipelineException;
  public void setXML(T value) throws PipelineException;
  public void fillXML(T value) throws PipelineException;
}
