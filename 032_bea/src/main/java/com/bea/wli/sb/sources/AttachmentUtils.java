package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.AttachmentType;
import com.bea.wli.sb.context.AttachmentsType;
import com.bea.wli.sb.context.BinaryContentType;
import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.services.XopBinaryEnum;
import com.bea.wli.sb.services.XopMtomType;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.util.encoders.BASE64Encoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.ContentType;
import javax.mail.internet.MimeUtility;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * A set of static utility methods for handling MIME attachments and
 * XOP/MTOM content.
 * <p>
 * These are general utility methods that do not have any
 * context or transaction specific properties, and any code that deals with
 * those structures may use these methods.
 */
public class AttachmentUtils
{
   /**
    * Element name of an XOP include reference. Its href attribute, below, has no namespace.
    */
   private static final QName XOP_INCLUDE_QNAME 
   = new QName("http://www.w3.org/2004/08/xop/include", "Include"); //NOI18N
   
   private static final QName XOP_INCLUDE_HREF = new QName("href"); //NOI18N
   
   private static final ContentType CONTENT_TYPE_TEXT_PLAIN
      = new ContentType("text", "plain", null);
   
   private static final ContentType CONTENT_TYPE_TEXT_XML
      = new ContentType("text", "xml", null);
   
   private static final ContentType CONTENT_TYPE_APPLICATION_XML
      = new ContentType("application", "xml", null);

   private static final ContentType CONTENT_TYPE_APPLICATION_ANY
      = new ContentType("application", "*", null);

   private static final ContentType CONTENT_TYPE_TEXT_ANY 
      = new ContentType("text", "*",null);

