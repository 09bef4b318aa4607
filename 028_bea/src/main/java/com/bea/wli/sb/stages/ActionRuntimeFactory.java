/*
 * Turns a stage's XML configuration into an executable RuntimeStep through a RuntimeBuilder.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.pipeline.RuntimeStep;

import org.apache.xmlbeans.XmlObject;

public interface ActionRuntimeFactory {
  RuntimeStep getStageRuntime(RuntimeBuilder rb, XmlObject config) throws StageException;
}
