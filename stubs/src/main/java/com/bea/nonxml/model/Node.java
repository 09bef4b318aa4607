// Stand-in for the maker's non-XML (MFL) library Node (com.bea.nonxml.model), which no part holds:
// one element of a message format, a field with its layout or a group of nodes, as read from the
// schema made from an MFL document.
package com.bea.nonxml.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Node {

    private final String namespace;
    private final String name;
    private final boolean group;
    private final int length;
    private final String delim;
    private final String codepage;
    private final int minOccurs;
    private final int maxOccurs;
    private final List<Node> children = new ArrayList<Node>();

    /**
     * @param length bytes of a fixed-length field, or -1
     * @param delim  the text that ends a field or group, or null
     * @param maxOccurs -1 for unbounded
     */
    public Node(String namespace, String name, boolean group, int length, String delim, String codepage,
                int minOccurs, int maxOccurs) {
        this.namespace = namespace;
        this.name = name;
        this.group = group;
        this.length = length;
        this.delim = delim;
        this.codepage = codepage;
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
    }

    public void addChild(Node child) {
        children.add(child);
    }

    public List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public boolean isGroup() {
        return group;
    }

    public int getLength() {
        return length;
    }

    public String getDelim() {
        return delim;
    }

    public String getCodepage() {
        return codepage;
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    public int getMaxOccurs() {
        return maxOccurs;
    }
}
