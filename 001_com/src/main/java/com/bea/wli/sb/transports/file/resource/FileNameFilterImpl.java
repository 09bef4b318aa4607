package com.bea.wli.sb.transports.file.resource;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

/**
 * An implementation of the <code>FilenameFilter</code> 
 * interface that matches file names against a file mask
 * containing the '?' and '*' wildcards.
 */
public class FileNameFilterImpl implements FilenameFilter {

	/** The separator character between the file-name part and the extension part of the file name */
	static final char FILE_EXTN_CHAR					= '.';
	/** The special character that matches one character in the file name */
	static final char WILD_CARD_QUESTION_MARK_CHAR		= '?';
	/** The special character that matches one character in the file name */
	static final String WILD_CARD_QUESTION_MARK			= "?";
	/** The special character that matches zero or more characters in the file name */
	static final String WILD_CARD_ASTERISK				= "*";
	/** All supported wildcards */
	static final String[] WILD_CARD_ARRAY				= { WILD_CARD_QUESTION_MARK, WILD_CARD_ASTERISK };
	
	// List of file name tokens to match after parsing the fileMask string
	private ArrayList _fileNamePartsToMatch  = null;

	// List of file extn tokens to match after parsing the fileMask string
	private ArrayList _fileExtnPartsToMatch = null;

	// Complete string in case if the file name does not have any special characters
	private String _completeFilePart = null;
	
	// Complete string in case if the file extension does not have any special characters
	private String _completeExtnPart = null;

	// Used to confirm if first token matched should be the first 
	// part of the file name. If not then any part of the file name
	// should match the first token
	private boolean _fileNameStartsWithMatchingPart = false;

	// Used to confirm if first token matched should be the first
	// part of the file extension. If not, then any part of the 
	// file extension should match the first token
	private boolean _fileExtnStartsWithMatchingPart = false;

	// Holds the original mask set in the filter.
	private String _fileMask	= null;

	
	/**
	 * Directories always pass, whatever the mask. If no non-blank mask was ever set, all compiled
	 * fields stay null and every name is accepted.
	 */
	public boolean accept(File dir, String name) {
		File file = new File(dir, name);
		
		// Pass on all directories
		if (file.isDirectory()) {
			return true;
		}
		return this.matchingFileName(name);
	}

