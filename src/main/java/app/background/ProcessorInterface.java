package app.background;

import app.background.mv;

import java.util.List;

public interface ProcessorInterface extends BaseScope {
    /**
     * Takes content as an mv and an untyped extra argument, and returns a raw List.
     */
    List interact(mv content, Object obj);
}
