package com.ixlevan;

/**
 * The transform TagWriter keeps in its kind-7 role and hands to Transformable.apply, written from that
 * caller (nothing else in the copies uses it).
 */
public interface Transform {
}
