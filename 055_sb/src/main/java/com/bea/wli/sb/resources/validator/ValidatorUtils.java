/*
 * Turns XMLBeans errors into config Diagnostics and checks resource names, adding its findings to
 * the caller's Diagnostics. The XmlError severity decides whether a diagnostic blocks commit, and
 * createDiagsFromXmlException relies on the boolean from createDiagsFromXmlErrors to decide
 * whether to add a fallback. Name checks only add warnings, at most one per call.
 */
package com.bea.wli.sb.resources.validator;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;

public class ValidatorUtils {

    public static boolean createDiagsFromXmlErrors(Collection xmlErrs, Diagnostics diags)
    {
        TextLocation location=null;
        boolean containsError = false;
        if (xmlErrs != null && xmlErrs.size() > 0)
        {
            XmlError xmlError;
            Iterator iterator=xmlErrs.iterator();
            while(iterator.hasNext())
            {
                xmlError=(XmlError)iterator.next();

                // Line and column win over offset; an offset-only error becomes a one-character
                // span, e.g. offset 42 gives start 42 and end 43; with neither, the location stays
                // null.
                if (xmlError.getLine() != -1)
                {
                    location = new TextLocation(xmlError.getLine(), xmlError.getColumn(), -1, -1);
                }
                else if (xmlError.getOffset() != -1)
                {
                    location = new TextLocation(-1, -1, xmlError.getOffset(), xmlError.getOffset()+1);
                }

                Diagnostic d;
                // Only error severity blocks commit and sets the returned flag; warnings become
                // Warning, and every other severity becomes Info.
                if (xmlError.getSeverity() == XmlError.SEVERITY_ERROR)
                {
                	containsError = true;
                	
                	d = Diagnostic.mkCannotCommit(0, location, xmlError.getMessage(), null);
                }
                else if (xmlError.getSeverity() == XmlError.SEVERITY_WARNING)
                {
                    d = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, location, xmlError.getMessage());
                }
                else
                {
                    d = Diagnostic.mkValid(Diagnostic.UserSeverity.Info, 0, location, xmlError.getMessage());
                }
                diags.add(d);

                // Reset for next loop pass
                location=null;
            }
        }
        
        return containsError;
    }

    public static void createDiagsFromXmlException(XmlException xe, Diagnostics diags)
    {
        // If the exception carries no error-severity entries (none at all, or only warnings), its
        // own message is added as a blocking diagnostic so the caller still gets one that prevents
        // commit.
        if(!createDiagsFromXmlErrors(xe.getErrors(), diags))
        {
            Diagnostic d = Diagnostic.mkCannotCommit(0, null, xe.getMessage(), null);
            diags.add(d);
        }
    }

    /**
	 * @param name The name to validate
	 * @param diags Diagnostics that receive the warnings
	 * @param locale Locale of the warning messages
	 */
	public static void validateName(String name, Diagnostics diags, Locale locale) {
		// Check for null and/or empty requirement
		if (name == null || name.length() == 0) {
			String msg = ValidatorText.RESOURCE_NAME_INVALID_EMPTY.get(locale);
			diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
			return;
		}
		
		// Does the name start with a java identifier start character
		char c = name.charAt(0);
		// A leading digit is accepted here even though Java identifiers cannot start with one, so
		// "1abc" passes the start check.
		if (! Character.isJavaIdentifierStart(c) && !Character.isDigit(c)) {

			String msg = ValidatorText.RESOURCE_NAME_INVALID_START.get(locale);
			diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
			return;
		}
		
		// Does the name continue with a java identifier part character or a dash, space or dot
		for (int i = 1; i < name.length() - 1; i++) {
			// Only indices 1 to length-2 are checked here; the last character gets the stricter
			// test below, which rejects dash, space and dot, so "a-b" passes but "ab-" gets
			// RESOURCE_NAME_INVALID_END.
			c = name.charAt(i);
			if (! Character.isJavaIdentifierPart(c) && c != '-' && c != ' ' && c != '.')
			{
				String msg = ValidatorText.RESOURCE_NAME_INVALID.get(locale);
				diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
				return;
			}
		}
		
		// Is the last character a java identifier part?
		c = name.charAt(name.length() - 1);
		// For a one-character name the loop is skipped and this re-tests the first character, so
		// "5" passes while "$" passes too, being an identifier part.
		if (! Character.isJavaIdentifierPart(c)) {
			
			String msg = ValidatorText.RESOURCE_NAME_INVALID_END.get(locale);
			diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
			return;
		}
	}

}
