/*
 * Holds an exception code, a description and a type label and renders them as an RNIF 2.0
 * Exception document. The two-string constructor labels the result a receipt acknowledgment
 * exception. The RNException constructor takes the error code and the exception's toString as the
 * description and labels it a general exception.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import com.bea.b2b.protocol.rosettanet.RNException;

/**
 * Builds the RNIF 2.0 Exception document, inserting code and description into the XML with markup characters escaped.
 */
public class ReceiptException
{
   private final String exceptionCode;
   
   private final String description;
   
   private final String exceptionType;
   
   public ReceiptException(String exception, String description) 
   {
      this.exceptionCode = exception;
      this.description = description;
      this.exceptionType = "Receipt Acknowledgment Exception";
   }
   
   /**
    * The description is the full toString of the exception, which is then escaped in getXML.
    */
   public ReceiptException(RNException rne)
   {
      this.exceptionCode = rne.getRNErrorCode();
      this.description = rne.toString();
      this.exceptionType = "General Exception";
   }
   
   public String getXML()
   {
      return "<?xml version='1.0' encoding='UTF-8'?>\n" +
         "<!DOCTYPE Exception SYSTEM 'Exception_MS_V02_00.dtd'>\n" +
         "<Exception>\n" +
         "  <ExceptionDescription>\n" +
         "    <errorClassification>\n" +
         "      <GlobalMessageExceptionCode>" + escapeXml(exceptionCode) + "</GlobalMessageExceptionCode>" + "\n" +
         "    </errorClassification>" + "\n" +
         "    <errorDescription>" + "\n" +
         "      <FreeFormText>" + escapeXml(description) + "</FreeFormText>" + "\n" +
         "    </errorDescription>" + "\n" +
         "  </ExceptionDescription>" + "\n" +
         "  <GlobalExceptionTypeCode>" + exceptionType + "</GlobalExceptionTypeCode>" + "\n" +
         "</Exception>";
   }
   
   /**
    * Replaces the five XML special characters with entities, for example a<b & c becomes a&lt;b
    * &amp; c; a null input stays null, and getXML would then write the text null.
    */
   private static String escapeXml(String s)
   {
      if (s == null)
      {
         return null;
      }
      // Sized to the input length; any escapes make the buffer grow beyond that.
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         switch (c)
         {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&apos;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }
}
