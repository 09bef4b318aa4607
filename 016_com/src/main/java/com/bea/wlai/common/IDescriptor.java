/*
 * Declares the contract shared by named metadata descriptors. It covers name and description
 * accessors, XML output to a string, a writer or an existing document, and XML input from those
 * same three sources. A read-only switch completes it.
 */
package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

/**
 * Base interface for name-based metadata descriptors
 */
public interface IDescriptor extends Serializable {

    String getName();

    void setName(String name) throws IllegalArgumentException;

    String getDescription();

    void setDescription(String desc);

    String toXML() throws DocumentException;

    void toXML(Writer writer) throws DocumentException , IOException;

    void toXML(IDocument doc) throws DocumentException;

    void fromXML(String xml) throws DocumentParseException, DocumentException;

    void fromXML(Reader reader) throws DocumentParseException, DocumentException , IOException;

    void fromXML(IDocument doc) throws DocumentException;

    boolean isReadOnly();

    /**
     * After this call isReadOnly reports true, and EventDescriptor's schema-name and root-element
     * setters then throw SecurityException.
     */
    void makeReadOnly();
}
