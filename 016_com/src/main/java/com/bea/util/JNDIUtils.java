package com.bea.util;

public class JNDIUtils
{
  /**
   * Encode a possibly illegal JNDI name
   * @param strName the possibly illegal JNDI name to encode
   * @return the encoded JNDI name
   */
  public static String encodeJNDI(String strName)
  {
    // A null name maps to null, not to "".
    if ( strName == null )
    {
      return null;
    }
    
    int len = strName.length();
    StringBuffer sb = new StringBuffer(100);
    // Each '.' becomes "%per;", so "a.b" encodes to "a%per;b". All other characters are copied as
    // they are.
    for (int i = 0; i < len; i++)
    {
      char ch = strName.charAt(i);
      if (ch == '.')
      {
        sb.append("%per;");
      }
      else
      {
        sb.append(ch);
      }
    }

    return sb.toString();
  }

  /**
   * Decode a JNDI name that has been encoded
   * @param strName the encoded JNDI name
   * @return the decoded JNDI name
   */
  public static String decodeJNDI(String strName)
  {
    if (strName == null)
    {
      return null;
    }

    int len = strName.length();
    StringBuffer sb = new StringBuffer(100);
    // decodeJNDI reverses encodeJNDI: "a%per;b" decodes to "a.b".
    for (int i = 0; i < len; i++)
    {
      char ch = strName.charAt(i);
      if (ch == '%')
      {
        int index = strName.indexOf(';',i);
        if (index < 0)
        {
          // No terminating ';' follows, so the % sign is kept as is
          sb.append(ch);
        }
        else if (index - i > 4)
        {
          // The % sign did not correspond to a JNDI encoding
          sb.append(strName.substring(i, index + 1));
          // The loop's i++ resumes just after the ';'.
          i = index;
        }
        else
        {
          String code = strName.substring(i, index + 1);
          String charValue = "";
          if (code.equals("%per;"))
          {
            charValue = ".";
          }
          else
          {
            charValue = "";
          }
          sb.append(charValue);
          i = index;
        }
      }
      else
      {
        sb.append(ch);
      }
    }

    return sb.toString();
  }

  public static void main(String[] args)
  {
    String strName = "wlai.dbo.CUSTOMER_TABLE.Insert";
    System.out.println("JNDI Name before encoding: " + strName);
    String strEncoded = JNDIUtils.encodeJNDI(strName);
    System.out.println("Encoded JNDI name: " + strEncoded);
    String strDecoded = JNDIUtils.decodeJNDI(strEncoded);
    System.out.println("Decoded JNDI name: " + strDecoded);
  }
}
