package com.bea.wlxt.mfl;

import com.bea.wlxt.WLXT;
import com.bea.wlxt.bintype.BinDump;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
*  Test harness for MFLBinaryReader.
*/
public class MFLBinaryReaderTest {

  /**
   * main
   */
  public static void main(String[] args) {
    MFLBinaryReader reader = new MFLBinaryReader();

    MFLBinaryReaderTest tester = new MFLBinaryReaderTest();
    PrintWriter debug = new PrintWriter( System.out, true );

    byte[] testData = null;
    // args[0] is the MFL document. It is parsed once here to generate the bytes, and again by the
    // reader, which reads those same bytes back.
    testData = tester.getTestData(new InputSource(args[0]), null, debug);
    System.out.println("--------------------------------------------");
    System.out.println("Created binary test data:");
    System.out.println("--------------------------------------------");

    BinDump.HexDump(testData);

    ByteArrayInputStream byteStream = new ByteArrayInputStream(testData);
    try {
      Document document = reader.read(new InputSource(args[0]), "UTF-8", byteStream, null, null, null, debug);
      System.out.println("--------------------------------------------");
      System.out.println("Resulting XML Data:");
      System.out.println("--------------------------------------------");

      WLXT.printDOM(document, new PrintWriter(System.out, true), 0, 2);
    }

    catch (Exception e) {
      e.printStackTrace(System.out);
    }

  }

  private Hashtable        testData;

  private MFLParser        mflParser = new MFLParser();

  // repeat fields are used for tracking document data read nodes that are repeat fields
  private Vector           repeatFields;

  // used to track the number of repeats for repeat fields
  private Hashtable        repeatFieldValues;

  // used to track delimRef fields
  private Hashtable        delimRefValues;

  // The encoding to use for converting EBCDIC to ASCII
  private static final String codepageEBCDIC = "cp037";


  public MFLBinaryReaderTest() {
    // The sample text per type is built once here and reused by every getTestData call.
    createTestData();
  }

  /**
   * This is helpful for an application which wishes to have binary test data
   * created for a given MFL document without having that MFLRoot instansiated and traversed.
   *
   */
   public byte[] getTestData(InputSource mflSource, GenerateHelper generator, PrintWriter debug) {
    MFLRoot mfl = null;
    try {
      // A parse error is only printed to debug, when one is given.
      mfl = mflParser.parseMFL(mflSource);
    }
    catch (MFLException e) {
      if ( debug != null ) {
        e.printStackTrace( debug );
      }
      return new byte[0];
    }
    return getTestData(mfl, generator, debug);
   }

  /**
   * This is where the main test data starts getting created
   * and written to a ByteArrayOutputStream
   *
   */
  public byte[] getTestData(MFLRoot mfl, GenerateHelper generator, PrintWriter debug) {



    ByteArrayOutputStream  bytes = new ByteArrayOutputStream();

    // Without a generator, RandomGenerator decides repeat counts, optionals and alternatives.
    if (null==generator) {
      generator = new RandomGenerator();
    }

    if (debug != null) {
      debug.println("--------------------------------------------");
      debug.println("Creating binary test data for MFL document:");
      debug.println("--------------------------------------------");
      debug.println(mfl);
    }

    // build all the list of repeat fields so they can be tracked
    // used in getTestDataForField
    repeatFields = new Vector();
    repeatFieldValues = new Hashtable();
    // Repeat counts are drawn here, before any bytes are written. The count field can come earlier
    // in the stream than the node it controls, so it must write the same number the node is later
    // repeated by.
    initRepeatFields(mfl.getMessageFormat(), generator);
    // Values from delimiter-reference targets are reset on every call and filled only while fields
    // are generated. A target must therefore be emitted before any node that refers to it; until
    // then the referring node uses its own delimiter.
    delimRefValues = new Hashtable();
    try {
      bytes.write(getTestDataForMFLNode(mfl.getMessageFormat(), generator, debug));
    }
    catch (IOException e) {
      if ( debug != null ) {
        debug.println( "ERROR: IOException occured creating binary data!" );
        e.printStackTrace( debug );
      }
    }


    return bytes.toByteArray();
  }

