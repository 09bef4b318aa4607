/*
 * Marks text content as MFL when any line, once trimmed, equals the MessageFormat doctype
 * declaration. Both describe overloads pass their input to one line scanner, which reads until it
 * finds a match or reaches the end. A read error is logged and reported as INDETERMINATE, not
 * INVALID.
 */
package com.bea.wli.ide.formatbuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.ITextContentDescriber;

public class MFLContentDescriber implements ITextContentDescriber {

	/**
	 * Only the charset option is reported as supported.
	 */
	private static final QualifiedName[] SUPPORTED_OPTIONS = new QualifiedName[] { IContentDescription.CHARSET };
	private static final String MFL_CONTENT = "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>";

	public static final String MFL_CONTENT_TYPE_ID = "com.bea.alsb.common.formatbuilder.mfl";

	private int isMFLContent(Reader r) {
		try {
			BufferedReader reader = new BufferedReader(r);
			String linePeek;
			// Scans every line rather than only the first, so the declaration still matches after
			// an XML prolog or blank lines. Surrounding whitespace is ignored.
			while ((linePeek = reader.readLine()) != null) {
				if (MFL_CONTENT.equals(linePeek.trim()))
					return VALID;
			}
		} catch (IOException e) {
			FormatbuilderPlugin.logError(e);
			return INDETERMINATE;
		}
		// The stream ended with no matching line.
		return INVALID;
	}

	public int describe(InputStream input, IContentDescription description) throws IOException {
		if (input == null) {
			return INDETERMINATE;
		}
		// The reader decodes with the platform default charset.
		return isMFLContent(new InputStreamReader(input));
	}

	public int describe(Reader input, IContentDescription description) throws IOException {
		if (input == null) {
			return INDETERMINATE;
		}
		return isMFLContent(input);
	}

	public QualifiedName[] getSupportedOptions() {
		return SUPPORTED_OPTIONS;
	}
}
