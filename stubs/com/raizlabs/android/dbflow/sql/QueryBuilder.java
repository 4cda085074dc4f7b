// Stand-in for DBFlow 3's QueryBuilder, which no registry serves: only its name quoting.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {
    private QueryBuilder() {
    }

    /** Backticks a bare name; a name already in backticks is left as it is. */
    public static String quoteIfNeeded(String name) {
        if (name != null && name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        // A null name gives the text "`null`" here, while DBFlow's quoteIfNeeded returns null as
        // it is.
        return "`" + name + "`";
    }
}
