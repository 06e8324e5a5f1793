/*
 * Pair of classes with value equality and hashing over both of them.
 */
package app.core;

public final class MultiClassKey {
    /**
     * The fields are public and mutable so one instance can be refilled; changing them while the
     * key sits in a hash-based collection changes its hash.
     */
    public Class<?> first;
    public Class<?> second;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2) {
        this.first = cls;
        this.second = cls2;
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MultiClassKey multiClassKey = (MultiClassKey) o;
        // Both fields must be non-null before equals or hashCode runs, since each field is
        // dereferenced.
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a first hash of 3 and a second hash of 5 give 3 * 31 + 5 = 98.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}
