package com.bea.wlai.client;

import com.bea.document.DocumentException;
import com.bea.document.DocumentParseException;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.QualifiedName;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * List the schemas / style sheet currently in the server.
 *
 */
public interface SchemaManager
        extends Manager {
    /**
     * Register a new Schema in namespace.
     *
     * @param namespace The namespace under which to add the new schema.
     * @param schemaURL The external URL for the schema.
     */
    ISchemaDescriptor addSchema(INamespace namespace, String schemaURL)
            throws SchemaException, RemoteException;

    /**
     * Get a schema descriptor from its name.
     *
     * @param name The name of the given schema.
     */
    ISchemaDescriptor getSchema(QualifiedName name)
            throws SchemaException, RemoteException;

    /**
      * Remove the given schema from namespace.
      *
      * @param schemaName the qualified name of the schema
      */
     ISchemaDescriptor removeSchema(QualifiedName schemaName)
             throws SchemaException, RemoteException;

     /**
      * Update the given schema in namespace.
      *
      * @param ds the schema descriptor to update
      */
     void updateSchema(ISchemaDescriptor ds)
             throws SchemaException, RemoteException;

     /**
      * Return true if the given schema already exists
      *
      * @param schemaName the qualified name of the schema
      * @return true if it exists, false otherwise.
      */
     boolean exists(QualifiedName schemaName)
            throws SchemaException, RemoteException;


     /**
      * Retrieve the event names defined within a given schema.
      *
      * @param namespaceURI Schema namespace URI.
      * @param schemaType  Schema type.
      * @return An on event descriptor holding the various event names.
      */
     IEventDescriptor getEventDescriptor(String namespaceURI,
                                         String schemaType)
             throws DocumentException, DocumentParseException, IOException,
            RemoteException;

}
