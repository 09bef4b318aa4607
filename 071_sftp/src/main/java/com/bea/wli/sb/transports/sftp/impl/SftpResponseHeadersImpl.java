/*
 * Adds no elements or behavior to the shared response-header XML holder; the constructor only
 * passes the schema type to it.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.sftp.SftpResponseHeaders;

import org.apache.xmlbeans.SchemaType;

public class SftpResponseHeadersImpl extends ResponseHeadersXMLImpl implements SftpResponseHeaders {
   private static final long serialVersionUID = 1L;

   public SftpResponseHeadersImpl(SchemaType sType) {
      super(sType);
   }
}
