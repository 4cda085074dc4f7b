/*
 * Keeps the holder object it was built with; the field never changes.
 */
package init;

/**
 * The owner of a DatabaseInitTask: what it reports back to.
 */
public final class InitCallback {
    public final Object holder;

    public InitCallback(Object holder) {
        this.holder = holder;
    }
}