   /**
    * Attribute of a binaryContent element that names a Source in the repository.
    */
   public static final QName BINARY_REF_QNAME = new QName("ref");

   
   /**
    * Add a MIME part to an AttachmentSet.
    * 
    * @param attachments an XML structure where the part should be added
    * @param transformer the Transformer used to transform the content for
    * inclusion in the XML structure
    * @param repository the repository within which the content may be stored
    * @param mimeHeaders the headers for this part
    * @param content the content for the part
    * @param options the transform options, may be null
    * @throws TransformException
    */
   public static void addAttachment(
      AttachmentsType attachments,
      Transformer transformer,
      SourceRepository repository,
      Headers mimeHeaders,
      Source content,
      TransformOptions options) 
   throws TransformException
   {
      // The attachment element is appended before any header is checked. Every call therefore adds
      // one attachment, even with no headers and null content.
      final AttachmentType at = attachments.addNewAttachment();
      
      final String contentType = mimeHeaders.getHeader("Content-Type", null);  //NOI18N
      if (contentType != null) {
         at.setContentType(contentType);
      }
      
      String h = mimeHeaders.getHeader("Content-ID", null);  //NOI18N
      if (h != null) {
         at.setContentID(h);
      }

      h = mimeHeaders.getHeader("Content-Description", null);  //NOI18N
      if (h != null) {
         at.setContentDescription(h);
      }

      h = mimeHeaders.getHeader("Content-Disposition", null);  //NOI18N
      if (h != null) {
         at.setContentDisposition(h);
      }

      h = mimeHeaders.getHeader("Content-Transfer-Encoding", null);  //NOI18N
      if (h != null) {
         at.setContentTransferEncoding(h);
      }

      h = mimeHeaders.getHeader("Content-Location", null);  //NOI18N
      if (h != null) {
         at.setContentLocation(h);
      }

      // The body always exists. It stays empty when content is null or when the transform or
      // registration returns null.
      at.addNewBody();
      if (content != null) {
         boolean inlineKnownTypes = true;
         ContentType ct = CONTENT_TYPE_TEXT_PLAIN;
         // Defaults when there is no Content-Type: text/plain and iso-8859-1. A parsed type
         // without a charset parameter also ends up with iso-8859-1 through getCharset.
         String charset = "iso-8859-1"; //NOI18N
         if (contentType != null) {
            try {
               ct = new ContentType(contentType);
               charset = getCharset(ct);
            }
            catch (Exception noop) {
               // Unparseable Content-Type: fall back to text/plain
               ct = CONTENT_TYPE_TEXT_PLAIN;
            }            
         }
         if (options == null) {
            options = new TransformOptions().setCharacterEncoding(charset);
         } else {
            // With this option, XML and text parts are not inlined. Every part goes to the
            // repository branch.
            if (options.hasOption("DONT_INLINE_KNOWN_CONTENT_TYPES")) {
               inlineKnownTypes = false;
            }
            options = new TransformOptions(options).setCharacterEncoding(charset);
         }
         
         boolean isXml = false;

         if (ct.match(CONTENT_TYPE_TEXT_XML)) {
            isXml = true;
         }
         else if (ct.match(CONTENT_TYPE_APPLICATION_XML)) {
            isXml = true;
         } else if (ct.match(CONTENT_TYPE_APPLICATION_ANY)) {
            String subtype = ct.getSubType();
            if (subtype != null && subtype.endsWith("+xml")) {
               isXml = true;      
            }
         }

         if (inlineKnownTypes && isXml) {
            XmlObjectSource xmlSource = (XmlObjectSource)
               transformer.transform(content,
                                     XmlObjectSource.class,
                                     options);
            if (xmlSource != null) {
               XmlObject xml = xmlSource.getXmlObject();
               if (xml != null) {   
                  XmlCursor c = at.getBody().newCursor();
                  try {
                     XmlCursor c2 = xml.newCursor();
                     try {
                        // Copying at the body's end token makes the content the last child of the
                        // body.
                        c.toEndToken();
                        // When the transformed object is a document, the cursor steps to its root
                        // element so that the element, not the document node, is copied.
                        if (c2.isStartdoc()) {
                           c2.toFirstChild();
                        }
                        c2.copyXml(c);
                     }
                     finally {
                        c2.dispose();
                     }
                  }
                  finally {
                     c.dispose();
                  }
               }
            }
         } else if (inlineKnownTypes && ct.match(CONTENT_TYPE_TEXT_ANY)) {
            StringSource strSource = (StringSource) 
               transformer.transform(content,
                                     StringSource.class,
                                     options);
            if (strSource != null) {
               String str = strSource.getString();
               if (str != null) {
                  XmlCursor cursor = at.getBody().newCursor();
                  try {
                     cursor.setTextValue(str);
                  }
                  finally {
                     cursor.dispose();
                  }
               }
            }

         } else {
            // Otherwise, not an XML or text body, register the Source in the
            // repository, and store a reference to it in the attachment.
            BinaryContentType binaryContent 
               = repository.registerSource(content);

            if (binaryContent != null) {
               XmlCursor c = at.getBody().newCursor();
               try {
                  XmlCursor c2 = binaryContent.newCursor();
                  try {
                     c.toEndToken();
                     if (c2.isStartdoc()) {
                        c2.toFirstChild();
                     }
                     c2.copyXml(c);
                  }
                  finally {
                     c2.dispose();
                  }
               }
               finally {
                  c.dispose();
               }
            }

         }
      }
   }
   
   private static String getCharset(ContentType ct) {
      // The MIME charset name is mapped to a Java charset name. A null result falls back to
      // iso-8859-1.
      final String charset = MimeUtility.javaCharset(ct.getParameter("charset"));  //NOI18N
      return charset == null ? "iso-8859-1" : charset;  //NOI18N
   }
   
