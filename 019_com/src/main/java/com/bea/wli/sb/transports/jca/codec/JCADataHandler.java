/*
 * Extends the library DOM data handler with helpers the JCA codecs need. It lists the element
 * children of a fragment, creates a namespaced root element in a new document, and copies a
 * NormalizedMessage's headers and payload into documents of their own. Every new document comes
 * from the inherited document builder.
 */
package com.bea.wli.sb.transports.jca.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.xml.DOMDataHandler;
import com.bea.wli.sb.transports.jca.binding.DOMUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import oracle.tip.adapter.sa.api.NormalizedMessage;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JCADataHandler extends DOMDataHandler {

    public JCADataHandler(DocumentBuilder builder) {
        super(builder);
    }

    public List<Element> getChildren(DocumentFragment parent) throws CodecException {
        // A null fragment yields an empty list instead of failing.
        if (parent == null) return Collections.emptyList();

        List<Element> children = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Text, comments and other non-element nodes are skipped. Whitespace around a single
            // element therefore still counts as one element.
            if (n.getNodeType() == Node.ELEMENT_NODE) children.add((Element) n);
        }

        return children;
    }

    public void sanitize(NormalizedMessage message) {
        Element headers = message.getHeaders();
        if (headers != null) {
            // Each part is replaced by a copy, so later changes to the original tree no longer
            // reach the message.
            Element newHeaders = sanitize(headers);
            message.setHeaders(newHeaders);
        }
        Element payload = message.getPayload();
        if (payload != null) {
            message.setPayload(sanitize(payload));
        }
    }

    public Element newRootElement(QName name) {
        Document document = _documentBuilder.newDocument();

        String ns = DOMUtil.nullify(name.getNamespaceURI());
        String local = name.getLocalPart();
        Element root = document.createElementNS(ns, local);
        root.setPrefix(DOMUtil.nullify(name.getPrefix()));

        // The root is appended to the new document, which makes it the document element.
        return (Element) document.appendChild(root);
    }

    // copies the element into a fresh document of its own
    private Element sanitize(Element elt) {
        Document document = _documentBuilder.newDocument();

        // A deep import copies the whole subtree and leaves the original element and its document
        // untouched.
        Element newElt = (Element) document.importNode(elt, true);
        document.appendChild(newElt);

        return document.getDocumentElement();
    }
}
