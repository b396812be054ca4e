/*
 * Immutable two-value holder. Equality compares both members with null-safe equals, and the hash
 * XORs the members' hashes, treating null as 0.
 */
package com.baidu.band.core.util2;

import java.util.Objects;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Pair) {
            Pair pair = (Pair) o;
            // Because the instanceof check uses the raw type, a Pair with other type arguments but
            // equal members is also equal.
            return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs collide: (a, b) and (b, a) share a hash, and (x, x) and (null,
        // null) both hash to 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<A, B>(a, b);
    }
}
