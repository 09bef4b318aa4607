package com.bea.wli.bpm.compiler.methodcontent;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for parsing generated code for send,receive method and client return bodies.
 * <p/>
 * Need to be very confident these regular expressions and parsing logic are unit tested before any change is made.
 * <p/>
 */
public class CodeGenerationBodyParser {

  /**
   * Conversion kinds stored in the conversionType fields; each parse method picks one from the
   * syntax of the generated line it matched.
   */
  public static final int TYPED_MFL_TO_TYPED_XML = 0;
  public static final int TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL = 1;
  public static final int UNTYPED_XML_TO_TYPED_XML = 2;
  public static final int TYPECAST_BYTE_SHORT_TO_INT = 3;
  public static final int CONSTANT_VALUE = 4;
  public static final int NONE = -1;
  /**
   * The two markers are spliced into the patterns below without quoting, so any regular expression
   * metacharacter added to their text changes what the patterns accept. The patterns are compiled
   * once when the class loads, so assigning a new value to these fields later does not change
   * parsing.
   */
  public static String CODE_GENERATION_COMMENT_START =
          "//#START: CODE GENERATED - PROTECTED SECTION - you can safely add code above this comment in this method. #//";
  public static String CODE_GENERATION_COMMENT_END =
          "//#END  : CODE GENERATED - PROTECTED SECTION - you can safely add code below this comment in this method. #//";

  /**
   * Splits a send body into six parts. Every [\s\S]* group is greedy, so if a section label occurs
   * more than once the split falls at its last occurrence. Group 1 also swallows the whitespace
   * before the start marker, which leaves the following \s* empty. All four labels must appear in
   * this order between the markers, or matches() fails and the body is treated as plain script.
   */
  private static final String SEND_OUTER_PATTERN =
          "\\A"
          + "\\s*"
          + "\\{"
          + "([\\s\\S]*)" // scripted content before  ([]) (1)
          + "\\s*"
          + CODE_GENERATION_COMMENT_START
          + "\\s*"
          + "// input transform"
          + "([\\s\\S]*)" // input transform ([]) (2)
          + "// method call"
          + "([\\s\\S]*)" //method call ([]) (3)
          + "// output transform"
          + "([\\s\\S]*)" // output transform ([]) (4)
          + "// output assignments"
          + "([\\s\\S]*)" // output update assignments ([]) (5)
          + CODE_GENERATION_COMMENT_END
          + "([\\s\\S]*)" // scripted content after ([]) (6)
          + "\\}\\s*"
          + "\\z";
  /**
   * Same layout as SEND_OUTER_PATTERN except that the third label reads "// return method call".
   * The group numbers must stay identical, because parseSendBody reads either matcher with the
   * same indices.
   */
  private static final String SEND_RECEIVE_OUTER_PATTERN =
          "\\A"
          + "\\s*"
          + "\\{"
          + "([\\s\\S]*)" // scripted content before  ([]) (1)
          + "\\s*"
          + CODE_GENERATION_COMMENT_START
          + "\\s*"
          + "// input transform"
          + "([\\s\\S]*)" // input transform ([]) (2)
          + "// return method call"
          + "([\\s\\S]*)" //method call ([]) (3)
          + "// output transform"
          + "([\\s\\S]*)" // output transform ([]) (4)
          + "// output assignments"
          + "([\\s\\S]*)" // output update assignments ([]) (5)
          + CODE_GENERATION_COMMENT_END
          + "([\\s\\S]*)" // scripted content after ([]) (6)
          + "\\}\\s*"
          + "\\z";

  /**
   * The greedy type group may contain spaces; the variable is the last token before " = ", which
   * needs whitespace on both sides. Example: "Foo vars = xf.toVars(a.b, c.d);" gives type "Foo",
   * variable "vars", transform "xf", method "toVars" and parameters "a.b, c.d".
   */
  private static final String SEND_INPUT_TRANSFORM_PATTERN =
          "\\A"
          + "\\s*"
          + "([\\s\\S]*)" // input type ([]) (1)
          + "\\s+"
          + "(\\S+)" // variable to update ([]) (2)
          + "\\s+=\\s+"
          + "(\\S+)" // transform variable ([]) (3)
          + "\\."
          + "(\\S+)" // transform method name ([]) (4)
          + "\\("
          + "([\\s\\S]*)" // input parameters (<transform object>.<transform variable>(, )*)*  - see SEND_INPUT_TRANSFORM_INNER_PATTERN for detail... ([]) (5)
          + "\\)"
          + ";\\s*"
          + "\\z";

  /**
   * Used with find() on the parameter list plus an appended ", ", so every parameter, including
   * the last, ends in a comma. Parameters split apart only when whitespace follows each comma:
   * "a.b, c.d" gives two matches, while "a.b,c.d" gives one match with object "a.b,c" and name
   * "d".
   */
  private static final String SEND_INPUT_TRANSFORM_INNER_PATTERN =
          "(\\S+)\\.(\\S+)\\s*,\\s*"; // input parameter  ([]) (1)

