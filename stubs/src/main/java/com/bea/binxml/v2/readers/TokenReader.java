// Stand-in for the maker's binary-XML library TokenReader (com.bea.binxml.v2.readers), which no
// part holds: a pull reader of XML tokens. nextToken gives the kind of the next token (the
// constants below) and the getters give the parts of the current one.
package com.bea.binxml.v2.readers;

import java.io.IOException;

public interface TokenReader {

    int BEGIN_ELEMENT = 1;
    int BEGIN_ATTRIBUTE = 2;
    int BEGIN_DOCUMENT = 3;
    int END_ELEMENT = 4;
    int END_ATTRIBUTE = 5;
    int END_DOCUMENT = 6;
    int COMMENT = 7;
    int NAMESPACE = 8;
    int PROCESSING_INSTRUCTION = 9;
    int TEXT = 10;
    int END_OF_INPUT = 62;

    int nextToken() throws IOException;

    /** Namespace URI of the current element or attribute name. */
    String getCurrentUri();

    String getCurrentLocalName();

    String getCurrentTypeUri();

    String getCurrentTypeLocalName();

    /** The characters of the current text, comment or processing instruction. */
    char[] getCurrentChars();

    String getDocumentVersion();

    String getDocumentEncoding();

    String getNSUri();

    String getNSPrefix();

    void closeReader();
}
