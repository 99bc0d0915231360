import java.util.function.IntConsumer;

/**
 * Holds the one pending event that PollingThread polls for, and hands each
 * dispatched event to the handler that the caller sets.
 */
public final class EventDispatcher{
    // A negative value means nothing is pending.
    static volatile int pendingEvent = -1;
    static IntConsumer handler;

    static void dispatch(int event){
        handler.accept(event);
    }
}
