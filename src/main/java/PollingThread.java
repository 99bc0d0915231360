/**
 * Background thread that wakes every 30 ms and dispatches any pending
 * event stored in EventDispatcher.pendingEvent, clearing it first.
 */
public final class PollingThread implements Runnable{
    private EventDispatcher target;
    static boolean running = false;
    static volatile boolean keepRunning = false;
    Thread thread;
    public PollingThread(EventDispatcher ev){
        target = ev;
        thread = new Thread(this);

        // Set before start so the loop condition is already true when run begins; otherwise the
        // thread could exit at once.
        keepRunning = true;
        thread.start();
    }
    public PollingThread(){
    }

    public final void run()
    {
        running = true;
        while ( keepRunning )
        {
            try {Thread.sleep(30);} catch (Exception e) { }
            if ( EventDispatcher.pendingEvent >= 0 )
            {
                int event = EventDispatcher.pendingEvent;
                // A negative value means nothing is pending; resetting before dispatch stops the
                // same event repeating every 30 ms.
                EventDispatcher.pendingEvent = -1;
                EventDispatcher.dispatch(event);
            }
        }

        running = false;
    }
}
