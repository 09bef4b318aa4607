/*
 * Helps the stage editors name tree nodes, create unique action ids and list WSDL operations.
 * Names nest: a sub sequence name is built from the action name, and each action name inside it
 * from the sequence name, so the names stay distinct per action and sequence. WSDL access goes
 * through TransformFactory; getWsdlDefinitions rethrows its failures unchecked, while
 * getOperations turns them into null.
 */
package com.bea.alsb.console.stages;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.stages.transform.TransformFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPortType;

/**
 * Console helper of the stage editors: names of the actions shown in a stage's tree, new action
 * ids, and the operations of the WSDL a service is built on.
 */
public class StageHelper {

  /**
   * The class has no fields, so every caller shares this one stateless object.
   */
  private static final StageHelper INSTANCE = new StageHelper();

  public static StageHelper instance() {
    return INSTANCE;
  }

  /** Name of action number index of the sub sequence subSeqId of an action (-1: the add tag). */
  public String genActionName(String actionName, int subSeqId, int index) {
    // Example: action "A", sequence 1 and index 2 give "A_1_2"; index -1 gives "A_1_-1".
    return genActionSeqName(actionName, subSeqId) + "_" + index;
  }

  /** Name of the sub sequence subSeqId (0 request, 1 response) of an action. */
  public String genActionSeqName(String actionName, int subSeqId) {
    return actionName + "_" + subSeqId;
  }

  public static String generateActionUid() {
    // The random UUID suffix keeps ids distinct without a shared counter; the id is "_ActionId-"
    // followed by 36 characters.
    return "_ActionId-" + UUID.randomUUID();
  }

  public static WsdlDefinitions getWsdlDefinitions(Ref serviceRef, HttpServletRequest request) {
    try {
      // Any failure is rethrown wrapped in a RuntimeException, with the original exception as its
      // cause.
      return TransformFactory.getServiceWsdl(serviceRef);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static String[] getOperations(Ref ref, HttpServletRequest request) {
    return getOperations(ref, request, false);
  }

  /**
   * The operation names of the service's WSDL, or null when the service has none. With
   * filterOneway, operations without an output are left out.
   */
  public static String[] getOperations(Ref ref, HttpServletRequest request, boolean filterOneway) {
    WsdlDefinitions wsdl;
    try {
      wsdl = TransformFactory.getServiceWsdl(ref);
    } catch (Exception e) {
      // A failure to load the WSDL is reported as null, exactly like a service without a WSDL, so
      // callers cannot tell the two cases apart.
      return null;
    }
    if (wsdl == null) {
      return null;
    }
    List<String> names = new ArrayList<String>();
    // Walks every port type and keeps operation names in first-seen order.
    for (WsdlPortType portType : wsdl.getPortTypes().values()) {
      for (WsdlOperation op : portType.getOperations().values()) {
        // One-way operations, those with no output, are skipped only when filterOneway is set.
        if (filterOneway && op.getOutput() == null) {
          continue;
        }
        String name = op.getName().getLocalPart();
        // Only local names are compared, so an operation name that appears in two port types is
        // listed once.
        if (!names.contains(name)) {
          names.add(name);
        }
      }
    }
    // A WSDL with no operations gives an empty array, not null.
    return names.toArray(new String[names.size()]);
  }
}
