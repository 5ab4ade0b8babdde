/*
 * Receives a broadcast count and the broadcast messages; the wildcard type accepts a list of any
 * BroadcastModel subtype.
 */
package listeners;

import com.tornevo.core.model.BroadcastModel;
import java.util.List;

/**
 * Callbacks that BroadcastViewModel sends to AdminUserChatActivity and BroadcastChatFragment.
 */
public interface BroadcastListener {
    void setBroadcastCount(long broadcastCountObject);
    void setBroadcastMessages(List<? extends BroadcastModel> lastFBBroadcastMessages);
}
