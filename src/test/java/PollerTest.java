/*
 * Runs PollingThread and DispatchPoller against the static EventDispatcher slot. Each test starts
 * a poller and posts events into pendingEvent one at a time, waiting until the slot is negative
 * again. It then compares the list the recording handler filled. Pollers are stopped through their
 * static keepRunning flags, in the test and again in teardown.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PollerTest{
    private final List<Integer> events = new CopyOnWriteArrayList<>();
    private Thread thread;

    @Before
    public void recordEvents(){
        EventDispatcher.handler = event -> {
            events.add(event);
            // Posting 8 from inside the dispatch of 7 means that posting 3 and 7 must record 3, 7,
            // 8.
            if(event == 7){
                EventDispatcher.pendingEvent = 8; // posted during dispatch: must not be lost
            }
        };
    }

    @After
    public void stop() throws InterruptedException{
        PollingThread.keepRunning = false;
        DispatchPoller.keepRunning = false;
        if(thread != null){
            thread.join(5000);
        }
    }

    // Each event reaches the handler once, in order; nothing is dispatched while none is pending.
    private void postAndCheck(Thread poller, List<Integer> dispatched, int... posted) throws InterruptedException{
        // Kept in a field so teardown can join it even when an assertion fails.
        thread = poller;
        Thread.sleep(100);
        assertTrue(events.isEmpty());
        for(int event : posted){
            EventDispatcher.pendingEvent = event;
            // Each wait is bounded, so a poller that never clears the slot fails the test instead
            // of hanging it.
            long end = System.currentTimeMillis() + 5000;
            while(EventDispatcher.pendingEvent >= 0){
                assertTrue("event not dispatched", System.currentTimeMillis() < end);
                Thread.sleep(5);
            }
        }
        // Gives the poller time to dispatch an event posted by the handler, such as 8.
        Thread.sleep(100);
        assertEquals(dispatched, events);
        assertEquals(-1, EventDispatcher.pendingEvent);
    }

    @Test
    public void pollingThreadDispatchesEachEventOnceAndStops() throws InterruptedException{
        postAndCheck(new PollingThread(new EventDispatcher()).thread, Arrays.asList(3, 7, 8), 3, 7);
        PollingThread.keepRunning = false;
        thread.join(5000);
        assertFalse(PollingThread.running);
    }

    @Test
    public void dispatchPollerDispatchesThroughEventDispatcherAndStops() throws InterruptedException{
        postAndCheck(new DispatchPoller(new EventDispatcher()).thread, Arrays.asList(7, 8), 7);
        DispatchPoller.keepRunning = false;
        thread.join(5000);
        assertFalse(DispatchPoller.running);
    }
}
