/*
 * Turns an incoming servlet request into a request wrapper plus a parameter map, then converts
 * named parameters into typed Java values. parseServletRequest builds the map, reading the body as
 * multipart data when the content type says so. getNamedTypedValue looks a name up in that map and
 * passes each raw string or byte array to getValueFromRequestParameter. That method picks XMLBeans
 * parsing, raw-data wrapping, SQL date or time parsing, or literal conversion from the target
 * class. Class objects used in those checks are loaded on first use and kept in static fields
 * shared by all calls.
 */
package com.bea.wli.servlet;

import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wlw.runtime.core.deserialize.SimpleLiteral;
import com.bea.wlw.runtime.core.dispatcher.HttpRequest;
import com.bea.wlw.runtime.core.dispatcher.QueryMap;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Date;
import java.sql.Time;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import weblogic.utils.http.HttpParsing;
import weblogic.utils.http.QueryParams;

/**
 * A helper functions class.
 * 
 */
public class ServletUtils {

	/**
	 * Appended to a parameter name to find a posted file value; for name "doc", getNamedTypedValue
	 * reads "doc_FILE" when the multipart map holds that key.
	 */
	public static final String FILE_POST_SUFFIX = "_FILE";
	public static final String DEFAULT_XML_CHARSET = "_FILE";


	/**
	 * Matches case-sensitively, unlike parseServletRequest, which lowercases first; a request with
	 * no content type is never a form post.
	 */
	public static boolean isFormPostRequest(HttpServletRequest request) {
		String contentType = request.getContentType();
		if (contentType == null) {
			return false;
		}

		return contentType.indexOf("multipart/form-data") != -1
				|| contentType.indexOf("application/x-www-form-urlencoded") != -1;
	}

	public static class RequestInfo {
		public HttpRequest httpRequest;
		public QueryMap paramMap;
	}
	
	/**
	 * Parse an incoming servlet request and create an HttpRequest object.
	 * If the passed in content type is multipart then the output will include
	 * post data as indexed hash map (both the HttpRequest and paramMap
	 * objects represent this document).
	 */

	public static RequestInfo parseServletRequest(
			ServletContext servletContext, HttpServletRequest request)
			throws Exception {
			
		String contentType = request.getContentType();
		// Lowercasing makes the check case-insensitive, so "Multipart/Form-Data; boundary=x"
		// counts as multipart.
		boolean multipart = (contentType != null && contentType.toLowerCase().indexOf(
				"multipart/form-data") != -1);
		RequestInfo info = new RequestInfo();

		if (!multipart) {
			// Reuse generic HTTP parms parsing
			info.httpRequest = new HttpRequest(servletContext, request);
			info.paramMap = info.httpRequest.getQueryMap();
		} else {
			// Multipart post data is parsed separately from the generic
			// HTTP parms parsing.

			info.httpRequest = new HttpRequest(servletContext, request, false);

			ServletInputStream sin = request.getInputStream();
			String encoding = request.getCharacterEncoding();

			// The multipart body seeds paramMap; the wrapper's query map entries and then the URL
			// query parameters are put into it afterwards, in that order.
			info.paramMap = MultipartQueryMap.parseMultipart(contentType, sin,
					encoding);

			QueryMap baseQueryMap = info.httpRequest.getQueryMap();

			for (Iterator iter = baseQueryMap.keySet().iterator(); iter
					.hasNext();) {
				String name = (String) iter.next();
				String[] vals = baseQueryMap.getArray(name);

				info.paramMap.put(name, vals);
			}

			// Add the parameters of the URL query string as well.

			String queryString = request.getQueryString();
			// The query string is decoded with the request's character encoding, the same one
			// passed to the multipart parser.
			if (queryString != null) {
				QueryParams queryParams = new QueryParams();
				HttpParsing
						.parseQueryString(queryString, queryParams, encoding);

				for (Iterator iter = queryParams.keySet().iterator(); iter
						.hasNext();) {
					String name = (String) iter.next();
					String[] vals = queryParams.getValues(name);
					info.paramMap.put(name, vals);
				}
			}
		}

		return info;
	}

	
	public  static Object getNamedTypedValue(String name, Class type, QueryMap httpValues) throws Exception {
	
		MultipartQueryMap multipartValues = null;
		if (httpValues instanceof MultipartQueryMap) {
			multipartValues = (MultipartQueryMap) httpValues;
		}
		  
		Object retVal = null;

		// Each value is converted to the component type and stored in an Object[], not in an array
		// of the component type.
		if (type.isArray()) {
			String[] vals = httpValues.getArray(name);

			if (vals != null) {
				retVal = new Object[vals.length];
				for (int j = 0; j < vals.length; j++) {
					((Object[]) retVal)[j] = getValueFromRequestParameter(
							type.getComponentType(), vals[j]);
				}
			} else {
				// A parameter that is absent gives an empty array, not null.
				retVal = new Object[0];
			}
		} else {
			Object value;
			if (multipartValues != null) {
				String key = name;

				/*
				 * A file value is posted under the name tagged with _FILE;
				 * prefer it when present.
				 */

				if (multipartValues.containsKey(name + ServletUtils.FILE_POST_SUFFIX)) {
					key = name + ServletUtils.FILE_POST_SUFFIX;
				}

				value = multipartValues.getValue(key);
			} else {
				value = httpValues.get(name);
			}

			// A missing non-array parameter leaves value null here, so the conversion below throws
			// NullPointerException.
			retVal = getValueFromRequestParameter(type, value);
		}
		return retVal;
    }


