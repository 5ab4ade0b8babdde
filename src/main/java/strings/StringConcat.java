/*
 * Static helpers that join a label and a value with Java's + operator, so a null value prints as
 * "null".
 */
package strings;

/**
 * String building for labels ("Duration : ...", "Page 3") and for the data classes' toString.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        // concat("Duration : ", "5 min") gives "Duration : 5 min".
        return prefix + value;
    }

    /** Prefix, value and suffix, in that order. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The label before the number: concat(3, "Page ") gives "Page 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** concat(2, "Selected ", "/5") gives "Selected 2/5". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Same result as concat(int, String).
     */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    /** Puts the pad in front of the value: padLeft(7, "0") gives "07". */
    public static String padLeft(int value, String pad) {
        // The pad is added exactly once, whatever the value's width: padLeft(12, "0") gives "012".
        return pad + value;
    }

    /** Appends the last field and the closing character, and returns the whole text. */
    public static String join(StringBuilder sb, Object value, char end) {
        // The builder keeps the appended text: with sb holding "Item(id=", join(sb, 5, ')')
        // returns "Item(id=5)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Same steps and result as join.
     */
    public static String appendAndGet(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
