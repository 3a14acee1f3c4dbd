/*
 * Reads the head entry of the store's queue and turns it into a Topic when the entry has two parts
 * joined by '!'. A weak static reference to a shared instance is guarded by the class lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class TopicsStore {
    @GuardedBy("TopicsStore.class")
    public static WeakReference<TopicsStore> instanceRef;
    public PreferenceBatch store;

    public TopicsStore(SharedPreferences sharedPreferences, ScheduledExecutorService intervalTime) {
    }

    @Nullable public final synchronized Topic getCurrentTopic() {
        PreferenceBatch queue = this.store;
        String pendingTopicUpdates;
        // peek reads the head without removing it, under the queue's own lock as well as this
        // method's.
        synchronized (queue.items) {
            pendingTopicUpdates = queue.items.peek();
        }
        Pattern pattern = Topic.PATTERN;
        Topic topic = null;
        // A null or empty head entry skips parsing and returns null.
        if (!TextUtils.isEmpty(pendingTopicUpdates)) {
            // an entry holds exactly two parts separated by '!'
            String[] parts = pendingTopicUpdates.split("!", -1);
            // Because the split uses limit -1, empty parts are kept: "a!" gives two parts, "a" and
            // an empty string, and still becomes a Topic, while "a!b!c" gives three parts and
            // returns null.
            if (parts.length == 2) {
                topic = new Topic(parts[0], parts[1]);
            }
        }
        return topic;
    }
}
