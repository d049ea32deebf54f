package com.ixlevan;

/**
 * What TagWriter.wrapWith applies its Transform to, written from that caller: the result of applying it.
 */
public interface Transformable {
    Transformable apply(Transform transform);
}
