package com.tornevo.core.utils;

import com.google.common.reflect.TypeToken;

/**
 * Guava type token with no type argument.
 */
public final class GuavaTypeToken extends TypeToken {
    public GuavaTypeToken() {
        super();
    }
}
