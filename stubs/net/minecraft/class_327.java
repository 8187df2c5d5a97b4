// Stand-in for Minecraft's TextRenderer: a fixed 6 px for each character; § and the character after
// it are formatting and take no room.
package net.minecraft;

public class class_327 {

    /** The text as it shows, without its § formatting codes. */
    public static String plain(String text) {
        return text.replaceAll("(?s)\u00a7.?", "");
    }

    public int method_1727(String text) {
        String plain = plain(text);
        return 6 * plain.codePointCount(0, plain.length());
    }
}
