/*
 * A single app-wide map of named values, reached through the static instance field and read or
 * written by key.
 */
package com.tornevo.core.youtube;

import java.util.HashMap;
import java.util.Map;

/**
 * Values shared across the player screens under a name, such as the activity a web player view
 * goes full screen in ("myActivity"). One instance serves the whole app.
 */
public final class SharedState {
    public static final SharedState instance = new SharedState();

    public final Map<String, Object> values = new HashMap<>();
}
