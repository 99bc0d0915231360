/**
 * Starts a PollingThread and posts each argument as an event number; the
 * handler prints each event it gets.
 */
public final class Example{
    public static void main(String[] args) throws InterruptedException{
        EventDispatcher.handler = event -> System.out.println("event " + event);
        PollingThread poller = new PollingThread(new EventDispatcher());
        for(String arg : args){
            EventDispatcher.pendingEvent = Integer.parseInt(arg);
            // There is one slot: wait until the thread has taken and cleared it.
            while(EventDispatcher.pendingEvent >= 0){
                Thread.sleep(5);
            }
        }
        PollingThread.keepRunning = false;
        poller.thread.join();
    }
}
