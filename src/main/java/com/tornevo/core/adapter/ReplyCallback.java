/*
 * Receives a reply as a map from strings to RecordedCommentModel values. The wildcard lets a
 * caller pass a map of any subtype.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.RecordedCommentModel;
import java.util.Map;

public interface ReplyCallback {
    void reply(Map<String, ? extends RecordedCommentModel> map);
}
