/*
 * Wraps the email transport's response metadata as a plain object tied to the
 * EmailTransportProvider singleton, converting from and to the EmailResponseMetaData XML form
 * through DefaultResponseMetaData.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportException;

public class EmailResponseMetaDataPojo extends DefaultResponseMetaData<EmailResponseMetaData> {
  public EmailResponseMetaDataPojo() throws TransportException {
    super(EmailTransportProvider.getInstance());
  }

  public EmailResponseMetaDataPojo(EmailResponseMetaData rmdXML) throws TransportException {
    super(EmailTransportProvider.getInstance(), rmdXML);
  }

  /**
   * Narrows the return type, so callers get the email XML type without casting.
   */
  public com.bea.wli.sb.transports.email.EmailResponseMetaData toXML() throws TransportException {
    return (com.bea.wli.sb.transports.email.EmailResponseMetaData) super.toXML();
  }
}