   /**
    * Replace xop:Include elements with in-line content, by either inline
    * references, or copying in the content data.
    * 
    * @param xopType the Xop-Mtom metadata for the deployed variant
    * @param xml the XML content
    * @param xopData the MIME part collection containing attachments
    * @param repository the SourceRepository to register new data in
    * @throws BindingLayerException
    */
   public static void derefXOP(XopMtomType xopType,
                               XmlObject xml,
                               MimeSourceCollection xopData,
                               SourceRepository repository)
   throws BindingLayerException
   {
      // Nothing is changed when xopType is null or XOP is disabled.
      if (xopType != null && xopType.getIsEnabled()) {
         XopBinaryEnum.Enum xopBinary = xopType.getXopBinary();
         if (XopBinaryEnum.BY_REF.equals(xopBinary)) {
            derefXOPByReference(xml, xopData, repository);
         }
         else if (XopBinaryEnum.BY_VALUE.equals(xopBinary)) {
            derefXOPByValue(xml, xopData);
         }
         else {
            // Any other XopBinary value leaves the XML unchanged. The assertion only fires when
            // assertions are enabled.
            assert(false);
         }
      }
   }

  /**
   * @param xml
   *            - change the XML document by replacing <xop:Include ...>
   *            elements with <binaryContent ...> items.
   * @param xopData
   *            - is the collection of MimeSource's that will replace the
   *            <xop:Include ...> elements
   * @param repository
   *            - the repository in which the parts are registered
   * @throws BindingLayerException
   *             - when the XML is malformed or the <xop:Include ...> element
   *             can't be resolved or replaced
   */
  private static void derefXOPByReference(XmlObject xml,
                               MimeSourceCollection xopData,
                               SourceRepository repository) throws BindingLayerException {
    if (xml == null)
      return;

    XmlCursor cursor = xml.newCursor();
    try {
      // Search for the first child element
      if (!cursor.toFirstChild())
        return;

      // Walks sibling elements depth-first. Each xop:Include is replaced, and every other element
      // is searched recursively.
      do {
        if (cursor.isStart()) {
          final QName qname = cursor.getName();

          // special handling for XOP:Include
          if (XOP_INCLUDE_QNAME.equals(qname)) {

            final String cid = cursor.getAttributeText(XOP_INCLUDE_HREF);
            final MimeSource part = getXopPartForCid(xopData, cid);

            // Register the source in the artifact repository, without
            // its MIME headers.
            final TransformOptions option =
               new TransformOptions().put("EXCLUDE_HEADERS");
            Source src = PassThruSource.getInstance(part, option);
            BinaryContentType bct = repository.registerSource(src);      
            XBeanUtils.replaceChild(cursor.getObject(), ContextUtils.BINARY_CONTENT_QNAME, bct);
          } else {

            derefXOPByReference(cursor.getObject(), xopData, repository);

          }
        }

      } while (cursor.toNextSibling());

    } catch (BindingLayerException e) {
         // BindingLayerException passes through unchanged. Every other exception, including those
         // from getXopPartForCid, is wrapped.
         throw e;
    } catch (Exception e) {
      throw new BindingLayerException(e);
    } finally {
      // Dispose the cursor
      cursor.dispose();
    }
  }

  /**
   * @param xml
   *            - change the XML document by replacing <xop:Include ...>
   *            elements with appropriate base64 data.
   * @param xopData
   *            - is the collection of MimeSource's that will provide the
   *            data for the substitutes the <xop:Include ...> elements
   * @throws BindingLayerException
   *             - when the XML is malformed, the <xop:Include ...> element
   *             can't be resolved or the data can't be encoded
   */
  private static void derefXOPByValue(XmlObject xml,
                               MimeSourceCollection xopData) throws BindingLayerException {
    if (xml == null)
      return;

    XmlCursor cursor = xml.newCursor();
    try {
      // Search for the first child element
      if (!cursor.toFirstChild())
        return;

      do {
        if (cursor.isStart()) {
          final QName qname = cursor.getName();

          // special handling for XOP:Include
          if (XOP_INCLUDE_QNAME.equals(qname)) {


            final String cid = cursor.getAttributeText(XOP_INCLUDE_HREF);
            final MimeSource part = getXopPartForCid(xopData, cid);

            // Replace this element with the base64 encoded data
            String base64String = null;

            // If the part has no input stream, base64String stays null and the xop:Include element
            // is left in place.
            InputStream is = part.getContent().getInputStream(null);
            
            if (is != null) {
               BASE64Encoder encoder = new BASE64Encoder();
               UnsyncByteArrayOutputStream baos =
                  new UnsyncByteArrayOutputStream();
               try {
                  encoder.encodeBuffer(is, baos);
               } catch (IOException e) {
                  Loggable l =
                     RouterLogger.errorEncodingBase64Loggable(e);
                  throw new BindingLayerException(l);
               }
               finally {
                  try {
                     is.close();
                  } catch (IOException ignore) {}
               }
               base64String = baos.toString();
            }
            
            if (base64String != null) {
               // The include element is removed and the base64 text is inserted where it stood.
               cursor.removeXml();
               cursor.insertChars(base64String);
            }

          } else {

            derefXOPByValue(cursor.getObject(), xopData);

          }
        }

      } while (cursor.toNextSibling());

    } catch (BindingLayerException e) {
      throw e;
    } catch (Exception e) {
      throw new BindingLayerException(e);
    } finally {
      // Dispose the cursor
      cursor.dispose();
    }
  }

