/*
 * Stand-in for com.bea.language.schema.SchemaFactory: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.schema;

public final class SchemaFactory {
    private static final ThreadLocal current = new ThreadLocal();

    private SchemaFactory() {
    }

    /** the schema type factory of the compiler running on this thread */
    public static ISchemaFactory get() {
        return (ISchemaFactory) current.get();
    }

    public static void set(ISchemaFactory value) {
        current.set(value);
    }
}
