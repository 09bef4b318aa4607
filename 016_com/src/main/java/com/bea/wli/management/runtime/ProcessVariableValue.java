package com.bea.wli.management.runtime;

import java.io.IOException;
import java.io.Serializable;

/**
 * Description of one process variable. getValueRepresentation returns a String or a nested
 * ProcessVariableValue. The isShortRepresentation, isTooLarge, isObjectValueRep,
 * isSerializedValueRep and isUnrepresentableValue flags tell callers which form to expect. When
 * isTooLarge is true, the representation was never initialized. deserializeValue is the only
 * method that rebuilds the real value, and it can fail with IOException or ClassNotFoundException
 * when the needed type or class cannot be found.
 */
public interface ProcessVariableValue extends Serializable {
    /**
     * @return the name of the variable.
     */
    public String getName();

    /**
     * @return the name of the type of the variable as declared in the process.
     *         This does not change as the process executes.
     */
    public String getDeclaredType();

    /**
     * @return the name of the type of the variable instance itself.
     */
    public String getOriginalInstanceType();

    /**
     * @return TRUE iff this variable value represents an XMLBean
     */
    public boolean isXMLType();

    /**
     * @return a representation of the VariableValue object. The following
     *         rules may apply: A simple java type is represented by a String.
     *         A custom jRockit known type will be represented by a String.
     *         An object of an unlimited type with size less than MAX_INSTANCE_STRING_SIZE
     *         will be represented by a String.
     *         Any other serializable type will appear as a ProcessVariableValue object (aka SerializedValueRep).
     *         Any other object type (aka ObjectValueRep) will also appear as a ProcessVariableValue object.
     *         UnrepresentableValue will be a String
     * @see TooBigValue for a top level representation in the cases the object is too big to be represented.
     */
    public Object getValueRepresentation();

    /**
     * @return TRUE iff this variable value has a short representation
     *
     * For variable values that have short representations, these can
     * be converted into Strings before serialization to avoid problems
     * with downloading program code during deserialization.
     */
    public boolean isShortRepresentation();

    /**
     * @return TRUE iff this object is too large so its representation was not initialized.
     */
    public boolean isTooLarge();

    /**
     * @return TRUE iff this variable's value is represented by an ObjectValueRep
     *
     * Classes of this is type exist in the process so when invoking getValue()
     * these object will be returned in the same type that was set but it may
     * not extend it's original implementation. Hence the result may have different
     * behavior and access control the the original object.
     */
    public boolean isObjectValueRep();

    /**
     * @return TRUE iff this variable's value is represented by a SerializedValueRep
     */
    public boolean isSerializedValueRep();

    /**
     * @return TRUE iff the value is of an unmanaged type and is not serializable
     *
     * Special care has to be taken for any unmanaged types since these are not
     * known at the client.
     */
    public boolean isUnrepresentableValue();

    /**
     * @return the deserialized value.
     * @throws java.io.IOException     if the definition for the instance of this
     *                                 type cannot be found
     * @throws ClassNotFoundException  if the class of a serialized object cannot
     *                                 be found.
     */
    public Object deserializeValue() throws IOException, ClassNotFoundException;
}
