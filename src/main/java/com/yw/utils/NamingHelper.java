/*
 * Turns camelCase field names into upper-case column names with underscores.
 */
package com.yw.utils;

/**
 * Column names of the terminal's provider tables, made from the field names.
 */
public class NamingHelper {
    /**
     * Upper-cases a camelCase field name, with "_" before an upper-case letter that follows a
     * lower-case one: connectType gives CONNECT_TYPE, connectID gives CONNECT_ID.
     */
    public static String toSQLNameDefault(String name) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Only a step from a lower-case letter to an upper-case one adds "_", so a run of
            // capitals stays together; a digit before a capital adds nothing: id2Name gives
            // ID2NAME. An empty name gives "".
            if (i > 0 && Character.isUpperCase(c) && Character.isLowerCase(name.charAt(i - 1))) {
                builder.append('_');
            }
            builder.append(Character.toUpperCase(c));
        }
        return builder.toString();
    }
}
