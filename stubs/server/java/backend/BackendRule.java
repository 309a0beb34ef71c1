package backend;

import org.junit.rules.ExternalResource;

/**
 * For tests that reach the backend stand-in: {@code @Rule public final BackendRule backend = new BackendRule();}
 * starts the server once per JVM and reloads its data (ending every session) before each test. Works in plain JUnit
 * tests and under Robolectric, with its Conscrypt mode on (the default) or off.
 */
public class BackendRule extends ExternalResource {

    @Override
    protected void before() {
        Backend.start();
        Backend.reset();
    }
}