  /**
   * Six anchored alternatives. Groups are numbered across the whole expression, so only the
   * matched alternative's groups are non-null: (1-5) "this.f =
   * T.newInstance(C.create().m(args));", (6-9) "this.f = C.create().m(args).convertToXml();",
   * (10-14) "this.f = (T) C.create().m(args);", (15-19) "T f = C.create().m(args);", (20-23)
   * "this.f = C.create().m(args);", (24-26) "C.create().m(args);". Order matters: the greedy
   * argument group of alternative 5 would also accept the text of alternatives 1 and 2, so those
   * must stay ahead of it.
   */
  private static final String SEND_METHOD_CALL_PATTERN_1 =
          "\\A"
          + "\\s*this\\."
          + "(\\S+)" // class field name ([]) (1)
          + "\\s+=\\s+"
          + "(\\S+?)" // class to new instance ([]) (2)
          + ".newInstance\\("
          + "(\\S+)" // method class ([]) (3)
          + "\\.create\\(\\)\\."
          + "(\\S+)" // method ([]) (4)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (5)
          + "\\)\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*this\\."
          + "(\\S+)" // outer -class field name ([]) (6)
          + "\\s+=\\s+"
          + "(\\S+)" // outer - class to new instance ([]) (7)
          + "\\.create\\(\\)\\."
          + "(\\S+)" // outer - method class ([]) (8)
          + "\\("
          + "([\\s\\S]*)" // outer - method parameters ([]) (9)
          + "\\).convertToXml\\(\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*this\\."
          + "(\\S+)" // class field name ([]) (10)
          + "\\s+=\\s+"
          + "\\("
          + "(\\S+)" // class to new instance ([]) (11)
          + "\\)\\s*"
          + "(\\S+)" // method class ([]) (12)
          + "\\.create\\(\\)\\."
          + "(\\S+)" // method ([]) (13)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (14)
          + "\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*"
          + "([\\S]+)" // class to new instance ([]) (15)
          + "\\s+"
          + "(\\S+)" // class field name ([]) (16)
          + "\\s+=\\s+"
          + "(\\S+)" // method class ([]) (17)
          + "\\.create\\(\\)\\."
          + "(\\S+)" // method ([]) (18)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (19)
          + "\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*this\\."
          + "(\\S+)" // outer -class field name ([]) (20)
          + "\\s+=\\s+"
          + "(\\S+)" // outer - class to new instance ([]) (21)
          + "\\.create\\(\\)\\."
          + "(\\S+)" // outer - method class ([]) (22)
          + "\\("
          + "([\\s\\S]*)" // outer - method parameters ([]) (23)
          + "\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*"
          + "(\\S+)" // outer - method class ([]) (24)
          + "\\.create\\(\\)\\."
          + "(\\S+)" // outer - method class ([]) (25)
          + "\\("
          + "([\\s\\S]*)" // outer - method parameters ([]) (26)
          + "\\);\\s*"
          + "\\z";

  /**
   * Mirrors the six alternatives and group numbers of SEND_METHOD_CALL_PATTERN_1 for calls without
   * ".create()", so processSendStatement reads either matcher with the same indices. The reluctant
   * groups stop at the first dot: "this.f = xf.run(a.b);" gives field "f", object "xf" and method
   * "run" in groups 20-22.
   */
  private static final String SEND_METHOD_CALL_PATTERN_2 =
          "\\A"
          + "\\s*this\\."
          + "(\\S+)" // class field name ([]) (1)
          + "\\s+=\\s+"
          + "(\\S+?)" // class to new instance ([]) (2)
          + ".newInstance\\("
          + "(\\S+?)" // transform object ([]) (3)
          + "\\."
          + "(\\S+?)" // transform method ([]) (4)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (5)
          + "\\)\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*this\\."
          + "(\\S+)" // outer -class field name ([]) (6)
          + "\\s+=\\s+"
          + "(\\S+?)" // outer - class to new instance ([]) (7)
          + "\\."
          + "(\\S+?)" // outer - method class ([]) (8)
          + "\\("
          + "([\\s\\S]*)" // outer - method parameters ([]) (9)
          + "\\).convertToXml\\(\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*this\\."
          + "(\\S+)" // class field name ([]) (10)
          + "\\s+=\\s+"
          + "\\("
          + "(\\S+)" // class to new instance ([]) (11)
          + "\\)\\s*"
          + "(\\S+?)" // transform object ([]) (12)
          + "\\."
          + "(\\S+?)" // transform method ([]) (13)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (14)
          + "\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*"
          + "([\\S]+)" // class to new instance ([]) (15)
          + "\\s+"
          + "(\\S+)" // class field name ([]) (16)
          + "\\s+=\\s+"
          + "(\\S+)" // transform object ([]) (17)
          + "\\."
          + "(\\S+)" // transform method ([]) (18)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (19)
          + "\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*this\\."
          + "(\\S+)" // outer -class field name ([]) (20)
          + "\\s+=\\s+"
          + "(\\S+?)" // outer - class to new instance ([]) (21)
          + "\\."
          + "(\\S+?)" // outer - method class ([]) (22)
          + "\\("
          + "([\\s\\S]*)" // outer - method parameters ([]) (23)
          + "\\);\\s*"
          + "\\z|"
          + "\\A"
          + "\\s*"
          + "(\\S+?)" // outer - method class ([]) (24)
          + "\\."
          + "(\\S+?)" // outer - method class ([]) (25)
          + "\\("
          + "([\\s\\S]*)" // outer - method parameters ([]) (26)
          + "\\);\\s*"
          + "\\z";

  /**
   * Alternative 1 (groups 1-4) assigns a field, as in "this.f = xf.m(args);". Alternative 2
   * (groups 5-10) declares a local typed by a nested class, as in "File.Inner v = xf.m(args);".
   */
  private static final String SEND_OUTPUT_TRANSFORM_PATTERN =
          "\\A"
          + "\\s*this\\."
          + "(\\S+)" // class field name ([]) (1)
          + "\\s+=\\s+"
          + "(\\S+)" // transform object ([]) (2)
          + "\\."
          + "(\\S+)" // transform method ([]) (3)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (4)
          + "\\);\\s*"
          + "\\z"
          + "|"
          + "\\A"
          + "\\s*"
          + "(\\S+)" // dtf file name ([]) (5)
          + "\\."
          + "(\\S+)" // dtf variables inner class ([]) (6)
          + "\\s+"
          + "(\\S+)" // class field name ([]) (7)
          + "\\s+=\\s+"
          + "(\\S+)" // transform object ([]) (8)
          + "\\."
          + "(\\S+)" // transform method ([]) (9)
          + "\\("
          + "([\\s\\S]*)" // method parameters ([]) (10)
          + "\\);\\s*"
          + "\\z";
  /**
   * Unanchored: parseSendBody calls find() repeatedly, so anything between recognised statements
   * is skipped without error. Alternative 1, "this.f = obj.field;", fills groups 1-3 and splits
   * the right side at its last dot ("a.b.c" gives "a.b" and "c"). Alternative 2,
   * "this.list.add(v);", fills groups 4-5.
   */
  private static final String SEND_ASSIGNMENTS =
          "this\\."
          + "(\\S+)"
          + "\\s*=\\s*"      // type 1 output parameter assignments, value known at compile time
          + "(\\S+)"
          + "\\."
          + "(\\S+)"
          + ";\\s*"
          + "|" // type 2 'out' parameter assignments, value known at runtime (list)
          + "this\\."
          + "(\\S+)"
          + "\\.add\\("
          + "(\\S+)"
          + "\\);\\s*";