  /**
   * Does the work of creating test data for an MFLChildNode.
   */
  private byte[] getTestDataForMFLNode( MFLChildNode mflNode, GenerateHelper generator, PrintWriter debug )
                                        throws IOException {
    // Only nodes reporting canRepeat() are generated; any other node yields an empty array.
    if ( mflNode.canRepeat() ) {


      ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
      RepeatingNode node = (RepeatingNode)mflNode;
      if ( node.isRepeating() ) {
        // A repeating node with no repeat field, no repeat count, no unbounded setting and no
        // repeat delimiter keeps 0 and writes no occurrences.
        int repCount = 0;
        if ( node.hasRepeatField() ) {
          // The count chosen in initRepeatFields, the same value the repeat field writes as text.
          Integer i = (Integer)repeatFieldValues.get(node.getRepeatField());
          if (i==null) {
            if (debug!=null) {
              debug.println("ERROR: Unable to retrieve repeat field value for field " + node.getRepeatField());
            }
            // Same fallback of 3 as in getTestDataForField, so the count field and the repetitions
            // still agree.
            i = new Integer(3);
          }
          repCount = i.intValue();
        }
        else if ( node.hasRepeatCount() ) {
          repCount = node.getRepeatCount();
        }
        else if ( node.isRepeatUnbounded() || node.hasRepeatDelim() ) {
          repCount = generator.howMany(node);
          if (debug != null) {
          debug.println("--- " + node.getElementName() + " " + node.getName() + " repeats " + repCount + " times. ---");
          }
        }
        for ( int i=0; i<repCount; i++ ) {
          bytestream.write( getTestDataForSingleNode((MFLChildNode)node, generator, debug) );
        }

        // The repeat delimiter is written once, after the last occurrence, not between
        // occurrences.
        if ( node.hasRepeatDelim() ) {
          byte[] delim = node.getRepeatDelim().getBytes();
          bytestream.write( delim );
        }

      }

      else {

        // A node that can repeat but is not repeating is written exactly once.
        bytestream.write( getTestDataForSingleNode((MFLChildNode)node, generator, debug) );

      }

      return bytestream.toByteArray();

    }
    else {

      return new byte[0];

    }


  }


  /**
   * getTestDataForSingleNode gets the test data for a single occurance of the node.
   * For MFLMessage and MFLField node types, will recurse getTestDataForMFLNode
   */
  private byte[] getTestDataForSingleNode(MFLChildNode node, GenerateHelper generator, PrintWriter debug) throws IOException {
    byte[] returnedBytes = null;

    // deal with Optionals first -  if the node is optional the generator decides
    // whether to populate this node or not
    if (node.isOptional() && (!generator.populateOptional(node))) {
      if (debug!=null) {
        debug.println("--- " + node.getElementName() + " " + node.getName() + " not populated. ---");
      }
      return new byte[0];
    }

    if (node.isMessageType()){

      AbstractMFLMessage msg = (AbstractMFLMessage)node;
      // deal with Alternative:

      if (msg.isAlternative()){
        // A null choice means no alternative was selected, and the message contributes no bytes.
        MFLChildNode altMsg = generator.whichAlternative(msg);
        if(null==altMsg) {
          // no alternatives were selected to be populated. return an empty byte array
          return new byte[0];
        }
        if (null!=debug) {
          debug.println("--- Using alternative " + altMsg.getName() + " ---");

        }
        // for an alternative, generate the data for the selected child instead of the alternative itself

        returnedBytes = getTestDataForSimpleNode(altMsg, generator, debug);

      }
      else {
        returnedBytes = getTestDataForSimpleNode(msg, generator, debug);
      }


    }
    else if (node.isFieldType()) {
      returnedBytes = getTestDataForSimpleNode(node, generator, debug);

    }

    return returnedBytes;


  } // end getTestDataForSingleNode



  /**
   * get the test data by recursing this function for the non-alternative nodes
   */
  private byte[] getTestDataForSimpleNode(MFLChildNode node, GenerateHelper generator, PrintWriter debug) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    if (node.isFieldType()) {
      bytes.write(getTestDataForField((AbstractMFLField)node, generator, debug));
      return bytes.toByteArray();
    }
    else if (node.isMessageType()) {
      AbstractMFLMessage msg = (AbstractMFLMessage)node;
      if (msg.hasTagField()) {

        // The tag text comes before all children, and the delimiter after the last child.
        String tag_value = msg.getTagField().getValue();

        bytes.write(tag_value.getBytes());
      }
      Iterator iter = msg.getChildIterator();

      while (iter.hasNext()) {
        MFLChildNode childNode = (MFLChildNode)iter.next();
        // The next line is the actual recursive call to get the test data (byte[]) for the child nodes.
        // The MFLNode here will either be an msg or field.  The call to getTestDataForMFLNode will handle
        //determining which ones are a msg/field and determine which is an alternative, if it is an alt.
        bytes.write( getTestDataForMFLNode(childNode, generator, debug) );
      }

      // used to work with delimref fields correctly
      if (msg.hasDelimRef()) {

        // As with fields, a recorded target value replaces the message's own delimiter.
        String delim = (String)delimRefValues.get(msg.getDelimRef());
        if (delim == null) {
          if (msg.hasDelim()) {
            bytes.write(msg.getDelim().getBytes());
          }

        }
        else {
          bytes.write(delim.getBytes());
        }
      }
      else {
        if (msg.hasDelim()) {
          bytes.write(msg.getDelim().getBytes());
        }
      }
    }

