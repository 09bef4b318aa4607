package com.bea.b2b.security.xmldsig;

import java.io.IOException;
import java.io.InputStream;

import weblogic.xml.security.signature.DigestMethod;
import weblogic.xml.security.signature.InternalReference;
import weblogic.xml.security.signature.InvalidReferenceException;
import weblogic.xml.security.transforms.Transforms;

/**
 * An InternalReference that can hold a particular Part of a multipart 
 * ebXML message.
 *
 */
public class PartReference 
  extends InternalReference 
{
  /**
   * This stream is read by the transforms when the reference is processed during signing.
   */
  private InputStream partStream;

  /**
   * Avoid using the public constructors of the superclass from the outside world.
   */
  private PartReference(String uri) { super(uri);}
  /**
   * Avoid using the public constructors of the superclass from the outside world.
   */
  private PartReference(String uri, DigestMethod method) { 
    super(uri,method);
  }
  /**
   * Construct a new <tt>PartReference</tt> instance with the supplied arguments
   * @param uri a URI associated with the part
   * @param pis an InputStream containing the part for signing operations
   */
  public PartReference ( String uri, InputStream pis)
  {
    super (uri);
    // This check runs only with assertions enabled. Otherwise a null stream is stored and fails
    // later in process.
    assert uri != null && pis != null;
    this.partStream = pis;
  }

  protected void process(Transforms transforms)
    throws InvalidReferenceException 
  {
    try {
      // An IOException is wrapped together with this reference so the failing part can be
      // identified.
      transforms.perform(partStream);
    } catch (IOException ioe) {
      throw new InvalidReferenceException (ioe,this);
    }
  }

}
