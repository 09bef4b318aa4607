/*
 * Rebuilds an MflObject from XML tokens, the reverse of the binary marshall plan. The tokens are
 * serialized through a non-XML writer into RawData using the MFL root node, and the raw data is
 * then wrapped as an instance of the target MFL class. Only the Java type name is compiled.
 * loadForRuntime reloads that class and resolves its MFL URL, MFL root method and schema system
 * id, all of which unmarshall needs.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.data.RawData;
import com.bea.nonxml.model.Node;
import com.bea.nonxml.writers.TokenNonXMLWriter;
import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenIterator;
import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.MflObjectDefinitions;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wli.variables.util.TokenByteSerializer;
import com.bea.wli.variables.util.TokenByteSerializerFactory;
import com.bea.wlxt.nestedexception.NestedException;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.XmlException;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;

import org.apache.xmlbeans.xml.stream.XMLStreamException;

public class BinaryObjectUPlan extends ITypeUnmarshallPlan
{
  private String _type;
  private Class _mflType;
  private URL _mflUrl;
  /**
   * Invoked reflectively with a null receiver and the MFL URL as its only argument, so it must be
   * a static method.
   */
  private Method _mflRootMethod;
  private String _systemId;

  public
  BinaryObjectUPlan( Type type )
  {
    _type = type.getJavaName( );
    _mflType = type.getJavaType( );
    // Without a Java type, neither the URL nor the root method is resolved, and both stay null.
    if ( _mflType != null )
    {
      _mflUrl = MflObjectDefinitions.getMFLUrl( _mflType );
      _mflRootMethod = MflObjectDefinitions.getMFLRootMethod( _mflType );
    }
  }

  public BinaryObjectUPlan() {}

  public boolean
  needsInversePlans( )
  {
    return( false );
  }

  public String
  getNamespace( )
  {
    return null;
  }

  public String
  getSchemaSystemId( )
  {
    return _systemId;
  }

  public void
  saveCompiled( ITypeMUPlanOutputStream pos )
          throws IOException , ITypeException
  {
    pos.writeUTF( _type );
  }

  public void
  loadForRuntime( ITypeMUPlanInputStream pis )
          throws IOException , ITypeException
  {
    _type = pis.readUTF( );
    try
    {
      // Resolved with the plan stream's class loader; a missing class becomes an LD_CLASS
      // exception.
      _mflType = pis.getClassLoader( ).loadClass( _type );
    }
    catch ( ClassNotFoundException e )
    {
      throw new ITypeMUPlanException( ITypeMUPlanException.LD_CLASS, _type, e );
    }
    // resolve the MFL url and the MFL root method
    try
    {
      _mflUrl = MflObjectDefinitions.getMFLUrl( _mflType );
      _mflRootMethod = MflObjectDefinitions.getMFLRootMethod( _mflType );
    }
    catch ( Exception e )
    {
      // A failure while resolving either the URL or the root method is reported under the single
      // name getMFLRoot.
      throw new ITypeMUPlanException( ITypeMUPlanException.LD_METHOD, "getMFLRoot", _type, e );
    }

    Class xmlType;

    try
    {
      xmlType = MflObjectDefinitions.getXBeanType( _mflType );
    }
    catch ( Exception e )
    {
      throw new ITypeMUPlanException( ITypeMUPlanException.LD_METHOD, "convertToXml", _type, e );
    }

    SchemaGlobalElement element = XmlObjectDefinitions.findGlobalElement( xmlType );
    _systemId = element.getType( ).getSourceName( );
  }

  public Object
  unmarshall( TokenIterator tokenIterator , boolean wrapped )
          throws TransformException , XQueryException
  {
    TokenIterator iterator;
    // The inherited _noOpenClose flag decides whether the incoming tokens are first wrapped in a
    // RangeIterator.
    if ( _noOpenClose )
      iterator = new RangeIterator( tokenIterator );
    else
      iterator = tokenIterator;

    if ( wrapped )
    {
      iterator = new ClassFieldTokenIterator( iterator );
    }
    Node mflRoot = null;
    RawData binary = null;

    try
    {
      // The root node is fetched again on every call, and any reflection failure surfaces as an
      // unchecked RuntimeException.
      mflRoot = ( Node ) _mflRootMethod.invoke( null, _mflUrl );
    }
    catch ( Exception e )
    {
      throw new RuntimeException( e );
    }

    try
    {

      binary = RawData.Factory.newInstance( );

      // The cast requires the factory to return a RawDataImpl, whose document handle receives the
      // written binary content.
      TokenNonXMLWriter tokenwriter = new TokenNonXMLWriter( ( ( RawDataImpl ) binary ).getDocumentHandle( ), mflRoot );
      TokenByteSerializer serializer = TokenByteSerializerFactory.newTokenByteSerializer( iterator, false, tokenwriter );
      serializer.process( );
      // The writer is closed only after the serializer has consumed every token, and before the
      // raw data is turned into the typed object.
      tokenwriter.close( );
    }
    catch ( XMLStreamException xe )
    {
      Throwable cause = xe.getCause( );
      // An XQueryException carried inside the stream exception is rethrown as itself, so query
      // errors keep their type; any other cause becomes a RuntimeException.
      if ( cause instanceof XQueryException )
        throw( XQueryException ) cause;
      throw new RuntimeException( xe );
    }
    catch ( IOException e )
    {
      throw new RuntimeException( e );
    }
    catch ( XmlException e )
    {
      throw new RuntimeException( e );
    }

    try
    {
      return MflObject.getTypedMflObject( binary, _mflType );
    }
    catch ( Exception e )
    {
      Exception ex = e;
      Throwable cause = ex.getCause( );
      // When the cause is a NestedException, its message is used in the code 100
      // TransformException instead of the outer one.
      if ( cause instanceof NestedException )
        ex = ( NestedException ) cause;
      throw new TransformException( 100, ex.getMessage( ), ex );
    }
  }
}
