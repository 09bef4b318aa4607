/*
 * Marshalls an MflObject into XML tokens by reading its byte stream against its MFL node tree
 * through a non-XML token reader. Only the Java type name is compiled. loadForRuntime reloads the
 * class with the stream's class loader, looks up its XBean type and schema global element, and
 * keeps that element type's source name as the schema system id. getSchemaSystemId therefore
 * returns null until loadForRuntime has run.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.nonxml.model.Node;
import com.bea.nonxml.readers.TokenNonXMLReader;
import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenSource;
import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.MflObjectDefinitions;
import com.bea.wli.variables.util.DocumentFilterTokenIterator;
import com.bea.wli.variables.util.ProcessXMLTokenReader;
import com.bea.wlxt.WLXTException;
import org.apache.xmlbeans.SchemaGlobalElement;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.xml.stream.XMLName;

public class BinaryObjectMPlan extends ITypeMarshallPlan
{
  private String _type;
  /**
   * Set from the type in the constructor, or reloaded by name in loadForRuntime.
   */
  private Class _class;
  private String _systemId;

  public
  BinaryObjectMPlan( Type type )
  {
    _type = type.getJavaName();
    _class = type.getJavaType( );
  }

  public BinaryObjectMPlan() {}

  public boolean
  needsInversePlans( )
  {
    return( false );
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
      // The plan stream's class loader must be able to see the class; a missing class becomes an
      // LD_CLASS plan exception.
      _class = pis.getClassLoader( ).loadClass( _type );
    }
    catch ( ClassNotFoundException e )
    {
      throw new ITypeMUPlanException( ITypeMUPlanException.LD_CLASS, _type, e );
    }

    Class xmlType;

    try
    {
      // Any failure to find the XBean type is reported as an LD_METHOD exception naming
      // convertToXml.
      xmlType = MflObjectDefinitions.getXBeanType( _class );
    }
    catch ( Exception e )
    {
      throw new ITypeMUPlanException( ITypeMUPlanException.LD_METHOD, "convertToXml", _type, e );
    }

    SchemaGlobalElement element = XmlObjectDefinitions.findGlobalElement( xmlType );
    _systemId = element.getType( ).getSourceName( );
  }

  public XQueryType
  getXqueryType( )
  {
    return XQueryType.ANYELEMENT;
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

  public TokenSource
  marshall0( Object obj )
          throws TransformException
  {
    // The argument must be an MflObject; the cast fails for anything else.
    MflObject binObj = ( MflObject ) obj;
    DocumentFilterTokenIterator iterator;
    InputStream is;
    try
    {
      is = binObj.newInputStream( );
    }
    catch ( IOException ioe )
    {
      // A stream that cannot be opened becomes TransformException code 1, before any parsing
      // starts.
      throw new TransformException( 1, ioe );
    }
    try
    {
      // The bytes are parsed against the object's MFL root node, then passed through
      // ProcessXMLTokenReader and DocumentFilterTokenIterator to form the returned source.
      Node root = binObj.getMFLRoot( );
      TokenNonXMLReader tokenreader = new TokenNonXMLReader( is, root );
      ProcessXMLTokenReader iterator0 = new ProcessXMLTokenReader( tokenreader );
      iterator = new DocumentFilterTokenIterator( iterator0 );
    }
    catch ( WLXTException xte )
    {
      // The cause's message is preferred over the wrapper's, and both kinds of reader error map to
      // TransformException code 100.
      String param = ( xte.getCause( ) != null ) ? xte.getCause( ).getMessage( ) : xte.getMessage( );
      throw new TransformException( 100, param );
    }
    catch ( IOException e )
    {
      String param = ( e.getCause( ) != null ) ? e.getCause( ).getMessage( ) : e.getMessage( );
      throw new TransformException( 100, param );
    }
    return iterator;
  }

  public TokenSource
  marshall0( Object obj , XMLName name )
          throws TransformException
  {
    TokenSource iterator = marshall0( obj );
    // The named form wraps the unnamed token stream in a ClassFieldTokenSource that carries the
    // given name.
    iterator = new ClassFieldTokenSource( name, iterator );
    return iterator;
  }
}
