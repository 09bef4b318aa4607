package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

//Test class for Packed and UPacked types

public class BintypePackedTest
{
  public static void main(String args[])
  {
    testPackedTypes();
  }

  public static void testPackedTypes()
  {
    // Includes negatives, a decimal and a non-numeric value; each failure is printed and the loops
    // carry on.
    String[] testData = new String[] 
    { 
      new String( "22" ),
      new String( "4660" ),
      new String( "-500" ),
      new String( "12345678" ),
      new String( "-12345678" ),
      new String( "65000" ),
      new String( "-32768" ),
      new String( "32767" ),
      new String( "4294967296" ),
      new String( "1999999980339" ),
      new String( "-500999999999" ),
      new String( "-3.632"),
      new String( "a22" ),
    };

    String [] mflPackedTypes = new String[] { "UPacked", "Packed" };
    
    // Every type is crossed with every length 1 to 16, giving 2 x 16 = 32 fields.
    int [] mflPackedSizes = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, };

    BintypePacked[] packed = new BintypePacked[mflPackedTypes.length];
    
    MFLField[] mflFields = 
      new MFLField[mflPackedTypes.length * mflPackedSizes.length];

    for(int i=0;i<mflPackedTypes.length;i++)
    {
      try
      {
        // If construction fails, packed[i] stays null and each later use of it throws inside the
        // per-field catch.
        packed[i] = new BintypePacked(mflPackedTypes[i]);
      }
      catch(Exception e)
      {
        System.out.println("UNEXPECTED EXCEPTION CREATING PACKED TEST OBJECTS" + e);
        e.printStackTrace(System.out);
        System.out.flush();
      }
      
      for(int j=0;j<mflPackedSizes.length;j++)
      {
        // Type i owns indexes i*16 to i*16+15; for example Packed with length 3 is at index 18.
        int mflIndex = (i*mflPackedSizes.length) + j;
        
        mflFields[mflIndex] = new MFLField(mflPackedTypes[i]);
        mflFields[mflIndex].setLength(mflPackedSizes[j]);
      }
    }
    
    for(int i=0;i<testData.length;i++)
    {
      for(int j=0;j<packed.length;j++)
      {
        for(int k=0;k<mflFields.length;k++)
        {
          try
          {
            //Skip negative values for unsigned packed
            if(isUnsigned(mflFields[k]) && (testData[i].indexOf("-")>=0))
              continue;
            
            String mflType = mflFields[k].getType();
            
            // Each field is run only by the encoder whose toString equals its type name.
            if(mflType.equals(packed[j].toString()))
            {
                System.out.println("\n---------------------------------------------------------------");
                System.out.println("Test Data: " + testData[i]);
                System.out.println("Data type: "+mflFields[k]+
                 " length "+mflFields[k].getLength()+"\n");
  
                ByteArrayOutputStream out = new ByteArrayOutputStream(); 
                BintypeOutputStream outData = 
                  new BintypeOutputStream(out);
                
                packed[j].write(outData, mflFields[k] , testData[i] );
                byte[] byteArray = out.toByteArray();
                
                System.out.println("Wrote bytes:");
                BinDump.HexDump(byteArray);
                
                // Reads back the exact bytes just written, so any mismatch with the test data
                // shows in the output.
                String inData = packed[j].read(new ByteArrayInputStream(byteArray), mflFields[k] );
                System.out.println("Read string:");
                System.out.println(inData);
            }
          }
          catch(Exception e)
          {
            System.err.println("EXCEPTION " + e);
            e.printStackTrace(System.err);
          }
        }
      }
    }  
  }

  private static boolean isUnsigned(MFLField mflField)
  {
    if(mflField.getType().equals("UPacked"))
      return true;
    
    return false;
  }

}