    return bytes.toByteArray();

  }


  /**
   * get the test data for each field
   */
  private byte[] getTestDataForField(AbstractMFLField mfl, GenerateHelper generator, PrintWriter debug) {
    byte[] testDataForField = null;

    String data = retrieveTestData(mfl); //retrieve from Hashtable of test data if present

    // repeatfields - those which determine how many times a node repeats
    if (isRepeatField(mfl)) {
        Integer repCount = (Integer)repeatFieldValues.get(mfl.getName());
        if (repCount == null) {
          if (debug!=null) {
            debug.println("ERROR: Unable to retrieve repeat field value for field " + mfl.getName());
          }
          // Same fallback of 3 as for the repeating node, so a missing entry still keeps the
          // written count equal to the number of occurrences.
          repCount = new Integer(3);
        }
        // The sample text of a repeat field is replaced by its decimal count, e.g. 4 becomes "4",
        // so the text encoding chosen below writes a number the reader can parse.
        data = repCount.toString();
    }

    int dataType = 0;
    try {
      // An unknown type name leaves dataType at 0, which reaches the default branch and writes the
      // field name as ASCII.
      dataType = MFLDataType.getDataType(mfl.getType()).getType();
    } catch (MFLException e) {}

    switch (dataType) {
      case 50:
        testDataForField = getLiteralTestData(mfl, debug);
        break;

      case 1:
      case 101:
      case 102:
        // repeat fields have to be valid ints
        if (isRepeatField(mfl)) {
          testDataForField = getAsciiTestData(mfl, data, debug);
        }
        else {
          // Fields of these types that are not repeat fields write their own name, not the sample
          // text from createTestData.
          testDataForField = getAsciiTestData(mfl, mfl.getName(), debug);
        }
        break;

      case 2:
        testDataForField = getAsciiTestData(mfl, data, debug);
        break;

      case 4:
        // repeat fields have to be valid ints
        if (isRepeatField(mfl)) {
          testDataForField = getEBCDICTestData(mfl, data, debug);
        }
        else {
          // As for the ASCII case, a non-repeat field writes its name, here converted to EBCDIC.
          testDataForField = getEBCDICTestData(mfl, mfl.getName(), debug);
        }
        break;

      case 3:
       // Binary types always write the field name, padded or cut to the field length as for ASCII.
       testDataForField = getBinaryTestData(mfl, mfl.getName(), debug);
       // binary data makes a poor repeat field so the case of isRepeatField(mfl) is ignored
       break;

      case 100:
        testDataForField = getBinaryTestData(mfl, mfl.getName(), debug);
        break;

      case 9:
      case 10:
      case 11:
      case 12:
      case 19:
      case 20:
      case 21:
      case 22:
      case 86:
      case 87:
      case 88:
      case 89:
        testDataForField = getBigEndianTestData(mfl, data, debug);
        break;

      case 13:
      case 14:
      case 15:
      case 16:
      case 23:
      case 24:
      case 25:
      case 26:
      case 90:
      case 91:
        testDataForField = getLittleEndianTestData(mfl, data, debug);
        break;

      case 27:
      case 28:
      case 29:
      case 30:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 99:
        // The base type chooses between EBCDIC and ASCII encoding of the same sample text.
        if(mfl.getBaseType().equals("EBCDIC"))
          testDataForField = this.getEBCDICTestData(mfl, data, debug);
        else
          testDataForField = this.getAsciiTestData(mfl, data, debug);
        break;


      case 5:
      case 6:
        testDataForField = getPackedTestData(mfl, data, debug);
        break;

      case 7:
      case 8:
      case 96:
      case 97:
      case 98:

        testDataForField = getZonedTestData(mfl, data, debug);
        break;

      case 92:
      case 94:
        testDataForField = getBigEndianFloatData(mfl, data, debug);
        break;
      case 93:
      case 95:
        testDataForField = getLittleEndianFloatData(mfl, data, debug);
        break;
      case 103:
      case 104:
        testDataForField = this.getIBMFloatTestData(mfl, data, debug);
        break;
      default:
       testDataForField = getAsciiTestData(mfl, mfl.getName(), debug);
       break;
    }

    return testDataForField;
  }

  private byte[] getIBMFloatTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
    // Generate a random decimal as the ratio of two random ints
    int num = RandomGenerator.getRandomInt(1, 20000);
    int denom = RandomGenerator.getRandomInt(1, 20000);
    // The data argument is not used. The value lies between 1/20000 and 20000 and is passed as
    // text to the field's own write, so the byte layout comes from the field definition.
    String s = ((double)num/(double)denom) + "";
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BintypeOutputStream binout = new BintypeOutputStream(out);
    try {
      mfl.write(binout, s);
      binout.close();
      return out.toByteArray();

    } catch (Exception e) {
      if (null!=debug) {
        debug.println("Error in getIBMFloatTestData: " + e.getMessage());
      }
      return null;
    }
  }


    private byte[] getAsciiTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
      byte[] returnedBytes = null;

      if (mfl.hasLength()) {
        // Pads with digits chosen by position, so "ABC" with length 6 becomes "ABC345". Longer
        // text is cut, e.g. "ASCIIString" with length 5 becomes "ASCII".
        if (data.length() < mfl.getLength()) {

          char[] extraChars = {'0','1','2','3','4','5','6','7','8','9'};
          StringBuffer newData = new StringBuffer(data);
          for (int i = data.length(); i<mfl.getLength(); i++) {
            newData.append(extraChars[i % extraChars.length]);
          }
          data = newData.toString();
        }
        else if (data.length() > mfl.getLength()) {

          data = data.substring(0, mfl.getLength());
        }
      }

      // Records the padded or cut text rather than the encoded bytes, so a referring node writes
      // exactly this string as its delimiter.
      if (mfl.isValueRefTarget()) {
        delimRefValues.put(mfl.getName(), data);
      }

      returnedBytes = addTagLenAndDelim(data.getBytes(), mfl, debug);

      return returnedBytes;
    }  // close getAsciiTestData


    /**
     * getEBCDICTestData - Need to convert the ASCII data to EBCDIC data
     */
    private byte[] getEBCDICTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
      String          EBCDICData = null;
      byte[]          EBCDICBytes = null;

      try {
        // The whole output of getAsciiTestData is decoded with the platform charset and re-encoded
        // in cp037. That includes any tag, length prefix and delimiter, not only the value.
        EBCDICData = new String(getAsciiTestData( mfl, data, debug));
        EBCDICBytes = EBCDICData.getBytes(codepageEBCDIC);
      }
      catch(Exception e) {
        if (debug!=null) {
          debug.println("ERROR: Unable to EBCDIC data from testData " + data + " for field " + mfl);
          e.printStackTrace(debug);
        }
        // An encoding failure gives an empty array for this field rather than stopping generation.
        return new byte[0];
      }

      return EBCDICBytes;
    }


    /**
     * getBinaryTestData - Same as getAsciiTestData
     */
    private byte[] getBinaryTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
        return getAsciiTestData(mfl, data, debug);
    }


    /**
     * getLiteralTestData - Need to encode the return string
     * with bytes.
     */
    private byte[] getLiteralTestData(AbstractMFLField mfl, PrintWriter debug) {
      byte[] returnedBytes = null;

      returnedBytes = addTagLenAndDelim(mfl.getValue().getBytes(), mfl, debug);

      return returnedBytes;
    }


    /**
     * getPackedTestData - Create a byte[] holding packed data
     */
    private byte[] getPackedTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
      byte[] returnedBytes = null;

      // temporary hard coded
      int[] packedVal = {0x12,0x34,0x56,0x78,0x90,0x12,0x34,0x56,0x78,0x12,0x34,0x56,0x78,0x90,0x1f};
      int length = 0;

      if (mfl.hasLength())
        length = mfl.getLength();
      else
        length = RandomGenerator.getRandomInt(1,10);

      byte[] packedBytes = new byte[length];

      // Takes the last length entries of the 15-entry table, cycling through the table when
      // length exceeds 15.
      int j = packedVal.length - packedBytes.length;
      for (int i = 0; i<packedBytes.length; i++) {
        packedBytes[i] = (byte)packedVal[((j % packedVal.length) + packedVal.length) % packedVal.length];
        j++;
      }

      // mfl field is Packed - so need to give sign bytes
      if (mfl.getType().equals("Packed"))
        packedBytes[packedBytes.length-1] = 0x1c;

      returnedBytes = addTagLenAndDelim(packedBytes, mfl, debug);

      return returnedBytes;
    }  // close getPackedTestData


    /**
     * getZonedTestData - Create a byte[] holding zoned data
     */
    private byte[] getZonedTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
      byte[] returnedBytes = null;

      // temporary hard coded
      int[] zonedVal = {0xf1,0xf2,0xf3,0xf4,0xf5,0xf6,0xf7,0xf8,0xf9,0xf0,0xf1,0xf2,0xf3,0xf4,0xf5,0xf6};
      int length = 0;

      // get the length of the random numbers
      if (mfl.hasLength())
        length = mfl.getLength();
      else
        length = RandomGenerator.getRandomInt(1,10);

      byte[] zonedBytes = new byte[length];

      // Same scheme as the packed table: the last length entries of the 16 are used, cycling
      // through the table when length exceeds 16.
      int j = zonedVal.length - zonedBytes.length;
      for (int i = 0; i<zonedBytes.length; i++) {
        zonedBytes[i] = (byte)zonedVal[((j % zonedVal.length) + zonedVal.length) % zonedVal.length];
        j++;
      }


      //
      // Now set the sign bytes
      //
      if (mfl.getType().equals("ZonedDecimal"))             // trailing sign byte
          zonedBytes[zonedBytes.length-1] = (byte)0xc6;
      if (mfl.getType().equals("UZonedDecimal"))            // unsigned trailing byte
          zonedBytes[zonedBytes.length-1] = (byte)0xf6;

      else if (mfl.getType().equals("ZonedDecimalLeadingSign"))
          zonedBytes[0] = (byte)0xc1;

      else if (mfl.getType().equals("ZonedDecimalTrailingSepSign"))
          zonedBytes[zonedBytes.length-1] = (byte)0x4e; // trailing separate sign byte

      else if (mfl.getType().equals("ZonedDecimalLeadingSepSign"))
          zonedBytes[0] = (byte)0x4e;

      // add the len and tag and delim
      returnedBytes = addTagLenAndDelim(zonedBytes, mfl, debug);

      return returnedBytes;
    }  // close getZonedTestData


    /**
     * add the tag, length and delim for fields before returning
     */
    public byte[] addTagLenAndDelim (byte[] data, AbstractMFLField mfl, PrintWriter debug) {

      byte[] lenfield_value = new byte[0];  // needs to be initialized
      String tag_value = null;

      // The length value counts only the field's own data bytes, not the tag or the delimiter.
      if (mfl.hasLenField())
        lenfield_value = getLenFieldData(mfl.getLenField(), data.length, debug);

      if (mfl.hasTagField()) {
        MFLTagField tagfld = mfl.getTagField();
        tag_value = tagfld.getValue();
      }


      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
        // With both a tag and a length field, isTagBeforeLength decides which comes first; the
        // data always follows both.
        if (mfl.isTagBeforeLength() && mfl.hasTagField() && mfl.hasLenField()) {
          bytes.write(tag_value.getBytes());
          bytes.write(lenfield_value);
          bytes.write(data);
        }
        else if (mfl.hasTagField() && mfl.hasLenField()) {
          bytes.write(lenfield_value);
          bytes.write(tag_value.getBytes());
          bytes.write(data);
        }
        else if (mfl.hasTagField()) {
          bytes.write(tag_value.getBytes());
          bytes.write(data);
        }
        else if (mfl.hasLenField()) {
          bytes.write(lenfield_value);
          bytes.write(data);
        }
        else {
          bytes.write(data);
        }

        // used to deal correctly with delimrefs (only in test data generation)
        if (mfl.hasDelimRef()) {
          // A value recorded by the referenced target field takes precedence over the field's own
          // delimiter. Either way the delimiter is the last thing written.
          String delim = (String)delimRefValues.get(mfl.getDelimRef());
          if (delim == null) {
            if (mfl.hasDelim()) {
              bytes.write(mfl.getDelim().getBytes());
            }
          }
          else {
            bytes.write(delim.getBytes());
          }
        }
        else {
          if (mfl.hasDelim()) {
            bytes.write(mfl.getDelim().getBytes());
          }
        }
      }
      catch (IOException e) {
        if (debug!=null) {
          debug.println("ERROR: Unable to generate data for field " + mfl);
          e.printStackTrace(debug);
        }
      }


      return bytes.toByteArray();
    }  // close addTagLenAndDelim


    /**
     * getBigEndianTestData - Create a byte[] holding Big Endian data
     */
    private byte[] getBigEndianTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
      BigInteger bigInt = null;

      try {
        bigInt = new BigInteger(data);
      }
      catch(Exception e) {
        if (debug!=null) {
          debug.println("ERROR: Unable to create integer from testData " + data + " for field " + mfl);
          e.printStackTrace(debug);
        }
        return new byte[0];
      }

      // toByteArray gives the shortest two's-complement form, so its length varies with the value
      // and is fixed to getEndianSize below.
      byte[] beBytes = bigInt.toByteArray();

      // check to see if resultant bytes is already the size we want, if so just return it
      if (beBytes.length == getEndianSize(mfl.getType()))
        return beBytes;

      byte[] returnedBytes = new byte[getEndianSize(mfl.getType())];

      // we have too many bytes, so keep only the low-order ones
      if (beBytes.length > returnedBytes.length) {
        // Keeps the low-order bytes. For example, 132 with size 1 comes out of toByteArray as 00
        // 84, and only 84 is kept.
        int j = beBytes.length - returnedBytes.length;
        for (int i = 0; i<returnedBytes.length; i++) {
          returnedBytes[i] = beBytes[j];
          j++;
        }
      }

      // we need to pad extra bytes
      else {
        // Sign-extends on the left. For example, 123456 with size 4 is 01 E2 40, padded to 00 01
        // E2 40. For -1234567890 with size 8, four 0xFF bytes go in front of B6 69 FD 2E.
        int j = 0;
        for (j = 0; j<(returnedBytes.length) - beBytes.length; j++) {
          // check for -ve
          if (bigInt.signum() == -1)
            returnedBytes[j] = (byte)0xFF;
          else
            returnedBytes[j] = 0x00;
        }

        for (int i = 0; i<beBytes.length; i++) {
          returnedBytes[j] = beBytes[i];
          j++;
        }
      }

      return returnedBytes;
    }  // close getBigEndianTestData()


    /**
     * getLittleEndianTestData - Use the big endian data, but
     * put it in reverse order
     */
    private byte[] getLittleEndianTestData(AbstractMFLField mfl, String data, PrintWriter debug) {
      // Reverses the fixed-size big-endian bytes, e.g. 00 01 E2 40 becomes 40 E2 01 00. An empty
      // result from a parse failure stays empty.
      byte[] beBytes = getBigEndianTestData(mfl, data, debug);
      byte[] leBytes = new byte[beBytes.length];

      for (int i = 0; i < beBytes.length; i++) {
        leBytes[beBytes.length-i-1] = beBytes[i];
      }

      return leBytes;
    }  // close getLittleEndianTestData()


    /**
     * getEndianSize - for the given data type, return
     * the byte size.
     */
    private int getEndianSize(String dataTypeName) {
      int dataType = 0;
      try {
        dataType = MFLDataType.getDataType(dataTypeName).getType();
      } catch (MFLException e) {}
      int size = 0;

      switch (dataType) {
        case 9:
        case 10:
        case 13:
        case 14:
        case 19:
        case 20:
        case 23:
        case 24:
          size = 2;
          break;
        case 11:
        case 12:
        case 15:
        case 16:
        case 21:
        case 22:
        case 25:
        case 26:
          size = 4;
          break;
        case 86:
        case 87:
          size = 1;
          break;
        case 88:
        case 89:
        case 90:
        case 91:
          size = 8;
          break;
      }
      // Types not listed give size 0, and the big-endian result for them is then an empty array.
      return size;
    }  // close getEndianSize()


    /**
     * getBigEndianFloatData - Create a big endian float data
     */
    private byte[] getBigEndianFloatData(AbstractMFLField mfl, String data, PrintWriter debug) {
        Double      bigDouble = null;

        try {
            // Convert the String number into a Double
            bigDouble = new Double(data);
        }
        catch(Exception e) {
          if (debug!=null) {
            debug.println("ERROR: Unable to create double from testData " + data + " for field " + mfl);
            e.printStackTrace(debug);
          }
          return new byte[0];
        }

        ByteArrayOutputStream OutFloat = new ByteArrayOutputStream();
        DataOutputStream      DataOutFloat = new DataOutputStream(OutFloat);

        try {
            // A type name without "Float" is written as an 8-byte double, and one containing it as
            // a 4-byte float. DataOutputStream writes both big-endian.
            if (mfl.getType().indexOf("Float") == -1)
              DataOutFloat.writeDouble(bigDouble.doubleValue());
            else {
              float num = bigDouble.floatValue();
              DataOutFloat.writeFloat(num);
            }
        }
        catch(Exception e) {
          if (debug!=null) {
            debug.println("ERROR: Unable to create floating data " + data + " for field " + mfl);
            e.printStackTrace(debug);
          }
          return new byte[0];
        }

        return OutFloat.toByteArray();
    }  // close getBigEndianFloatData()


    /**
     * getLittleEndianFloatData - Create a little endian float data
     */
    private byte[] getLittleEndianFloatData(AbstractMFLField mfl, String data, PrintWriter debug) {
        // Reverses the 4 or 8 big-endian bytes. An unparsable value gives an empty array here as
        // well.
        byte[] beBytes = getBigEndianFloatData(mfl, data, debug);
        byte[] leBytes = new byte[beBytes.length];

        for (int i=0; i<beBytes.length; i++)
            leBytes[beBytes.length-i-1] = beBytes[i];

        return leBytes;
    }  // close getLittleEndianFloatData()


    /**
     * retrieveTestData retrieves the proper test data for the field
     */
    private String retrieveTestData(AbstractMFLField fld) {
        // Keyed by type name, so every field of one type shares one sample. A type with no entry
        // uses the field name instead.
        String data = (String)testData.get(fld.getType()); // get the data based on its datatype
        if (data == null) {
            return fld.getName(); // if there is no data for the type, then return the name
        } else {
            return data;
        }
    }  // Close retrieveTestData


    /**
     * isRepeatField checks whether this field is a repeat counter or not
     */
    private boolean isRepeatField(AbstractMFLField fld) {
        // Matched by name only, so any field whose name equals a repeat field reference is treated
        // as a count.
        if (repeatFields.contains(fld.getName())) {
            return true;
        }
        return false;
    }


    private void initRepeatFields(RepeatingNode mfl, GenerateHelper generator) {

      // message or field

      if (mfl.hasRepeatField()) {
        // One entry per repeat field name. If two nodes share a repeat field, the later howMany
        // result replaces the earlier count.
        repeatFields.add(mfl.getRepeatField());
        // need to generate a value for this, so populate the repeatfieldvalues map
        // before the data is actually written
        int repCount = generator.howMany(mfl);
        repeatFieldValues.put(mfl.getRepeatField(), new Integer(repCount));
      }

      // A field node won't have children so this branch stops at the MFLField
      MFLChildNode node = (MFLChildNode)mfl;

      if (node instanceof AbstractMFLMessage) {
        AbstractMFLMessage msg = (AbstractMFLMessage)node;
        Iterator iter = msg.getChildIterator();

        while (iter.hasNext()) {
          MFLChildNode childNode = (MFLChildNode)iter.next();
          // Only repeatable children are descended into, matching the nodes getTestDataForMFLNode
          // generates.
          if (childNode.canRepeat())
            initRepeatFields((RepeatingNode)childNode, generator);
        }
      }
    }  // close initRepeatFields


    /**
     * getLenFieldData encodes the length field value for the given data length
     */
    private byte[] getLenFieldData(MFLLenField mfl, int length, PrintWriter debug) {

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        BintypeOutputStream lenFieldBytes = new BintypeOutputStream( byteStream );
        try {
          // now that we know how many bytes our data requires, use mfl.write to write out the field
          mfl.write(lenFieldBytes, length);
          lenFieldBytes.close();
          return byteStream.toByteArray();
        }
        catch (Exception e) {
            // don't bomb out the whole process
            if (debug!=null) {
              debug.println("ERROR: Unable to generate length field value for field " + mfl.getParent());
              e.printStackTrace(debug);
            }
            // fall back to the length written as text
            String lenData = new String( ""+length );
            return lenData.getBytes();
        }
    }



    /**
     * createTestData maps each data type name to the sample data used for it.
     */
    private void createTestData() {
        testData = new Hashtable();


        // Keys are type names from MFLDataType, matching the lookup by getType() in
        // retrieveTestData.
        testData.put(MFLDataType.getDataTypeName(0), "");
        testData.put(MFLDataType.getDataTypeName(1), "ASCIIString");
        testData.put(MFLDataType.getDataTypeName(2), "123456789");
        testData.put(MFLDataType.getDataTypeName(3), "BinaryString");
        testData.put(MFLDataType.getDataTypeName(4), "EBCDICString");
        testData.put(MFLDataType.getDataTypeName(5), "0123456789C");
        testData.put(MFLDataType.getDataTypeName(6), "0123456789F");

        testData.put(MFLDataType.getDataTypeName(7), "F1F2F3D4");
        testData.put(MFLDataType.getDataTypeName(8), "F1F2F3F4");

        testData.put(MFLDataType.getDataTypeName(9), "1234");
        testData.put(MFLDataType.getDataTypeName(10), "1234");
        testData.put(MFLDataType.getDataTypeName(11), "123456");
        testData.put(MFLDataType.getDataTypeName(12), "123456");

        testData.put(MFLDataType.getDataTypeName(13), "1234");
        testData.put(MFLDataType.getDataTypeName(14), "1234");
        testData.put(MFLDataType.getDataTypeName(15), "123456");
        testData.put(MFLDataType.getDataTypeName(16), "123456");

        testData.put(MFLDataType.getDataTypeName(19), "1234");
        testData.put(MFLDataType.getDataTypeName(20), "1234");
        testData.put(MFLDataType.getDataTypeName(21), "123456");
        testData.put(MFLDataType.getDataTypeName(22), "123456");
        testData.put(MFLDataType.getDataTypeName(23), "1234");
        testData.put(MFLDataType.getDataTypeName(24), "1234");
        testData.put(MFLDataType.getDataTypeName(25), "123456");
        testData.put(MFLDataType.getDataTypeName(26), "123456");


        testData.put(MFLDataType.getDataTypeName(27), "19980322012533");
        testData.put(MFLDataType.getDataTypeName(28), "012533");
        testData.put(MFLDataType.getDataTypeName(29), "19980322");
        testData.put(MFLDataType.getDataTypeName(30), "03/22/1998");

        testData.put(MFLDataType.getDataTypeName(50), "Literal");
        testData.put(MFLDataType.getDataTypeName(51), "032298");
        testData.put(MFLDataType.getDataTypeName(52), "03221998");
        testData.put(MFLDataType.getDataTypeName(53), "0322981325");
        testData.put(MFLDataType.getDataTypeName(54), "032298132532");
        testData.put(MFLDataType.getDataTypeName(55), "03/22/98");
        testData.put(MFLDataType.getDataTypeName(56), "03/22/1998");
        testData.put(MFLDataType.getDataTypeName(57), "03/22/98 13:52");
        testData.put(MFLDataType.getDataTypeName(58), "03/22/98 01:52 PM");
        testData.put(MFLDataType.getDataTypeName(59), "03/22/98 13:52:01");
        testData.put(MFLDataType.getDataTypeName(60), "03/22/98 01:52:01 PM");
        testData.put(MFLDataType.getDataTypeName(61), "01JAN99");
        testData.put(MFLDataType.getDataTypeName(62), "01JAN1999");
        testData.put(MFLDataType.getDataTypeName(63), "22/03/98");
        testData.put(MFLDataType.getDataTypeName(64), "22/03/1998");
        testData.put(MFLDataType.getDataTypeName(65), "22/03/98 13:24");
        testData.put(MFLDataType.getDataTypeName(66), "22/03/98 01:22 PM");
        testData.put(MFLDataType.getDataTypeName(67), "22/03/98 14:22:00");
        testData.put(MFLDataType.getDataTypeName(68), "22/03/98 01:22:00 PM");
        testData.put(MFLDataType.getDataTypeName(69), "22-JAN-98");
        testData.put(MFLDataType.getDataTypeName(70), "22-MAR-1998");
        testData.put(MFLDataType.getDataTypeName(71), "JAN-98");
        testData.put(MFLDataType.getDataTypeName(72), "JAN-1998");
        testData.put(MFLDataType.getDataTypeName(73), "JAN98");
        testData.put(MFLDataType.getDataTypeName(74), "JAN1998");
        testData.put(MFLDataType.getDataTypeName(75), "JAN031998");
        testData.put(MFLDataType.getDataTypeName(76), "143022");
        testData.put(MFLDataType.getDataTypeName(77), "12:30 PM");
        testData.put(MFLDataType.getDataTypeName(78), "14:30");
        testData.put(MFLDataType.getDataTypeName(79), "01:30:22 PM");
        testData.put(MFLDataType.getDataTypeName(80), "14:30:22");
        // These samples fit the sizes from getEndianSize, e.g. -25 in one byte. For 132,
        // BigInteger adds a leading zero byte, which is then dropped.
        testData.put(MFLDataType.getDataTypeName(86), "-25");
        testData.put(MFLDataType.getDataTypeName(87), "132");
        testData.put(MFLDataType.getDataTypeName(88), "-1234567890");
        testData.put(MFLDataType.getDataTypeName(89), "1234567890");
        testData.put(MFLDataType.getDataTypeName(90), "-1234567890");
        testData.put(MFLDataType.getDataTypeName(91), "1234567890");

        testData.put(MFLDataType.getDataTypeName(92), "1.23456");
        testData.put(MFLDataType.getDataTypeName(93), "1.23456");
        testData.put(MFLDataType.getDataTypeName(94), "1.2345678901234");
        testData.put(MFLDataType.getDataTypeName(95), "1.2345678901234");
        testData.put(MFLDataType.getDataTypeName(96), "1.2345678901234");
        testData.put(MFLDataType.getDataTypeName(97), "1.2345678901234");
        testData.put(MFLDataType.getDataTypeName(98), "1.2345678901234");

        testData.put(MFLDataType.getDataTypeName(102), "This is Filler");
        testData.put(MFLDataType.getDataTypeName(100), "BinaryHexString");

        testData.put(MFLDataType.getDataTypeName(99), "WED NOV 15 10:55:37 CST 2000");

        testData.put(MFLDataType.getDataTypeName(101), "CString");

    }  // close createTestData


    private static Random   random = new Random();
}
