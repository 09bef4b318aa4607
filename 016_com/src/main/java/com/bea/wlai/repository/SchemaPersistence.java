package com.bea.wlai.repository;

import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.document.internal.Document;
import com.bea.schema.SOMSchema;
import com.bea.wlai.client.Manager;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.LookupException;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.SchemaDescriptor;
import com.bea.wlai.common.SerializableIterator;
import com.bea.wlai.i18n.AILogger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stores each schema as a document of type "Schema" through NamespacePersistence and returns
 * SchemaDescriptor views of it. Lower-level failures are rethrown as PersistenceException or
 * LookupException whose message text comes from AILogger. Every method must use the same "Schema"
 * type string, or documents written by one method are not found by another.
 */
public class SchemaPersistence {

    //*************************************************************************
    //* Public APIs
    //*************************************************************************

    /**
     * Create a SchemaPersistence instance.
     *
     * @param mgr the ManagerPersistence that created this object
     *
     * @exception PersistenceException is thrown if an exception occurs
     */
    public SchemaPersistence(ManagerPersistence mgr)
            throws PersistenceException {
        try {
            m_namespacePersistence = new NamespacePersistence(mgr);
        }
        catch (PersistenceException theException) {
            throw new PersistenceException(
                    AILogger.msg450506Loggable(theException).getMessageText(),
                    theException);
        }
    }

    /**
     * Create a SchemaPersistence instance.
     *
     * @param mgr the Manager that created this object
     *
     * @exception PersistenceException is thrown if an exception occurs
     */
    public SchemaPersistence(Manager mgr)
            throws PersistenceException {
        try {
            m_namespacePersistence = new NamespacePersistence(mgr);
        }
        catch (Exception theException) {
            throw new PersistenceException(
                    AILogger.msg450506Loggable(theException).getMessageText(),
                    theException);
        }
    }

