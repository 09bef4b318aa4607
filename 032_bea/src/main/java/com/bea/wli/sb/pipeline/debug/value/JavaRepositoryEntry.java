/*
 * Holds one Java repository entry for the debugger: a reference name and, for a defined value, its
 * class name, identity hash code and toString text, and copies it to and from data streams. An
 * undefined reference is marked by a null class name, an id of -1 and null text. write and the
 * stream constructor use the same field order, so each reads what the other writes.
 */
package com.bea.wli.sb.pipeline.debug.value;

import com.bea.alsb.debug.value.InvalidValueException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class JavaRepositoryEntry implements IJavaRepositoryValue.IEntry {

	private String _ref;
	private String _classname;
	private int _identityHashCode;
	private String _toStringValue;

	public JavaRepositoryEntry(String ref) {
		_ref = ref;
		_classname = null;
		_identityHashCode = -1;
		_toStringValue = null;
	}

	public JavaRepositoryEntry(String ref, String classname, int id, String strval) {
		_ref = ref;
		_classname = classname;
		_identityHashCode = id;
		_toStringValue = strval;
	}

	public JavaRepositoryEntry(DataInputStream stream) throws IOException, InvalidValueException {
		read(stream);
	}

	@Override
	public String getRef() {
		return _ref;
	}

	@Override
	public String getClassname() {
		return _classname;
	}

	@Override
	public int getIdentityHashCode() {
		return _identityHashCode;
	}

	@Override
	public String getToStringValue() {
		return _toStringValue;
	}
	
	@Override
	public String toString() {
		// Only defined entries, those with a class name, list the class, id and text.
		StringBuilder strbuf = new StringBuilder();
		strbuf.append("    ref: ").append(_ref).append('\n');
		if (_classname != null) {
			strbuf.append("    classname: ").append(_classname == null ? "" : _classname).append('\n');
			strbuf.append("    id: ").append(_identityHashCode).append('\n');			
			strbuf.append("    toString() value:\n").append(String.valueOf(_toStringValue));
		}
		return strbuf.toString();
	}

	/**
	 * Nulls are sent as empty strings and read turns an empty class name or text back into null,
	 * so a value whose toString really was empty comes back as null.
	 */
	public void write(DataOutputStream stream) throws IOException {
		stream.writeUTF(_ref);
		stream.writeUTF(_classname == null ? "" : _classname); //$NON-NLS-1$
		stream.writeInt(_identityHashCode);
		stream.writeUTF(_toStringValue == null ? "" : _toStringValue); //$NON-NLS-1$
	}

	private void read(DataInputStream stream) throws IOException, InvalidValueException {
		_ref = stream.readUTF();
		_classname = stream.readUTF();
		_identityHashCode = stream.readInt();
		_toStringValue = stream.readUTF();
		if (_classname.length() == 0) {
			_classname = null;
		}
		if (_toStringValue.length() == 0) {
			_toStringValue = null;
		}
	}
}
