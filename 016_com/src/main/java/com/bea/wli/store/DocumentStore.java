package com.bea.wli.store;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Document Storage system.  All methods reference a string URI
 * which identifies each document.
 */
public interface DocumentStore
{
    /**
     * Initialize the Document Storage subsystem.
     */
    public void initialize() throws DocumentStoreException;

    /**
     * Called after initialization.
     */
    public void postInitialize() throws DocumentStoreException;

    /**
     * Close the Document Storage subsystem.
     */
    public void close() throws DocumentStoreException;

    /**
     * Return whether data is present.
     * @param dataId        The id for the data to look for.
     * @return              Whether data is present.
     * @throws DocumentStoreException   If any internal errors occur.
     */
    public boolean hasData(String dataId)
            throws DocumentStoreException;

    /**
     * Read back some data.
     * @param dataId        The id for the data to return.
     * @return              The document.
     * @throws DocumentStoreException   If any internal errors occur.
     */
    public byte[] retrieveData(String dataId)
            throws DocumentStoreException;

    /**
     * Read back some data as a stream.
     * @param dataId        The id for the data to return.
     * @return              The document.
     * @throws DocumentStoreException   If any internal errors occur.
     */
    public InputStream retrieveDataAsStream(String dataId)
            throws DocumentStoreException;

    /**
     * Store some data.  This method accepts an array of bytes.
     * @param  documentData  The data
     * @return              The URI handle.
     * @throws DocumentStoreException   If any internal errors occur.
     *
     */
    public String storeData(byte[] documentData)
        throws DocumentStoreException;



    /**
     * Store some data.  This method accepts an InputStream.
     * @param  inputStream  The document stream.
     * @return              The URI handle.
     * @throws DocumentStoreException   If any internal errors occur.
     */
    public String storeData(InputStream inputStream)
        throws DocumentStoreException;


    /**
     * Return whether output is supported for this storage system.
     */
    public boolean isOutputSupported();


    /**
     * Return an output stream on this storage system.
     */
    public DocumentStoreOutputStream getOutputStream()
            throws DocumentStoreException;



    /**
     * Add an association between a document and a referencer object.
     * @param dataId          The id of the document.
     * @param referencer      The referencer.
     * @throws DocumentStoreException   If any internal errors occur.
     */
    public void addReference(String dataId, DocumentReferencer referencer)
            throws DocumentStoreException;

    /**
     * Remove an association between a document and a referencer object.
     * @param dataId          The id of the document.
     * @param referencer      The referencer.
     * @throws DocumentStoreException   If any internal errors occur.
     */
    public void removeReference(String dataId, DocumentReferencer referencer)
            throws DocumentStoreException;

    /**
     * Change the referencer object associated with a document.
     * @param dataId          The id of the document.
     * @param oldReferencer   The old referencer.
     * @param newReferencer   The new referencer.
     * @throws DocumentStoreException   If any internal errors occur.
     */
    public void changeReference(String dataId, DocumentReferencer oldReferencer,
            DocumentReferencer newReferencer)
            throws DocumentStoreException;

    /**
     * Add an association between a set of documents and a referencer object.
     */
    public void addReferences(String[] dataIds, DocumentReferencer referencer)
            throws DocumentStoreException;

    /**
     * Remove an association between a set of documents and a referencer object.
     */
    public void removeReferences(String[] dataIds, DocumentReferencer referencer)
            throws DocumentStoreException;

    /**
     * Remove all associations to this referencer object.
     */
    public void removeAllReferences(DocumentReferencer referencer)
            throws DocumentStoreException;

    /**
     * Extend OutputStream with methods that operate on these streams.
     */
    public abstract class DocumentStoreOutputStream extends OutputStream
    {
        /**
         * Return the URI that was created.
         */
        public abstract String getURI();
    }
}
