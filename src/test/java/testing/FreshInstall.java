/*
 * JUnit calls App.freshInstall before each subclass test and App.close after it; both are final,
 * so no subclass can override them.
 */
package testing;

import org.junit.After;
import org.junit.Before;

/** The base of the app's test classes: each test starts from a fresh install and ends the screens it opened. */
public abstract class FreshInstall {

    @Before
    public final void freshInstall() {
        App.freshInstall();
    }

    @After
    public final void closeApp() {
        App.close();
    }
}
