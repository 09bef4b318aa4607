/*
 * A SAX error handler that logs each parse warning or error under the handler's name, then logs
 * the XML text split into what comes before and after the reported position. It counts warnings
 * and errors. A warning is logged and parsing goes on. An error or fatal error is rethrown, so
 * parsing stops at the first one. When setlogSAXParseException(false) is set, an error is rethrown
 * without being logged or counted.
 */
package com.bea.b2b.protocol.rosettanet.businessop;

import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class RNHandlers {

	public static class RNErrorHandler implements ErrorHandler{
		static LogOutputStream log = SystemLog.log.getOutputStream("RN-WLPI");

		private String handlerName;

		private String xml;

		private int nErrors;

		private int nWarnings;

		private boolean logSAXParseException = true;
	
		public RNErrorHandler(String name, String xml){
			this.handlerName = name;
			this.xml = xml;
		}
		
		public int errors() {
			return nErrors;
		}

		public int warnings() {
			return nWarnings;
		}
	
		public void setlogSAXParseException(boolean val) {
			this.logSAXParseException = val;
		}
	
		public void warning(SAXParseException exception) throws SAXException {
			complain(exception, "Warning");
			++nWarnings;
		}
	
		public void error(SAXParseException exception) throws SAXException {
			if (this.logSAXParseException){
				complain(exception, "Error");
				++nErrors;
			}
			// This rethrow happens even when logging is off, so a recoverable validation error
			// still ends the parse.
			throw(exception);
		}
	
		public void fatalError(SAXParseException exception) throws SAXException {
			complain(exception, "Fatal Error");
			++nErrors;
			if (Debug.debug) exception.printStackTrace();
			throw(exception);
		}
	
		private void complain(SAXParseException exception, String severity) {
			if (severity.equalsIgnoreCase("Warning")){
				log.log(RNLogger.ErrorHandlerWarningLoggable(handlerName, exception.getMessage()));
			}else{
				log.log(RNLogger.ErrorHandlerErrorLoggable(handlerName, exception.getMessage()));
			}
			int i = 1;
			int index = 0;  
			while (i < exception.getLineNumber()) {
				int next = xml.indexOf('\n', index);
				if (next < 0) break;
				index = next + 1;
				i ++;
			}
			index += (exception.getColumnNumber());
			// Clamps the offset to 0..length so that an unknown column (-1) or a position past the
			// end cannot make substring throw.
			index = Math.max(0, Math.min(index, xml.length()));
			log.log(RNLogger.ErrorHandlerLoggable(xml.substring(0, index), xml.substring(index, xml.length())));
		}

	}

	
}