  /**
    * Processes the xml and converts any binary content references into
    * XOP format. The referenced sources must be in the repository, and
    * will be attached as MIME data.
    * 
    * @param xml the XML content
    * @param repository the repository holding the referenced sources
    * @return the collected MIME parts, or null if there are none
    */
   public static Source XOP(XmlObject xml, SourceRepository repository)
   throws BindingLayerException
   {
      final List<MimeSource> attachments = new ArrayList<MimeSource>();
      XOP(xml, attachments, repository);
      // Returns null rather than an empty collection when no binaryContent element is found.
      return attachments.isEmpty()
         ? null
         : new MimeSourceCollection(attachments);
   }

   private static void XOP(XmlObject xml,
                           List<MimeSource> xopData,
                           SourceRepository repository)
   throws BindingLayerException
   {
      // Null arguments make this a no-op rather than an error.
      if (xml == null || xopData == null || repository == null)
         return;

      XmlCursor cursor = xml.newCursor();
      try {
         // Search for the first child element
         if (!cursor.toFirstChild())
            return;

         do {     
            if (cursor.isStart()) {
               final QName qname = cursor.getName();

               // special handling for <binaryContent ref="reference to a Source in the repository">
               if (ContextUtils.BINARY_CONTENT_QNAME.equals(qname)) {
                  final String ref = cursor.getAttributeText(BINARY_REF_QNAME);
                  if (ref == null) {
                     Loggable l =
                        RouterLogger.missingRefForBinaryContentLoggable();
                     throw new BindingLayerException(l);

                  }
                  final Source src = repository.lookupSource(ref);
                  if (src == null) {
                     Loggable l =
                        RouterLogger.sourceRepositoryObjectNotFoundLoggable(ref);
                     throw new BindingLayerException(l);

                  }
                  MimeSource mimeSrc = null;
                  // A MimeSource, whether stored directly or wrapped in a PassThruSource, is
                  // reused with its own headers. Any other source gets new headers below.
                  if (src instanceof MimeSource) {
                     mimeSrc = (MimeSource) src;
                  } else if (src instanceof PassThruSource) {
                     Source wrapped = ((PassThruSource)src).getSource();
                     if (wrapped instanceof MimeSource) {
                        mimeSrc = (MimeSource)wrapped;
                     }
                  }
                  if (mimeSrc == null) {
                     // wrap the plain source in a binary MIME part, using the ref as Content-ID
                     String refCid = (ref.startsWith("cid:") ? ref.substring("cid:".length(),ref.length()) : ref);
                     GenericHeaders mimeHeaders = new GenericHeaders();
                     mimeHeaders.addHeader("Content-ID", '<' + refCid + '>');
                     mimeHeaders.addHeader("Content-Type", "application/octet-stream");
                     mimeHeaders.addHeader("Content-Transfer-Encoding", "binary");
                     mimeSrc = new MimeSource(mimeHeaders,src);             
                  }
                  xopData.add(mimeSrc);

                  String cid = null;
                  Headers mimeHeaders = mimeSrc.getHeaders();
                  if (mimeHeaders != null) {
                     String[] cids = mimeHeaders.getHeader("Content-ID");
                     // Exactly one Content-ID header is required. Surrounding angle brackets are
                     // stripped, so "<abc>" becomes href "cid:abc". Zero or several headers end in
                     // the missing-Content-ID error.
                     if (cids != null && cids.length == 1) {
                        cid = cids[0];
                        if (cid.startsWith("<") && cid.endsWith(">")) {
                           cid = cid.substring(1, cid.length()-1);
                        }
                     }
                  }
                  if (cid == null) {
                     Loggable l =
                        RouterLogger.missingOrIllegalContentIDLoggable();
                     throw new BindingLayerException(l);
                  }
                  
                  // An empty document holding only the href attribute. It is passed with
                  // XOP_INCLUDE_QNAME to replaceChild in place of the binaryContent element.
                  XmlObject xopInclude = XmlObject.Factory.newInstance();
                  XmlCursor cursor2 = xopInclude.newCursor();
                  try {
                     cursor2.toEndDoc();
                     cursor2.insertAttributeWithValue(XOP_INCLUDE_HREF,"cid:" + cid);
                  }
                  finally {
                     cursor2.dispose();
                  }
                  XBeanUtils.replaceChild(cursor.getObject(), XOP_INCLUDE_QNAME, xopInclude);
               } else {

                  XOP(cursor.getObject(), xopData, repository);

               }
            }
         } while (cursor.toNextSibling());
      } catch (BindingLayerException e) {
         throw e;
      } catch (Exception e) {
         throw new BindingLayerException(e);
      } finally {
         // Dispose of the cursor
         cursor.dispose();
      }
   }

