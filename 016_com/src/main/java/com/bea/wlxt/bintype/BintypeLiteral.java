package com.bea.wlxt.bintype;

import org.apache.xmlbeans.impl.common.EncodingMap;
import com.bea.wlxt.mfl.MFLField;
import com.bea.wlxt.xtstream.XTInputStreamReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BintypeLiteral extends Bintype
{
  public BintypeLiteral()
  {
  }

  public String read(InputStream byteStream, MFLField mflField) 
    throws BintypeException  
  {
    try
    {
      // If we have a tag value, make sure the bytes read match it
      readTag(byteStream, mflField);    
  
      String literal = null;
      String value = null;
      
      if(mflField.isEscaped())
      {
        literal = MFLField.unescapeLiteral(mflField.getValue());
        
        // One byte is read for each character of the unescaped literal.
        int len = literal.length();
        
        byte[] data = new byte[len];
        
        // A short read, including -1 at end of stream, is reported as end of data.
        if(byteStream.read(data,0,len)<len)
        {
          throw new BintypeException(mflField, 
           "End of data reached reading Literal ["+mflField.getValue()+"]");
        }
        
        value = makeString(data);    
      }
      else // Character mode literals
      {
        literal = mflField.getValue();

        // len counts characters, not bytes; the reader consumes as many bytes as the codepage
        // needs to decode them.
        int len = literal.length();

        String javaCodepage = null;
        String codepage = null;

        if(mflField.hasEncoding())
        {
          codepage = mflField.getCodepage();
        }
        else
        {
          // Set to the root level encoding
          codepage = mflField.getRootNode().getEncoding();
        }

        // Same encoding rule as write, so a literal read back matches what was written.
        javaCodepage = EncodingMap.getIANA2JavaMapping(codepage);
          
        XTInputStreamReader reader = 
         new XTInputStreamReader(byteStream,javaCodepage);
       
        char[] cbuf = new char[len];
        
        // A single read must return all characters of the literal
        int rlen = reader.read(cbuf,0,len);
        if(rlen != len)
        {
          throw new BintypeException(mflField, 
           "End of data reached reading Literal ["+mflField.getValue()+"]");
        }
                        
        value = new String(cbuf);
      }
  
      // In escaped mode the comparison is against the unescaped literal, in character mode against
      // the raw field value.
      if(! value.equals(literal))
      {
        throw new BintypeException(mflField, 
         "Literal ["+value+"] does not match ["+mflField.getValue()+"]" );
      }
      
      return value;
    }
    catch(BintypeException e)
    {
      throw e;
    }
    catch(Exception e)
    {
      // All other XT Exceptions have been caught and rethrown
      // So must be something else, such as programming error
      throw new BintypeException(mflField, 
         "Error parsing Literal ["+mflField.getValue()+"]", e);
    }

  }
  
  // Write the tag field, if present
  // Then write the literal value to the output stream as bytes
  public void write(BintypeOutputStream byteStream, MFLField mflField, String value) 
    throws BintypeException  
  {
    try
    {
      // If we have an ID field, then write the tag bytes to the output stream
      writeTag(byteStream, mflField);    

      String javaCodepage = null;
      String codepage = null;

      if(mflField.hasEncoding())
      {
        codepage = mflField.getCodepage();
      }
      else
      {
        // Set to the root level encoding
        codepage = mflField.getRootNode().getEncoding();
      }

      javaCodepage = EncodingMap.getIANA2JavaMapping(codepage);

      if(mflField.isEscaped())
      {
        // Escaped literals bypass the codepage; javaCodepage is only used by the character-mode
        // branch.
        byte[] data = getBinaryBytes(MFLField.unescapeLiteral(mflField.getValue()));
        byteStream.write(data);
      }
      else // Character mode literals, write as many bytes as there are in the literal      
      {
        byteStream.write(mflField.getValue().getBytes(javaCodepage));
      }        
    }
    catch(Exception e)
    {
      // All other XT Exceptions have been caught and rethrown
      // So must be something else, such as programming error
      throw new BintypeException(mflField, 
         "Error writing Literal ["+mflField.getValue()+"]", e);
    }
  }
  
  public boolean canBeFieldType()
  {
    return true;
  }

  public boolean canBeLenFieldType()
  {
    return false;
  }

  public boolean canBeTagFieldType()
  {
    return true;
  }
  
  public boolean canBeDelimited()
  {
    return false;
  }

  /**
   * Not fixed size: the byte count follows from the literal's own length.
   */
  public boolean isFixedSize()
  {
    return false;
  }

  public boolean isDateType()
  {
    return false;
  }

  public boolean isCutoffRequired()
  {
    return false;
  }

  public boolean isCodepageOK()
  {
    return true;
  }  

  /**
   * Literals always carry a value, so no separate check is made.
   */
  public boolean isValueOK()
  {
    // Value must be set for literals, so return true
    return true;
  }

  /**
   * Round trip of "Shazam", then two reads that must fail: "XXX" gives only 3 of the 6 bytes, and
   * the 25-byte stream yields "XXXXXX", which does not match.
   */
  public static void main(String args[]) throws Exception
  {
    BintypeLiteral lit = new BintypeLiteral();
    
    MFLField fld = new MFLField("Literal");
    fld.setValue("Shazam");
        
    System.out .println("=================");
    System.out .println("Reading literal "+fld.getValue());
    
    ByteArrayInputStream in = new ByteArrayInputStream(fld.getValue().getBytes());

    System.out.println("Value read = ["+lit.read(in, fld)+"]");

    ByteArrayOutputStream outData = new ByteArrayOutputStream();
    BintypeOutputStream out = new BintypeOutputStream(outData);
    
    System.out .println("=================");
    System.out .println("Writing literal "+fld.getValue());
        
    lit.write(out,fld, "");

    BinDump.HexDump(outData.toByteArray());
    
    System.out .println("=================");
    System.out .println("Reading literal from stream which is too short");
    
    in = new ByteArrayInputStream("XXX".getBytes());
    try
    {
      System.out.println("Read ["+lit.read(in, fld)+"] **This is wrong**");
    }
    catch(Exception e)
    {
      System.out.println("Code correctly returned error: "+e.getMessage());
    }

    System.out .println("=================");
    System.out .println("Reading literal from stream which contains wrong data");
    
    in = new ByteArrayInputStream("XXXXXXXXXXXXXXXXXXXXXXXXX".getBytes());
    try
    {
      System.out.println("Read ["+lit.read(in, fld)+"] **This is wrong**");
    }      
    catch(Exception e)
    {
      System.out.println("Code correctly returned error: "+e.getMessage());
    }

    System.out .println("=================");
    
  }

}
