package com.tornevo.core.utils;

import com.google.common.reflect.TypeToken;

/**
 * Guava type token for {@code Object}.
 */
public final class GuavaTypeToken extends TypeToken<Object> {
    public GuavaTypeToken() {
        super();
    }
}