  /**
   * Same splitting rules as the send patterns, with two labelled sections; group 3 runs from "//
   * parameter assignment" up to the end marker.
   */
  private static final String RECEIVE_OUTER_PATTERN =
          "\\A"
          + "\\s*"
          + "\\{"
          + "([\\s\\S]*)" // scripted content before  ([]) (1)
          + "\\s*" // this gets swallowed by the regexp (effectively) even though greedy matching comes from top, there is no strict order so white space gets moved to end
          // white space between comment before and start will not be a problem
          + CODE_GENERATION_COMMENT_START
          + "\\s*"
          + "// input transform"
          + "([\\s\\S]*)" // input transform ([]) (2)
          + "// parameter assignment"
          + "([\\s\\S]*)" // parameter assignment ([]) (3)
          // white space between here and end of section
          + CODE_GENERATION_COMMENT_END
          + "([\\s\\S]*)" // scripted content after ([]) (4)
          + "\\s*" // here we can have white space
          + "\\}\\s*"
          + "\\z";

  private static final String RECEIVE_INPUT_TRANSFORM_PATTERN =
          "\\A"
          + "\\s*"
          + "([\\s\\S]*)" // input type ([]) (1)
          + "\\s+"
          + "(\\S+)" // variable to update ([]) (2)
          + "\\s+=\\s+"
          + "(\\S+)" // transform variable ([]) (3)
          + "\\."
          + "(\\S+)" // transform method name ([]) (4)
          + "\\("
          + "([\\s\\S]*)" // input parameters (<transform object>.<transform variable>(, )*)* ([]) (5)
          + "\\)"
          + ";\\s*"
          + "\\z";

  /**
   * Unanchored and read with repeated find(). Alternatives are tried left to right, and the last
   * one, "this.x = v;", must stay last: its \S+ value would also accept "T.newInstance(v)" and
   * "v.convertToXml()", which the earlier alternatives classify. Example: "this.x =
   * T.newInstance(r.out);" fills groups 3-5 with "x", "T" and "r.out".
   */
  private static final String RECEIVE_ASSIGNMENTS = // TODO - share assignment code between send and receive (and validate this)
          "this\\."
          + "(\\S+)"
          + "\\.add\\("
          + "(\\S+)" // type 2 'out' parameter assignments, value known at runtime (list)
          + "\\);\\s*"
          + "|"
          + "this\\."
          + "(\\S+)"    // local variable ([]) (3)
          + "\\s*=\\s*"
          + "(\\S+)" // type 1a output parameter assignments, value known at compile time, to object (with control factory) ([]) (4)
          + "\\.newInstance\\("
          + "(\\S+)"   // method call local variable (5)
          + "\\);\\s*"
          + "|"
          + "this\\."
          + "(\\S+)"    // local variable ([]) (6)
          + "\\s*=\\s*"
          + "(\\S+)" // type 1b converted outer call output, value known at compile time, to object ([]) (7)
          + "\\.convertToXml\\(\\);\\s*"
          + "|"
          + "this\\."
          + "(\\S+)"    // local variable ([]) (8)
          + "\\s*=\\s*"
          + "\\("
          + "(\\S+)" // local variable ([]) (9)
          + "\\)\\s*"
          + "(\\S+)" // type 1c output parameter assignments, value known at compile time, with conversion: TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL, UNTYPED_XML_TO_TYPED_XML ([]) (10)
          + ";\\s*"
          + "|"
          + "this\\."
          + "(\\S+)"    // local variable ([]) (11)
          + "\\s*=\\s*"
          + "(\\S+)" // type 1d output parameter assignments, value known at compile time, no conversion required ([]) (12)
          + ";\\s*";

  /**
   * Keeps each comma-separated token whole, dots included; it relies on the caller's appended ", "
   * to catch the last token.
   */
  private static final String RECEIVE_INPUT_TRANSFORM_INNER_PATTERN =
          "(\\S+)" // input parameter that is just a variable ([]) (1)
          + "\\s*,\\s*"; // parameters separated by ','s

  /**
   * Only tokens written as "this.name" are captured; find() passes over anything else, so such
   * parameters do not appear in the list.
   */
  private static final String RETURN_INPUT_TRANSFORM_INNER_PATTERN =
          "this\\."
          + "(\\S+)" // input parameter that is a variable ([]) (1)
          + "\\s*,\\s*"; // parameters separated by ','s

