/*
 * An abstract base that combines the Flowable and Subscribable contracts and declares no members.
 */
package app.background;

public abstract class AbstractSource implements Flowable, Subscribable {
}
