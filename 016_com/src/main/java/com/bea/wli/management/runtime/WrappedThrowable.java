/*
 * Converts a Throwable thrown by MBean code into a wrapper that can be sent to a remote client in
 * two forms. The constructor builds both forms at once. computeSimpleForm copies the message,
 * stack trace and cause chain into plain java.lang.Throwable objects. Java serialization writes
 * the original into a size-limited byte array, and that array is dropped if writing fails. On the
 * client, getThrowable tries to rebuild the original from the bytes through getOriginalForm, and
 * falls back to the simple form when the bytes are absent or cannot be read.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.management.internal.ByteArrayOutputStreamLimited;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This is an exception handling utility class used to convert an exception
 * to a form that can be transmitted overt the wire when making remote calls on
 * MBeans. It minimizes the exception to the very core -- just the exception
 * values. No references.
 * <p>
 * This is used to catch all Exceptions thrown by MBeans. Note, this does
 * little to protect the client from memory issues. Most notably OutOfMemory
 * exceptions will kill the server, not the client.
 * <p>
 * Essentially, there are two forms of the exception that are computed.
 * <p>
 * One form is the object serialized to a byte array
 * for a semantic copy of the original object, but transmittable over the wire
 * as a byte array.
 * <p>
 * The other form is a parallel chain of dummy throwables that array is
 * capable of holding traceback information.
 */
public class WrappedThrowable implements Serializable
{
    /**
     * Serialized bytes of the original throwable, or null when writing failed; every
     * getOriginalForm call reads them afresh.
     */
    private byte[] serializedForm;
    /**
     * Chain built only from java.lang.Throwable, so it deserializes without the original exception
     * classes being present on the client.
     */
    private Throwable simpleForm;
    /**
     * Kept because the simple form keeps messages and stack traces but loses the original type.
     */
    private String originalThrowableClassName;

    /**
     * Minimize the exception to the very core -- just the exception
     * values. No references. This is used to catch all Exceptions
     * thrown by MBeans. Note, this does little to protect the client
     * from memory issues. Most notably OutOfMemory exceptions will
     * kill the server, not the client.
     * <p>
     * The two forms computed are:
     * <ol>
     * <li>
     * One form is the object serialized to a byte array
     * for a semantic copy of the original object, but transmittable over the wire
     * as a byte array.
     * </li>
     * <li>
     * The other form is a parallel chain of dummy throwables that array is
     * capable of holding traceback information.
     * </li>
     * </ol>
     * @param wrappedThrowable the Throwable to convert.
     * @param maxDataSize the maximum size of the serialized form; if the
     * serialized throwable does not fit, only the simple form is kept.
     */
    public WrappedThrowable(Throwable wrappedThrowable, int maxDataSize){
        // Rejects zero and negative limits before any form is computed.
        if (maxDataSize <= 0) {
            throw new IllegalArgumentException("maxDataSize must be positive number. Found: "+ maxDataSize);
        }
        simpleForm = computeSimpleForm(wrappedThrowable);
        // wrappedThrowable must be non-null, since getClass() is called on it here.
        originalThrowableClassName = wrappedThrowable.getClass().getName();
        try {
            ByteArrayOutputStream ba = new ByteArrayOutputStreamLimited(maxDataSize);
            ObjectOutputStream out = new ObjectOutputStream(ba);
            out.writeObject(wrappedThrowable);
            serializedForm = ba.toByteArray();
        }
        catch (Exception e) {
            // Any exception while writing, including the case where the bytes do not fit in
            // maxDataSize, leaves only the simple form, so getOriginalForm will return null.
            serializedForm = null;
        }
    }

    /**
     * Recurses down getCause, mirroring each link with a new Throwable holding the same message
     * and stack trace. For example, an IOException("x") caused by an SQLException("y") becomes
     * Throwable("x") with cause Throwable("y"). A null cause ends the recursion.
     */
    private final static Throwable computeSimpleForm(Throwable t)
    {
        if (t==null) {return null;}
        Throwable result = new Throwable(t.getMessage(), computeSimpleForm(t.getCause()));
        result.setStackTrace(t.getStackTrace());
        return result;
    }

    public String getOriginalThrowableClassName () {
        return originalThrowableClassName;
    }
    /**
     * @return a deep copy of the throwable that had been used to
     * consruct this class, or null if it could not be serialized.
     * @throws IOException
     * @throws ClassNotFoundException if the original class file is not
     * available on the client.
     */
    public Throwable getOriginalForm()
        throws IOException, ClassNotFoundException
    {
        // Each call deserializes a new copy. ClassNotFoundException propagates when the client
        // lacks the original class.
        if (serializedForm==null) {return null;}
        ByteArrayInputStream bi = new ByteArrayInputStream(serializedForm);
        ObjectInputStream in = new ObjectInputStream(bi);
        return (Throwable) in.readObject();
    }
    public Throwable getSimpleForm()
    {
        return simpleForm;
    }
    /**
     * @return a Throwable that mutually safe to transmit over the
     * wire, but as close to the original throwable as can be constructed.
     */
    public Throwable getThrowable()
    {
        try {
            // Any exception from rebuilding the original is swallowed here, so callers get the
            // simple form whenever the bytes are missing or unreadable.
            Throwable result = getOriginalForm();
            return (result!=null) ? result : getSimpleForm();
        }
        catch (Exception e) {
            return getSimpleForm();
        }
    }
}
