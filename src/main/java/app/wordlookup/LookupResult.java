/*
 * Holds one row of a lookup: the character, its display label, the key type and its bookmark
 * count. The three-argument form marks a miss, with no entry and count -1.
 */
package app.wordlookup;

import app.db.Word;

public final class LookupResult {
    public final String word;
    public final String code;
    public final String keyType;
    public long count;
    public final Word entry;

    public LookupResult(String word, String code, Word entry, String keyType, long count) {
        this.word = word;
        this.code = code;
        this.count = count;
        this.entry = entry;
        this.keyType = keyType;
    }

    public LookupResult(String word, String code, String keyType) {
        this(word, code, null, keyType, -1);
    }
}
