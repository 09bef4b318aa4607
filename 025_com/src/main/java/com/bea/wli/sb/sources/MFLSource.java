/*
 * Holds MFL content as an XmlObject together with the Ref of its MFL definition, and turns it into
 * binary through an MflTransform when streamed or written. The transform is looked up from
 * TransformFactory by that Ref on first use and kept in the instance. The static
 * getInstance(InputStream, Ref) parses binary into XML and hands over the transform it already
 * used. Any failure is wrapped in a TransformException whose message names the direction of
 * conversion.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.stages.transform.MflTransform;
import com.bea.wli.sb.stages.transform.TransformFactory;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

public class MFLSource
  implements Source
{
  public static final String MFL_REFERENCE_OPTION = "MFL_REFERENCE";
  private final XmlObject _xml;
  private final Ref _mflRef;
  /**
   * Null until first needed, unless it is supplied by the protected constructor.
   */
  private MflTransform _mflTransform;

  public MFLSource(XmlObject xml, Ref mflRef)
  {
    this._xml = xml;
    this._mflRef = mflRef;
    this._mflTransform = null;
  }

  protected MFLSource(XmlObject xml, Ref mflRef, MflTransform mflTransform) {
    this._xml = xml;
    this._mflRef = mflRef;
    this._mflTransform = mflTransform;
  }

  public Ref getMFLRef() {
    return this._mflRef;
  }

  public XmlObject getXmlObject() {
    return this._xml;
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    if (this._xml != null) {
      // Any exception from the lookup or the execution, checked or unchecked, becomes a
      // TransformException.
      try {
        return getMFLTransform().execute(this._xml);
      } catch (Exception e) {
        throw new TransformException("Failed to transform MFL content from XML to binary", e);
      }
    }
    return null;
  }

  public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException
  {
    if (this._xml != null)
      try {
        MflTransform xform = getMFLTransform();
        DataOutputStream dos = new DataOutputStream(out);

        XmlTokenSource bufXml = this._xml;
        xform.execute(bufXml, dos);
      } catch (Exception e) {
        throw new TransformException("Failed to transform MFL content from XML to binary", e);
      }
  }

  /**
   * Caches the looked-up transform so that later calls skip the factory.
   */
  protected MflTransform getMFLTransform()
    throws Exception
  {
    if (this._mflTransform == null) {
      this._mflTransform = TransformFactory.getMflTransform(this._mflRef);
    }
    return this._mflTransform;
  }

  /**
   * Parses the binary input to XML once here, and the resulting source reuses the same transform
   * instead of looking it up again. Returns null if parsing yields no XmlObject.
   */
  public static MFLSource getInstance(InputStream in, Ref mflRef) throws TransformException
  {
    try {
      MflTransform mflTransform = TransformFactory.getMflTransform(mflRef);
      XmlObject xml = mflTransform.executeXmlObject(in);
      return getInstance(xml, mflRef, mflTransform);
    } catch (Exception e) {
      throw new TransformException("Failed to transform MFL content from binary to XML", e);
    }
  }

  public static MFLSource getInstance(XmlObject xml, Ref mflRef) {
    return getInstance(xml, mflRef, null);
  }

  /**
   * A null XmlObject gives null rather than an empty source.
   */
  protected static MFLSource getInstance(XmlObject xml, Ref mflRef, MflTransform mflTransform) {
    if (xml == null) {
      return null;
    }
    return new MFLSource(xml, mflRef, mflTransform);
  }
}
