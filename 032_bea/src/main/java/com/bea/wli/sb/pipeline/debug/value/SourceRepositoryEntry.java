/*
 * Holds one source repository entry: a reference name and, for a defined source, its class name
 * and identity hash code, and copies it over data streams as a UTF ref, a UTF class name and an
 * int id. An undefined reference has a null class name and an id of -1.
 */
package com.bea.wli.sb.pipeline.debug.value;

import com.bea.alsb.debug.value.InvalidValueException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SourceRepositoryEntry implements ISourceRepositoryValue.IEntry {

	private String _ref;
	private String _classname;
	private int _identityHashCode;

	public SourceRepositoryEntry(String ref) {
		_ref = ref;
		_classname = null;
		_identityHashCode = -1;
	}

	public SourceRepositoryEntry(String ref, String classname, int id) {
		_ref = ref;
		_classname = classname;
		_identityHashCode = id;
	}

	public SourceRepositoryEntry(DataInputStream stream) throws IOException, InvalidValueException {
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
	public String toString() {
		StringBuilder strbuf = new StringBuilder();
		strbuf.append("    ref: ").append(_ref).append('\n'); //$NON-NLS-1$
		// Entries without a class name print only their ref.
		if (_classname != null) {
			strbuf.append("    classname: ").append(_classname == null ? "" : _classname).append('\n'); //$NON-NLS-1$ //$NON-NLS-2$
			strbuf.append("    id: ").append(_identityHashCode).append('\n'); //$NON-NLS-1$
		}
		return strbuf.toString();
	}

	public void write(DataOutputStream stream) throws IOException {
		stream.writeUTF(_ref);
		// A null class name is sent as an empty string, which read turns back into null.
		stream.writeUTF(_classname == null ? "" : _classname); //$NON-NLS-1$
		stream.writeInt(_identityHashCode);
	}

	private void read(DataInputStream stream) throws IOException, InvalidValueException {
		// Fields are read in the order write sends them, so changing one side alone breaks the
		// format.
		_ref = stream.readUTF();
		_classname = stream.readUTF();
		_identityHashCode = stream.readInt();
		if (_classname.length() == 0) {
			_classname = null;
		}
	}
}