  /**
   * Alternatives are tried left to right at each position, and the broader ones come later.
   * "o.p.convertToXml()" would otherwise match alternative 4 as object "o.p", and so would
   * "T.newInstance(o.p)". The bare-token alternative (14) takes whatever is left.
   */
  private static final String METHOD_CALL_INNER_PATTERN =
          "(\\S+)"       // class to new instance ([]) (1)
          + "\\.newInstance\\("
          + "(\\S+)" // input parameter that is an object ([]) (2)
          + "\\."
          + "(\\S+)" // parameter name from object ([]) (3)
          + "\\)\\s*"
          + ",\\s*"
          + "|"
          + "\\("
          + "(\\S+)"     // input parameter that has had a cast applied ([]) (4)
          + "\\)\\s*"
          + "(\\S+)" // input parameter that is an object ([]) (5)
          + "\\."
          + "(\\S+)" // parameter name from object ([]) (6)
          + "\\s*"
          + ",\\s*"
          + "|"
          + "(\\S+)"     // input parameter that is an outer method - object([]) (7)
          + "\\."
          + "(\\S+)" // parameter from object that is the outer method - see 8 ([]) (8)
          + ".convertToXml\\(\\)\\s*"
          + ",\\s*"
          + "|"
          + "(\\S+)"     // input parameter that is a variable object, passed trough ([]) (9)
          + "\\."
          + "(\\S+)" // outer - method parameters ([]) (10)
          + "\\s*"
          + ",\\s*"
          + "|"
          + "\\("
          + "(\\S+)"     // input parameter that is a variable object, passed trough, with cast applied ([]) (11)
          + "\\)\\s*"
          + "(\\S+)"    // input parameter that is a variable object, passed trough, with cast applied ([]) (12)
          + "\\s*"
          + ",\\s*"
          + "|"
          + "(\\\"[^\"]+\\\")" // constant value  ([]) (13)
          + "s*,s*"
          + "|"
          + "(\\S+)"      // input parameter that is just a variable ([]) (14)
          + "\\s*"
          + ",\\s*";

  /**
   * One "// return" section between the markers; groups 1 and 3 hold the script before and after
   * it.
   */
  private static final String SEND_CLIENT_RETURN_OUTER_PATTERN =
          "\\A"
          + "\\s*"
          + "\\{"
          + "([\\s\\S]*)" // scripted content before  ([]) (1)
          + "\\s*"
          + CODE_GENERATION_COMMENT_START
          + "\\s*"
          + "// return"
          + "([\\s\\S]*)" // return ([]) (2)
          + CODE_GENERATION_COMMENT_END
          + "([\\s\\S]*)" // scripted content after ([]) (3)
          + "\\}\\s*"
          + "\\z";

  /**
   * These alternatives must keep this order. "return this.f.convertToXml();" would also fit
   * alternative 4, and "return T.newInstance(this.f);" would also fit the transform alternative
   * with method "newInstance". The first alternative that matches wins, and only its groups are
   * set.
   */
  private static final String SEND_CLIENT_RETURN_INNER_PATTERN =
          "\\A"
          + "\\s*return this."
          + "(\\S+)"      // outer - class field ([]) (1)
          + ".convertToXml\\(\\);\\s*"
          + "|"
          + "\\A"
          + "\\s*return "
          + "(\\S+)"   // class to new instance  ([]) (2)
          + ".newInstance\\(this."
          + "(\\S+)" // class field  ([]) (3)
          + "\\);\\s*"
          + "|"
          + "\\A"
          + "\\s*return "
          + "\\((\\S+)\\)\\s*"      // cast type  ([]) (4)
          + "this."
          + "(\\S+)" // class field  ([]) (5)
          + ";\\s*"
          + "|"
          + "\\A"
          + "\\s*return this."
          + "(\\S+)"     // class field  ([]) (6)
          + ";\\s*"
          + "|"
          + "\\A"
          + "\\s*return "
          + "(\\S+)" // transform  ([]) (7)
          + "\\."
          + "(\\S+)" // transform method  ([]) (8)
          + "\\("
          + "([\\s\\S]*)" // transform method parameters ([]) (9)
          + "\\);\\s*"
          + "|"
          + "\\A"
          + "\\s*return "
          + "(\\S+);" // variable name  ([]) (10)
          + "\\s*";

  /**
   * The greedy group runs to the last closing brace, so nested braces stay inside the captured
   * script.
   */
  private static final String SCRIPTED_PATTERN =
          "\\A"                   // dummy default - for methods that aren't coded
          + "\\s*"
          + "\\{"
          + "([\\s\\S]*)"        // scripted content before  ([1])
          + "\\}\\s*"
          + "\\z";

  private static final String WHITE_SPACE_PATTERN =
          "\\A"
          + "\\s*"
          + "\\z";

  private static Pattern _sendOuter = Pattern.compile(SEND_OUTER_PATTERN);
  private static Pattern _sendReceiveOuter = Pattern.compile(SEND_RECEIVE_OUTER_PATTERN);
  private static Pattern _sendInputTransform = Pattern.compile(SEND_INPUT_TRANSFORM_PATTERN);
  private static Pattern _sendInputTransformInner = Pattern.compile(SEND_INPUT_TRANSFORM_INNER_PATTERN);
  private static Pattern _sendMethodCall_1 = Pattern.compile(SEND_METHOD_CALL_PATTERN_1);
  private static Pattern _sendMethodCall_2 = Pattern.compile(SEND_METHOD_CALL_PATTERN_2);
  private static Pattern _sendMethodCallInner = Pattern.compile(METHOD_CALL_INNER_PATTERN);
  private static Pattern _sendOutputTransform = Pattern.compile(SEND_OUTPUT_TRANSFORM_PATTERN);
  private static Pattern _sendAssignments = Pattern.compile(SEND_ASSIGNMENTS);

  private static Pattern _receiveOuter = Pattern.compile(RECEIVE_OUTER_PATTERN);
  private static Pattern _receiveInputTransform = Pattern.compile(RECEIVE_INPUT_TRANSFORM_PATTERN);
  private static Pattern _receiveAssignments = Pattern.compile(RECEIVE_ASSIGNMENTS);
  private static Pattern _receiveInputTransformInner = Pattern.compile(RECEIVE_INPUT_TRANSFORM_INNER_PATTERN);
  private static Pattern _returnInputTransformInner = Pattern.compile(RETURN_INPUT_TRANSFORM_INNER_PATTERN);

  private static Pattern _sendReturnClientReturnOuter = Pattern.compile(SEND_CLIENT_RETURN_OUTER_PATTERN);
  private static Pattern _sendReturnClientReturnInner = Pattern.compile(SEND_CLIENT_RETURN_INNER_PATTERN);

  private static Pattern _scriptedPattern = Pattern.compile(SCRIPTED_PATTERN);
  private static Pattern _whiteSpace = Pattern.compile(WHITE_SPACE_PATTERN);

