/*
 * Carries a throwable in two forms: the real object as Java-serialized bytes when writing it
 * succeeds, and a rebuilt copy made only of plain Exception and Throwable. getThrowable prefers
 * deserializing the bytes and falls back to the copy when there are none or reading them fails.
 */
package com.bea.wli.config.component;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Wraps an arbitrary Throwable instance in serialized form. The original
 * form is used where possible, falling back instead to a simple form when
 * serialization or deserialization fails.
 */
public class WrappedThrowable implements Serializable {
    public static final long serialVersionUID = 1L;

    private byte[] serializedForm;
    private Throwable simpleForm;
    private String originalThrowableClassName;

    /**
     * Rebuilds the cause chain recursively, keeping message and stack trace but not the class; for
     * example, an IOException caused by an Error becomes an Exception whose cause is a plain
     * Throwable.
     */
    public static final Throwable computeSimpleForm(Throwable t) {
        if (t == null) {
            return null;
        }
        Throwable simpleT = null;
        if (t instanceof Exception) {
            simpleT = new Exception(t.getMessage(), computeSimpleForm(t.getCause()));
        } else {
            simpleT = new Throwable(t.getMessage(), computeSimpleForm(t.getCause()));
        }
        simpleT.setStackTrace(t.getStackTrace());
        return simpleT;
    }

    /**
     * t must be non-null; if writeObject throws, serializedForm stays null and only the simple
     * form remains.
     */
    public WrappedThrowable(Throwable t) {
        this.simpleForm = WrappedThrowable.computeSimpleForm(t);
        this.originalThrowableClassName = t.getClass().getName();
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            (new ObjectOutputStream(baos)).writeObject(t);
            this.serializedForm = baos.toByteArray();
        } catch (Exception e) {
            this.serializedForm = null;
        }
    }

    public String getOriginalThrowableClassName() {
        return this.originalThrowableClassName;
    }

    /**
     * Can throw when the bytes name a class that cannot be loaded; getThrowable catches this.
     */
    public Throwable getOriginalForm() throws IOException, ClassNotFoundException {
        if (this.serializedForm == null) {
            return null;
        }
        final ByteArrayInputStream bais = new ByteArrayInputStream(this.serializedForm);
        return (Throwable) (new ObjectInputStream(bais).readObject());
    }

    public Throwable getSimpleForm() {
        return this.simpleForm;
    }

    public Throwable getThrowable() {
        try {
            Throwable t = getOriginalForm();
            if (t == null) {
                t = getSimpleForm();
            }
            return t;
        } catch (Exception e) {
            return getSimpleForm();
        }
    }
}