	/**
	 * Extract a typed value from an http request parameter.
	 */

	private static Object getValueFromRequestParameter(Class type, Object value)
			throws Exception {
		if (value == null) {
			throw new NullPointerException(
					"Cannot extract from null value parameter");
		}

		String strValue = null;
		byte[] byteValue = null;

		// Byte arrays stay as bytes; any other value is reduced to its toString form.
		if (value instanceof byte[]) {
			byteValue = (byte[]) value;
		} else {
			strValue = value.toString();
		}

		// Loaded once on first use and cached in the static field.
		if (xmlObjectClass == null)
			xmlObjectClass = load("org.apache.xmlbeans.XmlObject");
		if (xmlObjectClass.isAssignableFrom(type)) {
			// Supported types get a proxy; other XmlObject types are parsed by XMLBeans with the
			// document type set to the schema type of the class.
			if (XmlObjectVariableFactory.isTypeSupported(type)) {
				try {
					if (strValue != null)
						return XmlObjectVariableFactory.createProxy(strValue,
								type);
					else
						return XmlObjectVariableFactory.createProxy(
								new ByteArrayInputStream(byteValue), type);
				} catch (XmlException xe) {
					System.err.println("Malformed XML : " + value.toString());
					throw xe;
				}
			} else {
				// The finally block calls unset even when parsing throws, so the setXBean state
				// does not outlive this call.
				XmlObjectVariableFactory.setXBean();
				try {
					XmlOptions options = new XmlOptions();
					options = options.setDocumentType(XmlBeans
							.typeForClass(type));
					if (strValue != null)
						return XmlObject.Factory.parse(strValue, options);
					else
						return XmlObject.Factory.parse(new ByteArrayInputStream(
								byteValue), options);
				} finally {
					XmlObjectVariableFactory.unset();
				}
			}
		} else {
			if (rawDataClass == null)
				rawDataClass = load("com.bea.data.RawData");
			// RawData targets wrap the bytes, or the string's bytes in the platform default
			// charset, in a RawDataImpl before MflObject builds the typed value.
			if (rawDataClass.isAssignableFrom(type)) {
				InputStream valueIn;
				if (byteValue != null)
					valueIn = new ByteArrayInputStream(byteValue);
				else
					valueIn = new ByteArrayInputStream(strValue.getBytes());
				RawDataImpl rawDataVal = new RawDataImpl(valueIn);
				return MflObject.getTypedMflObject(rawDataVal, type);
			} else {
				// Byte values are decoded with the platform default charset for the remaining
				// string-based conversions.
				if (strValue == null)
					strValue = new String(byteValue);
				if (sqlDateClass == null)
					sqlDateClass = load("java.sql.Date");
				if (sqlDateClass.equals(type)) {
					// Date.valueOf needs the yyyy-mm-dd form and throws IllegalArgumentException
					// otherwise.
					return Date.valueOf(strValue);
				} else {
					if (sqlTimeClass == null)
						sqlTimeClass = load("java.sql.Time");
					if (sqlTimeClass.equals(type)) {
						// Time.valueOf needs the hh:mm:ss form.
						return Time.valueOf(strValue);
					} else {
						// Any other type falls through to SimpleLiteral conversion.
						return SimpleLiteral.getValue(strValue, type);
					}
				}
			}
		}
	}

	/**
	 * A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its
	 * cause.
	 */
	static Class load(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (Error) new NoClassDefFoundError().initCause(cnfe);
		}
	}

	//Classes only needed during call processing.
	static Class xmlObjectClass;
	/**
	 * Each cache stays null until the conversion path that needs it first runs.
	 */
	static Class sqlDateClass;
	static Class sqlTimeClass;
	static Class rawDataClass;
}
