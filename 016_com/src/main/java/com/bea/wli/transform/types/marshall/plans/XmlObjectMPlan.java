/*
 * Turns an XmlObject into a token stream. Objects implementing XMLInternal supply their tokens
 * directly, and any other object has its XML input stream adapted. Both results pass through
 * DocumentFilterTokenIterator. The Java type name is the only persisted state; loadForRuntime
 * reloads that class and, for supported non-plain types, records the namespace and source name of
 * its schema global element for getNamespace and getSchemaSystemId. The named form wraps the
 * stream in a ClassFieldTokenSource.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenSource;
import com.bea.wli.variables.XMLInternal;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wli.variables.util.DocumentFilterTokenIterator;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.XmlObject;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import org.apache.xmlbeans.xml.stream.XMLName;

/**
 * MarshallPlan for any interface type that extends
 * org.apache.xmlbeans.XmlObject
 */
public class XmlObjectMPlan extends ITypeMarshallPlan
{
   /**
    *   Constructs a XmlObject marshall plan from the given type
    *   @param type The object Type to instantiate (must be of 
    *   class interface that extends org.apache.xmlbeans.XmlObject)
    */
   public XmlObjectMPlan(Type type)
   {
      super();
      _type = type.getJavaName();
   }

   public XmlObjectMPlan()
   {
      super();
   }

   public boolean needsInversePlans()
   {
      return false;
   }

   public void saveCompiled( ITypeMUPlanOutputStream pos )
     throws java.io.IOException,
            ITypeException
   {
     pos.writeUTF(_type);
   }

   public void loadForRuntime( ITypeMUPlanInputStream pis )
     throws java.io.IOException,
            ITypeException
   {
     _type = pis.readUTF();
     Class clazz;
     try {
         // The class is loaded through the plan stream's class loader; a missing class becomes
         // ITypeMUPlanException with LD_CLASS and the type name.
         clazz = pis.getClassLoader().loadClass(_type); 
     } catch(ClassNotFoundException t) {
         throw new ITypeMUPlanException(ITypeMUPlanException.LD_CLASS, _type, t);
     }
   
     // For the plain XmlObject interface, or a class the variable factory does not support,
     // loading stops here and namespace and system id stay null.
     if(XmlObjectDefinitions.XML_OBJECT.equals(_type) || 
        !XmlObjectVariableFactory.isTypeSupported(clazz))
         return; 

     // findGlobalElement throws ITypeResolverException unless the class maps to a document type
     // with a global element.
     SchemaGlobalElement element = XmlObjectDefinitions.findGlobalElement(clazz);
     _ns = element.getName().getNamespaceURI();
     _systemId = element.getSourceName();
   }

   public XQueryType getXqueryType()
   {
      return XQueryType.ANYELEMENT;
   }

   public String getNamespace()
   {
       return _ns;
   }

   public String getSchemaSystemId()
   {
       return _systemId;
   }

   public TokenSource marshall0(Object obj)
           throws TransformException
   {
      TokenSource tokenIter;
      // An XMLInternal object provides its own tokens, and any exception it throws is wrapped in
      // TransformException; every other object must be an XmlObject or the cast fails.
      if( obj instanceof XMLInternal ) {
    	  try {
    		  tokenIter = ((XMLInternal)obj).getTokenIterator();
    	  } catch (Exception e) {
    		  throw new TransformException(1, e);
    	  }
      }
      else {
    	  tokenIter = XMLInputStreamAdaptor.getTokenIterator(((XmlObject)obj).newXMLInputStream());   
      }
      // Both branches go through the same document filter, so callers see one kind of stream
      // whichever source was used.
      tokenIter = new DocumentFilterTokenIterator(tokenIter);
      return tokenIter;
   }

   public TokenSource marshall0(Object obj, XMLName name)
           throws TransformException
   {
       TokenSource tokenSrc = marshall0(obj);
       // Nests the object's stream inside a field element for the given name.
       tokenSrc = new ClassFieldTokenSource( name, tokenSrc );
       return tokenSrc;
   }


   private String _type;
   private String _ns;
   private String _systemId;
}
