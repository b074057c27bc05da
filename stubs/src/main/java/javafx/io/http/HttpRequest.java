// Stand-in for the JavaFX 1.x class javafx.io.http.HttpRequest: only the construction that the callers
// use; it sends nothing.
package javafx.io.http;

import com.sun.javafx.runtime.FXBase;

public class HttpRequest extends FXBase {
    public HttpRequest() {
        this(false);
        initialize$(true);
    }

    public HttpRequest(boolean dummy) {
        super(dummy);
    }
}