  /**
   * Splits the source expression at its first dot: "r.out" gives transObject "r" and
   * transObjectVariable "out", and "r.a.b" gives "r" and "a.b". With no dot, only
   * transObjectVariable is set, and transObject keeps whatever the assignment already holds.
   */
  private static void assignReceiveVariables(ReceiveAssignmentStatements.Assignment assignment,
                                             final String varName,
                                             final String transObject) {
    assignment.variable = varName;
    if (transObject.indexOf(".") != -1) {
      int i = transObject.indexOf(".");
      assignment.transObject = transObject.substring(0, i);
      assignment.transObjectVariable = transObject.substring(i + 1);
    } else {
      assignment.transObjectVariable = transObject;
    }
  }

  /**
   * Parses a receive method body. Null input returns a new, untouched body. If the marker layout
   * matches, validity is set and each section is parsed; an input transform that fits no pattern
   * stays null, and unmatched assignments add no entries. Otherwise a body that is just "{ ... }"
   * keeps its whole content as scriptBefore and validity is left unset.
   */
  public static ReceiveMethodBody parseReceiveBody(String codeGenerationOverride) {
    ReceiveMethodBody code = new ReceiveMethodBody();
    if (null == codeGenerationOverride) {
      return code;
    }
    Matcher receiveOuterMatcher = _receiveOuter.matcher(codeGenerationOverride);
    if (receiveOuterMatcher.matches()) {
      code.validity = true;
      // Whitespace-only script becomes null; otherwise the text is kept untrimmed, including any
      // whitespace before the start marker.
      code.scriptBefore = receiveOuterMatcher.group(1).trim().length() == 0 ? null : receiveOuterMatcher.group(1);
      ReceiveInputTransformStatement rits = null;
      String inputTransformStr = receiveOuterMatcher.group(2);
      Matcher receiveInputTransformsMatcher = _receiveInputTransform.matcher(inputTransformStr);
      if (receiveInputTransformsMatcher.matches()) {
        rits = new ReceiveInputTransformStatement();
        rits.outputType = receiveInputTransformsMatcher.group(1);
        rits.variablesObject = receiveInputTransformsMatcher.group(2);
        rits.transDeclName = receiveInputTransformsMatcher.group(3);
        rits.transMethod = receiveInputTransformsMatcher.group(4);
        ArrayList parms = new ArrayList();
        // The appended ", " lets the inner pattern, which requires a trailing comma, match the
        // last parameter too.
        Matcher receiveInputTransformInnerMatcher = _receiveInputTransformInner.matcher(receiveInputTransformsMatcher.group(5) + ", ");
        while (receiveInputTransformInnerMatcher.find()) {
          parms.add(receiveInputTransformInnerMatcher.group(1));
          receiveInputTransformInnerMatcher.end();
        }
        rits.parametersNames = parms;
      }
      code.inputTransform = rits;

      ReceiveAssignmentStatements rands = new ReceiveAssignmentStatements();
      String parmAssignsStr = receiveOuterMatcher.group(3);
      Matcher receiveAssignmentsMatcher = _receiveAssignments.matcher(parmAssignsStr);
      // Restarting find at the previous end behaves like successive find() calls; text between
      // statements is skipped.
      for (int pos = 0; receiveAssignmentsMatcher.find(pos); pos = receiveAssignmentsMatcher.end()) {
        ReceiveAssignmentStatements.Assignment ras = new ReceiveAssignmentStatements.Assignment();
        // Groups 1, 3, 6, 8 and 11 each open a different alternative, so exactly one of them is
        // non-null per match.
        if (receiveAssignmentsMatcher.group(1) != null) { // type 2 'out' parameter assignments, value known at runtime (list)
          ras.variable = receiveAssignmentsMatcher.group(1);
          ras.isCollectionVariable = true;
          ras.transObjectVariable = receiveAssignmentsMatcher.group(2);
        } else if (receiveAssignmentsMatcher.group(3) != null) { // type 1a output parameter assignments, value known at compile time, to object (with control factory)
          assignReceiveVariables(ras, receiveAssignmentsMatcher.group(3), receiveAssignmentsMatcher.group(5));
          ras.conversionType = CodeGenerationBodyParser.TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL;
          ras.variableType = receiveAssignmentsMatcher.group(4);
        } else if (receiveAssignmentsMatcher.group(6) != null) { // type 1b converted outer call output, value known at compile time, to object
          assignReceiveVariables(ras, receiveAssignmentsMatcher.group(6), receiveAssignmentsMatcher.group(7));
          ras.conversionType = CodeGenerationBodyParser.TYPED_MFL_TO_TYPED_XML;
        } else if (receiveAssignmentsMatcher.group(8) != null) { // type 1c output parameter assignments, value known at compile time, with conversion
          assignReceiveVariables(ras, receiveAssignmentsMatcher.group(8), receiveAssignmentsMatcher.group(10));
          ras.conversionType = CodeGenerationBodyParser.UNTYPED_XML_TO_TYPED_XML;
          ras.variableType = receiveAssignmentsMatcher.group(9);
        } else if (receiveAssignmentsMatcher.group(11) != null) { // type 1d output parameter assignments, value known at compile time, no conversion required
          assignReceiveVariables(ras, receiveAssignmentsMatcher.group(11), receiveAssignmentsMatcher.group(12));
        }
        rands.assignments.add(ras);
      }
      code.parameterAssignments = rands;
      code.scriptAfter = receiveOuterMatcher.group(4).trim().length() == 0 ? null : receiveOuterMatcher.group(4);
    } else {
      Matcher scriptedMatcher = _scriptedPattern.matcher(codeGenerationOverride);
      if (scriptedMatcher.matches()) {
        code.scriptBefore = scriptedMatcher.group(1).trim().length() == 0 ? null : scriptedMatcher.group(1);
      }
    }
    return code;
  }


