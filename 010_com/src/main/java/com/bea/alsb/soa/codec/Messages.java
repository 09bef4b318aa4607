/*
 * Declares the codec's message keys as constants, and each one resolves its text through the
 * shared Message built on MessagesTextLocalizer, whose rows use the same keys.
 */
package com.bea.alsb.soa.codec;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/** Text keys of the SOA message codec, resolved through the codec's text catalogue. */
public class Messages extends BaseText {

  /**
   * One catalogue for all keys, named by the bundle's class name.
   */
  private static final Message MESSAGE = new Message("com.bea.alsb.soa.codec.MessagesTextLocalizer");

  public Messages(String id) {
    super(id);
  }

  @Override
  protected Message getMessage() {
    return MESSAGE;
  }

  public static final Messages WSA_ADDRESSING_VERSION_NOT_SUPPORTED = new Messages("WSA_ADDRESSING_VERSION_NOT_SUPPORTED");
  public static final Messages DOM_INITIALIZATION_FAILED = new Messages("DOM_INITIALIZATION_FAILED");
}
