/*
 * Converts between Java objects carried beside an XML message and the content-reference attributes
 * that point to them. derefPOJOs walks the element tree and rewrites each java-content element's
 * reference attribute into a repository reference. It registers any object the repository does not
 * know yet. getPOJOs walks the same tree the other way, looking each reference up in the
 * repository and gathering the objects into one map. getJavaException follows a fixed SOAP fault
 * path to one java-content element and returns its mapped object as a Throwable; every method
 * disposes its XmlCursor in a finally block.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.ObjectRepository;
import com.bea.wli.sb.context.SOAPMessage;
import com.bea.wli.sb.messages.RouterLogger;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public class JavaSourceUtils {

    /**
     * Element that stands in for a Java object; it is matched by its full QName, so both namespace
     * and local name must agree.
     */
    private static final QName JAVA_CONTENT_QNAME =
        ContextUtils.JAVA_CONTENT_QNAME;

    /**
     * Wrapper element expected inside the SOAP fault detail, holding the java-content element for
     * the thrown object.
     */
    private static final QName JAVA_EXCEPTION_QNAME =
        new QName("http://www.bea.com/wli/sb/context", "java-exception");

    /**
     * Attribute that holds a content id before derefPOJOs runs and a repository reference after
     * it.
     */
    private static final QName JAVA_CONTENT_REF =
        ContextUtils.CONTENT_REF_QNAME;

    /**
     * Find POJOs in given XML document and replace them with reference types.
     * @param xml       The XML document.
     * @param mapPojos  POJOs and the associated cid.
     * @param objRepository Holds POJO registry.
     * @throws BindingLayerException
     */
    public static void derefPOJOs(XmlObject xml, Map<String, Object> mapPojos,
                                  ObjectRepository objRepository)
        throws BindingLayerException {

        // A null document or an empty map returns at once, leaving any java-content elements
        // untouched and raising no error.
        if (xml == null || mapPojos == null || mapPojos.isEmpty()) {
            return;
        }

        XmlCursor cursor = xml.newCursor();
        try {
            if (!cursor.toFirstChild()) {
                return;
            }
            // Only siblings at this level are visited here; each non-java-content element is
            // searched by the recursive call with its own cursor.
            do {
                if (cursor.isStart()) {
                    QName qname = cursor.getName();
                    if (JAVA_CONTENT_QNAME.equals(qname)) {
                        String cid = cursor.getAttributeText(JAVA_CONTENT_REF);
                        // A cid with no map entry aborts the walk, but attributes already
                        // rewritten earlier in the walk stay rewritten.
                        if (!mapPojos.containsKey(cid)) {
                            throw new BindingLayerException(
                                RouterLogger.repositoryObjectNotFoundLoggable(cid));
                        }
                        Object obj = mapPojos.get(cid);
                        // An object already in the repository keeps its existing reference, so two
                        // cids mapping to the same object end up with the same reference.
                        String ref = objRepository.findReference(obj);
                        if (ref == null) {
                            ref = objRepository.registerObject(obj).getRef();
                        }
                        // The attribute is overwritten in place, so afterwards the document
                        // carries repository references, which getPOJOs can later look up.
                        cursor.setAttributeText(JAVA_CONTENT_REF, ref);
                    } else {
                        // The children of java-content elements are never searched; all other
                        // elements are searched recursively.
                        derefPOJOs(cursor.getObject(), mapPojos, objRepository);
                    }
                }
            } while (cursor.toNextSibling());
        } catch (BindingLayerException e) {
            // Rethrown as is, so it is not wrapped a second time by the generic handler below.
            throw e;
        } catch (Exception e) {
            throw new BindingLayerException(e);
        } finally {
            cursor.dispose();
        }
    }

    /**
     * Find POJOs in given XML document and return them in map.
     *
     * @param xml
     *            The XML document.
     * @param objRepository
     *            Holds POJO registry.
     *
     * @return The POJO name-value map.
     *
     * @throws BindingLayerException
     *             The exception types are:
     *             <ul>
     *             <li>BindingLayerException if a POJO is not found in the
     * current repository.
     *             <li>BindingLayerException if any other unexpected
     * exceptions.
     *             </ul>
     */
    public static Map<String, Object> getPOJOs(XmlObject xml, ObjectRepository objRepository)
        throws BindingLayerException {
        // Stays null until the first java-content element is found, so a document with none gives
        // null rather than an empty map.
        Map<String, Object> mapPojos = null;
        if (xml == null) {
            return null;
        }

        XmlCursor cursor = xml.newCursor();
        try {
            if (!cursor.toFirstChild()) {
                return null;
            }
            do {
                if (cursor.isStart()) {
                    QName qname = cursor.getName();
                    if (JAVA_CONTENT_QNAME.equals(qname)) {
                        String cid = cursor.getAttributeText(JAVA_CONTENT_REF);
                        Object pojo = objRepository.lookupObject(cid);
                        if (mapPojos == null) {
                            mapPojos = new HashMap<String, Object>();
                        }
                        // A reference that appears more than once keeps a single map entry.
                        mapPojos.put(cid, pojo);
                    } else {
                        Map<String, Object> nestedPojos = getPOJOs(cursor.getObject(), objRepository);
                        if (nestedPojos != null) {
                            if (mapPojos == null) {
                                // The nested result is a map built by the recursive call, so it is
                                // adopted directly instead of being copied.
                                mapPojos = nestedPojos;
                            } else {
                                // Nested entries overwrite any entry with the same key that was
                                // found earlier.
                                mapPojos.putAll(nestedPojos);
                            }
                        }
                    }
                }
            } while (cursor.toNextSibling());
        } catch (BindingLayerException e) {
            throw e;
        } catch (Exception e) {
            throw new BindingLayerException(e);
        } finally {
            cursor.dispose();
        }
        return mapPojos;
    }

    /**
     * If a java SOAP fault exists in the given xml document, retrieve the
     * java exception.
     *
     * @param source    The java xml Source object.
     *
     * @return The java exception if any.
     *
     * @throws BindingLayerException
     */
    public static Throwable getJavaException(JavaXmlSource source) throws BindingLayerException {

        XmlObject xml = source.getXmlSource().getXmlObject();
        if (xml == null) {
            return null;
        }

        Map<String, Object> mapPojos = source.getPojoMap();
        // Without a map there is nothing the fault could refer to, so null is returned even when a
        // fault element is present.
        if (mapPojos == null || mapPojos.isEmpty()) {
            return null;
        }

        XmlCursor cursor = xml.newCursor();
        try {
            // A document cursor starts before the root element; stepping one token moves it onto
            // the root so the toChild chain below starts from the envelope.
            if (cursor.isStartdoc()) {
                cursor.toNextToken();
            }
            // The chain is Body, Fault, detail (matched with no namespace), java-exception,
            // java-content; each step takes the first matching child, and any missing step ends in
            // null.
            if (cursor.toChild(SOAPMessage.SOAP_BODY_QNAME)
                && cursor.toChild(SOAPMessage.SOAP_FAULT_QNAME)
                && cursor.toChild("detail")
                && cursor.toChild(JAVA_EXCEPTION_QNAME)
                && cursor.toChild(JAVA_CONTENT_QNAME)) {
                String cid = cursor.getAttributeText(JAVA_CONTENT_REF);
                // A fault that references an unmapped cid is an error, not a null result.
                if (!mapPojos.containsKey(cid)) {
                    throw new BindingLayerException(
                        RouterLogger.repositoryObjectNotFoundLoggable(cid));
                }
                Object pojo = mapPojos.get(cid);
                // The mapped object must be a Throwable; otherwise the error names its actual
                // class.
                if (!(pojo instanceof Throwable)) {
                    throw new BindingLayerException(
                        RouterLogger.repositoryExpectedThrowableLoggable(pojo.getClass().getName()));
                }
                return (Throwable) pojo;
            }
        } finally {
            cursor.dispose();
        }
        return null;
    }
}
