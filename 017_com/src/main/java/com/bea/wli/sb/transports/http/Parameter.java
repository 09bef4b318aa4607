/*
 * Holds a name and a value fixed at construction; both getters return exactly what the constructor
 * received, with no checks.
 */
package com.bea.wli.sb.transports.http;

/**
 * One query parameter of an HTTP request: a name and a value, either of which may be null.
 * Request metadata keeps these in order; the outbound context writes them as the query string.
 */
public class Parameter {
    private final String name;
    private final String value;

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
