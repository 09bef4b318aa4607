/*
 * Links a QName to its parent Path, forming a chain from a root down to a nested element or
 * complex type. Each descendant inherits the root's type, and qnames flattens the chain root-first
 * into a QNamePath.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

public class Path {

    public enum Type {
        element, complexType
    }

    QName      name;

    Path       parent;

    Type       type;

    public Path(QName name, Path parent, Type type) {
        this.name = name;
        this.parent = parent;
        // A non-null parent overrides the type argument; a child built with element under a
        // complexType root still reports complexType.
        this.type = parent != null ? parent.type : type;
    }

    public Type type() {
        return type;
    }

    public IQNamePath qnames() {
        List<QName> list = new ArrayList<QName>();
        if (parent != null) {
            // Recurses up to the root, so each call copies every ancestor's name; a chain a, b, c
            // yields [a, b, c].
            list.addAll(Arrays.asList(parent.qnames().components()));
        }
        list.add(name);
        return new QNamePath(list.toArray(new QName[0]));
    }
}
