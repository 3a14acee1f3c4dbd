/*
 * Static wrappers that set inset visibility on a WindowInsets.Builder and link a notification
 * channel to a parent channel and a conversation ID.
 */
package unnamed;

import android.app.NotificationChannel;
import android.view.WindowInsets;

public final class PlatformApi3 {
    public static void setVisibility(WindowInsets.Builder builder, int typeMask, boolean isVisible) {
        builder.setVisible(typeMask, isVisible);
    }

    public static void setConversation(NotificationChannel channel, String parentChannelId, String conversationId) {
        channel.setConversationId(parentChannelId, conversationId);
    }
}
