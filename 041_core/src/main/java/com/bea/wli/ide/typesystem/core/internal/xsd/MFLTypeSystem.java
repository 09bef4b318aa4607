/*
 * Provides the project type system for MFL files on top of the XMLBeans-based XBeansXSDTypeSystem,
 * accepting only files whose extension is mfl. It changes the inherited behaviour in three ways:
 * document types get Java names mapped through the registered MFL class generator, only the first
 * document element of each schema file is kept, and Java type lookups find nothing while the
 * RawData name resolves to a fixed simple type.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.IMFLClassGenerator;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.Random;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.xmlbeans.XMLBeansBuilderPlugin;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class MFLTypeSystem extends XBeansXSDTypeSystem {
    /**
     * Shared simple type returned for the RawData name; it has no name, QName, namespace, facets
     * or type system, and asking it to generate an instance or content throws
     * UnsupportedOperationException.
     */
    public static final IXSDSimpleType RAW_DATA_TYPE = 
        new IXSDSimpleType() {
    
            public IXSDTypeSystem getTypeSystem() {
                return null;
            }
    
            public String getNamespace() {
                return null;
            }
    
            public boolean isPlainJavaType() {
                return false;
            }
    
            public boolean isMFLType() {
                return true;
            }
    
            public boolean isGlobal() {
                return true;
            }
    
            public IFile getSourceFile() {
                return null;
            }
    
            public QName getQName() {
                return null;
            }
    
            public String getName() {
                return null;
            }
    
            public String getJavaTypeName(boolean qualified) {
                return qualified ? "com.bea.data.RawData" : "RawData";
            }
            
            public String getUnrestrictedJavaTypeName() {
                return getJavaTypeName(true);
            }
    
            public String generateInstance() {
                throw new UnsupportedOperationException("Can't generate XML instance for RawData");
            }
    
            public int getTypeOrigin() {
                return IXSDType.XML_GLOBAL_TYPE;
            }
    
            public IXSDFacetInfo getFacetInfo() { 
                return null;
            }
    
            public IXSDType getBaseType() { 
                return null;
            }
    
            public String generateSimpleContent(String contents, Random rand) {
                throw new UnsupportedOperationException("Can't generate content for RawData");
            }
    
            public boolean isBuiltinType() { 
                return true;
            }
        };

    protected MFLTypeSystem(IProject project) {
        super(project, MFLTypeSystemFactory.FLAVOR);
    }

    /**
     * For a document type, the inherited Java name is passed to the MFL class generator's
     * getBinaryClassName; with no registered generator or a null inherited name the result is
     * null. Other schema types keep the inherited name.
     */
    @Override
    public String getJavaTypeName(SchemaType schemaType, boolean qualified) { 
        if (schemaType.isDocumentType()) {
            IMFLClassGenerator mflGenerator = TypeSystemCore.getMFLClassGenerator();
            if (mflGenerator == null) 
                return null;
            String jt = super.getJavaTypeName(schemaType, qualified);
            return jt == null ? null 
                    : mflGenerator.getBinaryClassName(jt);
        }
        else 
            return super.getJavaTypeName(schemaType, qualified);
    }

    /**
     * Returns true, hiding the element, when its source file is not found in the project or when
     * the document type for its name is not the first one found for that file. Example: if
     * documentTypes lists A's document type before B's for the same file, A is kept and B is
     * filtered.
     */
    @Override
    public boolean shouldFilter(SchemaGlobalElement schemaElement) { 
        SchemaTypeSystem xmlBeanSystem = schemaElement.getTypeSystem();
        IFile schemaFile = XMLBeansBuilderPlugin.fileFromSourceName(schemaElement.getSourceName(), getProject());
        if (schemaFile == null)
            return true;
        SchemaType docType = firstTypeInFile(xmlBeanSystem, schemaFile);
        SchemaType scannedDocType = schemaElement.getTypeSystem().findDocumentType(schemaElement.getName());
        if (scannedDocType != docType) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first document type, in documentTypes order, whose source name maps to the given
     * file, or null when none does.
     */
    private SchemaType firstTypeInFile(SchemaTypeSystem xmlBeanSystem, IFile schemaFile) { 
        // find the first document type whose source is the given file
        for (SchemaType type : xmlBeanSystem.documentTypes()) {
            IFile fileForType = XMLBeansBuilderPlugin.fileFromSourceName(type.getSourceName(), getProject());
            if (schemaFile.equals(fileForType)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public synchronized IXSDComponent findXMLType(String xmlTypeName) {
        // Checked before the inherited lookup so the RawData name always resolves to
        // RAW_DATA_TYPE.
        if ("com.bea.data.RawData".equals(xmlTypeName))
            return RAW_DATA_TYPE;
        return xmlComponentFor(xmlTypeName);
    }

    @Override
    public synchronized IXSDComponent findJavaType(String name) {
        return null;
    }

    /**
     * Compared ignoring case, so order.MFL is accepted; a file with no extension gives a null
     * extension and is rejected.
     */
    @Override
    protected boolean isFileSupported(IFile file) {
        return MFLTypeSystemFactory.FLAVOR.equalsIgnoreCase(file.getFileExtension());
    }

}
