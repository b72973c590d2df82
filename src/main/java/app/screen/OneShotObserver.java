/*
 * Adapts a j_2 consumer into a ValueConsumer that handles one delivery from a subscription.
 */
package app.screen;

import action.BaseAction;

import callback.Subscription;
import callback.ValueConsumer;

import dispatch.j_2;

// Hands the first delivered value to the consumer, then unregisters itself.
public final class OneShotObserver implements ValueConsumer<Object> {
    /**
     * Declared as BaseAction, but accept casts it to Subscription, so the object passed in must
     * implement both.
     */
    public final BaseAction subscription;
    public final j_2<Object> consumer;

    public OneShotObserver(j_2<Object> consumer, BaseAction subscription) {
        this.consumer = consumer;
        this.subscription = subscription;
    }

    @Override
    public void accept(Object notification) {
        // Forwarding comes before removal, so if k throws, this observer stays registered.
        this.consumer.k(notification);
        ((Subscription) this.subscription).removeConsumer(this);
    }
}
