/*
 * Implements FilePathType purely by inheriting EnvStringImpl; its only member passes the schema
 * type up, so all value handling comes from that superclass.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.config.env.impl.EnvStringImpl;
import com.bea.wli.sb.transports.FilePathType;

import org.apache.xmlbeans.SchemaType;

public class FilePathTypeImpl extends EnvStringImpl implements FilePathType
{
  private static final long serialVersionUID = 1L;
  
  public FilePathTypeImpl(SchemaType sType)
  {
    super(sType);
  }
}