	/**
	 * Called internally to check the file name against the list of strings to match.
	 * 
	 * @param fileName Name of the file that needs to be checked.
	 * 
	 * @return true if the file name matches the list of strings obtained from the
	 * 			<code>fileMask</code>.
	 */
	private boolean matchingFileName(String fileName) {
		String fileNamePart = FileResource.getNamePart(fileName);
		String fileExtnPart = FileResource.getExtnPart(fileName);
	 
		// Compare the file part.
		if (_completeFilePart != null) {
			if (!_completeFilePart.equals(fileNamePart)) {
				return false;
			}
		} else {
			// Verify the first token to make sure it matches the beginning of the file part
			// If the first char in the filemask is a * or ? then the match should work the rest
			// of the strings in the filemask.
			if (_fileNameStartsWithMatchingPart) {
				// matchingTokensFound does not anchor the first token. A mask that starts with a
				// literal, such as "ab*", therefore needs this prefix check.
				if (!fileNamePart.startsWith(((String)_fileNamePartsToMatch.get(0)))) {
					return false;
				}
			}

			// Check all tokens to match
			if (!matchingTokensFound(_fileNamePartsToMatch, fileNamePart))
				return false;
		}	
	
		// Compare the entension part
		if (_completeExtnPart != null) {
			if (fileExtnPart == null) {
				return false;
			}
			if (!_completeExtnPart.equals(fileExtnPart)) {
				return false;
			}
		} else if (_fileExtnPartsToMatch != null) {
			// A file with no extension part matches a wildcard extension only if every token is
			// "*". Mask "a.*" accepts it, but mask "a.?" does not.
			if (fileExtnPart == null) {
				if (_fileExtnPartsToMatch.size() == 0) {
					return true;
				}
				// Match all wildcards
				for (int i=0; i < _fileExtnPartsToMatch.size(); i++) {
					if (!((String)_fileExtnPartsToMatch.get(i)).equals(WILD_CARD_ASTERISK)) {
						return false;			
					}
				}
				return true;
			}
			
			// Verify the first token to make sure it matches the beginning of the file part
			// If the first char in the filemask is a * or ? then the match should work the rest
			// of the strings in the filemask.
			if (_fileExtnStartsWithMatchingPart) {
				if (!fileExtnPart.startsWith(((String)_fileExtnPartsToMatch.get(0)))) {
					return false;
				}
			}

			// Check all tokens to match
			if (!matchingTokensFound(_fileExtnPartsToMatch, fileExtnPart))
				return false;
		}	
		return true;
	}

	
	/**
	 * Walks the tokens with a cursor, oldIndex. A "?" advances it one character. A "*" leaves it
	 * alone, so the next literal may be found anywhere later. A literal must occur at or after the
	 * cursor, and exactly at it when preceded by "?". The earliest such occurrence is taken, or the
	 * last one for the final token, and never revisited. Example: tokens "ab", "?", "c" on "abxc". "ab" ends at 2, "?" moves to 3,
	 * "c" is found at 3, and the cursor ends at 4, which equals the length, so the result is true.
	 */
	private boolean matchingTokensFound(ArrayList tokens, String fileName) {
		int strIndex = 0;
		int oldIndex = 0;
		String matchingPart = null;
		
		if (tokens != null) {
			for (int i=0; i < tokens.size(); i++) {
				matchingPart = (String)tokens.get(i);
				// Computed for every token but used only for literals.
				strIndex = fileName.indexOf(matchingPart, oldIndex);
				if (i == tokens.size()-1 && fileName.lastIndexOf(matchingPart) >= oldIndex) {
					strIndex = fileName.lastIndexOf(matchingPart);
				}
				if (matchingPart.equals(WILD_CARD_QUESTION_MARK)) {
					// Skip exactly one character after the last match
					oldIndex += 1;
				} else if (matchingPart.equals(WILD_CARD_ASTERISK)) {
					continue;
				} else {
					if (strIndex == -1) {
						return false;
					}
				
					// Make sure the previous wild card char is matching at the right location
					if (i > 0) {
						if (((String)tokens.get(i-1)).equals(WILD_CARD_QUESTION_MARK)) {
							if (strIndex != oldIndex) {
								return false;
							}
						}
					}
					oldIndex = strIndex+matchingPart.length();
				}
			}
			// Unconsumed trailing characters are allowed only when the last token is "*".
			if (oldIndex != fileName.length()) {
				if (!matchingPart.equals(WILD_CARD_ASTERISK)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Sets the mask to use before applying it as a filter. If the <code>fileMask</code>
	 * is null or the size of the <code>fileMask</code> is zero then the mask is not applied.
	 * However, if the size of the <code>fileMask</code> is not zero then the filter
	 * will start applying the file mask filter.
	 * 
	 * @param fileMask Mask or pattern to use to filter the file name before it is accepted
	 */
	public void setFileMask(String fileMask) throws IllegalArgumentException {
		int wildCardCharIndex = -1;
		
		// A null mask leaves the filter unchanged. A blank mask only records the empty trimmed
		// mask.
		if (fileMask == null) {
			return ;
		}
		_fileMask = fileMask.trim();
		
		// Skipping empty strings
		if (_fileMask.length() == 0) {
			return ;
		}
		
		String fileNamePart = FileResource.getNamePart(_fileMask);
		String fileExtnPart = FileResource.getExtnPart(_fileMask);

		// Reset before recompiling, so flags from a previous mask do not carry over.
		_fileNameStartsWithMatchingPart 	= false;
		_fileExtnStartsWithMatchingPart	= false;

		wildCardCharIndex = getWildCardIndex(fileNamePart);
		// A part without wildcards is compared whole. Otherwise it is tokenized, and the prefix
		// check is needed only when the part begins with a literal.
		if (wildCardCharIndex != -1) {
			// Does not start with a wild character.
			_fileNameStartsWithMatchingPart = (wildCardCharIndex != 0);
			
			_fileNamePartsToMatch = getFileMatchingStrings(fileNamePart);
			_completeFilePart = null;
		} else {
			_completeFilePart = fileNamePart;
			_fileNamePartsToMatch = null; 
		}
		
		// Extension part
		if (fileExtnPart != null) {
			// Only reached when the mask has an extension part. Otherwise the extension fields
			// keep their earlier values, so on a new filter any extension passes.
			wildCardCharIndex = getWildCardIndex(fileExtnPart);
			if (wildCardCharIndex != -1) {
				// Does not start with a wild character.
				_fileExtnStartsWithMatchingPart = (wildCardCharIndex != 0);
				
				_fileExtnPartsToMatch = getFileMatchingStrings(fileExtnPart);
				_completeExtnPart = null;
			} else {
				_completeExtnPart = fileExtnPart;
				_fileExtnPartsToMatch = null; 
			}
		}
	}

	/**
	 * Returns the file mask currently being used by this <code>FilenameFilter</code> instance,
	 * or null if the <code>fileMask</code> was not set before.
	 */
	public String getFileMask() {
		return _fileMask;
	}

	
	/**
	 * This is the core method used to parse the <code>fileMask</code> and get the
	 * list of strings to matching against the file name parts.
	 * 
	 * @param fileMask
	 * 
	 * @return An array list of strings and the possible wildcard chars
	 */
	private ArrayList getFileMatchingStrings(String fileMask) {
		// Splits a mask part into literal runs and single-character wildcard tokens. For example,
		// "ab?c" gives "ab", "?", "c".
		int wildIndex = 0;
		int startIndex = 0;
		String matchString = null;
		String prevMatchString = "";
		ArrayList matchList = new ArrayList();
		
		// Check for wild card chars
		// Get the matching strings 
		while (wildIndex >= 0 && wildIndex < fileMask.length()) {
			wildIndex = getWildCardIndex(fileMask, wildIndex);
			if (wildIndex != -1) {
				// Make sure we do not get a substring with 0 length.
				if (wildIndex > startIndex) {
					matchString = fileMask.substring(startIndex, wildIndex);
					matchList.add(matchString);
					matchList.add(fileMask.substring(wildIndex, wildIndex+1));
				} else {
					// Handles a wildcard at the start of the part or right after another wildcard.
					// It is dropped when the previous token from this branch was "*", so "**x"
					// gives "*", "x".
					matchString = fileMask.substring(startIndex, startIndex+1);
					if (!prevMatchString.equals(WILD_CARD_ASTERISK)) {
						matchList.add(matchString);
					}
				}
				// Steps past the wildcard. When it was the last character, the loop ends here with
				// nothing more to add.
				wildIndex += 1;
				startIndex = wildIndex;
				prevMatchString = matchString;
			} else {
				// Now add all the string left after the last matching index.
				// Make sure it is a valid substring of the fileMask.
				if (startIndex < fileMask.length()) {
					matchString = fileMask.substring(startIndex);
					matchList.add(matchString);
				}
			}
		}
		return matchList;
	}

	private int getWildCardIndex(String str) {
		return getWildCardIndex(str, 0);
	}
	
	/**
	 * Returns the earliest index of either wildcard at or after fromIndex, or -1 when there is
	 * none.
	 */
	private int getWildCardIndex(String str, int fromIndex) {
		int index 	 = -1;
		int tempIndex = -1;
		for (int i=0; i < WILD_CARD_ARRAY.length; i++) {
			tempIndex = str.indexOf(WILD_CARD_ARRAY[i], fromIndex);
			if (tempIndex != -1) {
				if (index == -1) {
					index = tempIndex;
				} else {
					if (tempIndex < index) {
						index = tempIndex;
					}
				}
			}
		}
		return index;
	}
}
