/*
 * Holds a single volatile flag, so a change made on one thread is seen by another without locking;
 * it starts as true.
 */
package unnamed;

/** Controls the call screen's video drawing: it draws while running; the screen stops it when it closes. */
public class VideoController {
    public volatile boolean running = true;
}