  /**
   * Parses a send method body, trying the "// method call" layout first and then the "// return
   * method call" layout. Null input and the fallback are handled as in parseReceiveBody.
   */
  public static SendMethodBody parseSendBody(String codeGenerationOverride) {
    SendMethodBody code = new SendMethodBody();
    if (null == codeGenerationOverride) {
      return code;
    }
    Matcher sendOuterMatcher = _sendOuter.matcher(codeGenerationOverride);
    if (!sendOuterMatcher.matches()) {
      sendOuterMatcher = _sendReceiveOuter.matcher(codeGenerationOverride);
      // Records which layout matched; processSendStatement may still set this to true later for
      // the first layout.
      code.isReceiveMethod_ = sendOuterMatcher.matches();
    }
    if (sendOuterMatcher.matches()) {
      code.validity = true;
      code.scriptBefore = sendOuterMatcher.group(1).trim().length() == 0 ? null : sendOuterMatcher.group(1);
      SendInputTransformStatement sits = null;
      String inputTransformStr = sendOuterMatcher.group(2);
      Matcher sendInputTransformsMatcher = _sendInputTransform.matcher(inputTransformStr);
      if (sendInputTransformsMatcher.matches()) {
        sits = new SendInputTransformStatement();
        sits.outputType = sendInputTransformsMatcher.group(1);
        sits.variablesObject = sendInputTransformsMatcher.group(2);
        sits.transDeclName = sendInputTransformsMatcher.group(3);
        sits.transMethod = sendInputTransformsMatcher.group(4);
        ArrayList parms = new ArrayList();
        // Only group 2, the name after the last dot, is kept; the object prefix is dropped. For
        // "a.b, c.d" the list is ["b", "d"].
        Matcher sendInputTransformInnerMatcher = _sendInputTransformInner.matcher(sendInputTransformsMatcher.group(5) + ", ");
        while (sendInputTransformInnerMatcher.find()) {
          parms.add(sendInputTransformInnerMatcher.group(2));
          sendInputTransformInnerMatcher.end();
        }
        sits.parameterNames = parms;
      }
      code.inputTransform = sits;


      String methodCallStr = sendOuterMatcher.group(3);
      // Calls through ".create()" match pattern 1 and are flagged as control-factory calls;
      // pattern 2 is tried only if that fails. If neither matches, methodCall is left as it was.
      Matcher sendMethodCallMatcher = _sendMethodCall_1.matcher(methodCallStr);
      if (sendMethodCallMatcher.matches()) {
        processSendStatement(code, sendMethodCallMatcher, true);
      } else {
        sendMethodCallMatcher = _sendMethodCall_2.matcher(methodCallStr);
        if (sendMethodCallMatcher.matches()) {
          processSendStatement(code, sendMethodCallMatcher, false);
        }
      }

      SendOutputTransformStatement sots = null;
      String outputTransformStr = sendOuterMatcher.group(4);
      Matcher sendOutputTransformsMatcher = _sendOutputTransform.matcher(outputTransformStr);
      if (sendOutputTransformsMatcher.matches()) {
        sots = new SendOutputTransformStatement();
        // Group 1 is non-null only for the "this.f = ..." alternative; otherwise the
        // declared-local form in groups 5-10 matched.
        if (sendOutputTransformsMatcher.group(1) != null) {
          sots.variablesObject = sendOutputTransformsMatcher.group(1);
          sots.transDeclName = sendOutputTransformsMatcher.group(2);
          sots.transMethod = sendOutputTransformsMatcher.group(3);
          sots.parameterName = sendOutputTransformsMatcher.group(4);
        } else {
          sots.dtfFileName = sendOutputTransformsMatcher.group(5);
          sots.dftVariablesInnerClass = sendOutputTransformsMatcher.group(6);
          sots.variablesObject = sendOutputTransformsMatcher.group(7);
          sots.transDeclName = sendOutputTransformsMatcher.group(8);
          sots.transMethod = sendOutputTransformsMatcher.group(9);
          sots.parameterName = sendOutputTransformsMatcher.group(10);
        }
      }
      code.outputTransform = sots;

      SendOutputAssignmentStatements soas = new SendOutputAssignmentStatements();
      String assignmentsStr = sendOuterMatcher.group(5);
      Matcher sendAssignmentsMatcher = _sendAssignments.matcher(assignmentsStr);
      // find() skips text between statements, so unrecognised lines in this section add no
      // entries.
      while (sendAssignmentsMatcher.find()) {
        SendOutputAssignmentStatements.Assignment soa = new SendOutputAssignmentStatements.Assignment();
        if (sendAssignmentsMatcher.group(1) != null) {
          soa.variable = sendAssignmentsMatcher.group(1);
          soa.transObject = sendAssignmentsMatcher.group(2);
          soa.transObjectVariable = sendAssignmentsMatcher.group(3);
        } else {
          soa.variable = sendAssignmentsMatcher.group(4);
          soa.isCollectionVariable = true;
          soa.transObjectVariable = sendAssignmentsMatcher.group(5);
        }
        soas.assignments.add(soa);
        sendAssignmentsMatcher.end();
      }
      code.outputAssignments = soas;
      code.scriptAfter = sendOuterMatcher.group(6).trim().length() == 0 ? null : sendOuterMatcher.group(6);
    } else {
      Matcher scriptedMatcher = _scriptedPattern.matcher(codeGenerationOverride);
      if (scriptedMatcher.matches()) {
        code.scriptBefore = scriptedMatcher.group(1).trim().length() == 0 ? null : scriptedMatcher.group(1);
      }
    }
    return code;
  }

