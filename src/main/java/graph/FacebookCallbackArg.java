/*
 * An immutable wrapper that carries a GraphResponse from a request to its callback.
 */
package graph;

import com.facebook.GraphResponse;

/**
 * What a Graph API request hands back to its callback: the response the Facebook SDK received.
 */
public final class FacebookCallbackArg {
    public final GraphResponse response;

    public FacebookCallbackArg(GraphResponse response) {
        this.response = response;
    }
}
