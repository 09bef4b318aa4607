/*
 * Assembles the JCA resource type under the id "JCA", the same id that the type definition, the
 * URL handle and the bulk resource each declare for themselves.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.JcaRef;

/** The JCA resource type: its type definition, its reference type, its URL handle and its bulk import. */
public class JcaResourceDescriptor extends DefaultResourceDescriptor
{
  public JcaResourceDescriptor()
  {
    super("JCA");
    setTypeDef(new JcaTypeDef());
    setReferenceType(JcaRef.class);
    setUrlHandle(new JcaResourceHandle());
    setBulkResource(new JcaBulkResource());
  }
}
