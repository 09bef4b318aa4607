/*
 * Carries the list of Java repository entries as one debugger value under TYPE, and serializes it
 * as an int count followed by each entry in list order; the stream constructor rebuilds the list
 * from that same layout.
 */
package com.bea.wli.sb.pipeline.debug.value;

import com.bea.alsb.debug.value.InvalidValueException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JavaRepositoryValue implements IJavaRepositoryValue {

	private List<IEntry> _entries;

	public JavaRepositoryValue(List<IEntry> entries) {
		_entries = entries;
	}

	public JavaRepositoryValue(DataInputStream stream) throws IOException, InvalidValueException {
		read(stream);
	}

	public String modelID() {
		return "com.bea.alsb.pipeline.debug"; //$NON-NLS-1$
	}

	@Override
	public String type() {
		return TYPE;
	}

	@Override
	public List<IEntry> getEntries() {
		return _entries;
	}

	@Override
	public String toString() {
		StringBuilder strbuf = new StringBuilder();
		strbuf.append("Java Repository: \n"); //$NON-NLS-1$
		// A dashed separator line follows each entry, the last one included.
		for (IEntry entry : _entries) {
			strbuf.append(entry.toString());
			strbuf.append("----------------\n"); //$NON-NLS-1$
		}
		return strbuf.toString();
	}

	public void write(DataOutputStream stream) throws IOException {
		// Every entry must be a JavaRepositoryEntry, since each is cast to call its write; any
		// other IEntry type fails with a ClassCastException.
		stream.writeInt(_entries.size());
		for (IEntry entry: _entries) {
			((JavaRepositoryEntry) entry).write(stream);
		}
	}
	
	private void read(DataInputStream stream) throws IOException, InvalidValueException {
		int size = stream.readInt();
		_entries = new ArrayList<IEntry>();
		for (int i = 0; i < size; i++) {
			_entries.add(new JavaRepositoryEntry(stream));
		}
	}
}
