package com.bea.wli.ide.typesystem.core.xsd;

import com.bea.wli.ide.typesystem.core.ITypeSystemListener;

import java.util.Collection;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public interface IXSDTypeSystem
{
    /**
     * XML Schema namespace URI, used to recognise built-in types.
     */
    String SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";

    /**
     * The string that identifies this type system.
     *
     * @return the type system identifier
     */
    String getFlavor();

    /**
     * The Eclipse project this type system corresponds to.
     *
     * @return the Eclipse project this type system corresponds to
     */
    IProject getProject();

    /**
     * Returns the set of namespace URIs defined by schemas in the type system
     */
    public Collection<String> getNamespaceURIs();

    /**
     * Returns the set of all schema files that contribute declarations to the type system
     */
    public Collection<IFile> getFiles();

    /**
     * Returns the set of schema files that contribute declarations to the type system for
     * the specified namespace URI (null tolerant)
     */
    public Collection<IFile> getFiles(String namespaceURI);


    /**
     * Returns the set of all schemas that define declarations in the type system.  The returned
     * collection is unmodifiable.
     */
    Collection<? extends IXSDSchema> getSchemas();

    /**
     * Returns the set of schemas that contribute declarations to the type system for the specified
     * namespace URI (null tolerant).  The returned collection is unmodifiable.
     */
    Collection<? extends IXSDSchema> getSchemas( String namespace );

    /**
     * Returns the [cached] IXSDSchema for the given schema file in the type system,
     * or null if the file is not known to the type system.
     */
    IXSDSchema getSchema( IFile file );

    IXSDComponent findByJavaTypeName( String javaTypeName );

    IXSDComponent findXMLType( String schemaType );

    IXSDComponent findJavaType( String aFullyQualifiedBEAJavaTypeName );

    Collection<? extends IXSDSimpleType> getBuiltinSimpleTypes();

    /**
     * Built-in XSD types are keyed by their name in SCHEMA_NS.
     */
    IXSDType getBuiltinType( QName typeName );

    void addListener(ITypeSystemListener listener);
    void removeListener(ITypeSystemListener listener);

    /**
     * The file gives the context in which the name is resolved.
     */
    IXSDElement findGlobalElement( QName qname, IFile file );
    IXSDType findGlobalType( QName qname, IFile file );

    /**
     * parentNames is the chain of enclosing element names, outermost first, ending at the wanted
     * local element.
     */
    IXSDElement findLocalElement (IQNamePath parentNames, IFile file);
    /**
     * Like findLocalElement, but the path starts at a complex type rather than a global element.
     */
    IXSDElement findComplexTypeLocalElement(IQNamePath parentNames, IFile file);

    /**
     * Tells callers whether the findLocationsOf methods below are worth calling.
     */
    boolean needsLocationInfo();
    /**
     * Every file that declares the global element, since one name can be declared in more than one
     * schema.
     */
    Collection<IFile> findLocationsOfGlobalElement( QName qname );

    Collection<IFile> findLocationsOfGlobalType( QName qname );

    Collection<IFile> findLocationsOfLocalElement(IQNamePath parentNames);

    Collection<IFile> findLocationsOfComplexTypeElement(IQNamePath parentNames);
}