    /**
     * Add a Schema to a Namespace.
     *
     * @param aParentNamespace the Namespace that will contain the Schema
     * @param aSchemaName the identifier of the Schema
     *
     * @return A handle to the newly added empty Schema
     *
     * @exception PersistenceException is thrown if an exception occurs
     * @exception IllegalArgumentException is thrown if a Parent Namespace
     *                                     is not provided
     */
    public ISchemaDescriptor addSchema(INamespace aParentNamespace,
                                       String aSchemaName)
            throws PersistenceException, IllegalArgumentException {
        // Local Declarations
        IDocument theDocument = null;
        IDocument theAddedDocument = null;
        SchemaDescriptor theReturnDescriptor = null;

        // Ensure we have a parent Namespace
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450441Loggable().getMessageText());
        }

        // A null name fails here with NullPointerException rather than IllegalArgumentException,
        // before any persistence call is made.
        if (aSchemaName.equals("")) {
            throw new IllegalArgumentException(
                    AILogger.msg450507Loggable().getMessageText());
        }

        // Add the Schema
        try {
            // Create an empty placeholder schema document
            theDocument = new Document("<schema></schema>");
            // The stored content is always the empty placeholder document; content is supplied
            // later through updateSchema.
            theAddedDocument = m_namespacePersistence.addDocument(aParentNamespace, aSchemaName, theDocument,
                    "Schema");

            // When addDocument returns null, no descriptor is built and null is returned.
            if (theAddedDocument != null) {
                theReturnDescriptor = new SchemaDescriptor();
                theReturnDescriptor.setParentNamespace(aParentNamespace);
                theReturnDescriptor.setName(aSchemaName);

                // A lookup failure here becomes a PersistenceException, which the outer catch then
                // wraps again. The caller sees the add-failure message with the lookup message as
                // its cause.
                try {
                    // Find the associated namespace object handle
                    NamespaceObjectHandle handle = m_namespacePersistence.getObjectHandleFromNamespace(aParentNamespace, aSchemaName, "Schema");
                    theReturnDescriptor.setFile(handle.getFile());
                    theReturnDescriptor.syncLastUpdateTime();

                }
                catch (LookupException e) {
                    throw new PersistenceException(
                            AILogger.msg450444Loggable(String.valueOf(theReturnDescriptor.getQualifiedName()), e).getMessageText(),e);
                }
            }

            return theReturnDescriptor;
        }
        catch (PersistenceException theException) {
            throw new PersistenceException(
                    AILogger.msg450508Loggable(String.valueOf(aSchemaName), theException).getMessageText(),
                    theException);
        }
        catch (DocumentException theException) {
            throw new PersistenceException(
                    AILogger.msg450509Loggable(String.valueOf(aSchemaName), theException).getMessageText(),
                    theException);
        }

    } // addSchema

    /**
     * Remove a Schema from its Namespace
     *
     * @param aParentNamespace the Namespace that contains the Schema.
     * @param aSchemaName the identifier of the Schema
     *
     * @return the removed Schema
     *
     * @exception PersistenceException is thrown if an exception occurs
     * @exception LookupException is thrown if a component Schema
     *                            cannot be found
     * @exception IllegalArgumentException is thrown if a Parent Namespace
     *                        is not provided
     */
    public ISchemaDescriptor removeSchema(INamespace aParentNamespace,
                                          String aSchemaName)
            throws LookupException, PersistenceException,
                   IllegalArgumentException {
        // Local Declarations
        IDocument theDocument = null;
        ISchemaDescriptor theReturnDescriptor = null;

        // Ensure we have a parent Namespace
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450441Loggable().getMessageText());
        }

        if (aSchemaName.equals("")) {
            throw new IllegalArgumentException(
                    AILogger.msg450507Loggable().getMessageText());
        }

        // Remove the Schema
        try {
            // The descriptor is rebuilt from the document returned by the removal. No file or
            // last-update time is set, unlike in addSchema and updateSchema.
            theDocument = m_namespacePersistence.removeDocument(aParentNamespace, aSchemaName,
                    "Schema");

            // A null result from removeDocument yields a null return, not a LookupException.
            if (theDocument != null) {
                theReturnDescriptor = new SchemaDescriptor();
                theReturnDescriptor.setName(aSchemaName);
                theReturnDescriptor.setParentNamespace(aParentNamespace);

                try {
                    // Any failure while parsing the stored XML into a SOMSchema is reported as a
                    // PersistenceException.
                    theReturnDescriptor.setSchema(new SOMSchema(theDocument.toXML()));
                }
                catch (Exception e) {
                    throw new PersistenceException(AILogger.msg450510Loggable(e).getMessageText(), e);
                }
            }

            return theReturnDescriptor;
        }
        catch (PersistenceException theException) {
            throw new PersistenceException(
                    AILogger.msg450511Loggable(String.valueOf(aSchemaName), theException).getMessageText(),
                    theException);
        }
        catch (LookupException theException) {
            // Only the schema name is kept; the original LookupException is not chained.
            throw new LookupException(
                    AILogger.msg450512Loggable(String.valueOf(aSchemaName)).getMessageText());
        }

    } // removeSchema

    /**
     * Update a Schema in its Namespace
     *
     * @param aParentNamespace the Namespace that will contain the Schema
     * @param aSchemaName the identifier of the Schema
     * @param aSchemaDocument the SOMDocument to accompany the Schema
     *
     * @return the Schema after update
     *
     * @exception PersistenceException is thrown if an exception occurs
     * @exception LookupException is thrown if a component Schema
     *                            cannot be found
     * @exception IllegalArgumentException is thrown if a Parent Namespace
     *                        is not provided
     */
    public ISchemaDescriptor updateSchema(INamespace aParentNamespace,
                                          String aSchemaName,
                                          SOMSchema aSchemaDocument)
            throws LookupException, PersistenceException,
                   IllegalArgumentException {
        // Local Declarations
        IDocument theDocument = null;
        SchemaDescriptor theReturnDescriptor = null;

        // Ensure we have a Parent Namespace
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450441Loggable().getMessageText());
        }

        // Ensure we have a schema name
        if (aSchemaName.equals("")) {
            throw new IllegalArgumentException(
                    AILogger.msg450507Loggable().getMessageText());
        }

        // Ensure we have a schema document
        if (aSchemaDocument == null) {
            throw new IllegalArgumentException(AILogger.msg450513Loggable().getMessageText());
        }

        // Make sure it has a target namespace, else introduce one
        // Note: this also creates a default.
        ensureTargetNamespace(aSchemaDocument, aParentNamespace, aSchemaName);

        // Update the Schema
        try {
            // A DocumentException from re-parsing the serialized schema is reported with the same
            // message as a failed placeholder parse in addSchema.
            IDocument theSchemaDocument = new Document(aSchemaDocument.toXML());

            theDocument = m_namespacePersistence.updateDocument(aParentNamespace, aSchemaName, theSchemaDocument,
                    "Schema");

            if (theDocument != null) {
                theReturnDescriptor = new SchemaDescriptor();
                theReturnDescriptor.setName(aSchemaName);
                theReturnDescriptor.setParentNamespace(aParentNamespace);

                try {
                    theReturnDescriptor.setSchema(new SOMSchema(theDocument.toXML()));
                }
                catch (Exception e) {
                    throw new PersistenceException(AILogger.msg450510Loggable(e).getMessageText(), e);
                }

                // The handle is looked up after the update, so the file and last-update time
                // describe the stored copy. The PersistenceException thrown below, like the one
                // from setSchema above, is caught again by the outer catch and wrapped a second
                // time with the update-failure message.
                try {
                    // Find the associated namespace object handle
                    NamespaceObjectHandle handle = m_namespacePersistence.getObjectHandleFromNamespace(aParentNamespace, aSchemaName, "Schema");
                    theReturnDescriptor.setFile(handle.getFile());
                    theReturnDescriptor.syncLastUpdateTime();
                }
                catch (LookupException e) {
                    throw new PersistenceException(
                            AILogger.msg450444Loggable(String.valueOf(theReturnDescriptor.getQualifiedName()), e).getMessageText(),e);
                }

            } // end - if

            return theReturnDescriptor;
        }
        catch (PersistenceException theException) {
            throw new PersistenceException(
                    AILogger.msg450514Loggable(String.valueOf(aSchemaName), String.valueOf(aParentNamespace), theException).getMessageText(),
                    theException);
        }
        catch (DocumentException theException) {
            throw new PersistenceException(
                    AILogger.msg450509Loggable(String.valueOf(aSchemaName), theException).getMessageText(),
                    theException);
        }
        catch (LookupException theException) {
            throw new LookupException(
                    AILogger.msg450515Loggable(String.valueOf(aSchemaName)).getMessageText());
        }

    } // updateSchema

    //*************************************************************************
    //* Private APIs
    //*************************************************************************

    private void ensureTargetNamespace(SOMSchema schema, INamespace namespace,
                                String schemaName){
        //if user has not specified, establish target ns
        if (schema.getTargetNamespace() == null){
            String defaultNamespace = schema.getPrefixMapping("");                
            if ( defaultNamespace == null){    
                defaultNamespace = "wlai.";
                if (!namespace.isRoot())
                    defaultNamespace += namespace.getQualifiedName() +".";
        
                //prefix the schema name with "i_" if any character before the
                //first '_' is outside the ASCII range
                int index = schemaName.indexOf('_');
                if (index == -1)
                    index= schemaName.length();    
                for (int i=0; i< index; i++){
                    char ch = schemaName.charAt(i);
                    int value = (int) ch;
                    // A char value above 127 has a nonzero result after shifting right by 7, so
                    // this detects any non-ASCII char. Only chars before the first '_' (or the
                    // whole name if there is none) are checked. For example, "é_x" becomes
                    // "i_é_x", while "x_é" is left as is.
                    if ((value >>7) != 0){
                        schemaName = "i_" + schemaName;
                        break;
                    }
                }            
                defaultNamespace += schemaName;
                // The replace runs after the schema name is appended, so dots inside the schema
                // name also become slashes. In the root namespace "Order" gives "wlai/Order", and
                // "my.Order" gives "wlai/my/Order".
                defaultNamespace = defaultNamespace.replace('.','/');        
                schema.addPrefixMapping("", defaultNamespace);
            }
            //set the default namespace mapping to target namespace
            schema.setTargetNamespace(defaultNamespace);
        }
    }


    /**
     * Get a Schema from a Namespace.
     *
     * @param aParentNamespace the Namespace that contains the Schema.
     * @param aSchemaName the identifier of the Schema
     *
     * @return the retrieved Schema
     *
     * @exception PersistenceException is thrown if an exception occurs
     * @exception LookupException is thrown if a component Schema
     *                            cannot be found
     * @exception IllegalArgumentException is thrown if a Parent Namespace
     *                        is not provided
     */
    public ISchemaDescriptor getSchema(INamespace aParentNamespace,
                                       String aSchemaName)
            throws LookupException, PersistenceException,
                   IllegalArgumentException {
        // Local Declarations
        IDocument theDocument = null;
        ISchemaDescriptor theReturnDescriptor = null;

        // Check for a parent namespace
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450441Loggable().getMessageText());
        }

        // Check for a schema name
        if (aSchemaName.equals("")) {
            throw new IllegalArgumentException(
                    AILogger.msg450507Loggable().getMessageText());
        }

        // Get the Schema
        try {
            theDocument = m_namespacePersistence.getDocument(aParentNamespace, aSchemaName,
                    "Schema");

            // A null document gives a null return. exists() still treats that as found, because
            // only a LookupException counts as absent there.
            if (theDocument != null) {
                theReturnDescriptor = new SchemaDescriptor();
                theReturnDescriptor.setName(aSchemaName);
                theReturnDescriptor.setParentNamespace(aParentNamespace);

                try {
                    theReturnDescriptor.setSchema(new SOMSchema(theDocument.toXML()));
                }
                catch (Exception e) {
                    throw new PersistenceException(AILogger.msg450510Loggable(e).getMessageText(), e);
                }
            }

            return theReturnDescriptor;
        }
        catch (PersistenceException theException) {
            // getQualifiedName is safe to call here because aParentNamespace was checked for null
            // above.
            throw new PersistenceException(
                    AILogger.msg450516Loggable(String.valueOf(aSchemaName), String.valueOf(aParentNamespace.getQualifiedName()), theException).getMessageText(),
                    theException);
        }
        catch (LookupException theException) {
            throw new LookupException(
                    AILogger.msg450512Loggable(String.valueOf(aSchemaName)).getMessageText());
        }
    } // getSchema

    /**
     * Returns true whenever getSchema returns normally, and false only on LookupException. A null
     * namespace or an empty name is turned into a PersistenceException, and a PersistenceException
     * from the lookup propagates unchanged.
     */
    public boolean exists(QualifiedName aQualifiedName)
            throws PersistenceException {
        // Local Declarations
        boolean theReturnValue = false;

        try {
            getSchema(aQualifiedName.getNamespace(), aQualifiedName.getName());
            theReturnValue = true;
        }
        catch (IllegalArgumentException theException) {
            throw new PersistenceException(
                    AILogger.msg450517Loggable(String.valueOf(aQualifiedName), theException).getMessageText(),
                    theException);
        }
        catch (LookupException theException) {
            theReturnValue = false;
        }

        return theReturnValue;

    } // exists()

    /**
     * List the Schemas contained by a Namespace.
     *
     * @param aNamespace the Namespace from which to list the contained Schemas.
     *
     * @return An Iterator of Schemas
     *
     * @exception PersistenceException is thrown if an exception occurs
     * @exception IllegalArgumentException is thrown if no Namespace is provided
     */
    public Iterator listSchemas(INamespace aNamespace)
            throws PersistenceException {
        // Local Declarations
        ArrayList theReturnList = new ArrayList();
        Iterator theIterator = null;
        NamespaceObjectHandle theHandle = null;

        // Check for a parent namespace
        if (aNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450305Loggable().getMessageText());
        }

        // Get an iterator over the Schema Documents
        try {
            theIterator = m_namespacePersistence.listObjects(aNamespace);

            while (theIterator.hasNext()) {
                theHandle = (NamespaceObjectHandle)theIterator.next();

                if (theHandle.isAssignableTo(ISchemaDescriptor.class)) {
                    theReturnList.add(theHandle);
                }
            }
        }
        catch (PersistenceException theException) {
            throw new PersistenceException(
                    AILogger.msg450518Loggable(String.valueOf(aNamespace.getQualifiedName()), theException).getMessageText(),
                    theException);
        }

        return new SerializableIterator(theReturnList);

    } // listSchemas

    /**
     * Manual exercise of add, remove, update, get and list against the root namespace. It uses a
     * null ManagerPersistence and prints results to standard output.
     */
    public static void main(String[] arguments) {
        try {
            // Create NamespacePersistence
            NamespacePersistence theNamespacePersistence = new NamespacePersistence();

            // Create SchemaPersistence
            SchemaPersistence theSchemaPersistence = new SchemaPersistence((ManagerPersistence)null);

            // Begin testing
            System.out.println("Begin Testing");

            // Retrieve the root namespace
            System.out.println("  Begin Test Retrieval of Root Namespace");
            INamespace theRootNamespace = theNamespacePersistence.getRootNamespace();
            System.out.println("    The Root Namespace name is: " + theRootNamespace.getName());
            System.out.println("    The Root Namespace toString() is: " +
                               theRootNamespace.toString());
            System.out.println("  End Test Retrieval of Root Namespace");
            System.out.println("");

            // Test adding first document
            System.out.println("  Begin Test Adding First Document");
            SOMSchema theFirstDocument = new SOMSchema();
            theSchemaPersistence.addSchema(theRootNamespace, "theFirstDocument");
            System.out.println("    The First Document id is: " + theFirstDocument.getID());
            System.out.println("  End Test Adding First Document");
            System.out.println("");

            // Test removing first document
            System.out.println("  Begin Test Removing First Document");
            theSchemaPersistence.removeSchema(theRootNamespace, "theFirstDocument");
            System.out.println("    The First Document is: " + theFirstDocument.toXML());
            System.out.println("  End Test Removing First Document");
            System.out.println("");

            // Test adding second document
            System.out.println("  Begin Test Adding Second Document");
            SOMSchema theSecondDocument = new SOMSchema();
            theSchemaPersistence.addSchema(theRootNamespace, "theSecondDocument");
            System.out.println("    The Second Document is: " + theSecondDocument.toXML());
            System.out.println("  End Test Adding Second Document");
            System.out.println("");

            // Test updating second document
            System.out.println("  Begin Test Updating Second Document");
            SOMSchema theNewDocument = new SOMSchema();
            // The new SOMSchema passes through ensureTargetNamespace, so the printed result shows
            // whatever target namespace was assigned to it.
            ISchemaDescriptor theDocument = theSchemaPersistence.updateSchema(theRootNamespace, "theSecondDocument",
                    theNewDocument);
            System.out.println("    The Second Document is: " + theDocument.getSchema().toXML());
            System.out.println("  End Test Updating Second Document");
            System.out.println("");

            // Test adding third document
            System.out.println("  Begin Test Adding Third Document");
            SOMSchema theThirdDocument = new SOMSchema();
            theSchemaPersistence.addSchema(theRootNamespace, "theThirdDocument");
            System.out.println("    The Third Document is: " + theThirdDocument.toXML());
            System.out.println("  End Test Adding Third Document");
            System.out.println("");

            // Test retrieving third document
            System.out.println("  Begin Test Getting Third Document");
            theDocument = theSchemaPersistence.getSchema(theRootNamespace, "theThirdDocument");
            System.out.println("    The Retrieved Document is: " + theDocument.getSchema().toXML());
            System.out.println("  End Test Getting Third Document");
            System.out.println("");

            // List the Schema documents
            Iterator theIterator = theSchemaPersistence.listSchemas(theRootNamespace);

            while (theIterator.hasNext()) {
                NamespaceObjectHandle theHandle = (NamespaceObjectHandle)theIterator.next();

                if (theHandle.isAssignableTo(ISchemaDescriptor.class)) {
                    // Each handle's qualified name is split back into namespace and name to read
                    // the stored document directly, bypassing SchemaPersistence.
                    IDocument theSchema = theNamespacePersistence.getDocument(theHandle.getQualifiedName().getNamespace(), theHandle.getQualifiedName().getName(), "Schema");

                    if (theSchema != null) {
                        System.out.println("Schema name: " + theSchema.getRootElementName());
                    }
                }
            }

        }
        catch (Exception theException) {
            theException.printStackTrace();
        }
    }

    //*************************************************************************
    //* Member Variables
    //*************************************************************************

    // NamespacePersistence for management
    private NamespacePersistence m_namespacePersistence;
} // SchemaPersistence
