package com.bea.wli.ide.typesystem.core.xsd;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

/**
 * Represents a global element or type
 */
public interface IXSDComponent
    extends IXSDObject
{
    String getName();

    QName getQName();

    String getJavaTypeName( boolean primitive );

    String getUnrestrictedJavaTypeName();

    /**
     * False for components declared inside another component.
     */
    boolean isGlobal();

    /**
     * Schema file that defines this component.
     */
    IFile getSourceFile();

    /**
     * Returns a well-formed sample instance XML that validates to this element or type.
     *
     * @return well-formed sample instance XML
     */
    String generateInstance();

    /**
     * @return Returns true if the Java type is a plain Java type.
     */
    boolean isPlainJavaType();

    /**
     * Marks components that describe MFL formats, which MFLTransformer converts to and from XML.
     */
    boolean isMFLType();
}
