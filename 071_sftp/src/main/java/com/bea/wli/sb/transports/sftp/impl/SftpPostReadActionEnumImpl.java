/*
 * Holds a string value limited to its schema type's enumeration; both constructors only forward
 * the type to JavaStringEnumerationHolderEx, the public one passing false and the protected one
 * the caller's flag.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.sftp.SftpPostReadActionEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class SftpPostReadActionEnumImpl extends JavaStringEnumerationHolderEx implements SftpPostReadActionEnum {
   private static final long serialVersionUID = 1L;

   public SftpPostReadActionEnumImpl(SchemaType sType) {
      super(sType, false);
   }

   protected SftpPostReadActionEnumImpl(SchemaType sType, boolean b) {
      super(sType, b);
   }
}
