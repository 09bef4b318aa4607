/*
 * Stand-in for com.bea.compiler.classfile.ClassFileAnnotation: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.classfile;

public class ClassFileAnnotation {
    private final String name;
    private final String[] attributeNames;
    private final Object[] attributeValues;

    public ClassFileAnnotation(String name, String[] attributeNames, Object[] attributeValues) {
        this.name = name;
        this.attributeNames = attributeNames;
        this.attributeValues = attributeValues;
    }

    /**
     * Reads the annotations of a class-file annotation attribute: a count, then for each annotation
     * its name, its attribute count and each attribute's name and (string) value.
     */
    public static ClassFileAnnotation[] fromByteArray(byte[] bytes) throws ClassNotFoundException {
        try {
            java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(bytes));
            ClassFileAnnotation[] result = new ClassFileAnnotation[in.readInt()];
            for (int i = 0; i < result.length; i++) {
                String name = in.readUTF();
                String[] names = new String[in.readInt()];
                Object[] values = new Object[names.length];
                for (int a = 0; a < names.length; a++) {
                    names[a] = in.readUTF();
                    values[a] = in.readUTF();
                }
                result[i] = new ClassFileAnnotation(name, names, values);
            }
            return result;
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("malformed annotation attribute: " + e);
        }
    }

    public String getName() {
        return name;
    }

    public String[] getAttributeNames() {
        return (String[]) attributeNames.clone();
    }

    public Object getAttributeValues(int index) {
        return attributeValues[index];
    }
}
