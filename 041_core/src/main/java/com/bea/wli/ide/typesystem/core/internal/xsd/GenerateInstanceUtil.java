/*
 * Builds sample XML instance text from schema components. The package-level entry points start
 * from a complex type or an element, walk its content model recursively through the private
 * overloads, and fill leaf values with random data from generateSimpleContent, which then bends
 * each value toward the type's facets. One SourceWriter, one Random, one namespace-to-prefix map
 * and one stack of content models in progress are passed through every recursive call. The body is
 * written first and the root start tag is built afterwards, because the prefixes declared on the
 * root are only known once every nested name has been visited.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.ide.common.util.SourceWriter;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class GenerateInstanceUtil
{
  /**
   * Uses the type's own QName as the root element name. The attribute flag decides whether the
   * root start tag is left open for the attribute list that the recursive pass writes.
   */
  static String generateComplexTypeInstance(IXSDComplexType complexType)
  {
    return generateComplexTypeInstance(complexType, complexType.getQName(),
      complexType.getAttributes().size() > 0);
  }

  /**
   * Returns an XML declaration, then the root start tag with one xmlns declaration per namespace
   * seen, then the body. With attributes, the start tag here ends in a newline, and the body
   * itself begins with the attributes and the closing '>'. The recursive call prints that '>' only
   * when topLevel is true. Without attributes, the '>' is added here instead.
   */
  private static String generateComplexTypeInstance(IXSDComplexType complexType,
    QName name, boolean hasAttrs)
  {
    StringWriter out = new StringWriter();
    PrintWriter pw = new PrintWriter(out);
    SourceWriter sw = new SourceWriter(pw);
    Map nsPrefixes = new HashMap();
    StringBuffer stringBuf = new StringBuffer();

    // Passing topLevel true keeps the recursive call from writing the root start tag, which is
    // built below once nsPrefixes holds every namespace used in the body.
    generateComplexTypeInstance(complexType, name, nsPrefixes, sw, new Random(),
      new ArrayList(), true);

    String instance = out.toString();
    sw.close();

    // Called after the body so the root name reuses the prefix already assigned to its namespace,
    // or takes the next ns<n> if the body never used that namespace.
    String outerQName = getQNameString(name, nsPrefixes);
    stringBuf.append("<?xml version=\"1.0\"?>\n");
    stringBuf.append("<").append(outerQName);

    appendNamespaceAttributeDecls(nsPrefixes, stringBuf);

    if (hasAttrs)
      stringBuf.append("\n");
    else
      stringBuf.append(">");

    stringBuf.append(instance);
    return stringBuf.toString();
  }

  private static void appendNamespaceAttributeDecls(Map nsPrefixes,
    StringBuffer stringBuf)
  {
    // Writes one xmlns:prefix="uri" pair per map entry, with newlines between them; an empty map
    // appends nothing. HashMap iteration order is unspecified, so declaration order may differ
    // between runs.
    for (Iterator iter = nsPrefixes.keySet().iterator(); iter.hasNext();)
    {
      String ns = (String) iter.next();
      String prefix = (String) nsPrefixes.get(ns);
      stringBuf.append(" xmlns:").append(prefix).append("=\"").append(ns).append("\"");
      if (iter.hasNext())
        stringBuf.append("\n");
    }
  }

  /**
   * Writes one element of complex type: its start tag (unless topLevel), its attributes, then
   * either its content model or its simple content, and finally its end tag. models is the stack
   * of content-model particles currently being expanded, and it is what stops recursive types from
   * looping.
   */
  private static void generateComplexTypeInstance(IXSDComplexType complexType,
    QName name, Map nsPrefixes, SourceWriter sw, Random rand, List models,
    boolean topLevel)
  {
    String outerQName = getQNameString(name, nsPrefixes);

    if (!topLevel)
    {
      sw.printIndent();
      sw.print("<" + outerQName);
    }

    List attributes = complexType.getAttributes();
    if (attributes.size() > 0)
    {
      sw.print(" ");
      // Attributes go one per line, with the indent raised so that the lines after the first line
      // up under the first.
      sw.indent();
      for (int i = 0; i < attributes.size(); i++)
      {
        if (i != 0)
          sw.printIndent();

        Attribute attr = (Attribute) attributes.get(i);
        // Prefixes are only looked up here, never created, so an attribute gets a prefix only if
        // an element name has already registered its namespace.
        String prefix = (String) nsPrefixes.get(attr.getNamespace());
        // The prefix, when there is one, is prepended to the whole string that generateInstance
        // returns.
        String nsName = attr.generateInstance(rand);
        if (prefix != null)
          nsName = prefix + ":" + nsName;

        sw.print(nsName);
        if (i != attributes.size() - 1)
          sw.println();
      }
      sw.outdent();
      // At top level the caller left the start tag open, so the '>' is written here only when
      // attributes were written; without attributes the caller has already closed the tag.
      if (topLevel)
        sw.print(">");
    }

    if (!topLevel)
      sw.print(">");

    // if content model is null, the complex type
    // is simple content.
    // Call the complex type's generateSimpleContent() method
    // in order to produce its content.
    if (complexType.getContentModel() != null)
    {
      IXSDParticle rootParticle = complexType.getContentModel();
      List children = rootParticle.getChildren();

      // Recursion guard: if an ancestor is already expanding this same particle, the element is
      // closed with no children instead of descending again. For example, a type whose sequence
      // holds an element of the same type yields an inner element that is empty.
      if (models.contains(rootParticle))
      {
        sw.print(new StringBuilder().append("</").append(outerQName).append(">").toString());
        sw.println();
        return;
      }

      // Pushed before descending and popped after the end tag below, so the list always holds
      // exactly the chain of content models that are still open.
      models.add(rootParticle);

      sw.println();
      sw.indent();
      // A content model that is itself a single element particle with no children, such as
      // JavaBeanDocumentContentModel, is expanded as that one element.
      if ((children.size() == 0) && (rootParticle.getType() == IXSDParticle.ELEMENT))
      {
        generateElementInstance(rootParticle.getXSDElement(), nsPrefixes, sw, rand, models);
      }
      else
      {
        switch (rootParticle.getType())
        {
          // Sequence and any are both written in order. Element children are written directly,
          // nested groups go through generateModelGroupInstance, and children of any other kind
          // produce nothing.
          case IXSDParticle.SEQUENCE:
          case IXSDParticle.ANY:
            for (int i = 0; i < children.size(); i++)
            {
              IXSDParticle particle = (IXSDParticle) children.get(i);
              if (particle.getType() == IXSDParticle.ELEMENT)
                generateElementInstance(particle.getXSDElement(), nsPrefixes, sw, rand, models);
              else if (particle.getXSDModelGroup() != null)
                generateModelGroupInstance(particle, nsPrefixes, sw, rand, models);

            }
            break;
          case IXSDParticle.CHOICE:
            // nextFloat is in [0,1), so the truncated product falls in 0..size-1; for example, 3
            // children and 0.7 give 2.1, which is index 2. Only an element branch is written; a
            // chosen group branch produces no output.
            int index = (int) (rand.nextFloat() * children.size());
            IXSDParticle particle = (IXSDParticle) children.get(index);

            if (particle.getType() == IXSDParticle.ELEMENT)
              generateElementInstance(particle.getXSDElement(), nsPrefixes, sw, rand, models);
            break;
          case IXSDParticle.ALL:
          {
            // visit the children in a shuffled order
            int[] order = new int[children.size()];
            for (int i = 0; i < order.length; i++)
              order[i] = i;

            // Performs length/2 random swaps, for example 2 swaps for 4 children. A swap of a slot
            // with itself is skipped, so the order may stay unchanged. Only element children are
            // then written.
            for (int i = 0; i < order.length / 2; i++)
            {
              int first = (int) (rand.nextFloat() * order.length);
              int second = (int) (rand.nextFloat() * order.length);
              if (first != second)
              {
                int tmp = order[first];
                order[first] = order[second];
                order[second] = tmp;
              }
            }

            for (int i = 0; i < order.length; i++)
            {
              IXSDParticle child = (IXSDParticle) children.get(order[i]);
              if (child.getType() == IXSDParticle.ELEMENT)
                generateElementInstance(child.getXSDElement(), nsPrefixes, sw, rand, models);
            }
            break;
          }
        }
      }

      // Outdent happens before the end tag so that it lines up with the start tag.
      sw.outdent();
      sw.println(new StringBuilder().append("</").append(outerQName).append(">").toString());
      models.remove(models.size() - 1);
    }
    else
    {
      // With no content model, the value comes from the local name and is printed inline between
      // the start tag and the end tag on one line.
      String simpleTypeValue = complexType.generateSimpleContent(name.getLocalPart(),
        rand);
      sw.print(simpleTypeValue);
      sw.print(new StringBuilder().append("</").append(outerQName).append(">").toString());
      sw.println();
    }
  }

  /**
   * Expands a nested model group in place, without an enclosing tag. A non-choice group writes
   * every child in order and recurses into nested groups, while a choice writes one randomly
   * picked child. A particle without a model group writes nothing.
   */
  static void generateModelGroupInstance(IXSDParticle particle, Map nsPrefixes,
    SourceWriter sw, Random rand, List models)
  {
    if (particle.getXSDModelGroup() == null)
      return;

    List children = particle.getChildren();
    if (particle.getType() != IXSDParticle.CHOICE)
    {
      for (Iterator iter = children.iterator(); iter.hasNext();)
      {
        IXSDParticle child = (IXSDParticle) iter.next();
        if (child.getType() == IXSDParticle.ELEMENT)
          generateElementInstance(child.getXSDElement(), nsPrefixes, sw, rand, models);
        else if (child.getXSDModelGroup() != null)
          generateModelGroupInstance(child, nsPrefixes, sw, rand, models);
      }
    }
    else
    {
      // Same pick as for a top-level choice. The two clamps below keep the index within the list
      // bounds even if the float product rounds up to the size.
      int index = (int) (rand.nextFloat() * children.size());

      if (index < 0)
        index = 0;

      if (index >= children.size())
        index = children.size() - 1;

      IXSDParticle child = (IXSDParticle) children.get(index);
      if (child.getType() == IXSDParticle.ELEMENT)
        generateElementInstance(child.getXSDElement(), nsPrefixes, sw, rand, models);
      else if (child.getXSDModelGroup() != null)
        generateModelGroupInstance(child, nsPrefixes, sw, rand, models);
    }
  }

  /**
   * Builds a standalone instance for one element. Complex types go through the complex-type path,
   * where the flag only reflects whether the type has attributes and so decides how the root start
   * tag ends. Any other type gets a one-line document whose text is the type's simple content.
   */
  static String generateElementInstance(IXSDElement element)
  {
    IXSDType xsdType = element.getType();

    if (xsdType instanceof IXSDComplexType)
    {
      boolean isTopLevel = ((IXSDComplexType) xsdType).getAttributes().size() > 0;
      return generateComplexTypeInstance((IXSDComplexType) xsdType,
        element.getQName(), isTopLevel);
    }

    Map nsPrefixes = new HashMap();
    // Computed before the declarations are appended, so an element in a namespace gets prefix ns0
    // and its declaration on the same tag.
    String outerQName = getQNameString(element.getQName(), nsPrefixes);
    String content = xsdType.generateSimpleContent(element.getName(), new Random());
    StringBuffer stringBuf = new StringBuffer();
    stringBuf.append("<?xml version=\"1.0\"?>\n");
    stringBuf.append("<").append(outerQName);

    appendNamespaceAttributeDecls(nsPrefixes, stringBuf);

    stringBuf.append(">");
    stringBuf.append(content);
    stringBuf.append("</").append(outerQName).append(">");

    return stringBuf.toString();
  }

  /**
   * Nested form used during the recursive walk. A type that is neither a complex type nor a
   * SimpleType writes nothing.
   */
  private static void generateElementInstance(IXSDElement element, Map nsPrefixes,
    SourceWriter sw, Random rand, List models)
  {
    IXSDType xsdType = element.getType();

    // check to see if xsdType is a complex type
    // if it is; get string content for the type
    // otherwise, we can just generate the instance for this element
    if (xsdType instanceof IXSDComplexType)
    {
      generateComplexTypeInstance((IXSDComplexType) xsdType, element.getQName(),
        nsPrefixes, sw, rand, models, false);
    }
    // make sure that this is working on a simple type
    // and print out some simple contents
    else if (xsdType instanceof SimpleType)
    {
      String outerQName = getQNameString(element.getQName(), nsPrefixes);

      sw.printIndent();
      sw.print("<" + outerQName + ">");

      String simpleTypeValue = xsdType.generateSimpleContent(element.getName(), rand);
      sw.print(simpleTypeValue);
      sw.print(new StringBuilder().append("</").append(outerQName).append(">").toString());
      sw.println();
    }
  }

  // Generates instance data for a simple type, adjusted to the facets
  // described by the FacetInfo.
  static String generateSimpleContent(SchemaType sType,
    FacetInfo info, String nodeName, Random rand)
  {
    // get the type code of the type that we are dealing with.
    int typeCode = sType.getBuiltinTypeCode();
    // Types that are not themselves primitive take the built-in code of their primitive base, so a
    // restriction is generated as that primitive and its facets narrow the value afterwards.
    if (!sType.isPrimitiveType() && sType.getPrimitiveType() != null)
      typeCode = sType.getPrimitiveType().getBuiltinTypeCode();

    String contentString = "";
    // Date and time values are offsets from the current moment, so the output changes between
    // runs.
    GregorianCalendar calendar = new GregorianCalendar();
    calendar.setLenient(true);
    boolean numeric = false;
    // Two-digit zero padding, for example 5 becomes 05.
    DecimalFormat formatter = new DecimalFormat("00");

    switch (typeCode)
    {
      case SchemaType.BTC_TIME :
        // Adds a random number of seconds, from zero up to one second short of a day, to the
        // current time.
        calendar.add(Calendar.SECOND, rand.nextInt(24 * 60 * 60));
        StringBuffer timeValue = new StringBuffer();
        timeValue.append(formatter.format(calendar.get(Calendar.HOUR)));
        timeValue.append(":");
        timeValue.append(formatter.format(calendar.get(Calendar.MINUTE)));
        timeValue.append(":");
        timeValue.append(formatter.format(calendar.get(Calendar.SECOND)));
        contentString = timeValue.toString();
        break;
      case SchemaType.BTC_DATE :
        calendar.add(Calendar.DAY_OF_YEAR, rand.nextInt(30));
        // in case we went past the end of the month
        int day = calendar.get(Calendar.DATE) > calendar.getActualMaximum(Calendar.DATE)
          ? (calendar.getActualMaximum(Calendar.DATE)) : (calendar.get(Calendar.DATE));
        // Calendar months start at 0
        // All ----- chars require positive integers.
        int month = calendar.get(Calendar.MONTH) + 1;

        StringBuffer dateValue = new StringBuffer();
        // Output has the form year-MM-DD; for example, month index 6 plus one is formatted as 07.
        dateValue.append(calendar.get(Calendar.YEAR));
        dateValue.append("-");
        dateValue.append(formatter.format(month));
        dateValue.append("-");
        dateValue.append(formatter.format(day));
        contentString = dateValue.toString();
        break;
      case SchemaType.BTC_DATE_TIME :
        // Same date steps as the date case, followed by the time fields of the same calendar,
        // joined with 'T'.
        calendar.add(Calendar.DAY_OF_YEAR, rand.nextInt(30));
        // in case we went past the end of the month
        day = calendar.get(Calendar.DATE) > calendar.getActualMaximum(Calendar.DATE)
          ? (calendar.getActualMaximum(Calendar.DATE)) : (calendar.get(Calendar.DATE));
        // Calendar months start at 0
        // All ----- chars require positive integers.
        month = calendar.get(Calendar.MONTH) + 1;

        StringBuffer dtValue = new StringBuffer();
        dtValue.append(calendar.get(Calendar.YEAR));
        dtValue.append("-");
        dtValue.append(formatter.format(month));
        dtValue.append("-");
        dtValue.append(formatter.format(day));
        dtValue.append("T");
        dtValue.append(formatter.format(calendar.get(Calendar.HOUR)));
        dtValue.append(":");
        dtValue.append(formatter.format(calendar.get(Calendar.MINUTE)));
        dtValue.append(":");
        dtValue.append(formatter.format(calendar.get(Calendar.SECOND)));
        contentString = dtValue.toString();
        break;
      case SchemaType.BTC_G_YEAR_MONTH :
        // Shifts month and year forward by random amounts; the month is 0-based, so one is added
        // before formatting.
        calendar.add(Calendar.MONTH, rand.nextInt(11));
        calendar.add(Calendar.YEAR, rand.nextInt(10));
        StringBuffer yearValue = new StringBuffer();
        yearValue.append(calendar.get(Calendar.YEAR));
        yearValue.append("-");
        yearValue.append(formatter.format(calendar.get(Calendar.MONTH) + 1));
        contentString = yearValue.toString();
        break;
      case SchemaType.BTC_G_YEAR :
        calendar.add(Calendar.YEAR, rand.nextInt(10));
        contentString = new Integer(calendar.get(Calendar.YEAR)).toString();
        break;
      case SchemaType.BTC_G_MONTH_DAY :
        calendar.add(Calendar.DAY_OF_YEAR, rand.nextInt(30));
        // in case we went past the end of the month
        day = calendar.get(Calendar.DATE) > calendar.getActualMaximum(Calendar.DATE)
          ? (calendar.getActualMaximum(Calendar.DATE)) : (calendar.get(Calendar.DATE));
        StringBuffer monthDayValue = new StringBuffer();
        // Produces the --MM-DD form.
        monthDayValue.append("--");
        monthDayValue.append(formatter.format(calendar.get(Calendar.MONTH) + 1));
        monthDayValue.append("-");
        monthDayValue.append(formatter.format(day));
        contentString = monthDayValue.toString();
        break;
      case SchemaType.BTC_G_DAY :
        calendar.add(Calendar.DAY_OF_YEAR, rand.nextInt(30));
        // in case we went past the end of the month
        day = calendar.get(Calendar.DATE) > calendar.getActualMaximum(Calendar.DATE)
          ? (calendar.getActualMaximum(Calendar.DATE)) : (calendar.get(Calendar.DATE));
        StringBuffer dayValue = new StringBuffer();
        // Produces the ---DD form.
        dayValue.append("---");
        dayValue.append(formatter.format(day));
        contentString = dayValue.toString();
        break;
      case SchemaType.BTC_G_MONTH :
        calendar.add(Calendar.MONTH, rand.nextInt(11));
        StringBuffer monthValue = new StringBuffer();
        // Produces the --MM-- form exactly as written here.
        monthValue.append("--");
        monthValue.append(formatter.format(calendar.get(Calendar.MONTH) + 1));
        monthValue.append("--");
        contentString = monthValue.toString();
        break;
      case SchemaType.BTC_ANY_URI :
        // The value depends only on the node name and a fixed _1 suffix.
        contentString = "http://wli.beasys.com/" + nodeName + "_" + 1;
        break;
      case SchemaType.BTC_BOOLEAN :
        boolean boolValue = rand.nextBoolean();
        contentString = new Boolean(boolValue).toString();
        break;
      case SchemaType.BTC_DURATION :
        // Builds PnYnMnDTnHnMnS with each field random, for example P3Y7M12DT4H30M15S.
        StringBuffer contentStringBuffer = new StringBuffer();
        contentStringBuffer.append("P");
        contentStringBuffer.append(rand.nextInt(5));
        contentStringBuffer.append("Y");
        contentStringBuffer.append(rand.nextInt(11));
        contentStringBuffer.append("M");
        contentStringBuffer.append(rand.nextInt(29));
        contentStringBuffer.append("DT");
        contentStringBuffer.append(rand.nextInt(11));
        contentStringBuffer.append("H");
        contentStringBuffer.append(rand.nextInt(59));
        contentStringBuffer.append("M");
        contentStringBuffer.append(rand.nextInt(59));
        contentStringBuffer.append("S");

        contentString = contentStringBuffer.toString();
        break;
      case SchemaType.BTC_DECIMAL :
      case SchemaType.BTC_INTEGER :
      case SchemaType.BTC_INT :
        // All three decimal codes get a whole number from 0 to 99 and set numeric, which turns on
        // the bound and digit facets below.
        int anInt = rand.nextInt(100);
        contentString = new Integer(anInt).toString();
        numeric = true;
        break;
      case SchemaType.BTC_DOUBLE :
        // Produces a double in [0,100), written in Double.toString form.
        double aDouble = rand.nextDouble() * 100;
        contentString = new Double(aDouble).toString();
        numeric = true;
        break;
      case SchemaType.BTC_FLOAT :
        float aFloat = rand.nextFloat() * 100;
        contentString = new Float(aFloat).toString();
        numeric = true;
        break;
      default :
        // Any other type, strings included, becomes the node name plus _1; for example, 'price'
        // gives 'price_1'.
        contentString = nodeName + "_" + 1;
        break;
    }

    // Facets are applied in a fixed order, and each step works on the result of the one before.
    // Enumeration replaces the value, the length facets then cut or pad it, and for numeric types
    // the bounds, fraction digits and total digits follow.
    if (info.hasFacets())
    {
      if (info.isFacetDefined(IXSDFacetInfo.ENUMERATION))
      {
        String[] enumVals = (String[]) info.getEnumerationFacets().toArray(new String[0]);
        if (enumVals.length == 0)
        {
          // restriction without any enumeration values
          // is empty. set the content string equal to an empty string
          contentString = "";
        }
        else if (enumVals.length > 1)
        {
          // we know that we have at least one
          // enum value.
          // get a random number some where inside the enum field.
          int enumIndex = rand.nextInt(enumVals.length - 1);
          contentString = enumVals[enumIndex];
        }
        else
          contentString = enumVals[0];
      }

      // length assume type string, hex, or byte.
      if (info.isFacetDefined(IXSDFacetInfo.LENGTH))
      {
        // Only truncates; a shorter value is not padded by this step.
        Integer lengthFacet = new Integer(info.getFacetValue(IXSDFacetInfo.LENGTH));
        if (contentString.length() > lengthFacet.intValue())
        {
          // need to truncate our contentString.
          contentString = contentString.substring(0, lengthFacet.intValue());
        }
      }

      if (info.isFacetDefined(IXSDFacetInfo.MIN_LENGTH))
      {
        Integer minLength = new Integer(info.getFacetValue(IXSDFacetInfo.MIN_LENGTH));
        if (contentString.length() < minLength.intValue())
        {
          // Pads with random lowercase letters: each byte is taken as unsigned (0-255), and mod 26
          // picks 'a' to 'z'. For example, 'ab' with minLength 5 gains three letters.
          int bytesLeft = minLength.intValue() - contentString.length();
          byte[] bytes = new byte[bytesLeft];
          rand.nextBytes(bytes);
          StringBuffer padded = new StringBuffer(contentString);
          for (int i = 0; i < bytes.length; i++)
            padded.append((char) ('a' + (bytes[i] & 0xff) % 26));
          contentString = padded.toString();
        }
      }

      if (info.isFacetDefined(IXSDFacetInfo.MAX_LENGTH))
      {
        Integer maxLength = new Integer(info.getFacetValue(IXSDFacetInfo.MAX_LENGTH));
        if (contentString.length() > maxLength.intValue())
        {
          contentString = contentString.substring(0, maxLength.intValue());
        }
      }

      if (info.isFacetDefined(IXSDFacetInfo.PATTERN))
      {
      }

      // The four bound facets run in turn, and each call sees the value left by the previous one.
      if (info.isFacetDefined(IXSDFacetInfo.MIN_EXCLUSIVE) && numeric)
      {
        contentString = getAdjustedNumericValue(rand, info, contentString, typeCode, IXSDFacetInfo.MIN_EXCLUSIVE);
      }

      if (info.isFacetDefined(IXSDFacetInfo.MAX_EXCLUSIVE) && numeric)
      {
        contentString = getAdjustedNumericValue(rand, info, contentString, typeCode, IXSDFacetInfo.MAX_EXCLUSIVE);
      }

      if (info.isFacetDefined(IXSDFacetInfo.MIN_INCLUSIVE) && numeric)
      {
        contentString = getAdjustedNumericValue(rand, info, contentString, typeCode, IXSDFacetInfo.MIN_INCLUSIVE);
      }

      if (info.isFacetDefined(IXSDFacetInfo.MAX_INCLUSIVE) && numeric)
      {
        contentString = getAdjustedNumericValue(rand, info, contentString, typeCode, IXSDFacetInfo.MAX_INCLUSIVE);
      }

      if (info.isFacetDefined(IXSDFacetInfo.FRACTION_DIGITS) && numeric)
      {
        // Reformats with exactly that many decimals; for example, 2 builds the pattern '.00', and
        // 42.1234 prints as 42.12. A value of 0 leaves the text as it is.
        Double nonParsedContent = new Double(contentString);
        Integer fractionLength = new Integer(info.getFacetValue(IXSDFacetInfo.FRACTION_DIGITS));
        if (fractionLength.intValue() != 0)
        {
          String pattern = ".";
          for (int i = 0; i < fractionLength.intValue(); i++)
          {
            pattern = pattern + "0";
          }
          DecimalFormat decimalFormatter = new DecimalFormat(pattern);
          contentString = decimalFormatter.format(nonParsedContent.doubleValue());
        }
      }

      if (info.isFacetDefined(IXSDFacetInfo.TOTAL_DIGITS) && numeric)
      {
        // Cuts by character count, so a sign or a decimal point counts toward the limit; for
        // example, '57' with a limit of 1 gives '5'.
        Integer totalDigits = new Integer(info.getFacetValue(IXSDFacetInfo.TOTAL_DIGITS));
        if (contentString.length() > totalDigits.intValue())
        {
          contentString = contentString.substring(0, totalDigits.intValue());
        }
      }
    }

    return contentString;
  }

  // helper function.
  private static String getAdjustedNumericValue(Random rand, IXSDFacetInfo info,
    String contentString, int typeCode, int valueType)
  {
    // Moves a numeric value just inside one bound facet. For integer codes, the value and the
    // facet are parsed as long, and the value becomes the bound, or the bound plus or minus one
    // for exclusive bounds. For other codes, they are parsed as double, and the value becomes the
    // bound plus or minus a random fraction in [0,1). For example, minExclusive 10 turns 7 into
    // 11, and maxInclusive 50 leaves 42 unchanged.
    try
    {
      if (typeCode == SchemaType.BTC_DECIMAL || typeCode == SchemaType.BTC_INTEGER
        || typeCode == SchemaType.BTC_INT)
      {
        Long longValue = new Long(contentString);
        Long facetValue = new Long(info.getFacetValue(valueType));
        if (valueType == IXSDFacetInfo.MIN_EXCLUSIVE
          && longValue.longValue() <= facetValue.longValue())
        {
          longValue = new Long(facetValue.longValue() + 1);
        }
        else if (valueType == IXSDFacetInfo.MAX_EXCLUSIVE
          && longValue.longValue() >= facetValue.longValue())
        {
          longValue = new Long(facetValue.longValue() - 1);
        }
        else if (valueType == IXSDFacetInfo.MIN_INCLUSIVE
          && longValue.longValue() < facetValue.longValue())
        {
          longValue = new Long(facetValue.longValue());
        }
        else if (valueType == IXSDFacetInfo.MAX_INCLUSIVE
          && longValue.longValue() > facetValue.longValue())
        {
          longValue = new Long(facetValue.longValue());
        }
        contentString = longValue.toString();
      }
      else
      {
        Double aDouble = new Double(contentString);
        Double facetValue = new Double(info.getFacetValue(valueType));
        if (valueType == IXSDFacetInfo.MIN_EXCLUSIVE
          && aDouble.doubleValue() <= facetValue.doubleValue())
        {
          aDouble = new Double(facetValue.doubleValue() + rand.nextDouble());
        }
        else if (valueType == IXSDFacetInfo.MAX_EXCLUSIVE
          && aDouble.doubleValue() >= facetValue.doubleValue())
        {
          aDouble = new Double(facetValue.doubleValue() - rand.nextDouble());
        }
        else if (valueType == IXSDFacetInfo.MIN_INCLUSIVE
          && aDouble.doubleValue() < facetValue.doubleValue())
        {
          aDouble = new Double(facetValue.doubleValue() + rand.nextDouble());
        }
        else if (valueType == IXSDFacetInfo.MAX_INCLUSIVE
          && aDouble.doubleValue() > facetValue.doubleValue())
        {
          aDouble = new Double(facetValue.doubleValue() - rand.nextDouble());
        }
        contentString = aDouble.toString();
      }
    }
    catch (NumberFormatException nfe)
    {
      // just continue, using non parsed values.
    }

    // If either string fails to parse, for example a decimal facet of 2.5 read as a long, the
    // value is returned unchanged.
    return contentString;
  }

  /**
   * Returns prefix:local for a name in a namespace. A new namespace is registered as 'ns' plus the
   * current map size, so the first gets ns0 and the second ns1. An empty namespace URI gets no
   * prefix and is not recorded.
   */
  private static String getQNameString(QName name, Map nsPrefixes)
  {
    String prefix = "";
    if (nsPrefixes.containsKey(name.getNamespaceURI()))
    {
      prefix = (String) nsPrefixes.get(name.getNamespaceURI());
    }
    else if (name.getNamespaceURI().length() > 0)
    {
      prefix = "ns" + nsPrefixes.size();
      nsPrefixes.put(name.getNamespaceURI(), prefix);
    }

    return prefix.length() > 0
      ? prefix + ":" + name.getLocalPart() : name.getLocalPart();
  }
}
