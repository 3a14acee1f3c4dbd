/*
 * Holds a service's settings: package, channel and authority names, inbound and outbound
 * Callbacks, a scheduled executor and a handler. Every field is final and the constructor stores
 * each argument as given, with no checks.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * 服务基本配置
 */
public final class ServiceConfig {

    public final String            packageName;
    public final String            channelName;
    public final Callbacks     inboundQueue;
    public final Callbacks    outboundQueue;
    public final ScheduledExecutorService executor;
    public final Logger3    handler;
    public final String               authority;

    public ServiceConfig(DefaultBaseHolder handler, Callbacks inboundQueue, Callbacks outboundQueue,
                         ScheduledExecutorService executor, String packageName, String channelName, String authority) {
        // The handler argument is a DefaultBaseHolder, but it is stored in a Logger3 field, so
        // only Logger3 members can be reached through it.
        this.handler = handler;
        this.inboundQueue = inboundQueue;
        this.outboundQueue = outboundQueue;
        this.executor = executor;
        this.packageName = packageName;
        this.channelName = channelName;
        this.authority = authority;
    }
}
