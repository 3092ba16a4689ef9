package com.image.loader.util;

/**
 * A pair of classes used as a map key; two pairs are equal when both classes are.
 */
public class ClassPair {
    private Class first;
    private Class second;

    /**
     * Leaves both classes unset; call {@link #set} before using the pair as a key.
     */
    public ClassPair() {
    }

    public ClassPair(Class first, Class second) {
        set(first, second);
    }

    public void set(Class first, Class second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassPair)) {
            return false;
        }
        ClassPair other = (ClassPair) o;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }
}
