/*
 * Holds the annotation tag and attribute names used to read message broker subscription and
 * publish metadata, plus two XQuery variable names. Each *_TAGNAME is a bare name, and the
 * matching *_TAG adds the prefix used for lookups: 'jpd:' for the method-level static subscription
 * and 'jc:' for the control tags. For example, SUBSCRIPTION_CONTROL_TAG is
 * 'jc:mb-subscription-control'.
 */
package com.bea.wli.control;

public class MBConstants {
  public static final String STATIC_SUBSCRIPTION_TAGNAME = "mb-static-subscription";
  public static final String PUBLISH_CONTROL_TAGNAME = "mb-publish-control";
  public static final String PUBLISH_METHOD_TAGNAME = "mb-publish-method";
  public static final String SUBSCRIPTION_CONTROL_TAGNAME = "mb-subscription-control";
  public static final String SUBSCRIPTION_METHOD_TAGNAME = "mb-subscription-method";
  public static final String SUBSCRIPTION_CALLBACK_TAGNAME = "mb-subscription-callback";
  public static final String STATIC_SUBSCRIPTION_TAG = "jpd:" + STATIC_SUBSCRIPTION_TAGNAME;
  public static final String PUBLISH_CONTROL_TAG = "jc:" + PUBLISH_CONTROL_TAGNAME;
  public static final String PUBLISH_METHOD_TAG = "jc:" + PUBLISH_METHOD_TAGNAME;
  public static final String SUBSCRIPTION_CONTROL_TAG = "jc:" + SUBSCRIPTION_CONTROL_TAGNAME;
  public static final String SUBSCRIPTION_METHOD_TAG = "jc:" + SUBSCRIPTION_METHOD_TAGNAME;  
  public static final String SUBSCRIPTION_CALLBACK_TAG = "jc:" + SUBSCRIPTION_CALLBACK_TAGNAME;
  /**
   * Attribute names read from those tags. MBUtils trims the channel-name, message-metadata,
   * message-body and suppressible values when it reads them, but leaves xquery and
   * filter-value-match as written.
   */
  public static final String CHANNEL_ATTR = "channel-name";
  public static final String METADATA_ATTR = "message-metadata";
  public static final String BODY_ATTR = "message-body";
  public static final String FILTER_ATTR = "xquery";
  public static final String FILTER_VALUE_ATTR = "filter-value-match";
  public static final String SUPPRESSIBLE_ATTR = "suppressible";
  public static final String METADATA_XQUERY_VARIABLE = "$metadata";
  public static final String MESSAGE_XQUERY_VARIABLE = "$message";
}