  /**
   * Splits the argument list of the called method into Variable entries, one per find(). The
   * appended ", " makes the last argument end in a comma like the others. Each match fills exactly
   * one alternative, so the order of the if-checks below does not change the result.
   */
  private static void processSendInnerPattern(SendMethodCallStatement smcs,
                                              String innerMethodCall) {
    Matcher sendMethodCallInnerMatcher = _sendMethodCallInner.matcher(innerMethodCall + ", ");
    ArrayList params = new ArrayList();
    while (sendMethodCallInnerMatcher.find()) {
      SendMethodCallStatement.Variable vars = new SendMethodCallStatement.Variable();
      if (sendMethodCallInnerMatcher.group(9) != null) { // input parameter that is a variable, passed trough
        vars.variableObject = sendMethodCallInnerMatcher.group(9);
        vars.variable = sendMethodCallInnerMatcher.group(10);
      } else if (sendMethodCallInnerMatcher.group(13) != null) { // constant value
        vars.variableObject = null;
        vars.variable = sendMethodCallInnerMatcher.group(13);
      } else if (sendMethodCallInnerMatcher.group(14) != null) { // input parameter that is just a variable
        vars.variableObject = null;
        vars.variable = sendMethodCallInnerMatcher.group(14);
      } else if (sendMethodCallInnerMatcher.group(7) != null) { // input parameter that is an outer method - object
        vars.variableObject = sendMethodCallInnerMatcher.group(7);
        vars.variable = sendMethodCallInnerMatcher.group(8);
        vars.conversionType = CodeGenerationBodyParser.TYPED_MFL_TO_TYPED_XML;
      } else if (sendMethodCallInnerMatcher.group(1) != null) { // input parameter that is an object
        vars.variableObject = sendMethodCallInnerMatcher.group(2);
        vars.variable = sendMethodCallInnerMatcher.group(3);
        String str = sendMethodCallInnerMatcher.group(1);
        vars.variableType = str;
        vars.conversionType = CodeGenerationBodyParser.TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL;
      } else if (sendMethodCallInnerMatcher.group(4) != null) { // input parameter that has had a cast applied, and is an object
        vars.variable = sendMethodCallInnerMatcher.group(6);
        String str = sendMethodCallInnerMatcher.group(4);
        vars.variableType = str;
        vars.variableObject = sendMethodCallInnerMatcher.group(5);
        vars.conversionType = CodeGenerationBodyParser.UNTYPED_XML_TO_TYPED_XML;
      } else if (sendMethodCallInnerMatcher.group(11) != null) { // input parameter that has had a cast applied, and not an object
        vars.variable = sendMethodCallInnerMatcher.group(12);
        String str = sendMethodCallInnerMatcher.group(11);
        vars.variableType = str;
        // Only short and byte casts are tagged. For other casts, variableType and variable are
        // set, but variableObject and conversionType keep their defaults.
        if ("short".equals(str) || "byte".equals(str)) {
          vars.variableObject = null;
          vars.conversionType = CodeGenerationBodyParser.TYPECAST_BYTE_SHORT_TO_INT;
        }
      }
      params.add(vars);
      sendMethodCallInnerMatcher.end();
    }
    smcs.variables = params;
  }

  /**
   * Copies the groups of whichever SEND_METHOD_CALL alternative matched into a new
   * SendMethodCallStatement. Every branch except the bare "C.create().m(args);" form sets
   * isReceiveMethod_ to true.
   */
  private static void processSendStatement(SendMethodBody code,
                                           Matcher sendMethodCallMatcher,
                                           boolean isControlFactory) {
    SendMethodCallStatement smcs;
    smcs = new SendMethodCallStatement();
    smcs.isControlFactory = isControlFactory;
    if (sendMethodCallMatcher.group(15) != null) { // class to new instance
      smcs.outputClass = sendMethodCallMatcher.group(15);
      smcs.outputObject = sendMethodCallMatcher.group(16);
      String innerMethodCall = null;
      if (sendMethodCallMatcher.group(16) != null) { // method call assigned to a declared variable
        smcs.methodClass = sendMethodCallMatcher.group(17);
        smcs.method = sendMethodCallMatcher.group(18);
        innerMethodCall = sendMethodCallMatcher.group(19);
      } else { // method call with no assignment
        smcs.methodClass = sendMethodCallMatcher.group(24);
        smcs.method = sendMethodCallMatcher.group(25);
        innerMethodCall = sendMethodCallMatcher.group(26);
      }
      processSendInnerPattern(smcs, innerMethodCall);
      code.isReceiveMethod_ = true;
    } else if (sendMethodCallMatcher.group(24) != null) { // method call with no assignment
      smcs.methodClass = sendMethodCallMatcher.group(24);
      smcs.method = sendMethodCallMatcher.group(25);
      String innerMethodCall = sendMethodCallMatcher.group(26);
      processSendInnerPattern(smcs, innerMethodCall);
    } else if (sendMethodCallMatcher.group(20) != null) { // assignment of result from outer method to class field
      smcs.outputObject = sendMethodCallMatcher.group(20);
      smcs.methodClass = sendMethodCallMatcher.group(21);
      smcs.method = sendMethodCallMatcher.group(22);
      String innerMethodCall = sendMethodCallMatcher.group(23);
      processSendInnerPattern(smcs, innerMethodCall);
      code.isReceiveMethod_ = true;
    } else if (sendMethodCallMatcher.group(1) != null) { // assignment of existing class to a new class instance, from the result of a method call on an object
      smcs.outputObject = sendMethodCallMatcher.group(1);
      smcs.outputObjectType = sendMethodCallMatcher.group(2);
      smcs.methodClass = sendMethodCallMatcher.group(3);
      smcs.method = sendMethodCallMatcher.group(4);
      smcs.conversionType = CodeGenerationBodyParser.TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL;
      String innerMethodCall = sendMethodCallMatcher.group(5);
      processSendInnerPattern(smcs, innerMethodCall);
      code.isReceiveMethod_ = true;
    } else if (sendMethodCallMatcher.group(6) != null) { // assignment of existing class to a new class instance, converted
      smcs.outputObject = sendMethodCallMatcher.group(6);
      smcs.methodClass = sendMethodCallMatcher.group(7);
      smcs.method = sendMethodCallMatcher.group(8);
      smcs.conversionType = CodeGenerationBodyParser.TYPED_MFL_TO_TYPED_XML;
      String innerMethodCall = sendMethodCallMatcher.group(9);
      processSendInnerPattern(smcs, innerMethodCall);
      code.isReceiveMethod_ = true;
    } else if (sendMethodCallMatcher.group(10) != null) { // assignment of existing class to an existing class instance, from the result of a method call on an object.
      smcs.outputObject = sendMethodCallMatcher.group(10);
      smcs.outputObjectType = sendMethodCallMatcher.group(11);
      smcs.methodClass = sendMethodCallMatcher.group(12);
      smcs.conversionType = CodeGenerationBodyParser.UNTYPED_XML_TO_TYPED_XML;
      smcs.method = sendMethodCallMatcher.group(13);
      String innerMethodCall = sendMethodCallMatcher.group(14);
      processSendInnerPattern(smcs, innerMethodCall);
      code.isReceiveMethod_ = true;
    }
    code.methodCall = smcs;
  }

