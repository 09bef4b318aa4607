/*
 * Holds one SecurityText per policy category, each built from a key string; PolicyInfo.Category
 * pairs each enum value with one of these and reads its localized display name through
 * get(Locale).
 */
package com.bea.wli.sb.wspolicy;

import com.bea.wli.sb.security.SecurityText;

public interface PolicyConstants 
{
    public static SecurityText POLICY_CATEGORY_SECURITY = new SecurityText("POLICY_CATEGORY_SECURITY"); 
    public static SecurityText POLICY_CATEGORY_MANAGEMENT = new SecurityText("POLICY_CATEGORY_MANAGEMENT"); 
    public static SecurityText POLICY_CATEGORY_RM = new SecurityText("POLICY_CATEGORY_RM"); 
    public static SecurityText POLICY_CATEGORY_MTOM = new SecurityText("POLICY_CATEGORY_MTOM"); 
    public static SecurityText POLICY_CATEGORY_ADDRESSING = new SecurityText("POLICY_CATEGORY_ADDRESSING"); 
    public static SecurityText POLICY_CATEGORY_UNKNOWN = new SecurityText("POLICY_CATEGORY_UNKNOWN"); 
}
