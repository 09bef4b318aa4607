/*
 * Localized error messages for bulk import. Each constant names a message id in one shared message
 * bundle, and getMessage hands that bundle to the base class for formatting.
 */
package com.bea.wli.sb.resources.bulk;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Error messages for BulkRepository
 *
 */
public class BulkText extends BaseText
{
  private static final Message MESSAGE =
      new Message("com.bea.wli.sb.resources.messages.BulkTextLocalizer");

  public BulkText(String id)
  {
    super(id);
  }

  @Override
  protected Message getMessage()
  {
    return MESSAGE;
  }

  /**
   * Constants declares its own instances with these same ids.
   */
  public static final BulkText NOT_FOUND = new BulkText("BULK_NOT_FOUND");
  public static final BulkText INVALID_ZIP = new BulkText("BULK_INVALID_ZIP");
  public static final BulkText INVALID_REF = new BulkText("BULK_INVALID_REF");
  public static final BulkText INVALID_BYTES= new BulkText("BULK_INVALID_BYTES");
  public static final BulkText LOAD_ERROR= new BulkText("BULK_LOAD_ERROR");
}