  /**
   * Parses a client return body, with the same null and fallback handling as the other parse
   * methods. If the return statement fits none of the alternatives, only validity and the two
   * scripts are set.
   */
  public static ClientReturnBody parseClientReturnBody(String clientReturnCode) {
    ClientReturnBody code = new ClientReturnBody();
    if (null == clientReturnCode) {
      return code;
    }
    Matcher sendReturnClientReturnOuterMatcher = _sendReturnClientReturnOuter.matcher(clientReturnCode);
    if (sendReturnClientReturnOuterMatcher.matches()) {
      code.validity = true;
      code.scriptBefore = sendReturnClientReturnOuterMatcher.group(1).trim().length() == 0 ? null : sendReturnClientReturnOuterMatcher.group(1);
      String returnString = sendReturnClientReturnOuterMatcher.group(2);
      Matcher sendReturnClientReturnInnerMatcher = _sendReturnClientReturnInner.matcher(returnString);
      if (sendReturnClientReturnInnerMatcher.matches()) {
        if (sendReturnClientReturnInnerMatcher.group(6) != null) { // class field returned as is
          code.variable = sendReturnClientReturnInnerMatcher.group(6);
        } else if (sendReturnClientReturnInnerMatcher.group(7) != null) {
          // result of a transform method call
          code.transform = sendReturnClientReturnInnerMatcher.group(7);
          code.transMethod = sendReturnClientReturnInnerMatcher.group(8);
          ArrayList parms = new ArrayList();
          // Keeps only parameters written as "this.name", with a space after each comma: "this.a,
          // this.b" gives ["a", "b"].
          Matcher returnInputTransformInnerMatcher = _returnInputTransformInner.matcher(sendReturnClientReturnInnerMatcher.group(9) + ", ");
          while (returnInputTransformInnerMatcher.find()) {
            parms.add(returnInputTransformInnerMatcher.group(1));
            returnInputTransformInnerMatcher.end();
          }
          code.variableNames = parms;
        } else {
          if (sendReturnClientReturnInnerMatcher.group(1) != null) {
            code.variable = sendReturnClientReturnInnerMatcher.group(1);
            code.conversionType = CodeGenerationBodyParser.TYPED_MFL_TO_TYPED_XML;
          } else if (sendReturnClientReturnInnerMatcher.group(2) != null) {
            code.setVariableType(sendReturnClientReturnInnerMatcher.group(2));
            code.variable = sendReturnClientReturnInnerMatcher.group(3);
            code.conversionType = CodeGenerationBodyParser.TYPED_XML_UNTYPED_MFL_TO_TYPED_MFL;
          } else if (sendReturnClientReturnInnerMatcher.group(4) != null) {
            code.setVariableType(sendReturnClientReturnInnerMatcher.group(4));
            code.variable = sendReturnClientReturnInnerMatcher.group(5);
            code.conversionType = CodeGenerationBodyParser.UNTYPED_XML_TO_TYPED_XML;
          } else if (sendReturnClientReturnInnerMatcher.group(10) != null) {
            code.variable = sendReturnClientReturnInnerMatcher.group(10);
            code.conversionType = CodeGenerationBodyParser.CONSTANT_VALUE;
          }
        }
      }
      code.scriptAfter = sendReturnClientReturnOuterMatcher.group(3).trim().length() == 0 ? null : sendReturnClientReturnOuterMatcher.group(3);
    } else {
      Matcher scriptedMatcher = _scriptedPattern.matcher(clientReturnCode);
      if (scriptedMatcher.matches()) {
        code.scriptBefore = scriptedMatcher.group(1).trim().length() == 0 ? null : scriptedMatcher.group(1);
      }
    }
    return code;
  }

  /**
   * Manual check: parses two sample bodies, re-parses the text from each result's toString() and
   * prints it.
   */
  public static void main(String[] args) {
    long start = System.currentTimeMillis();
    for (int i = 0; i < 1; i++) {
      ClientReturnBody code = parseClientReturnBody(
              "{\n"
              + "    " + CODE_GENERATION_COMMENT_START + "\n"
              + "    // return\n"
              + "    return transform.method(this.a,this.b);"
              + "    " + CODE_GENERATION_COMMENT_END + "\n"
              + "}\n"
              + "");
      // parse the regenerated body again
      code = parseClientReturnBody(code.toString());
      System.out.println(code);
      code = parseClientReturnBody(
              "{\n"
              + "    hshs sks s k sl sl sl sls\n"
              + "    " + CODE_GENERATION_COMMENT_START + "\n"
              + "    // return\n"
              + "    return this.a" + ";"
              + "    " + CODE_GENERATION_COMMENT_END + "\n"
              + "                  kskksksk  slk slsk\n"
              + "}\n"
              + "");
      code = parseClientReturnBody(code.toString());
      System.out.println(code);
    }
    long end = System.currentTimeMillis();
    System.out.println("elapsed time (s) = " + (end - start) / 1000.0);
    System.out.println("time per search (ms) = " + (end - start) / (4.0 * 1000.0));
  }

}