  private static MimeSource getXopPartForCid(MimeSourceCollection xopData,
                                             String cid) throws Exception {
    if (cid != null && !"".equals(cid)) {
      // Percent-decoding runs before "cid:" is stripped. For example, "cid%3Aa%40b" becomes
      // "cid:a@b" and then "a@b".
      if (cid.contains("%")) {
        try {
          cid = URLDecoder.decode(cid, "UTF-8");
        } catch (UnsupportedEncodingException e) {
          Loggable l =
            RouterLogger.errorDecodingCidLoggable(cid, e);
          throw new BindingLayerException(l);
        }
      }
      if (cid.startsWith("cid:")) {
        cid = cid.substring("cid:".length(), cid.length());
      }
    }

    // Make sure we have a href
    if (cid == null) {
      Loggable l =
        RouterLogger.noHrefInXopIncludeLoggable();
      throw new BindingLayerException(l);
    }

    // Parts are looked up by their bracketed Content-ID, e.g. "<a@b>". Anything other than exactly
    // one match is an error.
    List<MimeSource> list = xopData.getPartsByCid('<' + cid + '>');

    if (list.size() != 1) {
      Loggable l =
        RouterLogger.shouldBeOneMimePartForCidLoggable(cid);
      throw new BindingLayerException(l);
    }

    MimeSource part = list.get(0);

    // The part needs exactly one Content-Transfer-Encoding header. Its value must be "binary" in
    // any letter case, so the part content is raw octets.
    String[] cte = part.getHeaders().getHeader("Content-Transfer-Encoding");
    if (cte == null) {
      Loggable l =
        RouterLogger.xopPartMustHaveCTEHeaderLoggable();
      throw new BindingLayerException(l);
    }
    if (cte.length > 1) {
      Loggable l =
        RouterLogger.shouldBeOneCTEForCidLoggable(cid,
                                                  cte.length);
      throw new BindingLayerException(l);

    }
    String contentTransferEncoding = cte[0];


    if (contentTransferEncoding != null
        && !contentTransferEncoding.equalsIgnoreCase("binary")) {
      Loggable l =
        RouterLogger.unsupportedCTEforXopLoggable(contentTransferEncoding);
      throw new BindingLayerException(l);
    }

    return part;
  }

}
