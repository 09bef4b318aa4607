/*
 * Reads and writes the two repository value types over data streams, choosing the class by the
 * type string; read must be given the same type string the value reported when written, since this
 * code does not put it in the stream.
 */
package com.bea.wli.sb.pipeline.debug.value;

import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.IValueProvider;
import com.bea.alsb.debug.value.InvalidValueException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Pipeline value provider 
 */
public class PipelineValueProvider implements IValueProvider {

	public String modelID() {
		return "com.bea.alsb.pipeline.debug"; //$NON-NLS-1$
	}

	public IValue read(String type, DataInputStream stream) throws IOException, InvalidValueException {
		if (IJavaRepositoryValue.TYPE.equals(type)) {
			return new JavaRepositoryValue(stream);
		} else
		if (ISourceRepositoryValue.TYPE.equals(type)) {
			return new SourceRepositoryValue(stream);
		}
		// Unknown types give null here, and write likewise writes nothing for them.
		return null;
	}

	public void write(IValue value, DataOutputStream stream) throws IOException, InvalidValueException {
		if (IJavaRepositoryValue.TYPE.equals(value.type())) {
			((JavaRepositoryValue) value).write(stream);
		} else 	if (ISourceRepositoryValue.TYPE.equals(value.type())) {
			((SourceRepositoryValue) value).write(stream);
		}
	}
}
