package com.bea.wli.bpm.runtime;

import com.bea.wli.variables.XmlObjectVariableFactory;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import com.bea.xml.marshal.UnmarshalContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

 /**
  * This is a JPD-aware version of UnmarshalContext.
  * This specialization overrides readXBeanInstance in order 
  * to support validation. This allows us to run xml validation during unmarshalling. 
  * 
  * If the method requires validation for the XBean type, the incoming XBean instance
  * is validated during the unmarshal step and validation errors are reported as an error.
  */
public class JpdUnmarshalContext
  extends UnmarshalContext
{

  // we need the method we are unmarshalling in order to determine if we should
  // perform validation
  private JpdDispMethod _dispMethod;

  public JpdUnmarshalContext( JpdDispMethod meth )
  {
    _dispMethod = meth;
  }

  /**
   * Document types, and a null type, are read as a proxy and then optionally renamed and
   * validated. All other types go to the base implementation.
   */
  @Override
  public XmlObject readXBeanInstance( SchemaType sType,
                                      boolean stripTop,
                                      QName replaceTopName,
                                      QName insertName )
  {
    XmlObject ret = null;
    try 
    {
      // A null type is treated as a plain XmlObject and read through the proxy path.
      if( sType == null )
        sType = XmlObject.type;
      else
      {
        if( !sType.isDocumentType())
          return super.readXBeanInstance( sType, stripTop, replaceTopName, insertName );
      }
      XMLInputStream xis = readSubstream();
      if( stripTop )
      {
        // Skips the first event and reads only the substream under it, which drops the top
        // element.
        xis.next();
        xis = xis.getSubStream();
      }
      Class xbeanType = sType.getJavaClass();

      ret = XmlObjectVariableFactory.createProxy( xis, xbeanType );

      // we need to change the top level element name if the replaceName was specified.
      if( replaceTopName != null )
      {
        // rename the top level element, then optionally wrap its contents
        // in a new insertName element
        XmlCursor xcur = ret.newCursor();
        // Moves from the document to its root element, which is the one being renamed.
        xcur.toFirstChild();

        xcur.setName( replaceTopName );
        if( insertName != null )
        {
          // move the existing contents under a new insertName element
          XmlObject contents = xcur.getObject().copy();
          // The contents are copied before removal so they can be set into the new insertName
          // element.
          xcur.removeXmlContents();
          xcur.toFirstContentToken();
          xcur.beginElement( insertName );
          xcur.toParent();
          xcur.getObject().set( contents );
        }
        xcur.dispose();
      }

      if( _dispMethod.needsValidation( xbeanType ))
      {
        // All validation errors are collected and joined with newlines into one message.
        List errors = new ArrayList();
        XmlOptions opt = new XmlOptions();
        opt.setErrorListener( errors );
        if( !ret.validate( opt ))
        {
          StringBuffer errStr = new StringBuffer();
          for( Iterator iter = errors.iterator(); iter.hasNext(); )
          {
            XmlError error = (XmlError) iter.next();
            if( errStr.length() > 0 )
              errStr.append( "\n" );
            errStr.append( error.toString() );
          }
          throw error( "Error in schema validation: " + errStr.toString());
        }
      }
    }
    catch( Exception ex )
    {
      // Exceptions from the base-class path inside the try are rewrapped here too.
      throw error( "Was not able to load XBean", ex );
    }
    return ret;
  }
}
