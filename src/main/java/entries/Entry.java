package entries;

/**
 * An element of an ObjectSparseArray.
 */
public class Entry {
}
