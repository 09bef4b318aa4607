/*
 * Supplies the two structure codes used by ProcessType's structure node: TYPE as node type and
 * INFO for its compile info property.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.feature.IStructureFeature;

/**
 * Structure codes of a process type node.
 */
public class ProcessTypeStructure extends IStructureFeature.StructureCode {
  /**
   * Private so only these two constants exist.
   */
  private ProcessTypeStructure(int code) {
    super(code);
  }

  public static final int TYPE_CODE = 0;
  public static final IStructureFeature.StructureCode TYPE = new ProcessTypeStructure(TYPE_CODE);

  public static final int INFO_CODE = 1;
  public static final IStructureFeature.StructureCode INFO = new ProcessTypeStructure(INFO_CODE);

}
