package com.tornevo.core.adapter;

import java.util.Map;

/**
 * Callback that passes a reply as a map.
 */
public interface ReplyCallback {
    void reply(Map map);
}
