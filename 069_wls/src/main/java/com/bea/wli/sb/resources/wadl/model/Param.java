/*
 * Holds one WADL parameter as immutable values. It maps the parameter's XML Schema type to a Java
 * type name through a fixed table keyed by the type's local part, and only types in the XSD
 * namespace are looked up.
 */
package com.bea.wli.sb.resources.wadl.model;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import net.java.dev.wadl.x2009.x02.ParamStyle;

/**
 * A WADL parameter: name, style (query, template, ...), XML schema type and default value.
 */
public class Param {
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";
    /**
     * The table is keyed by XSD local name. The unbounded integer and decimal types map to the
     * big-number classes, while int and long map to primitives.
     */
    private static final Map<String, String> JAVA_TYPES = new HashMap<String, String>();
    static {
        JAVA_TYPES.put("string", "String");
        JAVA_TYPES.put("anyURI", "String");
        JAVA_TYPES.put("token", "String");
        JAVA_TYPES.put("boolean", "boolean");
        JAVA_TYPES.put("byte", "byte");
        JAVA_TYPES.put("short", "short");
        JAVA_TYPES.put("int", "int");
        JAVA_TYPES.put("long", "long");
        JAVA_TYPES.put("float", "float");
        JAVA_TYPES.put("double", "double");
        JAVA_TYPES.put("integer", "java.math.BigInteger");
        JAVA_TYPES.put("decimal", "java.math.BigDecimal");
    }

    private final String _name;
    private final ParamStyle.Enum _style;
    private final QName _type;
    private final String _default;

    public Param(final String name, final ParamStyle.Enum style, final QName type, final String defaultValue) {
        _name = name;
        _style = style;
        _type = type;
        _default = defaultValue;
    }

    public String getName() {
        return _name;
    }

    public ParamStyle.Enum getStyle() {
        return _style;
    }

    public QName getType() {
        return _type;
    }

    public String getDefault() {
        return _default;
    }

    /**
     * The Java type a JAX-RS method binds the parameter to: String when no type is given, null
     * for a type with no Java mapping.
     */
    public String getJavaType() {
        if (_type == null) {
            return "String";
        }
        // Example: a QName in the XSD namespace with local part int gives "int". Local part date
        // gives null because it is not in the table, and a QName in any other namespace also gives
        // null.
        return XSD.equals(_type.getNamespaceURI()) ? JAVA_TYPES.get(_type.getLocalPart()) : null;
    }
}
