package com.bea.b2b.control;

import java.io.Serializable;

/**
 * String names of ebXML annotations, tags and attributes, shared as constants. The class holds no
 * instance state, so implementing Serializable adds nothing to serialize.
 */
public class EBConstants implements Serializable {

  // EBXML control (task) annotation and tag names
  public static final String ebTagName = "ebxml";
  public static final String tpTagName = "tp-selector";
  public static final String ebWorkflowAnnotation = "jpd:ebxml";
  public static final String ebControlAnnotation = "jc:ebxml";
  /**
   * Built from tpTagName, so it reads "jc:tp-selector" and changes with it.
   */
  public static final String tpControlAnnotation = "jc:"+tpTagName;

  public static final String ebProtocolVersion = "protocol-version";
  public static final String ebInitiator = "from";
  public static final String ebParticipant = "to";
  public static final String ebServiceName = "ebxml-service-name";
  public static final String ebJCXMethodAnnotation = "jc:ebxml-method";

  public static final String ebInitiatorSelector = "from-selector";
  public static final String ebParticipantSelector = "to-selector";
  public static final String ebActionAnnotation = "action-name";
  public static final String ebPrologue = "prologue";
  public static final String ebEnvelopeAttr = "envelope";
  public static final String ebProcessMethodAnnotation = "jpd:ebxml-method";
  public static final String ebActionMode = "ebxml-action-mode";
  /**
   * Written as a plain version string such as protocol-version values, not as a number.
   */
  public static final String ebDefaultVersion = "2.0";

}
