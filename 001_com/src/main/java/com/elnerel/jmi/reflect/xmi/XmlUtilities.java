/*
 * Escapes text for XML by replacing markup characters, tab, newline and carriage return with
 * entity or character references.
 */
package com.elnerel.jmi.reflect.xmi;

public class XmlUtilities {
    
    private static String replace(String in, int character, String replacement) {
        if (in == null) {
            return in;
        }
        if (replacement == null) {
            return in;
        }
        int start = 0;
        int indexOf;
        // The search resumes one past the replaced position, so an inserted & is not matched
        // again; e.g. "a&b" becomes "a&amp;b".
        while ((indexOf = in.indexOf(character, start)) != -1) {
            start = indexOf + 1;
            StringBuffer buffer = new StringBuffer(in);
            buffer.replace(indexOf, indexOf+1, replacement);
            in = buffer.toString();
        } 
        return in;
    }    

    /**
     * & must be replaced first so the ampersands of the later references are not escaped twice.
     */
    public static String replaceCharacters(String in) {
        in = replace(in, '\046', "&amp;");   // &
        in = replace(in, '\074', "&lt;");    // <
        in = replace(in, '\076', "&gt;");    // >
        in = replace(in, '\042', "&quot;");  // "
        in = replace(in, '\047', "&apos;");  // '
        in = replace(in, '\t', "&#9;");
        in = replace(in, '\n', "&#10;");
        in = replace(in, '\r', "&#13;");
        return in;
    }
    
}
