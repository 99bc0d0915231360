/**
 * Polls on its own thread every 30 ms, moving any non-negative EventDispatcher.pendingEvent into
 * EventDispatcher.dispatch after resetting it to -1. Only the dispatcher constructor starts
 * polling; setting the shared static keepRunning to false stops every poller's loop.
 */
public final class DispatchPoller implements Runnable
{
    private EventDispatcher host;
    static boolean running = false;
    static volatile boolean keepRunning = false;
    Thread thread;
    
    public DispatchPoller(EventDispatcher h)
    {
        host = h;
        thread = new Thread(this);
        // Set before start so the new thread's loop does not exit at once.
        keepRunning = true;
        thread.start();
    }

    public DispatchPoller()
    {
    }
    
    // Every 30 ms, hands a pending event to the dispatcher and clears it.
    public final void run()
    {
        running = true;
        while (keepRunning)
        {
            try
            {
                Thread.sleep(30L);
            }
            catch (Exception e) {}
            if (EventDispatcher.pendingEvent >= 0)
            {
                int event = EventDispatcher.pendingEvent;
                // Reset before dispatching, so an event stored during dispatch waits for the next
                // pass.
                EventDispatcher.pendingEvent = -1;
                EventDispatcher.dispatch(event);
            }
        }
        running = false;
    }
}
